/*
 * Runs the onboarding tutorial as a three-page ViewPager2 of TutorialModel slides, with a
 * transformer that shrinks and fades neighbouring pages. A page-change callback rebuilds the dot
 * indicator on every selection. The Next button steps through the pages. On the last page it
 * routes by the CHECKTUTORIAL flag: to MainActivity if the flag is already set, and otherwise it
 * sets the flag and opens PermisionActivity. Together with SplashActivity, which opens this screen
 * whenever the flag is set, a second pass through the tutorial lands on the main screen. onCreate
 * also requests a native ad and an interstitial.
 */
package com.cynevex.beatmaker.sound.ui.tutorial

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.beatmaker.sound.MainActivity
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.TutorialModel
import com.cynevex.beatmaker.sound.databinding.ActivityTutorialBinding
import com.cynevex.beatmaker.sound.ui.permision.PermisionActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.SystemUtils
import com.cynevex.beatmaker.sound.utils.dpToPx
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.lvt.ads.util.Admob
import kotlin.math.abs

class TutorialActivity : AppCompatActivity() {
    lateinit var binding: ActivityTutorialBinding
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Replaced with a fresh array on every addBottomDots call; it only holds the views currently
     * in linearDots.
     */
    private lateinit var dots: Array<ImageView>
    /**
     * It must match the three TutorialModel entries and the three-slot dots array; a value above
     * 3 would index past dots.
     */
    var pageCount = 3
     /**
      * Ad unit IDs handed to loadNativeAd; onCreate adds one entry per launch of this activity.
      */
     var listID= mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated and before the slide strings below are read, so any
        // locale it applies is in place for them.
        SystemUtils.setLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        showSystemUI(this, true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val list = arrayListOf(
            TutorialModel(
                R.drawable.photo_intro1,
                getString(R.string.title1),
                getString(R.string.text1)
            ),
            TutorialModel(
                R.drawable.photo_intro2,
                getString(R.string.title2),
                getString(R.string.text2)
            ),
            TutorialModel(
                R.drawable.photo_intro3,
                getString(R.string.title3),
                getString(R.string.text3)
            )
        )

        viewPagerAdapter = ViewPagerAdapter()
        viewPagerAdapter!!.getData(list )

        val compositePageTransformer = CompositePageTransformer()
        // MarginPageTransformer takes pixels, so pages are separated by 100 px whatever the screen
        // density.
        compositePageTransformer.addTransformer(MarginPageTransformer(100))
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { page, position ->
            page.scaleY = 0.8f + (1 - abs(position)) * 0.2f
            page.alpha = 1.0f - abs(position) * 0.7f
        })
        binding.viewPager.setPageTransformer(compositePageTransformer)
        bindViewModel()
        // Both moves happen after bindViewModel registers the callback, so they pass through
        // onPageSelected and the dot row is drawn for page 0 before any swipe.
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.setCurrentItem(0);
        listID.add(getString(R.string.native_intro_1))
        // The ad is shown inside binding.nativeAds using the ads_native_avg layout.
        Admob.getInstance().loadNativeAd(applicationContext,listID,binding.nativeAds, R.layout.ads_native_avg);
        Admob.getInstance().loadInterAll(this,getString(R.string.inter_all))
    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun bindViewModel() {
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                addBottomDots(position)
            }

        })
        binding.btnNext.setOnClickListener {
            // With pageCount 3, taps on pages 0 and 1 advance, and a tap on page 2 leaves the
            // tutorial.
            if (binding.viewPager.currentItem < pageCount - 1) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
            } else {
                // The flag is written only on the branch that opens PermisionActivity, so the
                // first finish goes to permissions and later ones go straight to MainActivity.
                if (SharedPreferenceUtils.getInstance(applicationContext).getBooleanValue(Const.CHECKTUTORIAL)) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    SharedPreferenceUtils.getInstance(applicationContext).putBooleanValue(Const.CHECKTUTORIAL, true)
                    startActivity(Intent(this, PermisionActivity::class.java))
                    finish()
                }

            }
        }

    }

    private fun addBottomDots(currentPage: Int) {

        // Clearing first keeps linearDots at exactly pageCount dots, however many times a page is
        // selected.
        binding.linearDots.removeAllViews();
        dots = Array(3) { _ -> ImageView(applicationContext) }
        for (i in 0..pageCount - 1) {
            dots[i] = ImageView(applicationContext);
            // The selected dot is 20×8 dp and the others are 8×8 dp, so on page 1 the row widths
            // are 8, 20, 8 dp. The margins of 8 are raw pixels, because setMargins takes px.
            if (i == currentPage) {
                dots[i].setImageDrawable(resources.getDrawable(R.drawable.ic_bg_select));
                val width = dpToPx(
                    20, applicationContext
                ).toInt()
                val height = dpToPx(
                    8, applicationContext
                ).toInt();
                val layoutParams = LinearLayout.LayoutParams(width, height);
                layoutParams.setMargins(8, 0, 8, 0);
                binding.linearDots.addView(dots[i], layoutParams);
            } else {

                dots[i].setImageDrawable(resources.getDrawable(R.drawable.ic_bg_not_select));
                val width = dpToPx(
                    8, applicationContext
                ).toInt()
                val height = dpToPx(
                    8, applicationContext
                ).toInt();
                val layoutParams = LinearLayout.LayoutParams(width, height);
                layoutParams.setMargins(8, 0, 8, 0);
                binding.linearDots.addView(dots[i], layoutParams);
            }
        }

    }
}
