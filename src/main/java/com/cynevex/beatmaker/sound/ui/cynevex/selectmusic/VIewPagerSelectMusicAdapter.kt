/*
 * Supplies the four pages of the select-music ViewPager2, building a new fragment each time a page
 * is asked for.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.album.AlbumFragmnet
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.allsong.AllSongFragment
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.artist.ArtistFragment
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.playlist.PlaylistFragment

class VIewPagerSelectMusicAdapter(
    fragmentManger: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManger, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 map to all songs, artists and playlists; any other position, which can
        // only be 3 given the count below, gets the album page.
        return when (position) {
            0 -> AllSongFragment()
            1 -> ArtistFragment()
            2 -> PlaylistFragment()
            else -> AlbumFragmnet()
        }
    }

    override fun getItemCount(): Int {
        // Must match the when branches above; a higher count would fill each extra page with
        // another album fragment.
        return 4
    }

}
