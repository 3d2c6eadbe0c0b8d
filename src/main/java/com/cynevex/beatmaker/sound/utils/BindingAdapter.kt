/*
 * Data binding adapters that set an image or a visibility from flags on a bound model, so a layout
 * binds a whole model through one attribute. Each adapter sets one of two values on every call, so
 * the view always reflects the model bound last.
 */
package com.cynevex.beatmaker.sound.utils

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.FileModel
import com.cynevex.beatmaker.sound.data.model.ItemMusicModel
import com.cynevex.beatmaker.sound.data.model.LanguageModel

@BindingAdapter("setBGCV")
fun AppCompatImageView.setBGCV(language: LanguageModel){
    if (language.active) setImageResource(R.drawable.bg_item_language)
    else setImageResource(R.drawable.bg_item_language_nope)
}

@BindingAdapter("setIconTickLanguage")
fun AppCompatImageView.setIconTickLanguage(language: LanguageModel){
    if (language.active) setImageResource(R.drawable.ic_tick_item_language)
    else setImageResource(R.drawable.ic_nope_tick_item_language)
}

@BindingAdapter("setBG")
fun AppCompatImageView.setBG(id: Int){
    setImageResource(id)
}

@BindingAdapter("setOpacity")
fun AppCompatImageView.setOpacity(data: ItemMusicModel){
    // checkTick chooses between the model's own two image resources, imv and imv2.
    if (data.checkTick) {
        setImageResource(data.imv)
    } else {
        setImageResource(data.imv2)
    }
}

@BindingAdapter("visibilityProgressBar")
fun ProgressBar.visibilityProgressBar(data: FileModel){
    // INVISIBLE keeps the bar's space in the layout, so nearby views do not shift when progress is
    // toggled.
    if (data.checkShowProgress) visibility = View.VISIBLE
    else visibility = View.INVISIBLE
}

@BindingAdapter("setImageMusic")
fun AppCompatImageView.setImageMusic(data: FileModel){
    if (data.check) setImageResource(R.drawable.ic_pause_play)
    else setImageResource(R.drawable.ic_pause)
}
