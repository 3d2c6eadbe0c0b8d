/*
 * Acts as the launch screen. It drops a duplicate launcher start, sets the ad time limit and loads
 * a splash interstitial. It moves on only when the ad callback's onNextAction runs openNextScreen.
 * openNextScreen reads stored flags to choose the language or tutorial screen and then finishes,
 * so the splash never stays on the back stack. onResume hands the same callback to a fail-check in
 * the ad library.
 */
package com.cynevex.beatmaker.sound.ui.splash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.ActivitySplashBinding
import com.cynevex.beatmaker.sound.ui.language.LanguageActivity
import com.cynevex.beatmaker.sound.ui.tutorial.TutorialActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.lvt.ads.callback.InterCallback
import com.lvt.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.util.Base64
import javax.inject.Inject
import com.cynevex.beatmaker.sound.ui.base.BaseBindingActivity

@AndroidEntryPoint(BaseBindingActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(false) {
    @Inject
    lateinit var providerSharedPreference: SharedPreferenceUtils
    /**
     * Stays null until loadAds runs, and is shared with onResume, so both ad paths end in the same
     * openNextScreen call.
     */
    private var interCallBack: InterCallback? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun init() {
        // Catches a launcher start while the app's task already exists (this activity is not the
        // task root). Finishing returns the user to that task instead of stacking a second splash.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }
        showSystemUI(this, true)
        Admob.getInstance().setTimeLimitShowAds(20000)
        loadAds()

    }




    private fun loadAds() {
        interCallBack = object : InterCallback() {


            override fun onNextAction() {
                super.onNextAction()
                openNextScreen()
            }

        }
            Admob.getInstance().loadSplashInterAds2(this,getString(R.string.inter_splash),2000,interCallBack)




    }

    private fun openNextScreen() {
        // Once CHECKTUTORIAL is set, both branches of the PERMISON check open TutorialActivity, so
        // that flag does not change the destination here.
        if (providerSharedPreference.getBooleanValue(Const.CHECKTUTORIAL)) {
            if (!providerSharedPreference.getBooleanValue(Const.PERMISON)) {
                startActivity(Intent(applicationContext, TutorialActivity::class.java))
            } else {
                startActivity(Intent(applicationContext, TutorialActivity::class.java))
            }
            finish()
        } else {
            // Before the tutorial flag is set, a missing "first" flag sends the user to language
            // selection, and otherwise to the tutorial.
            if (!providerSharedPreference.getBooleanValue("first")) {
                startActivity(Intent(applicationContext, LanguageActivity::class.java))
            } else {
                startActivity(Intent(applicationContext, TutorialActivity::class.java))
            }
            finish()
        }
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onResume() {
        super.onResume()
        Admob.getInstance().onCheckShowSplashWhenFail(this, interCallBack, 1000)
    }

    override fun getFragmentID(): Int {
        return 0;
    }

    fun logSignatureHashes(context: Context) {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName,PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                // Each signing certificate is hashed with SHA-1 and Base64-encoded for the log,
                // and any failure is logged rather than thrown.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = Base64.getEncoder().encode(md.digest())
                Log.i("AppLog", "key:" + String(hashKey) + "=")
            }
        } catch (e: Exception) {
            Log.e("AppLog", "error:", e)
        }
    }

    /**
     * Back is swallowed, so the user can only leave the splash through the ad callback's
     * onNextAction.
     */
    override fun onBackPressed() {
        //Ignore
    }
}
