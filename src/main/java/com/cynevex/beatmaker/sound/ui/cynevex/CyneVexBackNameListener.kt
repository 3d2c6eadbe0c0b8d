/*
 * Handles the name dialog's buttons. ok renames CyneVexActivity.outputFile to the entered name on
 * the IO dispatcher and cancel deletes the file. Both dismiss the dialog and call showAds without
 * waiting for the rename.
 */
package com.cynevex.beatmaker.sound.ui.cynevex

import com.cynevex.beatmaker.sound.dialog.DialogCreatName
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CyneVexBackNameListener(
    private val dialogCreatName: DialogCreatName,
    private val activity: CyneVexActivity
) : DialogCreatName.OnPresss {
    override fun ok(name: String) {
        GlobalScope.launch(Dispatchers.IO) {
            activity.outputFile.renameTo(File(name))
            activity.outputFile = File(name)
        }
        dialogCreatName.dismiss()
        activity.showAds()
    }

    override fun cancel() {
        activity.outputFile.delete()
        dialogCreatName.dismiss()
        activity.showAds()
    }
}
