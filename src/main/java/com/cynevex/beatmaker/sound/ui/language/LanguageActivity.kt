/*
 * Language picker screen that saves the chosen locale, then returns to the app or, on a first run,
 * opens the tutorial. onCreate reads the stored "language" value and defaults it to "en".
 * setRecycleView then moves that language to the top of the shared Const.listLanguage and hands
 * the same list to LanguageAdapter. Taps on adapter rows come back through onClickBG, which only
 * records the code in codeLang. The choice is written out only by the done button.
 */
package com.cynevex.beatmaker.sound.ui.language

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynevex.beatmaker.sound.MainActivity
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.LanguageModel
import com.cynevex.beatmaker.sound.databinding.ActivityLanguageBinding
import com.cynevex.beatmaker.sound.ui.base.BaseActivity
import com.cynevex.beatmaker.sound.ui.base.BaseListener
import com.cynevex.beatmaker.sound.ui.tutorial.TutorialActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.SystemUtils
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.lvt.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class LanguageActivity : Hilt_LanguageActivity(),  BaseListener.onClickBG<Int> {
    lateinit var binding: ActivityLanguageBinding
    lateinit var adapter : LanguageAdapter
    var codeLang : String? = null
    var listID:MutableList<String> =  mutableListOf()
    @Inject
    lateinit var providerSharedPreference: SharedPreferenceUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setLocale(this)
        showSystemUI(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language)
        // An empty stored value is replaced with "en" both in memory and in preferences, so
        // setRecycleView has a code to match.
        codeLang = providerSharedPreference.getStringValue("language")
        if (codeLang.equals("")) {
            providerSharedPreference.putStringValue("language", "en")
            codeLang = "en"
        }
        adapter = LanguageAdapter(this)
        setRecycleView()
        setClick()
        listID.add(getString(R.string.native_language_1))
        Admob.getInstance().loadNativeAd(
            applicationContext,
            listID,
            binding.nativeAds,
            R.layout.ads_native_language
        )
    }

    override fun onResume() {
        super.onResume()

        showSystemUI(this, true)
    }

    private fun setClick() {
        binding.imvDone.setOnClickListener {
            // Throttled like the other buttons; setPreLanguage and the "language" preference both
            // receive codeLang, which a row tap may have changed.
            if ((System.currentTimeMillis() - Const.lastClickTime) >= Const.clickInterval) {
                SystemUtils.setPreLanguage(applicationContext, codeLang)
                providerSharedPreference.putStringValue("language", codeLang)
                // The "first" flag separates returning users from a first launch: once it is set,
                // MainActivity is restarted after finishAffinity closes this task; otherwise the
                // flag is set and the tutorial opens instead.
                if (SharedPreferenceUtils.getInstance(applicationContext).getBooleanValue("first")) {
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    finishAffinity()
                    startActivity(intent)
                } else {
                    SharedPreferenceUtils.getInstance(applicationContext)
                        .putBooleanValue("first", true)
                    startActivity(Intent(applicationContext, TutorialActivity::class.java))
                    finish()

                }
            }
            // Stamped on every tap, even ignored ones, so a burst of rapid taps keeps pushing the
            // blocked window forward.
            Const.lastClickTime = System.currentTimeMillis()
        }
    }

    private fun setRecycleView() {
        // Mark the saved language as active and move it to the top of the list
        if (!codeLang.equals("")) {
            // Assigned inside the loop only when an entry's code equals codeLang; the remove and
            // add below both read it.
            lateinit var languageModel: LanguageModel
            // Example: for [en, fr, vi] with codeLang "vi", every active flag is cleared, vi is
            // marked active, and the list ends as [vi, en, fr].
            for ((pos,language) in Const.listLanguage.withIndex()) {
                Const.listLanguage[pos].active = false
                if (codeLang.equals(language.code)) {
                    languageModel = Const.listLanguage[pos]
                    languageModel.active = true
                }
            }
            // The list is reordered in place, so the new order stays in Const for later visits and
            // is the order onClickBG indexes into.
            Const.listLanguage.remove(languageModel)

            Const.listLanguage.add(0, languageModel)
        }
        adapter.getData(Const.listLanguage)
        binding.rclLanguage.adapter = adapter
        binding.rclLanguage.layoutManager =
            GridLayoutManager(applicationContext, 1, LinearLayoutManager.VERTICAL, false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    override fun onClickBG(v: Int) {
        // v is an adapter position, and the adapter holds this same Const.listLanguage instance,
        // so the index picks the tapped entry.
        codeLang = Const.listLanguage[v].code
    }

}
