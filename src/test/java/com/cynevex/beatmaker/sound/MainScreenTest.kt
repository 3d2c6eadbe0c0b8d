/*
 * Drives MainActivity under Robolectric and checks what each tap starts or saves. Home tiles start
 * their screens; Settings rows open the language screen, the rating dialog, a share chooser and
 * the policy page; back presses alternate between offering the rating and leaving. Started screens
 * are read from the shadow's queue of started intents, and ratings and counters from the shared
 * preferences. Every Settings test enters through settings(), which also checks that navigation
 * reached the settings destination.
 */
package com.cynevex.beatmaker.sound

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.cynevex.beatmaker.sound.dialog.DialogRate
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.language.LanguageActivity
import com.cynevex.beatmaker.sound.ui.mycreation.MyCreationActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen's Home tiles, its Settings rows and leaving it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * prefs wraps the same application context the activities use, so values they save can be read
     * back here.
     */
    private val prefs = SharedPreferenceUtils.getInstance(app)

    /** The click stamp lives in memory only: each test starts as a new process would. */
    @Before
    fun newProcess() {
        Const.lastClickTime = 0
    }

    /**
     * Builds and resumes a new MainActivity, opens Settings, and fails at once unless the nav
     * host's current destination is settingFragmnet, so every caller starts from that screen.
     */
    private fun settings(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.imvSetting))
        assertEquals(R.id.settingFragmnet, (main.supportFragmentManager.fragments[0] as NavHostFragment).navController.currentDestination!!.id)
        return main
    }

    private fun rateDialog() = ShadowDialog.getLatestDialog() as DialogRate

    @Test
    fun eachHomeTileOpensItsScreenAfterTheInterstitial() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((tile, screen) in listOf(
            R.id.llCyneVex to CyneVexActivity::class.java,
            R.id.llBeatMusic to BestMusicActivity::class.java,
            R.id.llMyCreation to MyCreationActivity::class.java
        )) {
            tap(main.findViewById(tile))
            // nextStartedActivity removes the intent it returns, so each pass reads only the
            // screen its own tap started.
            val next = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // With FLAG_ACTIVITY_REORDER_TO_FRONT, an instance already in the task is brought
            // forward rather than stacked again.
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        }
    }

    @Test
    fun settingsLanguageOpensTheLanguageScreenWhoseDoneRestartsTheMainScreen() {
        prefs.putBooleanValue("first", true)
        val main = settings()
        tap(main.findViewById(R.id.tvLanguage))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        tap(language.binding.imvDone)
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK means the restart drops the task's existing activities, so the main screen
        // comes back as a fresh start.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun rateWithNoStarAsksForOneAndFiveStarsSaveTheRating() {
        val main = settings()
        tap(main.findViewById(R.id.tvRate))
        val dialog = rateDialog()
        dialog.binding.btnVote.performClick()
        assertEquals(app.getString(R.string.rate_us_0), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.binding.imvStar5.performClick()
        dialog.binding.btnVote.performClick()
        // Five seconds of looper time let any delayed work after the five-star vote run before the
        // saved flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(prefs.getBooleanValue("rate"))
        // The host has no Play Store: the review request fails, the row stays and the app goes on.
        assertFalse(main.isFinishing)
        tap(main.findViewById(R.id.tvRate))
        assertEquals(app.getString(R.string.rate_us_ed), ShadowToast.getTextOfLatestToast())

        // A new settings screen reads the saved flag, so the rate row stays hidden from then on.
        assertEquals(View.GONE, settings().findViewById<View>(R.id.tvRate).visibility)
    }

    @Test
    fun shareOpensAChooserWithTheStoreLink() {
        val main = settings()
        tap(main.findViewById(R.id.tvShare))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent in EXTRA_INTENT, so the type and text are read from
        // that inner intent.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        assertEquals(
            "http://play.google.com/store/apps/details?id=${app.packageName}",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun policyOpensThePolicyPage() {
        val main = settings()
        tap(main.findViewById(R.id.tvPolicy))
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://privacy-policy.example/", page.dataString)
    }

    @Test
    fun backOnHomeOffersTheRatingOnOddCountsAndLeavesOnEvenOnes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressedDispatcher.onBackPressed()
        // The idle runs what the back press posted to the main looper before the counter and the
        // dialog are read.
        shadowOf(Looper.getMainLooper()).idle()
        // After one back press, rate2 is 1, an odd count, so the dialog is offered and the
        // activity stays.
        assertEquals(1, prefs.getNumber("rate2"))
        val dialog = rateDialog()
        assertTrue(dialog.isShowing)
        assertFalse(main.isFinishing)
        // Two stars is a low rating: the vote closes the dialog without saving the rate flag, and
        // the activity then finishes.
        dialog.binding.imvStar2.performClick()
        dialog.binding.btnVote.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(prefs.getBooleanValue("rate"))
        assertTrue(main.isFinishing)

        // The second activity reads the same preferences, so its back press brings rate2 to 2, an
        // even count, and it finishes at once.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, prefs.getNumber("rate2"))
        assertTrue(again.isFinishing)
        // The latest dialog is still the first one, so the even count showed no new rating dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
