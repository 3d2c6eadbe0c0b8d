/*
 * Runs a turntable-style disc for track 1: the disc image spins while the shared
 * ViewModelCyneVex's startMusic1 state says the track is playing, and dragging a finger around it
 * scrubs the activity's media1 player. The startMusic1 observer is the only place that sets check,
 * which the play button and touch handlers branch on. Each drag move becomes an angle step, and
 * animateDisk counts steps per direction before seeking 500 ms and playing a short sound effect
 * through the fragment's own mediaPlayer. rotateAnimation is lateinit and assigned in initView, so
 * starting it before initView runs throws.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.dia1

import android.content.ContentValues.TAG
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentDia1Binding
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex
import com.cynevex.beatmaker.sound.utils.formatDuration
import com.cynevex.beatmaker.sound.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.atan2
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class Dia1Fragment: Hilt_Dia1Fragment<FragmentDia1Binding, CyneVexActivity>() {
    /**
     * Set when the continuous spin starts, so onAnimationEnd can work out how far the disc had
     * turned.
     */
    var startTime: Long = 0
    /**
     * Holds the latest touch position, overwritten on every event and not only on ACTION_DOWN.
     */
    private var startX = 0.0
    private var startY = 0.0
    var seekPosition = 0
    /**
     * Half the disc view's width and height, which is the centre that finger angles are measured
     * around.
     */
    var width = 0.0
    var height = 0.0
    var angle = 0.0
    var prev_angle = 0.0
    /**
     * Finger angle from the previous touch event, in degrees from -180 to 180.
     */
    var rotation = 0.0
    val mViewModelHome: ViewModelCyneVex by viewModels({ requireActivity() })
    /**
     * Mirrors the last startMusic1 value seen by the observer: 1 for states 1 and 3 (spinning), 2
     * for paused and 0 for no track.
     */
    var check  =0
     /**
      * Steps in one direction since the last seek; each step the other way also takes one off this
      * count.
      */
     var countRevert = 0
     var countNext = 0
    var countXoetXoet = 0
    /**
     * Holds one sound effect player at a time; the old one is released before a new one is created
     * and again in onDestroy.
     */
    lateinit var mediaPlayer: MediaPlayer
    override fun getLayout(): Int = R.layout.fragment_dia1

    override fun initView() {
        // States 1 and 3 start the spin and 2 and 0 stop it, so the icon and check follow whatever
        // value the ViewModel posts.
        mViewModelHome.startMusic1.observe(this){
            when(it){
                1->{
                    binding.imvXoayDia1.startAnimation(rotateAnimation)
                    binding.imvPlayMusicDia1.setImageResource(R.drawable.ic_play_cynevex)
                    check = 1
                }
                3->{
                    binding.imvXoayDia1.startAnimation(rotateAnimation)
                    binding.imvPlayMusicDia1.setImageResource(R.drawable.ic_play_cynevex)
                    check = 1
                }
                2->{
                    binding.imvXoayDia1.clearAnimation()
                    binding.imvPlayMusicDia1.setImageResource(R.drawable.ic_pause_cynevex)
                    check = 2
                }
                0->{
                    binding.imvXoayDia1.clearAnimation()
                    binding.imvPlayMusicDia1.setImageResource(R.drawable.ic_pause_cynevex)
                    check = 0
                }


            }
        }
        rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        rotateAnimation.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                startTime = System.currentTimeMillis()
            }
            // When the spin ends, the view would snap back to its rotation property, so the
            // part-turn is kept. With a 2000 ms duration and 4500 ms elapsed, 4500 % 2000 = 500
            // ms, which is 90°. The first end sets this angle and later ends add to it.
            override fun onAnimationEnd(animation: Animation?) {
                val currentTime = System.currentTimeMillis()
                if(first){
                    binding.imvXoayDia1.rotation = ((currentTime - startTime) % rotateAnimation.duration) * 360f / rotateAnimation.duration
                    first = false
                }else{
                    binding.imvXoayDia1.rotation += ((currentTime - startTime) % rotateAnimation.duration) * 360f / rotateAnimation.duration
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    lateinit var rotateAnimation : Animation
    var first = true
    override fun setView() {
        binding.imvXoayDia1.setOnClickListener {
            binding.imvXoayDia1.clearAnimation()
        }
    }


    override fun setClick() {
        // Returning true from ACTION_DOWN keeps MOVE and UP events coming to this listener.
        binding.imvXoayDia1.setOnTouchListener{v, event ->
            startX = event.x.toDouble()
            startY = event.y.toDouble()
            width = v.width / 2.0
            height = v.height / 2.0
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops the continuous spin so drag frames alone set the disc's angle.
                    binding.imvXoayDia1.clearAnimation()
                    // Lưu vị trí bắt đầu của sự kiện chạm

                    rotation = Math.toDegrees(atan2(startX - width, height - startY))

                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Tính toán góc quay dựa trên vị trí chạm hiện tại và vị trí bắt đầu

                    prev_angle = rotation;
                    // atan2(dx, upward dy) measures clockwise from 12 o'clock: a touch right of
                    // centre gives 90°, and one left of centre gives -90°.
                    rotation = Math.toDegrees(atan2(startX - width, height- startY));
                    val isClockwise = prev_angle < rotation
                    animateDisk(prev_angle, rotation, isClockwise);
                    true
                }

                // The spin resumes only if a track is playing; a cancelled gesture falls to the
                // else branch and does not resume it.
                MotionEvent.ACTION_UP -> {
                    if(check == 1){
                        binding.imvXoayDia1.startAnimation(rotateAnimation)

                    }
                    true
                }
                else -> false
            }
        }

        // postValue sends the change through the observer, which updates the icon and check later
        // on the main thread.
        binding.imvPlayMusicDia1.setOnClickListener {
            when(check){
                1->{
                    mViewModelHome.startMusic1.postValue(2)

                }
                0->{
                    check = 0
                    showToast(requireContext(), R.string.error_select_music)
                }
                2->{
                    mViewModelHome.startMusic1.postValue(3)

                }
            }
        }
    }
    /**
     * Shows the drag with a zero-length RotateAnimation that keeps its end angle, then turns the
     * angle change into seeks and sound effects.
     */
    private fun animateDisk(originalAngle: Double, targetAngle: Double, isClockwise: Boolean) {
        val anim: Animation = RotateAnimation(
            originalAngle.toFloat(),
            targetAngle.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 0
        anim.isFillEnabled = true
        anim.fillAfter = true
        binding.imvXoayDia1.startAnimation(anim)
        // A falling angle means a counter-clockwise drag. More than three such steps in a row seek
        // track 1 back 500 ms. Resetting countRevert to 1 means each further seek needs three more
        // steps. The step is taken the short way round, so crossing +180/-180 keeps its direction.
        val step = (originalAngle - targetAngle + 540) % 360 - 180
        if (step > 0) {
            countRevert++;
            if (countNext > 0) countNext--;
            if (countRevert > 3) {
                if(check != 0){
                    // At position 1200 the track seeks to 700; at 300 it goes to 0. The seek
                    // happens only when check is not 0, but the sound, counter reset and time text
                    // still happen.
                    if ((activity as CyneVexActivity).media1.currentPosition > 500) {
                        seekPosition = (activity as CyneVexActivity).media1.currentPosition - 500
                        (activity as CyneVexActivity).media1.seekTo(seekPosition)
                        (activity as CyneVexActivity).binding.progressSong1.progress = seekPosition

                    }else{
                        (activity as CyneVexActivity). media1.seekTo(0)
                        seekPosition = 0
                        (activity as CyneVexActivity).binding.progressSong1.progress = seekPosition

                    }
                }
                // A new effect starts only when none exists or the last one has stopped, so quick
                // steps do not stack sounds.
                if (!::mediaPlayer.isInitialized || !mediaPlayer.isPlaying) {
                    if(::mediaPlayer.isInitialized){
                        mediaPlayer.release()
                    }

                    mediaPlayer = MediaPlayer.create(requireContext(), R.raw.xoay_dia)
                    mediaPlayer.start()
                }
                countXoetXoet = 0
                countRevert =1
                (activity as CyneVexActivity).binding.tvTimeSong1.text = formatDuration(seekPosition)
                Log.d(TAG, "animateDisk countRevert: ${ seekPosition}")
            }
        }
        // A rising angle is a clockwise drag, and more than three steps in a row seek forward 500
        // ms; resetting countNext to 1 works as it does for countRevert.
        if (step < 0) {
            if (countRevert > 0) countRevert--;
            countNext++;
            if (countNext > 3) {
                if(check != 0){
                    // With 500 ms or less left, the seek goes to the track's duration instead of
                    // past it.
                    if ((activity as CyneVexActivity). media1.duration - (activity as CyneVexActivity). media1.currentPosition > 500) {

                        seekPosition = (activity as CyneVexActivity).media1.currentPosition + 500
                        (activity as CyneVexActivity).media1.seekTo(seekPosition);
                        (activity as CyneVexActivity).binding.progressSong1.progress = seekPosition

                    }else{
                        (activity as CyneVexActivity). media1.seekTo((activity as CyneVexActivity). media1.duration)
                        seekPosition = (activity as CyneVexActivity).media1.duration
                        (activity as CyneVexActivity).binding.progressSong1.progress = (activity as CyneVexActivity). media1.duration

                    }
                }
                if (!::mediaPlayer.isInitialized || !mediaPlayer.isPlaying) {
                    if(::mediaPlayer.isInitialized){
                        mediaPlayer.release()
                    }
                    mediaPlayer = MediaPlayer.create(requireContext(), R.raw.xoay_dia)
                    mediaPlayer.start()
                }
                countXoetXoet = 0
                countNext =1
                (activity as CyneVexActivity).binding.tvTimeSong1.text = formatDuration(seekPosition)
                Log.d(TAG, "animateDisk countRevert: ${ seekPosition}")

            }
        }
        // Only counts while neither direction has reached 3. Setting countXoetXoet back to 2 makes
        // the next counted step play xoet_xoet again.
        if (countRevert < 3 && countNext < 3) countXoetXoet++;
        if (countXoetXoet > 3) {
            countXoetXoet = 2;
            if (!::mediaPlayer.isInitialized || !mediaPlayer.isPlaying) {
                    if(::mediaPlayer.isInitialized){
                        mediaPlayer.release()
                    }
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.xoet_xoet);
                mediaPlayer.start()
            }
        }
    }



    override fun onPause() {
        super.onPause()
        // Stops the spin while the fragment is not shown.
        binding.imvXoayDia1.clearAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restarts the spin for a track that was already playing, for example when the view is
        // rebuilt.
        if(check==1) binding.imvXoayDia1.startAnimation(rotateAnimation)
    }
}
