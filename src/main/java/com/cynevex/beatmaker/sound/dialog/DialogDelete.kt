/*
 * Confirmation dialog that shows the message passed to init in edtNameFolder; OK closes it and
 * then calls onPress.ok, while Cancel only closes it. init must run before bindView reads text and
 * before OK is tapped, since onPress is lateinit.
 */
package com.cynevex.beatmaker.sound.dialog

import android.app.Activity

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.DialogDeleteBinding
import com.cynevex.beatmaker.sound.ui.base.BaseDialog
import com.cynevex.beatmaker.sound.utils.SystemUtils

class DialogDelete(context: Activity) : BaseDialog<DialogDeleteBinding>(context, false) {

    var text = ""
    private lateinit var onPress: OnPress

    fun init(onPresss: OnPress, title: String) {
        this.onPress = onPresss
        this.text = title
    }

    override fun getContentView(): Int {
        return R.layout.dialog_delete
    }

    override fun initView() {
        binding.btnOk.setOnClickListener {
            dismiss()
            onPress.ok()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun bindView() {
        SystemUtils.setLocale(context)
        binding.edtNameFolder.setText(text)
    }

    interface OnPress {
        fun cancel()
        fun ok()
    }
}
