/*
 * A turntable screen spins a disc image while a track plays and lets the user drag the disc to
 * scrub through it. Play and pause state arrives through startMusic2, a LiveData on the
 * activity-scoped view model. Its observer starts or stops the spin and records the state in
 * check, which the touch handler and play button then read. Each drag move becomes an angle step
 * around the disc centre. animateDisk counts these steps per direction, and after enough of them
 * it seeks the activity's media2 player by 500 ms and plays a short effect sound.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.dia1

import android.content.ContentValues
import android.media.MediaPlayer
import android.media.MediaPlayer.create
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentDia1Binding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex
import com.cynevex.beatmaker.sound.utils.formatDuration
import com.cynevex.beatmaker.sound.utils.showToast
import kotlin.math.atan2

class Dia2Fragment : BaseFragment<FragmentDia1Binding, CyneVexActivity>() {
    lateinit var rotateAnimation: Animation
    /**
     * Scoped to the activity, so the startMusic2 state is shared with the activity rather than
     * kept per fragment.
     */
    val mViewModelHome: ViewModelCyneVex by viewModels({ requireActivity() })
    var startTime: Long = 0
    /**
     * Stays 0 until the first startMusic2 value arrives. As a fragment field it outlives the view,
     * which onViewCreated relies on.
     */
    var check =0;
    private var startX = 0.0
    private var startY = 0.0
    /**
     * These hold half the view's size, the disc centre, not its full width and height.
     */
    var width = 0.0
    var height = 0.0
    var rotation = 0.0
    var seekPosition :Int=0
    var prev_angle= 0.0
    var angle= 0.0

    /**
     * countRevert and countNext count recent steps in each direction. countXoetXoet counts steps
     * made while neither direction has built up.
     */
    var countXoetXoet=0
    var countRevert=0
    var countNext=0

    lateinit var mediaPlayer: MediaPlayer
    override fun getLayout(): Int = R.layout.fragment_dia1
    override fun initView() {
        // An enabled callback with an empty body consumes back presses while this view's lifecycle
        // is active, so back does nothing on this screen.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Values 1 and 3 both mean playing, since 3 is what the button posts to resume, and 2
        // means paused. Any other value leaves the icon, the spin and check as they were.
        mViewModelHome.startMusic2.observe(this, Observer { i ->
            if (i==1 || i==3) {
                binding.imvXoayDia1.startAnimation(rotateAnimation)
                binding.imvPlayMusicDia1.setImageResource(R.drawable.ic_play_cynevex)
                check=1;
            }else if(i==2){
                binding.imvXoayDia1.clearAnimation()
                binding.imvPlayMusicDia1.setImageResource(R.drawable.ic_pause_cynevex)
                check=2;
            }
        })

        rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                startTime = System.currentTimeMillis()
            }

            // Elapsed time modulo one cycle gives the angle where the spin stopped. With a 2000 ms
            // cycle and 2500 ms elapsed, (2500 % 2000) * 360 / 2000 = 90°. The still image is left
            // there instead of snapping back to 0, and later stops add onto it.
            override fun onAnimationEnd(animation: Animation) {
                val duration = System.currentTimeMillis() - startTime
                if (first) {
                    binding.imvXoayDia1.rotation =
                        (duration.toFloat() % rotateAnimation.duration.toFloat()) * 360f / rotateAnimation.duration.toFloat()
                    first = false
                } else {
                    binding.imvXoayDia1.rotation += (duration.toFloat() % rotateAnimation.duration.toFloat()) * 360f / rotateAnimation.duration.toFloat()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun setView() {
        binding.imvXoayDia1.setOnClickListener(View.OnClickListener {
            binding.imvXoayDia1.clearAnimation()
        })
    }

    var first: Boolean = true

    override fun setClick() {
        binding.imvXoayDia1.setOnTouchListener(OnTouchListener { view, event ->
            startX = event.x.toDouble()
            startY = event.y.toDouble()
            width = view.width.toDouble() / 2
            height = view.height.toDouble() / 2
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    binding.imvXoayDia1.clearAnimation()
                    // atan2(dx, -dy) measures clockwise from straight up in screen coordinates.
                    // The top edge gives 0°, the right edge 90°, the left edge -90° and the bottom
                    // ±180°.
                    this.rotation = Math.toDegrees(
                        atan2(
                            (this.startX - this.width),
                            (this.height - this.startY)
                        )
                    )
                }
                // The spin resumes on release only while the track is playing.
                MotionEvent.ACTION_UP -> {
                    if (check == 1) {
                        binding.imvXoayDia1.startAnimation(rotateAnimation)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // prev_angle is the angle from the previous event, so each MOVE yields exactly
                    // one step.
                    this.prev_angle = this.rotation
                    this.rotation = Math.toDegrees(
                        atan2(
                            (this.startX - this.width),
                            (this.height - this.startY)
                        )
                    )
                    animateDisk(this.prev_angle,this.rotation, this.prev_angle < this.rotation)

                }
                else -> return@OnTouchListener false
            }
            true
        })
        binding.imvPlayMusicDia1.setOnClickListener(View.OnClickListener {
            //check music: 0-de music, 1- music dang chay,2-music dang dung
            when(check){
                0 -> {
                    check=0;
                    showToast(requireContext(), R.string.error_select_music)
                }
                // Posting only requests the change. check and the icon update when the observer
                // receives the value.
                1 -> mViewModelHome.startMusic2.postValue(2)
                2 -> mViewModelHome.startMusic2.postValue(3)
            }
        })
    }

    private fun animateDisk(prevAngle: Double, angle: Double, clockwise: Boolean) {
        // A zero-length animation with fillAfter snaps the image to the new angle and holds it
        // there, so the disc follows the finger.
        val rotateAnimation =
            RotateAnimation(prevAngle.toFloat(), angle.toFloat(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 0
        rotateAnimation.isFillEnabled = true
        rotateAnimation.fillAfter = true
        binding.imvXoayDia1.startAnimation(rotateAnimation)
        // A falling angle is a counterclockwise step, which scrubs backward. The opposite counter
        // is worn down so a quick reversal does not seek the other way. The step is taken the short
        // way round, so crossing the bottom of the disc (+180 to -180) keeps its direction.
        val step = (prevAngle - angle + 540) % 360 - 180
        if(step>0){
            countRevert++

            if(countNext>0){
                countNext=countNext-1
            }
            // The seek fires on the fourth net backward step, and countRevert then resets to 1.
            // Holding the direction therefore seeks every three further steps: 1, 2, 3, 4 seek,
            // then 1, 2, 3, 4 seek again.
            if(countRevert>3){
                if(check != 0) {
                    // Rewinds 500 ms, clamped at 0, so a position of 300 seeks to 0. The seek
                    // needs a nonzero check, but the effect sound below plays either way.
                    if ((activity as CyneVexActivity).media2.currentPosition > 500) {
                        seekPosition = (activity as CyneVexActivity).media2.currentPosition - 500
                        (activity as CyneVexActivity).media2.seekTo(seekPosition)
                        (activity as CyneVexActivity).binding.progressSong2.progress = seekPosition
                    } else {
                        (activity as CyneVexActivity).media2.seekTo(0)
                        seekPosition = 0
                        (activity as CyneVexActivity).binding.progressSong2.progress = 0
                    }
                }
                // A new effect player is created only when none is playing, and the old one is
                // released first. At most one effect sound plays at a time, so rapid seeks do not
                // stack sounds.
                if (!this::mediaPlayer.isInitialized || !mediaPlayer.isPlaying) {
                    if(this::mediaPlayer.isInitialized)mediaPlayer.release()
                    mediaPlayer = create(requireContext(), R.raw.xoay_dia)
                    mediaPlayer.start()
                }
                countXoetXoet=0;
                countRevert=1;
                (activity as CyneVexActivity).binding.tvTimeSong2.text = formatDuration(seekPosition)
                Log.d(
                    ContentValues.TAG,
                    "animateDisk countRevert: $countRevert" + "        " + "$countNext" + "        " + "$countXoetXoet"
                )
            }
        }
        if(step<0){
            if(countRevert>0){
                countRevert=countRevert-1
            }
            countNext++
            if(countNext>3){
                if(check != 0) {
                    // This mirrors the rewind branch: it advances 500 ms unless less than 500 ms
                    // remain, in which case it clamps to the duration.
                    if (((activity as CyneVexActivity).media2.duration - (activity as CyneVexActivity).media2.currentPosition) > 500) {
                        seekPosition = (activity as CyneVexActivity).media2.currentPosition + 500
                        (activity as CyneVexActivity).media2.seekTo(seekPosition)
                        (activity as CyneVexActivity).binding.progressSong2.progress = seekPosition
                    } else {
                        (activity as CyneVexActivity).media2.seekTo((activity as CyneVexActivity).media2.duration)
                        seekPosition = (activity as CyneVexActivity).media2.duration
                        (activity as CyneVexActivity).binding.progressSong2.progress = (activity as CyneVexActivity).media2.duration
                    }
                }
                if (!this::mediaPlayer.isInitialized || !mediaPlayer.isPlaying) {
                    if(this::mediaPlayer.isInitialized)mediaPlayer.release()
                    mediaPlayer = create(requireContext(), R.raw.xoay_dia)
                    mediaPlayer.start()
                }
                countXoetXoet=0;
                countNext=1;
                (activity as CyneVexActivity).binding.tvTimeSong2.text = formatDuration(seekPosition)
                Log.d(
                    ContentValues.TAG,
                    "animateDisk countNext: $countRevert" + "        " + "$countNext" + "        " + "$countXoetXoet"
                )
            }
        }
        // This counter grows while neither direction has reached 3, for example when the drag
        // keeps reversing. The fourth such step plays xoet_xoet and resets the counter to 2, so
        // two more such steps can trigger it again once the previous sound has ended.
        if (countRevert<3 && countNext<3){
            countXoetXoet++
        }
        if(countXoetXoet>3){
            countXoetXoet=2;
            if (!this::mediaPlayer.isInitialized || !mediaPlayer.isPlaying) {
                if(this::mediaPlayer.isInitialized)mediaPlayer.release()
                mediaPlayer = create(requireContext(), R.raw.xoet_xoet)
                mediaPlayer.start()
                Log.d(
                    ContentValues.TAG,
                    "animateDisk countXoetXoet: $countRevert" + "        " + "$countNext" + "        " + "$countXoetXoet"
                )
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Stops the spin when the screen is left, and onViewCreated restarts it from check.
        binding.imvXoayDia1.clearAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last effect player. This happens only on destroy, not on pause.
        if (this::mediaPlayer.isInitialized) mediaPlayer.release()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because check survives view recreation, a new view picks up the spin again if the track
        // is still playing.
        if(check == 1){
            binding.imvXoayDia1.startAnimation(rotateAnimation)
        }
    }
}
