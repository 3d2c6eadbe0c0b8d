/*
 * Subclasses supply a layout id and an init step. binding is assigned during onCreate before init
 * runs, so init and later callbacks can use it, while reading it before onCreate throws for an
 * uninitialized lateinit.
 */
package com.cynevex.beatmaker.sound.ui.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates getLayoutId() into binding inside super.onCreate, then calls init(). A subclass may
 * set up its window before calling super.onCreate. Every screen passes false for isFullScreen.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding>(isFullScreen: Boolean) : BaseActivity() {
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    abstract fun getFragmentID(): Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        init()
    }
}
