/*
 * Shows a five-star rating prompt in which each star tap sets starCount and redraws the stars,
 * caption and face through setView, with rate0 as the zero state. The Vote button then branches on
 * starCount: no stars shows a toast, one to three closes the dialog and reports cancel, and four
 * or five stores the "rate" preference and reports rating without closing. init must be called
 * with a non-null listener before any button is tapped.
 */
package com.cynevex.beatmaker.sound.dialog

import android.app.Activity
import android.widget.Toast

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.DialogRateBinding
import com.cynevex.beatmaker.sound.ui.base.BaseDialog
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.SystemUtils
import com.cynevex.beatmaker.sound.utils.showSystemUI

/**
 * Star rating dialog. starCount holds the selected star count from 0 to 5, where 0 means nothing
 * is picked.
 */
class DialogRate(context: Activity) : BaseDialog<DialogRateBinding>(context, false) {

    override fun getContentView(): Int {
        return R.layout.dialog_rate
    }

    private lateinit var onPress: OnPress

    interface OnPress {
        fun cancel()
        fun rating()
        fun later()
        fun send(rate: Float)
    }

    fun init(onPress: OnPress?) {
        // A null listener throws NullPointerException here rather than at the first tap.
        this.onPress = onPress!!
    }

    override fun initView() {
    }

    /**
     * Written only by the star handlers and rate0, and read by Vote.
     */
    var starCount = 0
    override fun bindView() {
        showSystemUI(context, true)

        // Starts from the zero state before any handler is attached, so Vote first meets starCount
        // 0.
        rate0()

        // Closes and restores the system UI before reporting cancel to the listener.
        binding.btnCancal.setOnClickListener {
            dismiss()
            showSystemUI(context, true)
            onPress.cancel()
        }

        // Vote reads starCount at tap time, so it reflects the last star tap or reset.
        binding.btnVote.setOnClickListener {
            // Example: with starCount 0 a toast asks for a rating, and the dialog stays open with
            // nothing reported.
            if (starCount == 0) {
                Toast.makeText(context, context.getText(R.string.rate_us_0), Toast.LENGTH_SHORT)
                    .show()
            } else if (starCount == 1 || starCount == 2 || starCount==3) {
                dismiss()
                onPress.cancel()
            } else {
                // Only four or five stars reach this branch; the dialog stays open after rating is
                // called.
                SharedPreferenceUtils.getInstance(context).putBooleanValue("rate", true)
                onPress.rating()
            }
            // Runs after every branch, including the toast.
            showSystemUI(context, true)
        }

        // Tapping the star that is already selected resets to zero. Otherwise stars up to the
        // tapped one become ic_rate and the rest become ic_rate2. Example: with starCount = 3,
        // tapping star 3 gives 0 and tapping star 5 gives 5.
        binding.imvStar1.setOnClickListener {
            if (starCount == 1) {
                rate0()
            } else {
                binding.imvStar1.setImageResource(R.drawable.ic_rate)
                binding.imvStar2.setImageResource(R.drawable.ic_rate2)
                binding.imvStar3.setImageResource(R.drawable.ic_rate2)
                binding.imvStar4.setImageResource(R.drawable.ic_rate2)
                binding.imvStar5.setImageResource(R.drawable.ic_rate2)
                // Stars one to three share the one_start captions and stars four and five share
                // four_start, matching the Vote split at three; only the face index differs.
                setView(R.string.one_start_title, R.string.one_start, 1)
                starCount = 1
            }
        }
        binding.imvStar2.setOnClickListener {
            if (starCount == 2) {
                rate0()
            } else {
                binding.imvStar1.setImageResource(R.drawable.ic_rate)
                binding.imvStar2.setImageResource(R.drawable.ic_rate)
                binding.imvStar3.setImageResource(R.drawable.ic_rate2)
                binding.imvStar4.setImageResource(R.drawable.ic_rate2)
                binding.imvStar5.setImageResource(R.drawable.ic_rate2)
                setView(R.string.one_start_title, R.string.one_start, 2)
                starCount = 2
            }
        }
        binding.imvStar3.setOnClickListener {
            if (starCount == 3) {
                rate0()
            } else {
                binding.imvStar1.setImageResource(R.drawable.ic_rate)
                binding.imvStar2.setImageResource(R.drawable.ic_rate)
                binding.imvStar3.setImageResource(R.drawable.ic_rate)
                binding.imvStar4.setImageResource(R.drawable.ic_rate2)
                binding.imvStar5.setImageResource(R.drawable.ic_rate2)
                setView(R.string.one_start_title, R.string.one_start, 3)
                starCount = 3
            }
        }
        // Example: tapping star 4 while starCount is 2 fills stars one to four, shows the
        // four_start captions and face four, and sets starCount to 4.
        binding.imvStar4.setOnClickListener {
            if (starCount == 4) {
                rate0()
            } else {
                binding.imvStar1.setImageResource(R.drawable.ic_rate)
                binding.imvStar2.setImageResource(R.drawable.ic_rate)
                binding.imvStar3.setImageResource(R.drawable.ic_rate)
                binding.imvStar4.setImageResource(R.drawable.ic_rate)
                binding.imvStar5.setImageResource(R.drawable.ic_rate2)
                setView(R.string.four_start_title, R.string.four_start, 4)
                starCount = 4
            }
        }
        binding.imvStar5.setOnClickListener {
            if (starCount == 5) {
                rate0()
            } else {
                binding.imvStar1.setImageResource(R.drawable.ic_rate)
                binding.imvStar2.setImageResource(R.drawable.ic_rate)
                binding.imvStar3.setImageResource(R.drawable.ic_rate)
                binding.imvStar4.setImageResource(R.drawable.ic_rate)
                binding.imvStar5.setImageResource(R.drawable.ic_rate)
                setView(R.string.four_start_title, R.string.four_start, 5)
                starCount = 5
            }
        }

    }

    /**
     * tv1 and tv2 are string resource ids for the title and body captions, and img picks the face
     * drawable; callers pass the same number they store in starCount, so face and stars change
     * together.
     */
    fun setView(tv1: Int, tv2: Int, img: Int) {
        SystemUtils.setLocale(context)
        binding.tv1.text = context.resources.getString(tv1)
        binding.tv2.text = context.resources.getString(tv2)
        // Example: img 3 shows ic_rate_three, while a value outside 0 to 5 matches no branch and
        // leaves the previous face in place.
        when (img) {
            0 -> {
                binding.imvAvtRate.setImageResource(R.drawable.ic_rate_rero)
            }
            1 -> {
                binding.imvAvtRate.setImageResource(R.drawable.ic_rate_one)
            }
            2 -> {
                binding.imvAvtRate.setImageResource(R.drawable.ic_rate_two)
            }
            3 -> {
                binding.imvAvtRate.setImageResource(R.drawable.ic_rate_three)
            }
            4 -> {
                binding.imvAvtRate.setImageResource(R.drawable.ic_rate_four)
            }
            5 -> {
                binding.imvAvtRate.setImageResource(R.drawable.ic_rate_five)
            }
        }
    }

    /**
     * Clears every star, shows the zero-star text and face, and resets starCount to 0.
     */
    fun rate0(){
        binding.imvStar1.setImageResource(R.drawable.ic_rate2)
        binding.imvStar2.setImageResource(R.drawable.ic_rate2)
        binding.imvStar3.setImageResource(R.drawable.ic_rate2)
        binding.imvStar4.setImageResource(R.drawable.ic_rate2)
        binding.imvStar5.setImageResource(R.drawable.ic_rate2)
        setView(R.string.zero_star_title, R.string.zero_star, 0)
        starCount=0
    }
}
