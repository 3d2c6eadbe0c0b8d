/*
 * Makes a tap the debounce will accept: it runs one second of looper time, sleeps out the rest of
 * Const.clickInterval, clicks, and idles.
 */
package com.cynevex.beatmaker.sound

import android.os.Looper
import android.view.View
import com.cynevex.beatmaker.sound.utils.Const
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A tap after the user has looked at the screen for a moment: past the click interval, which the
 * app measures on the wall clock (System.currentTimeMillis), not the looper's clock.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // For example, an interval of 1000 with the last click 200 ms ago sleeps 800 ms.
    Thread.sleep(maxOf(0, Const.lastClickTime + Const.clickInterval - System.currentTimeMillis()))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
