/*
 * Handles the name dialog's buttons. ok renames CyneVexActivity.outputFile to the entered name on
 * the IO dispatcher, shows a saved toast and dismisses the dialog. cancel deletes the file and
 * dismisses the dialog.
 */
package com.cynevex.beatmaker.sound.ui.cynevex

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.dialog.DialogCreatName
import com.cynevex.beatmaker.sound.utils.showToast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CyneVexNameListener(
    private val activity: CyneVexActivity,
    private val dialogCreatName: DialogCreatName
) : DialogCreatName.OnPresss {
    override fun ok(name: String) {
        GlobalScope.launch(Dispatchers.IO) {
            activity.outputFile.renameTo(File(name))
            // The field is reassigned on the IO thread only after renameTo returns, while the
            // toast and the dismissal run at once.
            activity.outputFile = File(name)
        }
        showToast(activity.applicationContext, R.string.the_record_was_saved_successfully)
        dialogCreatName.dismiss()
    }

    override fun cancel() {
        // Cancelling deletes the recording. Unlike CyneVexBackNameListener, no ad follows.
        activity.outputFile.delete()
        dialogCreatName.dismiss()
    }
}
