/*
 * Shows loop tiles in a four-column grid, where each row of four tiles feeds one of five players
 * held by BestMusicActivity. Tapping a tile stops that row's player and, if the tile ends up
 * ticked, starts a new player from the tile's resource at that row's volume. listClicked records
 * the ticked tile per row and outlives view recreation, so setView puts the ticks back on the
 * shared Const.dataLoop. The activity's onCLick lambda clears every tick, and checkMusicPlay
 * reports whether any row still has a ticked tile.
 */
package com.cynevex.beatmaker.sound.ui.bestmusic.loop

import android.media.MediaPlayer
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentLoopBinding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.base.BaseListener
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.loopMusic
import com.cynevex.beatmaker.sound.utils.startMusic
import com.cynevex.beatmaker.sound.utils.stopMusic

class LoopFragment :
    BaseFragment<FragmentLoopBinding, BestMusicActivity>(),
    BaseListener.onClickItem<Int> {
    var height = 0
    var width = 0
    lateinit var adapter: LoopAdapter
    /**
     * Holds one slot per row (indices 0 to 4), each being the index in Const.dataLoop of that
     * row's ticked tile, or -1 if none. For example, a ticked tile 6 gives listClicked[1] = 6.
     */
    var listClicked = arrayListOf(-1, -1, -1, -1, -1)
    override fun getLayout(): Int {
        return R.layout.fragment_loop
    }

    override fun initView() {
        adapter = LoopAdapter(this)
    }

    override fun setView() {
        Const.setDataLoop()
        // The fragment comes back from a tab change with its loops still playing, so tick them again.
        for (i in listClicked) {
            // The ticks are applied after setDataLoop, so they land on the list that the adapter
            // receives next.
            if (i > -1) {
                Const.dataLoop[i].checkTick = true
            }
        }
        adapter.getData(Const.dataLoop)
        binding.rcvHome.adapter = adapter
        // With no item animator, the per-tap item updates redraw without change animations.
        binding.rcvHome.itemAnimator = null
        // The column count must stay 4, because onCLickItem maps a tile to its row slot with pos /
        // 4.
        val layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.rcvHome.layoutManager = layoutManager
    }

    override fun setClick() {
        // Swallows back presses while this fragment is shown
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
        (activity as BestMusicActivity).onCLick = {
            for (i in listClicked) {
                // When the activity fires onCLick, the ticked tiles are unticked and the adapter
                // gets the old listClicked, so it still knows which tiles to redraw. Only after
                // that are the slots replaced with -1.
                if (i > -1) {
                    Const.dataLoop[i].checkTick = false
                }
            }
            adapter.getUpdateList(Const.dataLoop, listClicked)
            listClicked = arrayListOf(-1, -1, -1, -1, -1)

        }
    }


    override fun onCLickItem(pos: Int) {
        // While the activity's checkSuccess is true, taps do nothing.
        if (!(activity as BestMusicActivity).checkSuccess){
            // Each row of four loops shares one player slot
            val position = pos / 4
            // This is toggle logic. With tile 5 ticked in row 1, tapping 6 unticks 5 and ticks 6.
            // Tapping 5 again unticks it, the next test fails, and the slot is cleared further
            // down.
            if (listClicked[position] != -1) {
                Const.dataLoop[listClicked[position]].checkTick = false
            }
            if (listClicked[position] != pos) {
                Const.dataLoop[pos].checkTick = true
            }
            // This first update passes the old slot value before any player changes, and the final
            // call repeats it with the new value.
            adapter.getDataUpdate(Const.dataLoop, listClicked[position], pos)
            // The row's current player is stopped whether the tap switches tiles or unticks one.
            // Any exception from stopping it is dropped so the tap still goes on.
            when (position) {
                0 -> {
                    try {
                        if ((activity as? BestMusicActivity)?.mediaPlayer1 != null) {
                            stopMusic((activity as BestMusicActivity).mediaPlayer1)
                        }
                    } catch (e: Exception) {
                    }
                }

                1 -> {
                    try {
                        if ((activity as? BestMusicActivity)?.mediaPlayer2 != null) {
                            stopMusic((activity as BestMusicActivity).mediaPlayer2)
                        }
                    } catch (e: Exception) {
                    }
                }

                2 -> {
                    try {
                        if ((activity as? BestMusicActivity)?.mediaPlayer3 != null) {
                            stopMusic((activity as BestMusicActivity).mediaPlayer3)
                        }
                    } catch (e: Exception) {
                    }
                }

                3 -> {
                    try {
                        if ((activity as? BestMusicActivity)?.mediaPlayer4 != null) {
                            stopMusic((activity as BestMusicActivity).mediaPlayer4)
                        }
                    } catch (e: Exception) {
                    }
                }

                4 -> {
                    try {
                        if ((activity as? BestMusicActivity)?.mediaPlayer5 != null) {
                            stopMusic((activity as BestMusicActivity).mediaPlayer5)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // A fresh player is created from the loop's resource on every tick.
            if (Const.dataLoop[pos].checkTick) {
                // The slot is set before the player starts, so the checkMusicPlay scan below
                // counts this row.
                listClicked[position] = pos
                when (position) {
                    0 -> {
                        (activity as BestMusicActivity).mediaPlayer1 = MediaPlayer.create(requireContext(), Const.dataLoop[pos].id)
                        startMusic((activity as BestMusicActivity).mediaPlayer1, (activity as BestMusicActivity).volume1)
                    }

                    1 -> {
                        (activity as BestMusicActivity).mediaPlayer2 = MediaPlayer.create(requireContext(), Const.dataLoop[pos].id)
                        startMusic((activity as BestMusicActivity).mediaPlayer2, (activity as BestMusicActivity).volume2)
                    }

                    2 -> {
                        (activity as BestMusicActivity).mediaPlayer3 = MediaPlayer.create(requireContext(), Const.dataLoop[pos].id)
                        startMusic((activity as BestMusicActivity).mediaPlayer3, (activity as BestMusicActivity).volume3)
                    }

                    3 -> {
                        (activity as BestMusicActivity).mediaPlayer4 = MediaPlayer.create(requireContext(), Const.dataLoop[pos].id)
                        startMusic((activity as BestMusicActivity).mediaPlayer4, (activity as BestMusicActivity).volume4)
                    }

                    4 -> {
                        (activity as BestMusicActivity).mediaPlayer5 = MediaPlayer.create(requireContext(), Const.dataLoop[pos].id)
                        startMusic((activity as BestMusicActivity).mediaPlayer5, (activity as BestMusicActivity).volume5)
                    }
                }
            } else {
                listClicked[position] = -1
            }
            // The flag is reset, then set to true if any slot holds a tile. For example, [-1, 6,
            // -1, -1, -1] gives true and all -1 gives false.
            mActivity.checkMusicPlay.value = false
            for (f in listClicked) {
                if (f > -1) {
                    mActivity.checkMusicPlay.value = true
                }
            }
            adapter.getDataUpdate(Const.dataLoop, listClicked[position], pos)
        }

    }

    /**
     * This starts the player, passes one volume for both left and right, and then applies
     * loopMusic to it.
     */
    fun startMusic(mediaPlayer: MediaPlayer, volume: Float) {
        startMusic(mediaPlayer)
        mediaPlayer.setVolume(volume, volume)
        loopMusic(mediaPlayer)
    }
}
