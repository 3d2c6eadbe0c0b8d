/*
 * A SeekBar turned upright, which measures with width and height swapped, draws on a rotated
 * canvas and sets its own progress from touch height. onMeasure and onSizeChanged pass swapped
 * sizes to the base class, so it lays out a horizontal bar whose length is this view's height.
 * onDraw rotates and shifts the canvas so that bar reads bottom to top, painting the centre fill
 * before the base bar and thumb. onTouchEvent writes progress directly and then replays the size
 * through the swap so the thumb follows.
 */
package com.cynevex.beatmaker.sound.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class CustomSeekBarVertical50 : AppCompatSeekBar {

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

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        // The base class receives the height as its width, so its track and thumb bounds span the
        // view's height.
        super.onSizeChanged(h, w, oh, ow)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measuring with the specs swapped and reporting the result swapped back makes a bar that
        // measures 400 by 40 take a 40 by 400 area.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    /**
     * The centre fill is drawn after the canvas is rotated, in the coordinates of the horizontal
     * bar that the thumb is placed in: its length is this view's height, its thickness the width.
     */
    override fun onDraw(canvas: Canvas) {
        val intrinsicWidth = thumb.intrinsicWidth
        val centerX = thumb.bounds.centerX().toFloat()
        // The rotated bar's thickness is this view's width, so the strip is centred on width, not
        // height.
        val top = (width / 2f) - 2

        canvas.rotate(-90f)
        // Rotating by -90 and then shifting by -height maps bar x = 0 to the bottom of the view
        // and x = height to the top.
        canvas.translate(-height.toFloat(), 0f)

        // Fill between the middle of the bar and the thumb
        if (progress > 50) {
            val middle = height / 2f
            val thumbEdge = centerX - intrinsicWidth / 4
            if (middle < thumbEdge)
            canvas.drawRect(middle, top, thumbEdge, top + 6, progressPaint)
        }
        if (progress < 50) {
            val middle = height / 2f
            val thumbEdge = centerX + intrinsicWidth / 2
            if (middle > thumbEdge)
            canvas.drawRect(thumbEdge, top, middle, top + 6, progressPaint)
        }
        // Drawn last, the base bar and thumb sit on top of the fill.
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Touch y maps linearly to progress, with the top at max and the bottom at 0.
                // Example: max 100, height 400, y = 100 gives 100 - 25 = 75.
                progress = max - ((max * event.y) / height).toInt()
                // Replaying the current size through the swap makes the base class place the thumb
                // again for the new progress.
                onSizeChanged(width, height, 0, 0)
            }
        }
        // Every touch is consumed while enabled, including actions the when does not handle.
        return true
    }
}
