/*
 * Home screen fragment that shows a collapsible top banner and a native ad, and sends taps to
 * settings or to one of three activities. Each activity button is throttled through the shared
 * Const.lastClickTime and Const.clickInterval. It shows an Admob interstitial through showInterAll
 * and starts its activity only inside the InterCallback's onNextAction. Back presses go to the
 * backPress helper through a callback tied to the view lifecycle.
 */
package com.cynevex.beatmaker.sound.ui.home

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.cynevex.beatmaker.sound.MainActivity
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentHomeBinding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.mycreation.MyCreationActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.backPress
import com.lvt.ads.callback.InterCallback
import com.lvt.ads.util.Admob
import com.lvt.ads.util.BannerGravity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, MainActivity>() {

    /**
     * Injected by Hilt and handed to backPress whenever the back callback fires.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferenceUtils

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        loadAds()
    }

    override fun setView() {

    }

    override fun setClick() {
        // Created enabled; registering it with viewLifecycleOwner removes it when the fragment's
        // view is destroyed, so callbacks from earlier views do not pile up.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress(activity as MainActivity, sharedPreferences)
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,onBackPressedCallback)
        binding.apply {
            imvSetting.setOnClickListener {
                findNavController().navigate(R.id.settingFragmnet)
                // Settings navigation skips the throttle check, but stamping the time here blocks
                // the other three buttons for clickInterval afterwards.
                Const.lastClickTime = System.currentTimeMillis()
            }
            llMyCreation.setOnClickListener {
                // Double-tap guard: with a clickInterval of 1000 ms, a tap 400 ms after the last
                // stamp is ignored and one 1200 ms after passes.
                if ((System.currentTimeMillis() - Const.lastClickTime) >= Const.clickInterval) {
                    Admob.getInstance().showInterAll(activity,
                    object : InterCallback() {
                        // Navigation waits for this callback instead of following showInterAll
                        // directly, so the activity opens only after the ad flow hands control
                        // back.
                        override fun onNextAction() {
                            super.onNextAction()
                            val intent = Intent(requireContext(), MyCreationActivity::class.java)
                            // REORDER_TO_FRONT brings an existing instance of the activity forward
                            // instead of stacking a second copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                            // The stamp is set only after the ad flow finishes, so taps made while
                            // it is pending are checked against the previous stamp.
                            Const.lastClickTime = System.currentTimeMillis()
                        }
                    })
                }
            }
            llBeatMusic.setOnClickListener {
                if ((System.currentTimeMillis() - Const.lastClickTime) >= Const.clickInterval) {
                    Admob.getInstance().showInterAll(activity,
                    object : InterCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            val intent = Intent(requireContext(), BestMusicActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                            Const.lastClickTime = System.currentTimeMillis()
                        }
                    })

                }
            }
            llCyneVex.setOnClickListener {
                if ((System.currentTimeMillis() - Const.lastClickTime) >= Const.clickInterval) {
                    Admob.getInstance().showInterAll(activity,
                    object : InterCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            val intent = Intent(requireContext(), CyneVexActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                            Const.lastClickTime = System.currentTimeMillis()
                        }
                    })
                }
            }
        }
    }

    /**
     * The collapsible banner is attached at the top of binding.root, and the native ad is inflated
     * with ads_native_home into binding.nativeAds.
     */
    private fun loadAds() {
        Admob.getInstance().loadCollapsibleBannerFragment(
            activity,
            getString(R.string.banner_collap_home),
            binding.root,
            BannerGravity.top
        )
        Admob.getInstance().loadNativeAd(
            activity, getString(R.string.native_all),
            binding.nativeAds,
            R.layout.ads_native_home
        )
    }

}
