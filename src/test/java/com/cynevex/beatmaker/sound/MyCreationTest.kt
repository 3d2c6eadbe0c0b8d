/*
 * Drives MyCreationActivity's two pages of recorded takes, listed from the CyneVex and BeatMusic
 * folders under the app's files dir. It covers listing, play and pause, the rename/delete/share
 * menu and the add button. Setup writes two takes per folder with set modification times and
 * retriever durations, and gives every player a 60 s source. Helpers wait for a page's adapter to
 * hold a given count, lay out its list so a row's view holder exists, and open a row's popup menu.
 * Tests then read the player shadow's state and data source to see which take plays.
 */
package com.cynevex.beatmaker.sound

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.mycreation.MyCreationActivity
import com.cynevex.beatmaker.sound.ui.mycreation.beatmusic.BeatMusicFragment
import com.cynevex.beatmaker.sound.ui.mycreation.cynevex.CyneVexFragment
import com.cynevex.beatmaker.sound.utils.Const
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
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MyCreationTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var activity: MyCreationActivity

    @Before
    fun takes() {
        Const.lastClickTime = 0
        // A fresh process: the file provider has not yet read this run's files folder.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // Every source reports 60 000 ms and no preparation delay; the durations shown in the list
        // come from the retriever metadata instead.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60000, 0) }
        // Two takes in each folder; the older one is named so as to come first in no fixed order.
        for ((folder, names) in listOf("CyneVex" to listOf("old_mix", "new_mix"), "BeatMusic" to listOf("old_beat", "new_beat"))) {
            // For i = 0, the old take gets the base time and 65 000 ms (01:05). For i = 1, the new
            // take is 60 000 ms later and lasts 125 000 ms (02:05).
            names.forEachIndexed { i, name -> take(folder, name, 1_700_000_000_000L + i * 60_000, 65_000L + i * 60_000) }
        }
    }

    private fun take(folder: String, name: String, time: Long, duration: Long): File {
        val file = File(app.filesDir, "$folder/$name.mp3")
        file.parentFile!!.mkdirs()
        // The bytes are filler: the host player and retriever answer from the data registered with
        // their shadows, not from the file.
        file.writeBytes(ByteArray(2048))
        file.setLastModified(time)
        // Metadata is keyed by absolute path, so a renamed file needs its own entry.
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "$duration")
        return file
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open() {
        activity = Robolectric.buildActivity(MyCreationActivity::class.java).setup().get()
        idle()
    }

    /** The page's list, once its files (read on IO) are shown. */
    private fun page(index: Int, rows: Int): BaseFragment<*, *> {
        val fragment = activity.supportFragmentManager.findFragmentByTag("f$index") as BaseFragment<*, *>
        val rcv = fragment.requireView().findViewById<RecyclerView>(R.id.rcv)
        // Up to 200 rounds of a 10 ms real sleep plus a looper idle; after that, the assert fails
        // and reports the actual count.
        repeat(200) {
            if (rcv.adapter!!.itemCount == rows) return fragment
            Thread.sleep(10)
            idle()
        }
        assertEquals(rows, rcv.adapter!!.itemCount)
        return fragment
    }

    private fun row(fragment: BaseFragment<*, *>, pos: Int): View {
        val rcv = fragment.requireView().findViewById<RecyclerView>(R.id.rcv)
        // measure(0, 0) is an unspecified measure. Laying out a 1000 × 3000 area binds enough rows
        // for findViewHolderForAdapterPosition to find the one asked for.
        rcv.measure(0, 0)
        rcv.layout(0, 0, 1000, 3000)
        idle()
        return rcv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Each page class holds its own player, so the cast picks the player by page.
     */
    private fun player(fragment: BaseFragment<*, *>) = (fragment as? CyneVexFragment)?.mediaPlayer ?: (fragment as BeatMusicFragment).mediaPlayer

    /**
     * Built from the file's plain path as a Uri, so it can be compared with the dataSource the
     * player shadow records.
     */
    private fun source(path: String) = DataSource.toDataSource(app, Uri.parse(File(app.filesDir, path).path))

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    /** Opens the row's menu and picks Rename (0), Delete (1) or Share (2). */
    private fun menu(fragment: BaseFragment<*, *>, pos: Int, action: Int) {
        click(row(fragment, pos), R.id.imv3dot)
        // The latest popup is the one just opened by the three-dot tap.
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // The adapter builds the view for the chosen position, and its cl_popmenu is clicked
        // directly.
        click(list.adapter.getView(action, null, list), R.id.cl_popmenu)
    }

    @Test
    fun takesOfEachFolderAreListedNewestFirstWithTheirDurations() {
        open()
        val mixer = page(0, 2)
        assertEquals("new_mix.mp3", text(row(mixer, 0), R.id.tvName))
        assertEquals("02:05", text(row(mixer, 0), R.id.tvDuration))
        assertEquals("old_mix.mp3", text(row(mixer, 1), R.id.tvName))
        assertEquals("01:05", text(row(mixer, 1), R.id.tvDuration))

        // Tapping llBestMusic switches to page 1, the BeatMusic folder.
        click(activity.window.decorView, R.id.llBestMusic)
        val beat = page(1, 2)
        assertEquals("new_beat.mp3", text(row(beat, 0), R.id.tvName))
        assertEquals("old_beat.mp3", text(row(beat, 1), R.id.tvName))
    }

    @Test
    fun aTapPlaysATakeAndASecondTapPausesIt() {
        open()
        val mixer = page(0, 2) as CyneVexFragment
        // Row 1 is old_mix; the three taps alternate start, pause and start on the same player.
        click(row(mixer, 1), R.id.ctlItem)
        assertEquals(State.STARTED, shadowOf(mixer.mediaPlayer).state)
        val path = File(app.filesDir, "CyneVex/old_mix.mp3").path
        assertEquals(DataSource.toDataSource(app, Uri.parse(path)), shadowOf(mixer.mediaPlayer).dataSource)
        click(row(mixer, 1), R.id.ctlItem)
        assertEquals(State.PAUSED, shadowOf(mixer.mediaPlayer).state)
        click(row(mixer, 1), R.id.ctlItem)
        assertEquals(State.STARTED, shadowOf(mixer.mediaPlayer).state)
    }

    @Test
    fun renameKeepsTheTakeInItsFolderAndIsRefusedWhilePlaying() {
        open()
        val mixer = page(0, 2) as CyneVexFragment
        // Row 0 is now playing, so renaming it is refused with a toast and no dialog.
        click(row(mixer, 0), R.id.ctlItem)
        menu(mixer, 0, 0)
        assertEquals(app.getString(R.string.file_is_using), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)

        menu(mixer, 1, 0)
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.edtNameFolder)
        // The edit field shows the name without the .mp3 extension.
        assertEquals("old_mix", name.text.toString())
        name.setText("my set")
        // The device reads the renamed file's duration from its bytes; the host is told it.
        ShadowMediaMetadataRetriever.addMetadata(File(app.filesDir, "CyneVex/my set.mp3").absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        click(dialog.window!!.decorView, R.id.btnOk)
        assertTrue(File(app.filesDir, "CyneVex/my set.mp3").exists())
        assertFalse(File(app.filesDir, "CyneVex/old_mix.mp3").exists())
        assertFalse(File(app.filesDir, "BeatMusic/my set.mp3").exists())
        // The renamed take keeps row 1.
        assertEquals("my set.mp3", text(row(mixer, 1), R.id.tvName))
    }

    @Test
    fun deleteAsksThenRemovesTheTakeAndAnEmptyFolderShowsThePlaceholder() {
        open()
        click(activity.window.decorView, R.id.llBestMusic)
        val beat = page(1, 2) as BeatMusicFragment
        // Row 0 is deleted twice; left is the row count expected after each delete, ending with
        // the folder empty.
        for (left in listOf(1, 0)) {
            menu(beat, 0, 1)
            click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btnOk)
            page(1, left)
        }
        assertFalse(File(app.filesDir, "BeatMusic/new_beat.mp3").exists())
        assertFalse(File(app.filesDir, "BeatMusic/old_beat.mp3").exists())
        assertEquals(View.VISIBLE, beat.requireView().findViewById<View>(R.id.imvDefault).visibility)
    }

    @Test
    fun shareGrantsAContentUriOfTheFile() {
        open()
        menu(page(0, 2), 1, 2)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI maps the take under the provider's files root rather than exposing a file path.
        assertEquals("content://com.cynevex.beatmaker.sound.fileprovider/files/CyneVex/old_mix.mp3", uri.toString())
    }

    @Test
    fun addOpensTheMixerOrTheBeatMaker() {
        open()
        click(page(0, 2).requireView(), R.id.imvAdd)
        assertEquals(CyneVexActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(activity.window.decorView, R.id.llBestMusic)
        click(page(1, 2).requireView(), R.id.imvAdd)
        assertEquals(BestMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTapOnARowShiftedByATakeAddedWhileAwayPlaysThatRow() {
        // The controller is kept so that the screen can be paused and resumed later.
        val screen = Robolectric.buildActivity(MyCreationActivity::class.java).setup()
        activity = screen.get()
        for ((tab, folder, old) in listOf(Triple(0, "CyneVex", "old_mix"), Triple(1, "BeatMusic", "old_beat"))) {
            if (tab == 1) click(activity.window.decorView, R.id.llBestMusic)
            val list = page(tab, 2)
            // Laying out row 1 first binds rows at their old positions before the list changes.
            row(list, 1)
            // Away at the recorder, a new take is made; back here it tops the list.
            click(list.requireView(), R.id.imvAdd)
            // The added take is newer than both, so after the resume the page holds 3 rows and the
            // old take moves from row 1 to row 2.
            take(folder, "added", 1_800_000_000_000L, 30_000L)
            // Pausing and resuming the screen is what makes the page read its folder again.
            screen.pause().resume()
            click(row(page(tab, 3), 2), R.id.ctlItem)
            // Row 2 must play the old take, so the tap must act on the reloaded rows, not on
            // positions held from before.
            assertEquals(source("$folder/$old.mp3"), shadowOf(player(list)).dataSource)
        }
    }

    @Test
    fun aTakePlayedBelowADeletedRowEndsAndPausesLater() {
        open()
        for (tab in 0..1) {
            if (tab == 1) click(activity.window.decorView, R.id.llBestMusic)
            val list = page(tab, 2)
            // Row 1 (old) plays, then row 0 (new) is deleted, which moves the playing take to row
            // 0.
            click(row(list, 1), R.id.ctlItem)
            menu(list, 0, 1)
            click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btnOk)
            page(tab, 1)
            // The take plays to its end, then is played again and paused at 10 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            Thread.sleep(200)
            click(row(list, 0), R.id.ctlItem)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            click(row(list, 0), R.id.ctlItem)
            Thread.sleep(200)
            // Paused, the take keeps its place: its bar is not shown full as if it had ended.
            val bar = row(list, 0).findViewById<ProgressBar>(R.id.pbMusic)
            assertTrue(bar.progress < bar.max)
        }
    }

    @Test
    fun aTakeThePlayerCannotOpenLeavesTheLoadedOneAlone() {
        for (folder in listOf("CyneVex", "BeatMusic")) {
            // The broken take has the newest time, so it is row 0 of three, above new and old.
            take(folder, "broken", 1_800_000_000_000L, 65_000L)
            // The shadow player throws this IOException when it is given the broken file's source.
            ShadowMediaPlayer.addException(source("$folder/broken.mp3"), IOException("unreadable"))
        }
        open()
        for ((tab, playing) in listOf(0 to "CyneVex/new_mix.mp3", 1 to "BeatMusic/new_beat.mp3")) {
            if (tab == 1) click(activity.window.decorView, R.id.llBestMusic)
            val list = page(tab, 3)
            click(row(list, 1), R.id.ctlItem)
            // The new take starts from row 1, then the broken row 0 is tapped; the new take must
            // keep playing.
            click(row(list, 0), R.id.ctlItem)
            assertEquals(State.STARTED, shadowOf(player(list)).state)
            assertEquals(source(playing), shadowOf(player(list)).dataSource)
        }
    }
}
