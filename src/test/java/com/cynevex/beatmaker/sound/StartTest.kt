/*
 * Checks that the manifest's launcher entry is the splash and that, with no stored preferences,
 * the splash opens the language screen after 3 s of looper time and finishes.
 */
package com.cynevex.beatmaker.sound

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cynevex.beatmaker.sound.ui.language.LanguageActivity
import com.cynevex.beatmaker.sound.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherRoutesAFreshInstallToTheLanguageScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // No flags were written in this test, so the splash takes the first-run route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
