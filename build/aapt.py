"""Compiles the app's resources with every AAR's resources through Debian's aapt (1).

Keeps src/main/res/values/public.xml in step with the committed R.java, then writes, under the
given output folder:
  gen/                 the R classes of the library packages (the app's own R is not taken)
  resources.ap_        the linked resources
  test-config/         com/android/tools/test_config.properties, pointing Robolectric at them
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

project, aars, out = sys.argv[1:4]
res = os.path.join(project, "src/main/res")
manifest = os.path.join(project, "src/main/AndroidManifest.xml")
r_java = os.path.join(project, "src/main/java/com/cynevex/beatmaker/sound/R.java")
framework = "/usr/share/android-framework-res/framework-res.apk"

shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)

# Resources the project ships, by type and name: the files of each folder and the entries of values.
present = {}
for folder in os.listdir(res):
    rtype = folder.split("-")[0]
    for f in os.listdir(os.path.join(res, folder)):
        if rtype != "values":
            present[(rtype, f.split(".")[0])] = f.split(".")[0]
            continue
        for entry in ET.parse(os.path.join(res, folder, f)).getroot():
            kind = entry.get("type") if entry.tag == "item" else entry.tag
            kind = "array" if kind.endswith("array") else kind
            present[(kind, entry.get("name").replace(".", "_"))] = entry.get("name")

# src/main/res/values/public.xml pins each resource the project ships to its number in R.java, and
# declares every R.id, so that aapt writes the same numbers and R.java stays the app's R. It is
# written anew here whenever the resources or R.java have changed.
ids, public = [], []
rtype = None
for line in open(r_java, encoding="utf-8"):
    m = re.search(r"static final class (\w+)", line)
    if m:
        rtype = m.group(1)
    m = re.search(r"public static int (\w+) = (0x[0-9a-f]+);", line)
    if not m:
        continue
    name, number = m.groups()
    if rtype == "id":
        ids.append('  <item type="id" name="%s"/>' % name)
    elif (rtype, name) not in present:
        continue
    public.append('  <public type="%s" name="%s" id="%s"/>' % (rtype, present.get((rtype, name), name), number))
pinned = "<resources>\n%s\n</resources>\n" % "\n".join(ids + public)
public_xml = os.path.join(res, "values/public.xml")
if not os.path.exists(public_xml) or open(public_xml, encoding="utf-8").read() != pinned:
    with open(public_xml, "w", encoding="utf-8") as f:
        f.write(pinned)
    print("aapt.py: wrote %s" % public_xml)

# The libraries' res, copied and rewritten into the forms aapt 1 reads.
libs, packages = [], []
dropped_lstar = set()
for name in sorted(os.listdir(aars)):
    lib = os.path.join(aars, name)
    man = os.path.join(lib, "AndroidManifest.xml")
    if os.path.exists(man):
        package = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
        has_r = os.path.exists(os.path.join(lib, "R.txt")) and os.path.getsize(os.path.join(lib, "R.txt")) > 0
        if has_r and package not in packages:
            packages.append(package)
    src = os.path.join(lib, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    dst = os.path.join(out, "lib-res", name)
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            for styleable in re.findall(r'<declare-styleable name="(\w+)">(?:(?!</declare-styleable>).)*?<attr name="android:lStar"', text, re.S):
                dropped_lstar.add(styleable)
            text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, folder, f), "w", encoding="utf-8").write(text)
    libs.append(dst)

gen = os.path.join(out, "gen")
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
       "-S", res]
for lib in libs:
    cmd += ["-S", lib]
cmd += ["-I", framework, "-J", gen, "-F", os.path.join(out, "resources.ap_"),
        "--extra-packages", ":".join(p for p in packages if p != "com.cynevex.beatmaker.sound")]
assets = os.path.join(project, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)
shutil.rmtree(os.path.join(gen, "com/cynevex/beatmaker/sound"))

# android:lStar (API 31) is unknown to the API 29 framework that aapt links against, so it was
# dropped from the styleables above; the host's framework has it, and the libraries read its
# index (ColorStateListItem_android_lStar), so it goes back into those arrays in attr id order.
LSTAR = 0x01010647
for folder, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(folder, f)
        text = open(path, encoding="utf-8").read()
        for styleable in dropped_lstar:
            m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, text)
            if not m:
                continue
            old_ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(2))]
            new_ids = sorted(old_ids + [LSTAR])
            text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in new_ids) + "\n        " + text[m.end(2):]
            text = re.sub(r"(public static final int %s_(\w+) = )(\d+);" % styleable,
                          lambda n: "%s%d;" % (n.group(1), new_ids.index(old_ids[int(n.group(3))])), text)
            text = text.replace(m.group(1), "public static final int %s_android_lStar = %d;\n        %s"
                                % (styleable, new_ids.index(LSTAR), m.group(1)), 1)
        open(path, "w", encoding="utf-8").write(text)

config = os.path.join(out, "test-config/com/android/tools")
os.makedirs(config)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_resource_apk=%s\n" % os.path.join(out, "resources.ap_"))
    f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else os.path.join(out, "assets")))
    f.write("android_custom_package=com.cynevex.beatmaker.sound\n")
