/*
 * Subclasses give a layout id and two setup steps, which onCreate calls in order after inflating
 * the layout and applying the cancelable flag.
 */
package com.cynevex.beatmaker.sound.ui.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cynevex.beatmaker.sound.R

/**
 * A dialog over an activity, which subclasses read as context. The layout of getContentView()
 * is inflated when the dialog is first shown, so what init(...) stored before show() is there
 * for initView and bindView.
 */
abstract class BaseDialog<VB : ViewDataBinding>(context: Activity, private val cancelable: Boolean) :
    Dialog(context, R.style.BaseDialog) {
    /**
     * The getter is renamed because a Kotlin property called context would otherwise produce
     * getContext(), which Dialog already declares; inside subclasses, context means this Activity.
     */
    @get:JvmName("getActivity")
    val context: Activity = context
    lateinit var binding: VB

    abstract fun getContentView(): Int

    abstract fun initView()

    abstract fun bindView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentView(), null, false)
        setContentView(binding.root)
        // With cancelable false, back presses and touches outside do not dismiss the dialog.
        setCancelable(cancelable)
        initView()
        bindView()
    }
}
