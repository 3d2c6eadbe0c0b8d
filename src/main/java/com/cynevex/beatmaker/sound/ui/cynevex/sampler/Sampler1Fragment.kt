/*
 * Plays short voice samples from a grid of six image buttons spread over three pages. Two arrow
 * buttons step a page index that wraps around, and updateView redraws the six images for that
 * page. Each button's listener picks a raw sound from its view id and the same page index. One
 * MediaPlayer field is shared by every button: each tap pauses and releases the previous player
 * before creating and starting a new one, and onDestroy hands the last one to stopMusic.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.sampler

import android.media.MediaPlayer
import android.view.View

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmenntSampler1Binding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.utils.stopMusic

/**
 * Of the overrides here, only getLayout and setClick do work; initView and setView are left empty.
 */
class Sampler1Fragment : BaseFragment<FragmenntSampler1Binding, CyneVexActivity>() {
    /**
     * Holds at most one player at a time. It stays unset until the first sample button is tapped,
     * which is why every read is guarded by isInitialized except the start call right after
     * assignment.
     */
    lateinit var mediaPlayer : MediaPlayer
    /**
     * Current page, kept in the range 0 to 2 by the arrow listeners. Both updateView and the
     * sample listeners read it, so the images shown and the sound played stay matched.
     */
    var checkScreen = 0

    override fun getLayout(): Int = R.layout.fragmennt_sampler1

    override fun initView() {

    }

    override fun setClick() {
        binding.imcRow1.setOnClickListener {
            // Steps back one page; going below 0 wraps to 2, so repeated taps from page 0 give 0,
            // 2, 1, 0.
            checkScreen -- ; if (checkScreen == -1) checkScreen = 2
            // The redraw must follow the index change so the images match what the next sample tap
            // will play.
            updateView()
        }

        binding.imcRow2.setOnClickListener {
            // Steps forward one page; 3 wraps to 0, so repeated taps give 0, 1, 2, 0.
            checkScreen ++ ; if (checkScreen == 3) checkScreen = 0
            updateView()
        }

        binding.apply {
            // All six buttons get the same listener builder, which branches on the view id, so a
            // button's id decides its row of sounds.
            setClickItem(view1) ; setClickItem(view2) ; setClickItem(view3)
            setClickItem(view4) ; setClickItem(view5) ; setClickItem(view6)
        }
    }

    override fun setView() {

    }

    /**
     * Called only from the arrow listeners, so nothing in this class sets the images before the
     * first arrow tap. Until then the page index is 0.
     */
    fun updateView() {
        when(checkScreen) {
            0 -> {
                binding.apply {
                    view1.setImageResource(R.drawable.ic_let_go)
                    view2.setImageResource(R.drawable.ic_you_ready)
                    view3.setImageResource(R.drawable.ic_you_feel)
                    view4.setImageResource(R.drawable.ic_heh_heh)
                    view5.setImageResource(R.drawable.ic_yourdj)
                    view6.setImageResource(R.drawable.ic_know)
                    // view6 is made visible again on pages 0 and 1 because page 2 hides it.
                    view6.visibility = View.VISIBLE }
            }
            1 -> {
                binding.apply {
                    view1.setImageResource(R.drawable.ic_one_two)
                    view2.setImageResource(R.drawable.ic_the_mix)
                    view3.setImageResource(R.drawable.ic_check_out)
                    view4.setImageResource(R.drawable.ic_dream)
                    view5.setImageResource(R.drawable.ic_here_go)
                    view6.setImageResource(R.drawable.ic_lantino)
                    view6.visibility = View.VISIBLE }
            }
            2 -> {
                binding.apply {
                    view1.setImageResource(R.drawable.ic_pump)
                    view2.setImageResource(R.drawable.ic_ah_yeah)
                    view3.setImageResource(R.drawable.ic_go)
                    view4.setImageResource(R.drawable.ic_my_god)
                    view5.setImageResource(R.drawable.ic_hand_up)
                    // Page 2 has only five samples, so view6 is hidden; setClickItem likewise has
                    // no page 2 entry for view6.
                    view6.visibility = View.INVISIBLE }
            }
        }
    }

    /**
     * The view id picks the row and checkScreen picks the column. checkScreen is read at tap time,
     * not when the listener is set, so paging changes the sounds without re-registering listeners.
     * For example, with checkScreen 1 a tap on view3 loads check_this_out.
     */
    fun setClickItem(view: View) {
        view.setOnClickListener {
            when(view.id) {
                R.id.view1 -> {
                    when(checkScreen) {
                        0 -> { //let_go
                            // Every branch repeats this replace step: the previous player is
                            // paused and released before the field is reassigned. Each tap
                            // therefore frees the earlier player, and a new sample cuts off the
                            // old one instead of overlapping it.
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            // MediaPlayer.create loads the raw resource and returns a player that
                            // is already prepared, so start can follow without a separate prepare
                            // call.
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.let_go)
                        }
                        1 -> { // one_two_three
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.one_two_three)
                        }
                        2 -> { //pump_up_the_valume
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.pump_up_the_valume)
                        }
                    }
                }
                R.id.view2 -> {
                    when(checkScreen) {
                        0 -> { //are_you_ready
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.are_you_ready)
                        }
                        1 -> { // in_the_mix
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.in_the_mix)
                        }
                        2 -> { //ah_yeah
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.ah_yeah)
                        }
                    }
                }
                R.id.view3 -> {
                    when(checkScreen) {
                        0 -> { //can_you_fell
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.can_you_fell)
                        }
                        1 -> { // check_this_out
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.check_this_out)
                        }
                        2 -> { //go
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.go)
                        }
                    }
                }
                R.id.view4 -> {
                    when(checkScreen) {
                        0 -> { //heh_heh
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.heh_heh)
                        }
                        1 -> { // dream
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.dream)
                        }
                        2 -> { //oh_my_god
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.oh_my_god)
                        }
                    }
                }
                R.id.view5 -> {
                    when(checkScreen) {
                        0 -> { //im_your_dj
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.im_your_dj)
                        }
                        1 -> { // here_we_go
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.here_we_go)
                        }
                        2 -> { //put_your_hand
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.put_your_hand)
                        }
                    }
                }
                // view6 only has entries for pages 0 and 1, matching updateView, which hides this
                // button on page 2.
                R.id.view6 -> {
                    when(checkScreen) {
                        0 -> { //i_know
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.i_know)
                        }
                        1 -> { // latino_dj
                            if (::mediaPlayer.isInitialized) {
                                mediaPlayer.pause() ; mediaPlayer.release() }
                            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.latino_dj)
                        }
                    }
                }
            }
            // Runs once per tap, after the when, and starts whichever player the matching branch
            // just assigned.
            mediaPlayer.start()
        }
    }

    /**
     * Frees the player when the fragment is destroyed, so playback does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The last player is stopped and released, whether still playing or finished.
        if (::mediaPlayer.isInitialized) {
            // Reached only if at least one sample was tapped. Reading the unset lateinit field
            // would throw UninitializedPropertyAccessException, hence the guard.
            stopMusic(mediaPlayer)
        }
    }
}
