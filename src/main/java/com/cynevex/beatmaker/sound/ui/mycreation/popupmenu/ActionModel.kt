/*
 * Holds a title string resource id and an icon drawable resource id.
 */
package com.cynevex.beatmaker.sound.ui.mycreation.popupmenu

data class ActionModel(
    val title: Int,var icon: Int
)
