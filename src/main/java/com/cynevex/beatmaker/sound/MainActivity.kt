/*
 * Sets up the main screen: Hilt injects it through Hilt_MainActivity, which extends BaseActivity,
 * and onCreate calls SystemUtils.setLocale before inflating activity_main as the content view.
 */
package com.cynevex.beatmaker.sound

import android.os.Bundle
import com.cynevex.beatmaker.sound.ui.base.BaseActivity
import com.cynevex.beatmaker.sound.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen: hosts the nav_main graph of HomeFragment and SettingFragmnet.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setLocale(this)
        setContentView(R.layout.activity_main)
    }
}
