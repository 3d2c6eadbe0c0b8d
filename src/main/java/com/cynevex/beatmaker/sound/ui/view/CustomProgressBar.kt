/*
 * Draws a ProgressBar with vertical marker lines laid over the normal bar at given fractions of
 * its width. setMarkerPoints turns each fraction into a pixel x position using the current width,
 * stores it and requests a redraw. onDraw first lets the base class draw, then strokes one
 * full-height line per stored position with the shared paint. Positions are kept in pixels, so
 * they stay where they were when the width changes until setMarkerPoints is called again.
 */
package com.cynevex.beatmaker.sound.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

class CustomProgressBar: ProgressBar {

    /**
     * Stroke for every marker line: the constructors set its width to 4 dp, and each size change
     * sets it to 1 dp.
     */
    private val linePaint = Paint()
    private val markerPoints = mutableListOf<Float>()

    constructor(context: Context) : super(context) {
        linePaint.color = Color.RED
        linePaint.strokeWidth =resources.displayMetrics.density*4  // Adjust the line width as per your requirement
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        linePaint.color = Color.RED
        linePaint.strokeWidth = resources.displayMetrics.density*4
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        linePaint.color = Color.RED
        linePaint.strokeWidth = resources.displayMetrics.density*4
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (markerPoint in markerPoints) {
            val x = markerPoint
            canvas?.drawLine(x, 0f, x, height.toFloat(), linePaint)
        }
    }

    /**
     * Points are fractions of the width, and -1 means skip that entry. Example: at width 400,
     * points [0.25, -1, 0.5] store x = 100 and x = 200. This needs a laid-out view, because at
     * width 0 every marker lands at x = 0.
     */
    fun setMarkerPoints(points: List<Float>) {
        markerPoints.clear()
        val width = width.toFloat()
        for (markerPoint in points) {
            if (markerPoint== -1f) continue
            markerPoints.add(markerPoint * width)
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        linePaint.run {
            strokeWidth = resources.displayMetrics.density
        }
    }
}
