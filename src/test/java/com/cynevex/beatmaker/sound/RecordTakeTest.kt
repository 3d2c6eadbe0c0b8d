/*
 * Robolectric tests for recording a take on the beat screen and the mixer screen, then naming it,
 * discarding it, or using the success panel. record() taps the record button, checks that the
 * shadow recorder is recording, and writes the fake take into the file the recorder was told to
 * use, because the shadow writes nothing. It then waits and taps again to stop the recorder.
 * name() fills in the naming dialog and presses OK. awaitFile and awaitText poll, because the
 * rename and the path text land later than the click, and writers() records which thread changed
 * the text. @Before resets the click stamp, empties FileProvider's static cache and grants the
 * microphone, since all three would otherwise carry over between tests.
 */
package com.cynevex.beatmaker.sound

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.media.MediaRecorder
import android.media.audiofx.Equalizer
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.test.core.app.ApplicationProvider
import com.cynevex.beatmaker.sound.dialog.DialogCreatName
import com.cynevex.beatmaker.sound.dialog.DialogDelete
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.mycreation.MyCreationActivity
import com.cynevex.beatmaker.sound.utils.Const
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BandLevelEqualizer::class])
class RecordTakeTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Five known bytes, compared later with the named file to show the take itself was moved under
     * its new name.
     */
    private val take = byteArrayOf(1, 2, 3, 4, 5)

    @Before
    fun microphone() {
        Const.lastClickTime = 0
        // A fresh process: the file provider has not yet read this run's files folder.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // Granted for every test; the missing-microphone test denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /** The user waits; taps are debounced on the wall clock, ticks run on the looper's. */
    private fun waitFor(seconds: Long = 1) {
        // Wall time is always one second, whatever seconds is; that is enough to clear the
        // debounce, while seconds moves only the looper.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun click(root: View, id: Int) {
        // No debounce wait here, unlike tap(), so callers space their clicks with waitFor where a
        // second tap must count.
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun root(activity: Activity) = activity.window.decorView
    private fun root(dialog: Dialog) = dialog.window!!.decorView

    private fun recorder(activity: Activity) =
        if (activity is BestMusicActivity) activity.recorder else (activity as CyneVexActivity).recorder

    /** The file the recorder was told to write (setOutputFile(File) keeps it in mFile). */
    private fun told(recorder: MediaRecorder) = ReflectionHelpers.getField<File>(recorder, "mFile")

    /** Records for two seconds; the device's recorder writes the take where it was told to. */
    private fun record(activity: Activity, button: Int): File {
        click(root(activity), button)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder(activity)).state)
        // Read only after the state check, so the file is the one for this take.
        val file = told(recorder(activity))
        file.writeBytes(take)
        // Two seconds of looper time pass for the take's timers, and one second of wall time
        // passes for the stop tap's debounce.
        waitFor(2)
        click(root(activity), button)
        // Released proves that the second tap stopped the recorder and freed it.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder(activity)).state)
        return file
    }

    private fun name(text: String): DialogCreatName {
        // The cast fails the test if the latest dialog is not the naming dialog.
        val dialog = ShadowDialog.getLatestDialog() as DialogCreatName
        dialog.findViewById<EditText>(R.id.edtNameFolder).setText(text)
        click(root(dialog), R.id.btnOk)
        return dialog
    }

    private fun awaitFile(file: File) {
        // Polls up to 200 × 10 ms = 2 s. On a timeout it returns quietly, so the assert that
        // follows is the one that fails.
        repeat(200) { if (file.exists()) return; Thread.sleep(10) }
    }

    private fun awaitText(view: TextView) =
        repeat(200) { if (view.text.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

    /** The threads that change the text of a view; a view may only be changed on the main one. */
    private fun writers(view: TextView) = mutableSetOf<Thread>().also { set -> view.doAfterTextChanged { set += Thread.currentThread() } }

    /**
     * A finger lifted x pixels from the left of the view in a window that the device centres on
     * its screen: the window gets window coordinates, with the screen's as raw coordinates.
     */
    private fun touch(view: View, x: Int) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // For example, a 1080 px wide screen and a 1000 px root give a left edge of 40.
        val windowLeft = (app.resources.displayMetrics.widthPixels - view.rootView.width) / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The event is made at the screen x and then shifted back by that left edge. Y stays
            // in window coordinates, at the vertical middle of the view.
            val event = MotionEvent.obtain(0, 0, action, windowLeft + at[0] + x, (at[1] + view.height / 2).toFloat(), 0)
            event.offsetLocation(-windowLeft, 0f)
            // Sent from the root, so the field gets the touch through normal dispatch.
            view.rootView.dispatchTouchEvent(event)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMixerTakeIsNamedInItsFolder() {
        val activity = Robolectric.buildActivity(CyneVexActivity::class.java).setup().get()
        val recorded = record(activity, R.id.llRecord)
        // Mixer takes are written under filesDir/CyneVex.
        assertEquals(File(app.filesDir, "CyneVex"), recorded.parentFile)
        val dialog = ShadowDialog.getLatestDialog() as DialogCreatName
        // The dialog opens with a name made only of digits.
        assertTrue(dialog.findViewById<EditText>(R.id.edtNameFolder).text.matches(Regex("\\d+")))

        name("night set")
        val named = File(app.filesDir, "CyneVex/night set.mp3")
        awaitFile(named)
        assertArrayEquals(take, named.readBytes())
        // The source file is gone, so the take was moved, not copied.
        assertFalse(recorded.exists())
        assertEquals(app.getString(R.string.the_record_was_saved_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFirstTapAsksForTheMicrophoneWhenItIsMissing() {
        // Overrides the grant from @Before for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(BestMusicActivity::class.java).setup().get()
        click(root(activity), R.id.imvMicro)
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertFalse(activity.checkRecording)
    }

    @Test
    fun harmlessNameMistakesKeepTheDialogOpenAndCancelDiscardsTheTake() {
        val activity = Robolectric.buildActivity(BestMusicActivity::class.java).setup().get()
        File(app.filesDir, "BeatMusic").mkdirs()
        // Gives the duplicate-name case something to hit. The expected message for " taken " shows
        // that names are trimmed before the comparison.
        File(app.filesDir, "BeatMusic/taken.mp3").writeBytes(take)
        val recorded = record(activity, R.id.imvMicro)
        for ((text, message) in listOf("  " to R.string.name_error, "a/b" to R.string.name_error,
                " taken " to R.string.name_already_exists)) {
            // Blank, slash-bearing and duplicate names each show a toast and keep the dialog open.
            assertTrue(name(text).isShowing)
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        }
        val dialog = ShadowDialog.getLatestDialog()
        click(root(dialog), R.id.btnCancel)
        val confirm = ShadowDialog.getLatestDialog() as DialogDelete
        // Cancelling the delete confirmation keeps the take on disk.
        click(root(confirm), R.id.btnCancel)
        assertTrue(recorded.exists())
        click(root(dialog), R.id.btnCancel)
        // The second time round, OK in the confirmation deletes the take and closes the naming
        // dialog without showing the success panel.
        click(root(ShadowDialog.getLatestDialog()), R.id.btnOk)
        assertFalse(recorded.exists())
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ctlSuccess).visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aBeatTakeIsNamedAndTheSuccessPanelPlaysSharesAndGoesHome() {
        val activity = Robolectric.buildActivity(BestMusicActivity::class.java).setup().get()
        val recorded = record(activity, R.id.imvMicro)
        assertEquals(File(app.filesDir, "BeatMusic"), recorded.parentFile)
        val path = activity.findViewById<TextView>(R.id.tvFilePath)
        val writers = writers(path)
        name("my beat")
        val named = File(app.filesDir, "BeatMusic/my beat.mp3")
        awaitFile(named)
        awaitText(path)
        // Only the main thread ever changed the path text.
        assertEquals(setOf(Looper.getMainLooper().thread), writers)
        assertArrayEquals(take, named.readBytes())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ctlSuccess).visibility)
        assertEquals("my beat.mp3", activity.findViewById<TextView>(R.id.tvFileName).text.toString())
        assertEquals(named.path, path.text.toString())

        // Each waitFor lets a full second of wall time pass, so the next tap is not debounced.
        waitFor()
        click(root(activity), R.id.btnShare)
        // The share arrives wrapped: the started intent carries the real share intent in
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The provider URI escapes the space in the name as %20.
        assertEquals("content://com.cynevex.beatmaker.sound.fileprovider/files/BeatMusic/my%20beat.mp3",
            share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
        waitFor()
        click(root(activity), R.id.btnPlay)
        assertEquals(MyCreationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Play opens the creations screen and finishes this one.
        assertTrue(activity.isFinishing)
        click(root(activity), R.id.imvHome)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingWhileRecordingStopsAndAsksForTheNameFirst() {
        val beat = Robolectric.buildActivity(BestMusicActivity::class.java).setup().get()
        click(root(beat), R.id.imvMicro)
        told(beat.recorder).writeBytes(take)
        // Back pressed during a recording stops and releases the recorder and asks for a name; the
        // screen finishes only after naming.
        click(root(beat), R.id.imvBack)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(beat.recorder).state)
        assertFalse(beat.isFinishing)
        val path = beat.findViewById<TextView>(R.id.tvFilePath)
        val writers = writers(path)
        name("left beat")
        awaitFile(File(app.filesDir, "BeatMusic/left beat.mp3"))
        assertTrue(File(app.filesDir, "BeatMusic/left beat.mp3").exists())
        assertTrue(beat.isFinishing)
        awaitText(path)
        assertEquals(setOf(Looper.getMainLooper().thread), writers)

        val mixer = Robolectric.buildActivity(CyneVexActivity::class.java).setup().get()
        // The beat part's taps set the click stamp less than a second ago, so without this wait
        // the record tap would be dropped.
        waitFor()
        click(root(mixer), R.id.llRecord)
        val recorded = told(mixer.recorder)
        recorded.writeBytes(take)
        click(root(mixer), R.id.imvBack)
        assertFalse(mixer.isFinishing)
        // On the mixer, Cancel and then OK discard the take before the screen finishes.
        click(root(ShadowDialog.getLatestDialog()), R.id.btnCancel)
        click(root(ShadowDialog.getLatestDialog()), R.id.btnOk)
        assertFalse(recorded.exists())
        assertTrue(mixer.isFinishing)
    }

    @Test
    fun systemBackClosesTheSuccessPanelAloneAndAsksForTheNameOfATakeInProgress() {
        val activity = Robolectric.buildActivity(BestMusicActivity::class.java).setup().get()
        click(root(activity), R.id.imvMix)
        record(activity, R.id.imvMicro)
        name("first")
        // With the success panel open, system back hides the panel only.
        activity.onBackPressed()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ctlSuccess).visibility)
        assertFalse(activity.isFinishing)

        waitFor()
        click(root(activity), R.id.imvMicro)
        // With a take in progress, system back brings up the naming dialog instead of leaving.
        activity.onBackPressed()
        assertTrue((ShadowDialog.getLatestDialog() as DialogCreatName).isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theClearIconEmptiesTheNameAndATapBesideItKeepsIt() {
        val activity = Robolectric.buildActivity(BestMusicActivity::class.java).setup().get()
        record(activity, R.id.imvMicro)
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtNameFolder)
        // Index 2 is the drawable at the right (end) of the field, so this is the clear icon's
        // width.
        val icon = field.compoundDrawables[2].bounds.width()
        // A point 10 px left of the icon keeps the text, while the icon's centre clears it.
        touch(field, field.width - icon - 10)
        assertTrue(field.text.isNotEmpty())
        touch(field, field.width - icon / 2)
        assertEquals("", field.text.toString())
    }
}
