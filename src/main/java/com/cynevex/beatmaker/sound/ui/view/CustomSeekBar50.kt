/*
 * Draws a SeekBar whose fill runs from the centre of the track to the thumb, so that 50 acts as
 * the neutral value. The base class draws the bar and thumb first, then onDraw paints a 6 px strip
 * near the vertical centre toward whichever side the progress lies.
 */
package com.cynevex.beatmaker.sound.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

class CustomSeekBar50 : AppCompatSeekBar {

    private val progressPaint = Paint()

    constructor(context: Context) : super(context) {
        progressPaint.color = Color.parseColor("#D20EE2")
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        progressPaint.color = Color.parseColor("#D20EE2")
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        progressPaint.color = Color.parseColor("#D20EE2")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val intrinsicWidth = thumb.intrinsicWidth
        val centerX = thumb.bounds.centerX().toFloat()
        // The strip spans top to top + 6, from 2 px above the vertical centre to 4 px below it.
        val top = (height / 2f) - 2

        // Fill between the middle of the bar and the thumb
        if (progress > 50) {
            val middle = width / 2f
            // Integer division by 4 stops the fill short of the thumb centre. Example: width 400,
            // thumb centre 300, thumb 40 wide fills 200 to 290.
            val thumbEdge = centerX - intrinsicWidth / 4
            // Nothing is drawn when the thumb overlaps the middle; at exactly 50 neither branch
            // runs.
            if (middle < thumbEdge)
                canvas.drawRect(middle, top, thumbEdge, top + 6, progressPaint)
        }
        if (progress < 50) {
            val middle = width / 2f
            // Below 50 the fill starts half a thumb width right of the thumb centre and runs to
            // the middle.
            val thumbEdge = centerX + intrinsicWidth / 2
            if (middle > thumbEdge)
                canvas.drawRect(thumbEdge, top, middle, top + 6, progressPaint)
        }
    }
}
