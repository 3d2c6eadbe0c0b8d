/*
 * Drives four seek bars that set levels on the hosting CyneVexActivity's equalizer1, and mirrors
 * each level into that activity's low1, mid1, high1 and gain1 fields. Every progress change, from
 * the user or from code, goes through onProgressChanged. That method converts the progress to a
 * level, updates the dB label and applies the level to one fixed band index. Resets come from the
 * activity's onClick1 callback or from the checkReset1 flag read in onResume, and both put every
 * bar back at 50.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.equalizer

import android.widget.SeekBar
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.FragmentEqualizer1Binding
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity

class Equalizer1Fragmnet : BaseFragment<FragmentEqualizer1Binding, CyneVexActivity>(), SeekBar.OnSeekBarChangeListener {
    override fun getLayout(): Int {
       return R.layout.fragment_equalizer1
    }

    /**
     * The reset lambda uses this fragment's binding. Setting a bar to 50 fires onProgressChanged
     * when its value changes, which also pushes level 0 to its band.
     */
    override fun initView() {

        (activity as CyneVexActivity).onClick1 = {
            binding.sbLow.progress = 50
            binding.sbHigh.progress = 50
            binding.sbMid.progress = 50
            binding.sbGain.progress = 50
        }

        // One listener serves all four bars, and onProgressChanged tells them apart by view id.
        binding.sbLow.setOnSeekBarChangeListener(this)

        binding.sbHigh.setOnSeekBarChangeListener(this)
        binding.sbMid.setOnSeekBarChangeListener(this)
        binding.sbGain.setOnSeekBarChangeListener(this)

    }

    override fun setView() {

    }

    override fun setClick() {

    }

    override fun onResume() {
        super.onResume()
        with(binding){


            // The flag is cleared once it is handled, so a later resume does not reset the bars
            // again.
            if(((activity as CyneVexActivity).checkReset1)) {
                binding.sbLow.progress = 50
                binding.sbHigh.progress = 50
                binding.sbMid.progress = 50
                binding.sbGain.progress = 50
                (activity as CyneVexActivity).checkReset1 = false
            }
        }
    }

    /**
     * fromUser is ignored, so resets set from code reach the equalizer just as drags do.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        (activity as CyneVexActivity).binding.imvReset1.setImageResource(R.drawable.ic_reset_true)
        when (seekBar.id) {
            R.id.sbLow -> {
                (activity as CyneVexActivity).low1 = ((progress - 50) * 30).toShort()
                if ((activity as CyneVexActivity).low1 < 0) {
                    binding.tvLow.text = "${(activity as CyneVexActivity).low1 / 100f} dB"
                } else {
                    binding.tvLow.text = "+${(activity as CyneVexActivity).low1 / 100f} dB"

                }

                // The loop acts only when i equals this bar's fixed band index, 0 here, so a band
                // is set only if bands1 is larger than its index. With bands1 = 0, nothing is
                // applied.
                if ((activity as CyneVexActivity).bands1 > 0) {
                    for (i in 0..with((activity as CyneVexActivity)){bands1-1}) {

                        if (i == 0) {
                            (activity as CyneVexActivity).equalizer1!!.setBandLevel(i.toShort(), (activity as CyneVexActivity).low1)
                        }
                    }
                }
            }
            R.id.sbHigh -> {
                (activity as CyneVexActivity).high1 = ((progress - 50) * 30).toShort()
                if ((activity as CyneVexActivity).high1 < 0) {
                    binding.tvHigh.text = "${(activity as CyneVexActivity).high1 / 100f} dB"
                } else {
                    binding.tvHigh.text = "+${(activity as CyneVexActivity).high1 / 100f} dB"
                }

                if ((activity as CyneVexActivity).bands1 > 0) {
                    for (i in 0..with((activity as CyneVexActivity)){bands1-1}) {
                        // High always goes to band 2, so it is skipped when bands1 is 2 or less.
                        if (i == 2) {
                            (activity as CyneVexActivity).equalizer1!!.setBandLevel(i.toShort(), (activity as CyneVexActivity).high1)
                        }
                    }
                }
            }
            R.id.sbGain -> {
                (activity as CyneVexActivity).gain1 = ((progress - 50) * 30).toShort()
                if ((activity as CyneVexActivity).gain1 < 0) {
                    binding.tvGain.text = "${(activity as CyneVexActivity).gain1 / 100f} dB"
                } else {
                    binding.tvGain.text = "+${(activity as CyneVexActivity).gain1 / 100f} dB"
                }

                if ((activity as CyneVexActivity).bands1 > 0) {
                    for (i in 0..with((activity as CyneVexActivity)){bands1-1}) {
                        // Gain goes to band 3, the highest index used. With bands1 = 3, this bar
                        // changes only its label and the stored gain1.
                        if (i == 3) {
                            (activity as CyneVexActivity).equalizer1!!.setBandLevel(i.toShort(), (activity as CyneVexActivity).gain1)
                        }
                    }
                }
            }
            R.id.sbMid -> {
                (activity as CyneVexActivity).mid1 = ((progress - 50) * 30).toShort()
                if ((activity as CyneVexActivity).mid1 < 0) {
                    binding.tvMid.text = "${(activity as CyneVexActivity).mid1 / 100f} dB"
                } else {
                    binding.tvMid.text = "+${(activity as CyneVexActivity).mid1 / 100f} dB"
                }

                if ((activity as CyneVexActivity).bands1 > 0) {
                    for (i in 0..with((activity as CyneVexActivity)){bands1-1}) {
                        // Mid goes to band 1, so it needs bands1 of at least 2.
                        if (i == 1) {
                            (activity as CyneVexActivity).equalizer1!!.setBandLevel(i.toShort(), (activity as CyneVexActivity).mid1)
                        }
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
