/*
 * Robolectric tests that drive the onboarding screens one step at a time and check where each
 * screen routes next. Each test builds a real activity, taps its views through the shared tap
 * helper, and then reads the shadow's nextStartedActivity to see the intent it started. Screens
 * leave their state in the SharedPreferenceUtils store, and the test reads that store back.
 * Robolectric gives every test a fresh application, but static fields such as Const.lastClickTime
 * outlive it, so @Before zeroes that stamp before any tap.
 */
package com.cynevex.beatmaker.sound

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cynevex.beatmaker.sound.ui.language.LanguageActivity
import com.cynevex.beatmaker.sound.ui.permision.PermisionActivity
import com.cynevex.beatmaker.sound.ui.splash.SplashActivity
import com.cynevex.beatmaker.sound.ui.tutorial.TutorialActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Splash → Language → Tutorial → Permission → Main, as a new user goes through them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Fetched from the same application context the screens run in, so flags written here are the
     * ones the splash reads, and values the screens save can be asserted.
     */
    private val prefs = SharedPreferenceUtils.getInstance(app)

    /** The click stamp lives in memory only: each test starts as a new process would. */
    @Before
    fun newProcess() {
        // With the stamp at 0, the first tap's wait is max(0, 0 + interval - now), which is 0, so
        // it does not sleep.
        Const.lastClickTime = 0
    }

    /**
     * Advances the paused main looper's clock and runs every task that falls due, so delayed posts
     * fire without real waiting.
     */
    private fun pause(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun laterStartsGoFromSplashToTheTutorial() {
        // Both flags set stand for a returning user; even then the splash is expected to open the
        // tutorial.
        prefs.putBooleanValue("first", true)
        prefs.putBooleanValue(Const.CHECKTUTORIAL, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        pause(3000)
        // nextStartedActivity removes the intent it returns; the !! fails the test if no screen
        // was started.
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun doneSavesTheChosenLanguageOpensTheTutorialInThatLanguage() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // setup() has already run onCreate through onResume, and by then the screen has stored
        // English before any choice.
        assertEquals("en", prefs.getStringValue("language"))
        // Assumes the list shows Const.listLanguage in order. A missing "fr" gives -1, no view
        // holder, and a failure at !!.
        val french = Const.listLanguage.indexOfFirst { it.code == "fr" }
        tap(language.binding.rclLanguage.findViewHolderForAdapterPosition(french)!!.itemView)
        tap(language.binding.imvDone)

        assertEquals("fr", prefs.getStringValue("language"))
        assertTrue(prefs.getBooleanValue("first"))
        val next = shadowOf(language).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        assertTrue(language.isFinishing)
        // Built from the language screen's own intent, so its extras arrive; the locale check
        // shows the tutorial applied the saved choice.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get()
        assertEquals("fr", tutorial.resources.configuration.locales[0].language)
    }

    @Test
    fun aSecondTapOnDoneWithinTheClickIntervalIsIgnored() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        tap(language.binding.imvDone)
        // Skips tap's wait, so this click lands inside the click interval and the debounce drops
        // it.
        language.binding.imvDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TutorialActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
        // The first read took the only intent, so null here proves the second click started
        // nothing.
        assertNull(shadowOf(language).nextStartedActivity)
    }

    @Test
    fun nextPagesThroughTheTutorialToThePermissionScreenOnlyTheFirstTime() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Pages run 0 to 2: each Next moves one page, and only the tap on the last page leaves the
        // screen.
        for (page in 1..2) {
            tap(tutorial.binding.btnNext)
            assertEquals(page, tutorial.binding.viewPager.currentItem)
        }
        assertNull(shadowOf(tutorial).nextStartedActivity)
        tap(tutorial.binding.btnNext)
        assertEquals(PermisionActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBooleanValue(Const.CHECKTUTORIAL))

        // The flag saved above is still set in this test, so the same three taps now go to
        // MainActivity.
        val again = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        repeat(3) { tap(again.binding.btnNext) }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedPermissionsSecondTapShowsTheDialogToTheAppSettings() {
        val screen = Robolectric.buildActivity(PermisionActivity::class.java).setup().get()
        // The first tap only requests the microphone, and Robolectric leaves it ungranted.
        tap(screen.binding.swiVibrate3)
        assertArrayEquals(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            shadowOf(screen).lastRequestedPermission.requestedPermissions
        )
        // The permission is still refused, so this tap shows the explanation dialog instead of a
        // second request.
        tap(screen.binding.swiVibrate3)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.content_dialog_record), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun continueOpensTheMainScreen() {
        val screen = Robolectric.buildActivity(PermisionActivity::class.java).setup().get()
        tap(screen.binding.btnContinu)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Continue also stores the PERMISON flag before it finishes.
        assertTrue(prefs.getBooleanValue(Const.PERMISON))
        assertTrue(screen.isFinishing)
    }
}
