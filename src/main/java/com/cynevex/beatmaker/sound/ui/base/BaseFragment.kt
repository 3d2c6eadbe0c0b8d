/*
 * Each view creation makes a new binding, assigned before onViewCreated runs the three setup
 * steps, so they see the current view and not one from an earlier onCreateView.
 */
package com.cynevex.beatmaker.sound.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates getLayout() into binding and keeps the host activity as mActivity. Once the view
 * exists, initView, setView and setClick run in that order, so adapters made in initView are
 * ready for the other two.
 */
abstract class BaseFragment<VB : ViewDataBinding, A : Activity> : Fragment() {
    lateinit var binding: VB
    lateinit var mActivity: A

    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun setView()

    abstract fun setClick()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Erasure leaves this cast unchecked at runtime, so a host of the wrong type fails later,
        // where it is used as A.
        mActivity = requireActivity() as A
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setView()
        setClick()
    }
}
