/*
 * Shows a sampler page of six image pads and plays a raw sound clip when a pad is tapped; the
 * pads' images and clips come from one of three banks picked by checkScreen. The two row buttons
 * step checkScreen around 0, 1 and 2, then call updateView to swap the pad images. The pad
 * listeners read the same checkScreen at tap time to choose the clip, so images and sounds follow
 * the same bank. A single shared MediaPlayer is released and re-created on each tap, so at most
 * one player is held at a time. onDestroy hands any remaining player to stopMusic.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.sampler

import android.media.MediaPlayer
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmenntSampler1Binding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.utils.stopMusic

class Sampler2Fragment : BaseFragment<FragmenntSampler1Binding, CyneVexActivity>() {

    /**
     * Index of the current bank, kept within 0..2 by the row buttons; read both by updateView and
     * by every pad listener.
     */
    var checkScreen = 0
    /**
     * Player for the last tapped pad. It stays uninitialized until the first tap, so code that
     * releases or stops it first checks ::mediaPlayer.isInitialized.
     */
    lateinit var mediaPlayer: MediaPlayer
    override fun getLayout(): Int {
        return R.layout.fragmennt_sampler1
    }

    override fun initView() {
        // Back presses are consumed and ignored while this screen is shown
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // Registered with viewLifecycleOwner, so the do-nothing callback is removed when this
        // fragment's view is destroyed and back presses reach the activity's other handlers again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun setView() {
    }

    override fun setClick() {
        // The row buttons only change the bank; they leave any clip that is already playing
        // untouched.
        binding.imcRow1.setOnClickListener {
            // Steps back one bank and wraps below 0: from 0 the pre-decrement gives -1, which is
            // reset to 2.
            if (--checkScreen == -1) {
                checkScreen = 2
            }
            updateView()
        }

        binding.imcRow2.setOnClickListener {
            // Steps forward one bank and wraps past 2: from 2 the pre-increment gives 3, which is
            // reset to 0.
            if (++checkScreen == 3) {
                checkScreen = 0
            }
            updateView()
        }
        // Each pad gets its own listener, and setClickItem tells the pads apart by view id.
        setClickItem(binding.view1)
        setClickItem(binding.view2)
        setClickItem(binding.view3)
        setClickItem(binding.view4)
        setClickItem(binding.view5)
        setClickItem(binding.view6)
    }

    /**
     * Redraws the six pads for the current bank. Bank 2 has only five images, so view6 is hidden
     * there, and banks 0 and 1 must set it VISIBLE again when the user cycles back.
     */
    fun updateView() {
        when(checkScreen){
            0->{
                binding.view1.setImageResource(R.drawable.ic_let_go)
                binding.view2.setImageResource(R.drawable.ic_you_ready)
                binding.view3.setImageResource(R.drawable.ic_you_feel)
                binding.view4.setImageResource(R.drawable.ic_heh_heh)
                binding.view5.setImageResource(R.drawable.ic_yourdj)
                binding.view6.setImageResource(R.drawable.ic_know)
                binding.view6.visibility=View.VISIBLE
            }
            1->{
                binding.view1.setImageResource(R.drawable.ic_one_two)
                binding.view2.setImageResource(R.drawable.ic_the_mix)
                binding.view3.setImageResource(R.drawable.ic_check_out)
                binding.view4.setImageResource(R.drawable.ic_dream)
                binding.view5.setImageResource(R.drawable.ic_here_go)
                binding.view6.setImageResource(R.drawable.ic_lantino)
                binding.view6.visibility=View.VISIBLE
            }
            2->{
                binding.view1.setImageResource(R.drawable.ic_pump)
                binding.view2.setImageResource(R.drawable.ic_ah_yeah)
                binding.view3.setImageResource(R.drawable.ic_go)
                binding.view4.setImageResource(R.drawable.ic_my_god)
                binding.view5.setImageResource(R.drawable.ic_hand_up)
                // INVISIBLE rather than GONE keeps view6's space in the layout, so the other pads
                // do not shift when bank 2 is shown.
                binding.view6.visibility=View.INVISIBLE
            }
        }
    }


    /**
     * On a tap, the listener picks the clip from the view id and checkScreen, replaces the shared
     * player with a new one for that clip, and starts it. checkScreen is read inside the listener
     * rather than when the listener is set, so the pads follow later bank changes. Example: with
     * checkScreen 1, a tap on view3 releases the old player and plays check_this_out.
     */
    fun setClickItem(view: View) {
        view.setOnClickListener {
            when (view.id) {
                R.id.view1 -> {
                    when (checkScreen) {
                        0 -> {
                            // Pausing and releasing the previous player before reassigning cuts
                            // off the old clip and frees its native resources, so fast repeated
                            // taps do not stack up players.
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            // MediaPlayer.create returns a player that is already prepared, so the
                            // start call after the when block can run at once.
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.let_go)
                        }

                        1 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.one_two_three)
                        }

                        2 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(
                                requireContext(),
                                R.raw.pump_up_the_valume
                            )
                        }
                    }
                }

                R.id.view2 -> {
                    when (checkScreen) {
                        0 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.are_you_ready)
                        }

                        1 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.in_the_mix)
                        }

                        2 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.ah_yeah)
                        }
                    }
                }

                R.id.view3 -> {
                    when (checkScreen) {
                        0 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.can_you_fell)
                        }

                        1 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.check_this_out)
                        }

                        2 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.go)
                        }
                    }
                }

                R.id.view4 -> {
                    when (checkScreen) {
                        0 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.heh_heh)
                        }

                        1 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.dream)
                        }

                        2 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.oh_my_god)
                        }
                    }
                }

                R.id.view5 -> {
                    when (checkScreen) {
                        0 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.im_your_dj)
                        }

                        1 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.here_we_go)
                        }

                        2 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.put_your_hand)
                        }
                    }
                }

                // Only banks 0 and 1 have a clip here, which matches updateView hiding view6 on
                // bank 2.
                R.id.view6 -> {
                    when (checkScreen) {
                        0 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.i_know)
                        }

                        1 -> {
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause()
                                mediaPlayer.release()
                            }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.latino_dj)
                        }
                    }
                }
            }
            // Runs after whichever branch matched and starts the player just created for this tap.
            mediaPlayer.start()
        }
    }

    /**
     * Stops playback when the fragment goes away. The isInitialized check covers a screen that was
     * left before any pad was tapped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mediaPlayer.isInitialized) stopMusic(mediaPlayer)
    }

}
