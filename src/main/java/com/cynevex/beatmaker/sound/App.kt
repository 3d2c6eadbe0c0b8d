/*
 * Application entry point that extends the ad library's base through Hilt and answers its
 * configuration hooks: debug off, resume ads on, the resume ad unit read from a string resource,
 * and no test devices.
 */
package com.cynevex.beatmaker.sound

import com.cynevex.beatmaker.sound.ui.splash.SplashActivity
import com.lvt.ads.util.AdsApplication
import com.lvt.ads.util.AppOpenManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(AdsApplication::class)
class App:Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        // Registered right after super.onCreate, before any activity is created, so the splash
        // screen is excluded from resume handling from the first launch.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
    }

    override fun buildDebug(): Boolean {
        return  false
    }

    override fun enableAdsResume(): Boolean {
        return true
    }

    override fun getResumeAdId(): String {
        return getString(R.string.open_resume)
    }

    override fun getListTestDeviceId(): MutableList<String>? {
        return null
    }
}
