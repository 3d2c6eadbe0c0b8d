/*
 * Starts the activity that the manifest gives to the launcher, lets its timers run for five
 * seconds, then builds the screen it routed to from that intent and prints both class names.
 */
package com.cynevex.beatmaker.sound

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app in its host, as the launcher does, and prints the screen it routes to. Run by the
 * README's start command (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // !! fails at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        println("Launched: ${launcher.simpleName}")
        // Five seconds is longer than the 3 s the tests allow the splash, so the hand-off has
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<Activity>
        // Built from the routed intent so its extras reach the screen, as they would on a device.
        Robolectric.buildActivity(screen, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen in front: ${screen.simpleName}")
    }
}
