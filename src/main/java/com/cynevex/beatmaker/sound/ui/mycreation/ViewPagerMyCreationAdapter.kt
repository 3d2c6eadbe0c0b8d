/*
 * Supplies the two pages of the creations screen, which ViewPager2's fragment state adapter builds
 * on demand.
 */
package com.cynevex.beatmaker.sound.ui.mycreation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynevex.beatmaker.sound.ui.mycreation.beatmusic.BeatMusicFragment
import com.cynevex.beatmaker.sound.ui.mycreation.cynevex.CyneVexFragment

class ViewPagerMyCreationAdapter(fragmentManger: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManger, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 gives CyneVexFragment; since the count is 2, only position 1 reaches the else
     * branch and gets BeatMusicFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            CyneVexFragment()
        } else {
            BeatMusicFragment()
        }
    }
}
