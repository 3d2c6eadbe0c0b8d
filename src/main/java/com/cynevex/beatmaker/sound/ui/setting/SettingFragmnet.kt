/*
 * Shows the settings screen inside MainActivity and wires each of its rows to an action. setView
 * hides the rate row once the stored "rate" flag is true. setClick sets up back navigation and the
 * language, rate, share and policy rows, then requests a collapsible banner. onResume reapplies
 * the system UI each time the screen returns to the foreground.
 */
package com.cynevex.beatmaker.sound.ui.setting

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.cynevex.beatmaker.sound.MainActivity
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentSettingBinding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.language.LanguageActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.policy
import com.cynevex.beatmaker.sound.utils.rate
import com.cynevex.beatmaker.sound.utils.shareApp
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.lvt.ads.util.Admob
import com.lvt.ads.util.BannerGravity

class SettingFragmnet : BaseFragment<FragmentSettingBinding, MainActivity>() {
    override fun getLayout(): Int = R.layout.fragment_setting

    override fun initView() {
    }

    override fun setView() {
        // Nothing in this fragment makes tvRate visible again, so the row stays hidden while the
        // flag is true.
        if (SharedPreferenceUtils.getInstance(requireContext()).getBooleanValue("rate")) {
            binding.tvRate.visibility = View.GONE
        }
    }

    override fun setClick() {
        // The back arrow and the system back callback below both pop this screen, so either way
        // of leaving lands on the home screen below it.
        binding.imvBack.setOnClickListener {
            findNavController().navigateUp()
        }
        val callback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registering with viewLifecycleOwner removes the callback when this fragment's view is
        // destroyed, so back presses on later screens are not also caught here.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        binding.tvLanguage.setOnClickListener {
            val currentTimestamp = System.currentTimeMillis()
            // Const.lastClickTime is shared by every guarded row, so a tap on any row within
            // clickInterval of the last accepted tap is dropped. For example, with the 1000 ms
            // interval, a tap 300 ms after the last one does nothing.
            if (currentTimestamp - Const.lastClickTime >= Const.clickInterval) {
                mActivity.startActivity(Intent(mActivity, LanguageActivity::class.java))
                // The time is read again after startActivity rather than reusing currentTimestamp,
                // so the interval counts from when the launch call returned.
                Const.lastClickTime = System.currentTimeMillis()
            }
        }

        binding.tvRate.setOnClickListener {
            val currentTimestamp = System.currentTimeMillis()
            if (currentTimestamp - Const.lastClickTime >= Const.clickInterval) {
                mActivity.rate(binding.tvRate)
                Const.lastClickTime = System.currentTimeMillis()
            }
        }

        binding.tvShare.setOnClickListener {
            val currentTimestamp = System.currentTimeMillis()
            if (currentTimestamp - Const.lastClickTime >= Const.clickInterval) {
                mActivity.shareApp()
                Const.lastClickTime = System.currentTimeMillis()
            }
        }

        binding.tvPolicy.setOnClickListener {
            val currentTimestamp = System.currentTimeMillis()
            if (currentTimestamp - Const.lastClickTime >= Const.clickInterval) {
                mActivity.policy()
                Const.lastClickTime = System.currentTimeMillis()
            }
        }
        // The banner is requested from setClick, so each run of setClick asks for a new one,
        // anchored to the bottom of binding.root.
        Admob.getInstance().loadCollapsibleBannerFragment(
            activity,
            getString(R.string.banner_collap),
            binding.root,
            BannerGravity.bottom
        );
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system UI setting is applied again after returning from
        // LanguageActivity or from the share or policy screens opened above.
        showSystemUI(mActivity, true)
    }

}
