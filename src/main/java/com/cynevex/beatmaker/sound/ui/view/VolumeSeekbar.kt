/*
 * Adds no behavior to AppCompatSeekBar; the three constructors let it be created from code, from
 * layout XML, or from XML with a default style attribute.
 */
package com.cynevex.beatmaker.sound.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The deck volume and tempo bars of the mixer.
 */
class VolumeSeekbar : AppCompatSeekBar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    )
}
