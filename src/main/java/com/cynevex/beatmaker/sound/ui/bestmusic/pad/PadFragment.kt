/*
 * Hosts a 3-column grid of sound pads and plays the sound of the pad that is tapped. The shared
 * Const.positionPad picks which of four lists (pluck, vocal, synth, drum kit) fills the grid and
 * the title. The arrow buttons and horizontal flings step this index with wrap-around and then
 * call putData. onCLickItem reads the same index to choose the list whose resource id it plays, so
 * the grid and the played sound stay in step. initView creates the adapter, which setView and
 * putData need.
 */
package com.cynevex.beatmaker.sound.ui.bestmusic.pad

import android.media.MediaPlayer
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentPadBinding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.base.BaseListener
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.startMusic
import com.cynevex.beatmaker.sound.utils.stopMusic
import kotlin.math.abs

class PadFragment : BaseFragment<FragmentPadBinding, BestMusicActivity>(),
    BaseListener.onClickItem<Int> {
    lateinit var adapter: PadAdapter
    lateinit var mediaPlayer: MediaPlayer
    override fun getLayout(): Int {
        return R.layout.fragment_pad
    }

    override fun initView() {
        adapter = PadAdapter(this)
    }

    override fun setView() {
        putData()
        binding.rcv.adapter = adapter
        // With no item animator, notifyDataSetChanged redraws rows without RecyclerView's change
        // animations, while the rows still play the adapter's own load animation.
        binding.rcv.itemAnimator = null
        val manager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.rcv.layoutManager = manager
    }

    override fun setClick() {
        binding.ctlMain.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning true keeps the whole touch stream coming to this layout, since the
            // detector needs the down event to recognise a fling.
            return@setOnTouchListener true
        }
        binding.imvNext.setOnClickListener {
            // Steps forward with wrap-around: from 3 the index becomes 4, which resets to 0.
            Const.positionPad += 1
            if (Const.positionPad == 4) Const.positionPad = 0
            putData()
        }
        binding.imvBack.setOnClickListener {
            // Steps back with wrap-around: from 0 the index becomes -1, which resets to 3.
            Const.positionPad -= 1
            if (Const.positionPad == -1) Const.positionPad = 3
            putData()
        }
    }


    // Horizontal swipes cycle through the four pad sets
    val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // A missing start event counts as x and y of 0. For example, a fling from x=400 to
                // x=300 gives diffX=-100, which is below -30, so the next set shows. Moves of 30
                // px or less, or mostly vertical ones, return false.
                val diffX = e2.x - (e1?.x ?: 0.0f)
                val diffY = e2.y - (e1?.y ?: 0.0f)
                return if (abs(diffX) > abs(diffY)) {
                    if (diffX < -30) {
                        Const.positionPad += 1
                        if (Const.positionPad == 4) Const.positionPad = 0
                        putData()
                        true
                    } else if (diffX > 30) {
                        Const.positionPad -= 1
                        if (Const.positionPad == -1) Const.positionPad = 3
                        putData()
                        true
                    } else {
                        false
                    }
                } else false
            }
        })

    override fun onCLickItem(pos: Int) {
        // Taps are ignored while the activity's checkSuccess is true.
        if ((activity as BestMusicActivity).checkSuccess) return
        // Only one player is kept: a playing one goes to stopMusic before the field is replaced.
        if (::mediaPlayer.isInitialized && mediaPlayer.isPlaying) stopMusic(mediaPlayer)
        when (Const.positionPad) {
            0 -> {
                // pos indexes the same list that putData gave the adapter for this positionPad, so
                // the sound matches the tapped pad.
                mediaPlayer = MediaPlayer.create(requireContext(), Const.dataPluck[pos].id)
                startMusic(mediaPlayer)
            }
            1 -> {
                mediaPlayer = MediaPlayer.create(requireContext(), Const.dataVocal[pos].id)
                startMusic(mediaPlayer)
            }
            2 -> {
                mediaPlayer = MediaPlayer.create(requireContext(), Const.dataSynth[pos].id)
                startMusic(mediaPlayer)
            }
            3 -> {
                mediaPlayer = MediaPlayer.create(requireContext(), Const.dataDrumKit[pos].id)
                startMusic(mediaPlayer)
            }
        }
    }

    /**
     * A positionPad value outside 0..3 leaves the grid and the title unchanged.
     */
    fun putData(){
        when (Const.positionPad) {
            0 -> {
                adapter.getData(Const.dataPluck)
                binding.tvTitle.setText(R.string.pluck)
            }
            1 ->{
                adapter.getData(Const.dataVocal)
                binding.tvTitle.setText(R.string.vocal)
            }
            2 ->{
                adapter.getData(Const.dataSynth)
                binding.tvTitle.setText(R.string.synth)
            }
            3 -> {
                adapter.getData(Const.dataDrumKit)
                binding.tvTitle.setText(R.string.drum_kit)
            }
        }
    }
}
