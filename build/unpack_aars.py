"""Unpacks each AAR into its own folder (res/, AndroidManifest.xml, R.txt stay there for aapt) and
its classes (classes.jar and any libs/*.jar) into one class folder that the app compiles against."""
import io
import os
import sys
import zipfile

aar_dir, out_dir, classes_dir = sys.argv[1:4]
os.makedirs(classes_dir, exist_ok=True)
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    target = os.path.join(out_dir, name[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        aar.extractall(target)
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith(".class") or member.startswith("META-INF/") and member.endswith(".kotlin_module"):
                            jar.extract(member, classes_dir)
