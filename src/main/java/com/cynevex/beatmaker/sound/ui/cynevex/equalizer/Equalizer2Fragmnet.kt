package com.cynevex.beatmaker.sound.ui.cynevex.equalizer

import android.widget.SeekBar

import androidx.activity.OnBackPressedCallback

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentEqualizer1Binding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity

/**
 * Shares fragment_equalizer1 and its binding; values are stored on CyneVexActivity in the fields
 * ending in 2 and applied to equalizer2.
 */
class Equalizer2Fragmnet : BaseFragment<FragmentEqualizer1Binding, CyneVexActivity>(),
    SeekBar.OnSeekBarChangeListener {

    override fun getLayout(): Int {
        return R.layout.fragment_equalizer1
    }

    override fun setView() {

    }


    override fun setClick() {

    }

    override fun initView() {
        // Enabled from the start and tied to viewLifecycleOwner, so it is removed when this view
        // is destroyed.
        val callback = object : OnBackPressedCallback(true) { // true means enabled
            override fun handleOnBackPressed() {
                // Back presses are swallowed while this fragment is shown
            }
        }

        // Add the callback to the OnBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        (activity as CyneVexActivity).onClick2 = {
            // Progress 50 is the centre: (50 - 50) * 30 = 0, which gives a level of 0 and a
            // "+0.0 dB" label.
            binding.sbLow.progress = 50
            binding.sbHigh.progress = 50
            binding.sbMid.progress = 50
            binding.sbGain.progress = 50
        }
        binding.sbLow.setOnSeekBarChangeListener(this@Equalizer2Fragmnet)
        binding.sbHigh.setOnSeekBarChangeListener(this@Equalizer2Fragmnet)
        binding.sbMid.setOnSeekBarChangeListener(this@Equalizer2Fragmnet)
        binding.sbGain.setOnSeekBarChangeListener(this@Equalizer2Fragmnet)

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only after the reset, so the reset runs once per request.
        if ((activity as CyneVexActivity).checkReset2) {
            binding.sbLow.progress = 50
            binding.sbHigh.progress = 50
            binding.sbMid.progress = 50
            binding.sbGain.progress = 50
            (activity as CyneVexActivity).checkReset2 = false
        }
    }

    /**
     * Runs for code-driven progress changes too (fromUser is not checked), so the resets in
     * initView and onResume also rewrite the labels, push levels to equalizer2 and set the reset
     * icon.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        (activity as CyneVexActivity).binding.imvReset2.setImageResource(R.drawable.ic_reset_true)
        // Perform actions based on the current progress value
        if (seekBar!!.id == R.id.sbLow) {
            // The seek bar with ID sbLow has changed, take action accordingly
            (activity as CyneVexActivity).low2 = ((progress - 50) * 30).toShort()
            // Levels are in millibels and labels in dB (a hundredth). A negative value already
            // carries its "-", so "+" is added only for zero and above, e.g. progress 40 gives
            // -300 mB, "-3.0 dB", and progress 60 gives "+3.0 dB".
            if ((activity as CyneVexActivity).low2 < 0) {
                binding.tvLow.text = ((activity as CyneVexActivity).low2 / 100f).toString() + " dB"
            } else {
                binding.tvLow.text = "+" + (activity as CyneVexActivity).low2 / 100f + " dB"
            }
            // Each slider writes one fixed band index: low 0, mid 1, high 2, gain 3. A band is set
            // only if its index is below bands2, so with bands2 of 3 or fewer the gain value is
            // stored but not applied.
            if ((activity as CyneVexActivity).bands2 > 0) {
                for (i in 0 until (activity as CyneVexActivity).bands2) {
                    if (i == 0) (activity as CyneVexActivity).equalizer2!!.setBandLevel(
                        i.toShort(),
                        (activity as CyneVexActivity).low2
                    )
                }
            }
        } else if (seekBar.id == R.id.sbHigh) {
            // The seek bar with ID sbHigh has changed, take action accordingly
            (activity as CyneVexActivity).high2 = ((progress - 50) * 30).toShort()
            if ((activity as CyneVexActivity).high2 < 0) {
                binding.tvHigh.text = ((activity as CyneVexActivity).high2 / 100f).toString() + " dB"
            } else {
                binding.tvHigh.text = "+" + (activity as CyneVexActivity).high2 / 100f + " dB"
            }
            if ((activity as CyneVexActivity).bands2 > 0) {
                for (i in 0 until (activity as CyneVexActivity).bands2) {
                    if (i == 2) (activity as CyneVexActivity).equalizer2!!.setBandLevel(
                        i.toShort(),
                        (activity as CyneVexActivity).high2
                    )
                }
            }
        } else if (seekBar.id == R.id.sbGain) {
            // The seek bar with ID sbGain has changed, take action accordingly
            (activity as CyneVexActivity).gain2 = ((progress - 50) * 30).toShort()
            if ((activity as CyneVexActivity).gain2 < 0) {
                binding.tvGain.text = ((activity as CyneVexActivity).gain2 / 100f).toString() + " dB"
            } else {
                binding.tvGain.text = "+" + (activity as CyneVexActivity).gain2 / 100f + " dB"
            }
            if ((activity as CyneVexActivity).bands2 > 0) {
                for (i in 0 until (activity as CyneVexActivity).bands2) {
                    if (i == 3) (activity as CyneVexActivity).equalizer2!!.setBandLevel(
                        i.toShort(),
                        (activity as CyneVexActivity).gain2
                    )
                }
            }
        } else if (seekBar.id == R.id.sbMid) {
            // The seek bar with ID sbMid has changed, take action accordingly
            (activity as CyneVexActivity).mid2 = ((progress - 50) * 30).toShort()
            if ((activity as CyneVexActivity).mid2 < 0) {
                binding.tvMid.text = ((activity as CyneVexActivity).mid2 / 100f).toString() + " dB"
            } else {
                binding.tvMid.text = "+" + (activity as CyneVexActivity).mid2 / 100f + " dB"
            }
            if ((activity as CyneVexActivity).bands2 > 0) {
                for (i in 0 until (activity as CyneVexActivity).bands2) {
                    if (i == 1) (activity as CyneVexActivity).equalizer2!!.setBandLevel(
                        i.toShort(),
                        (activity as CyneVexActivity).mid2
                    )
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }


}
