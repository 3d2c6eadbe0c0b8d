/*
 * Two generic single-method callbacks; onClickItem passes its value as pos.
 */
package com.cynevex.beatmaker.sound.ui.base

/**
 * Click callbacks that adapters hand back to their screen.
 */
interface BaseListener {
    interface onClickBG<T> {
        fun onClickBG(v: T)
    }

    interface onClickItem<T> {
        fun onCLickItem(pos: T)
    }
}
