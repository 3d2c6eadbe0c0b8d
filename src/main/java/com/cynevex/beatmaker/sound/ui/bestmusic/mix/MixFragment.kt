/*
 * Shows five seek bars that set the playback volume of five tracks in the hosting
 * BestMusicActivity. Each bar's listener turns its position into a fraction and stores it in the
 * activity's matching volume field, then applies it to the matching media player. Bar positions
 * are kept in static fields of Const: onDestroyView writes them and onResume reads them back, so
 * the levels survive the view being rebuilt. Every handler casts the host to BestMusicActivity, so
 * this fragment must be attached to that activity.
 */
package com.cynevex.beatmaker.sound.ui.bestmusic.mix

import android.widget.SeekBar

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentMixBinding
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class MixFragment : Hilt_MixFragment<FragmentMixBinding, BestMusicActivity>() {
    @Inject
    lateinit var sharedPreferenceUtils: SharedPreferenceUtils
    override fun getLayout(): Int {
        return R.layout.fragment_mix
    }

    override fun onResume() {
        super.onResume()
        // Restores the saved levels each time the fragment resumes. If a listener is already
        // attached and a value differs from the bar's current one, setting progress also fires
        // onProgressChanged with fromUser false, which pushes that level to the activity.
        binding.sbBeat.progress = Const.valueBeat
        binding.sbBass.progress = Const.valueBass
        binding.sbPad.progress = Const.valuePad
        binding.sbLead.progress = Const.valueLead
        binding.sbArp.progress = Const.valueArp

    }

    override fun onDestroyView() {
        // Saves each bar's level into Const so that a later instance of this fragment restores it
        // in onResume, also when the tab is left through a transaction that keeps this instance
        // on the back stack (its view goes, onDestroy does not run).
        Const.valueBeat = binding.sbBeat.progress
        Const.valueBass = binding.sbBass.progress
        Const.valuePad = binding.sbPad.progress
        Const.valueLead = binding.sbLead.progress
        Const.valueArp = binding.sbArp.progress
        // The reads above run before super.onDestroyView, while the binding's views are still in
        // place.
        super.onDestroyView()
    }
    /**
     * Nothing is set up here: bar positions come from onResume and listeners from setClick.
     */
    override fun initView() {
    }

    override fun setClick() {
        binding.sbBeat.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                (activity as BestMusicActivity).volume1 = progress.toFloat()/binding.sbBeat.max
                // Passes the same value to the left and right channels, so only loudness changes
                // and the balance stays even.
                try {
                    (activity as BestMusicActivity).mediaPlayer1.setVolume((activity as BestMusicActivity).volume1, (activity as BestMusicActivity).volume1)
                }catch (e: Exception){}
            }

            // The volume is applied on every progress change while dragging, not when the drag
            // ends, so the start and stop callbacks have no work.
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        binding.sbBass.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Works like the Beat handler, using volume2 and mediaPlayer2.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                (activity as BestMusicActivity).volume2 = progress.toFloat()/binding.sbBeat.max
                try {
                    (activity as BestMusicActivity).mediaPlayer2.setVolume((activity as BestMusicActivity).volume2, (activity as BestMusicActivity).volume2)
                }catch (e: Exception){}

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        binding.sbPad.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                (activity as BestMusicActivity).volume3 = progress.toFloat()/binding.sbBeat.max
                try {
                    (activity as BestMusicActivity).mediaPlayer3.setVolume((activity as BestMusicActivity).volume3, (activity as BestMusicActivity).volume3)

                }catch (e: Exception){}
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        binding.sbLead.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                (activity as BestMusicActivity).volume4 = progress.toFloat()/binding.sbBeat.max
                try {
                    (activity as BestMusicActivity).mediaPlayer4.setVolume((activity as BestMusicActivity).volume4, (activity as BestMusicActivity).volume4)
                }catch (e: Exception){}
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        binding.sbArp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                (activity as BestMusicActivity).volume5 = progress.toFloat()/binding.sbBeat.max
                try {
                    (activity as BestMusicActivity).mediaPlayer5.setVolume((activity as BestMusicActivity).volume5, (activity as BestMusicActivity).volume5)
                }catch (e: Exception){}
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

    }

    override fun setView() {
    }
}
