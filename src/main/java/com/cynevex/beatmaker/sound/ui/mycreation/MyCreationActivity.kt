/*
 * Shows the user's creations on two swipeable pages and keeps the tab row in step with them. init
 * builds the pager adapter, then routes both swipes and tab taps to the same two methods, so
 * either action ends with the same page and tab lines showing.
 */
package com.cynevex.beatmaker.sound.ui.mycreation

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.ActivityMyCreationBinding
import com.lvt.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import com.cynevex.beatmaker.sound.ui.base.BaseBindingActivity

@AndroidEntryPoint(BaseBindingActivity::class)
class MyCreationActivity : Hilt_MyCreationActivity<ActivityMyCreationBinding>(false) {

    /**
     * Set in init; because it is lateinit, reading it before init has run throws.
     */
    lateinit var adapter: ViewPagerMyCreationAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_my_creation
    }

    override fun getFragmentID(): Int {
        return 0
    }

    override fun init() {
        adapter = ViewPagerMyCreationAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // Page 0 maps to the first tab and page 1 to the second; the adapter has only these two
        // pages, so no other position arrives.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        clickTablayout1()
                    }

                    1 -> {
                        clickTablayout2()
                    }
                }
            }
        })

        binding.imvBack.setOnClickListener {
            finish()
        }

        binding.llCyneVex.setOnClickListener {
            clickTablayout1()
        }

        binding.llBestMusic.setOnClickListener {
            clickTablayout2()
        }

        // Requests a collapsible banner for this screen, using the unit id from string resources.
        Admob.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap))
    }

    /**
     * Shows page 0 and, for both tabs, the first line image while hiding the second;
     * clickTablayout2 does the reverse for page 1.
     */
    fun clickTablayout1() {
        binding.viewPager.currentItem = 0
        binding.imvLineCyneVex1.visibility = View.VISIBLE
        binding.imvLineCyneVex2.visibility = View.GONE
        binding.imvLineBestMusic1.visibility = View.VISIBLE
        binding.imvLineBestMusic2.visibility = View.GONE
    }

    fun clickTablayout2() {
        binding.viewPager.currentItem = 1
        binding.imvLineCyneVex1.visibility = View.GONE
        binding.imvLineCyneVex2.visibility = View.VISIBLE
        binding.imvLineBestMusic1.visibility = View.GONE
        binding.imvLineBestMusic2.visibility = View.VISIBLE
    }
}
