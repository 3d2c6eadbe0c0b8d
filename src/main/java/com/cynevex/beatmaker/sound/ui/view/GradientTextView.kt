/*
 * A TextView whose text paint gets a linear gradient shader, built again from the current size on
 * every draw, before normal text drawing runs.
 */
package com.cynevex.beatmaker.sound.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        // The gradient runs almost straight down near the horizontal middle, from a fifth to three
        // fifths of the height, and CLAMP holds the end colours beyond that. Example: 200 by 100
        // goes from (98, 18) to (96, 60).
        paint.shader = LinearGradient(
            width / 2f - 2f,
            (height / 5f) - 2f,
            (width / 2f) - 4,
            (height / 5f) * 3f,
            intArrayOf(
                Color.parseColor("#842ED8"),
                Color.parseColor("#DB28A9")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        super.onDraw(canvas)
    }
}
