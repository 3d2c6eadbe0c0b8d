/*
 * Asks for a recording name and turns it into the path filesDir/textParent/name.mp3. It hands that
 * path to onPress.ok only when the name is non-blank, has no slash and no file already exists
 * there. init must run before initView, which reads text to choose between a fresh timestamp name
 * and the rename title. The edit field shows a delete icon while it holds text and clears itself
 * when that icon is tapped. Cancel closes at once when renaming; otherwise it opens a DialogDelete
 * confirmation and calls onPress.cancel only if the user confirms.
 */
package com.cynevex.beatmaker.sound.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.Toast

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.DialogCreatNameBinding
import com.cynevex.beatmaker.sound.ui.base.BaseDialog
import com.cynevex.beatmaker.sound.utils.hideKeyboard
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.cynevex.beatmaker.sound.utils.showToast
import com.cynevex.beatmaker.sound.utils.SystemUtils

import java.io.File

class DialogCreatName(context: Activity) : BaseDialog<DialogCreatNameBinding>(context, false) {
    /**
     * Empty text means a new name is being created; any other value is prefilled and switches the
     * title to rename.
     */
    var text = ""
    /**
     * When true, Cancel closes without asking for confirmation.
     */
    var rename = false
    var textParent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtils.setLocale(context)
        super.onCreate(savedInstanceState)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_creat_name
    }

    /**
     * Set only by init; tapping OK or confirming Cancel before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPress: OnPresss
    var back: (() -> Unit)? = null

    fun init(onPresss: OnPresss, text: String, textParent: String, rename: Boolean = false) {
        this.onPress = onPresss
        this.text = text
        this.textParent = textParent
        this.rename = rename
    }

    override fun initView() {
        binding.edtNameFolder.setOnEditorActionListener { v, _, _ ->
            context.hideKeyboard(v)
            v.isCursorVisible = false
            return@setOnEditorActionListener true
        }
        binding.edtNameFolder.setOnClickListener {
            binding.edtNameFolder.isCursorVisible = true
        }
        binding.edtNameFolder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The end drawable is set only while the text is non-blank, and the touch listener
            // below reads it to find the icon.
            override fun afterTextChanged(s: Editable?) {
                if (binding.edtNameFolder.text.isNullOrBlank()) {
                    binding.edtNameFolder.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.edtNameFolder.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_delete_x,
                        0
                    )
                }
            }

        })
        if (text == "") {
            binding.edtNameFolder.setText(System.currentTimeMillis().toString())
        } else {
            binding.tvTitle.text = context.resources.getString(R.string.rename)
            binding.edtNameFolder.setText(text)
        }
        binding.edtNameFolder.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                try {
                    // compoundDrawables[2] is the end drawable. It is null while the field is
                    // blank, so the catch lets the touch fall through. Example: with a field 600
                    // wide and an icon 48 wide, a release at x >= 552 in the field clears it.
                    if (event.x >= binding.edtNameFolder.width - binding.edtNameFolder.compoundDrawables[2].bounds.width()) {
                        binding.edtNameFolder.setText("")
                        return@setOnTouchListener true
                    }
                } catch (e: Exception) {

                }
            }
            // Returning false for every other touch lets the EditText place the cursor and run its
            // click listener.
            return@setOnTouchListener false
        }
    }

    override fun bindView() {
        binding.btnOk.setOnClickListener {
            val text = binding.edtNameFolder.text.toString()
            // The name becomes a single path segment, so a slash is rejected. Blankness is tested
            // before trimming, and trimming then strips the outer spaces, so "  beat 1 " is stored
            // as ".../beat 1.mp3".
            if(text.isBlank() || text.contains("/")){
                SystemUtils.setLocale(context)
                showToast(context, R.string.name_error)
            }
            else{
                val textEndTrim: String = text.trim()

                val path = context.filesDir.absolutePath + "/$textParent/" + textEndTrim + ".mp3"
                if (File(path).exists()) {
                    Toast.makeText(context, context.resources.getText(R.string.name_already_exists),
                        Toast.LENGTH_SHORT).show()
                } else {
                    // The caller receives the full path, not the bare name.
                    onPress.ok(path)
                    dismiss()
                }
            }
            // Runs after every outcome, including the error toasts.
            showSystemUI(context, true)
        }
        binding.btnCancel.setOnClickListener {
            if (rename) {
                dismiss()
            } else {
                val delete = DialogDelete(context)
                SystemUtils.setLocale(context)
                delete.init(object : DialogDelete.OnPress {
                    override fun ok() {
                        // This dismiss closes the naming dialog, because the OnPress object has no
                        // dismiss of its own; DialogDelete has already closed itself before it
                        // calls ok.
                        dismiss()
                        onPress.cancel()
                    }

                    override fun cancel() {
                        dismiss()
                    }

                }, context.getString(R.string.the_record_will_be_discarded_are_you_sure_want_to_remove_it))
                delete.show()
            }
            showSystemUI(context, true)
        }
    }

    interface OnPresss {
        fun cancel()
        fun ok(text: String)
    }
}
