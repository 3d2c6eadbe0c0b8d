/*
 * Opens CyneVexActivity's song picker against a fake MediaStore and checks listing, sorting,
 * searching, the Room-backed playlist and loading a picked song into a deck. Setup registers
 * DeviceMediaStore under the MediaStore authority and gives every player a duration. It also seeds
 * retriever metadata for three of the five files; Ring.mp3 and Broken.mp3 get none. Every step
 * that waits goes through await, which alternates real sleeps with main-looper time, and tab and
 * openAlpha chain these waits to reach a given list. Rows are read from the RecyclerView's
 * attached children.
 */
package com.cynevex.beatmaker.sound

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cynevex.beatmaker.sound.data.repository.SongRepository
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.concurrent.thread

/** The device's MediaStore, as the host has none: audio rows in SQLite. */
class DeviceMediaStore : ContentProvider() {
    /**
     * An in-memory database, built once per provider instance; ids follow the list order 0 to 4,
     * and title_key holds the bare file name.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, is_music INTEGER, title_key TEXT)")
        for ((id, name) in listOf("Groove.mp3", "Beat.mp3", "Chill.ogg", "Ring.mp3", "Broken.mp3").withIndex()) {
            // Ring.mp3 and Chill.ogg are stored with is_music 0 and the other three with 1; every
            // _data path lies under MUSIC.
            execSQL("INSERT INTO audio VALUES (?, ?, ?, ?)", arrayOf(id, MUSIC + name, if (name == "Ring.mp3" || name.endsWith("ogg")) 0 else 1, name))
        }
    }
    override fun onCreate() = true
    /**
     * The URI is ignored: every query reads the audio table with the caller's own projection,
     * selection, arguments and sort order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("audio", projection, selection, args, null, null, sort)
    override fun getType(uri: Uri): String? = null
    /**
     * Writes change nothing and report no rows affected.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object { const val MUSIC = "/storage/emulated/0/Music/" }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BandLevelEqualizer::class, SpeedMediaPlayer::class])
class MusicPickerTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() {
        Const.lastClickTime = 0 // as in a fresh process: the host keeps statics between tests
        // Frames at the display's pace: the search field asks for a new frame on every frame.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Registering under the authority "media" routes the app's MediaStore queries to
        // DeviceMediaStore.
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, "media")
        // Every data source the player opens reports 200 000 ms and no preparation delay, so any
        // picked song can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200_000, 0) }
        for ((name, artist, album) in listOf(
            Triple("Groove.mp3", "Beta", "Two"), Triple("Beat.mp3", "Alpha", "One"), Triple("Chill.ogg", "Alpha", "One"))) {
            val path = DeviceMediaStore.MUSIC + name
            // 65000 ms is shown in the list as 01:05; Broken.mp3 gets no duration, and that is the
            // file the error test picks.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
            // Beat and Chill share Alpha/One, and Groove is Beta/Two, so the artist and album tabs
            // each show three rows once the untagged files fall under <unknown>.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, artist)
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ALBUM, album)
        }
    }

    /** The playlist as a new repository reads it (off the main thread, as Room requires). */
    private fun stored(): List<String> {
        var uris = listOf<String>()
        // The thread is joined before returning, so the assignment is visible here and the Room
        // call never runs on the main thread.
        thread { uris = SongRepository(app).getAllSong().map { it.uri } }.join()
        return uris
    }

    private fun grant() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    private fun await(done: () -> Boolean) {
        // Up to 100 rounds, each a 30 ms real sleep for background loads and 20 ms of looper time
        // for posted UI work. That is about 3 s of wall time and 2 s of virtual time before the
        // final assert fails.
        repeat(100) { if (done()) return; Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertTrue("timed out", done())
    }

    private fun picker(m: CyneVexActivity) = m.supportFragmentManager.findFragmentByTag("SelectMusicFragment")!!

    private fun openPicker(deck: Int): CyneVexActivity {
        val m = Robolectric.buildActivity(CyneVexActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a user looks before tapping
        m.findViewById<View>(if (deck == 1) R.id.imvSelectMusic1 else R.id.imvSelectMusic2).performClick()
        // The wait ends only once the picker's view exists, not merely when the fragment has been
        // added.
        await { m.supportFragmentManager.findFragmentByTag("SelectMusicFragment")?.view != null }
        return m
    }

    private fun tab(m: CyneVexActivity, i: Int): Fragment {
        val p = picker(m)
        p.requireView().findViewById<TabLayout>(R.id.tabLayoutSelectMusic).getTabAt(i)!!.select()
        // The page is looked up by the tag "f" plus its index; the wait covers its creation after
        // the tab is selected.
        await { p.childFragmentManager.findFragmentByTag("f$i")?.view != null }
        return p.childFragmentManager.findFragmentByTag("f$i")!!
    }

    /** Deck 1's picker with the artist Alpha's songs open: the mixer, the artists and the songs. */
    private fun openAlpha(): Triple<CyneVexActivity, RecyclerView, RecyclerView> {
        grant()
        val m = openPicker(1)
        // Four songs on tab 0 show that the store has been read before the artist tab is opened.
        await { names(list(tab(m, 0))).size == 4 }
        val artists = list(tab(m, 1))
        await { names(artists).size == 3 }
        // Artists sort as <unknown>, Alpha, Beta, so row 1 is the one opened.
        rows(artists)[1].findViewById<View>(R.id.ctlItem).performClick() // Alpha
        val child = list(picker(m), R.id.rcvChild)
        await { names(child) == listOf("Beat.mp3", "Chill.ogg") }
        return Triple(m, artists, child)
    }

    /**
     * Only attached children are read, so these are the rows laid out on screen, not every adapter
     * item.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvNameSong).text.toString() }
    private fun list(f: Fragment, id: Int = R.id.rcv): RecyclerView = f.requireView().findViewById(id)

    @Test
    fun pickerListsTheDeviceMusicOnItsTabsAndLoadsThePickedSong() {
        grant()
        val m = openPicker(2)
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.flSelectMusic).visibility)
        val tabs = picker(m).requireView().findViewById<TabLayout>(R.id.tabLayoutSelectMusic)
        assertEquals(listOf(R.string.all_song, R.string.artist, R.string.playist, R.string.album).map { m.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val songs = list(tab(m, 0))
        await { names(songs).size == 4 }
        // Four of the five rows appear: Ring.mp3 is not listed, and the names come in ascending
        // order.
        assertEquals(listOf("Beat.mp3", "Broken.mp3", "Chill.ogg", "Groove.mp3"), names(songs))
        assertEquals("01:05", rows(songs)[0].findViewById<TextView>(R.id.tvDuration).text.toString())
        val albums = list(tab(m, 3))
        await { names(albums).isNotEmpty() }
        assertEquals(listOf("<unknown>", "One", "Two"), names(albums))
        val artists = list(tab(m, 1))
        await { names(artists).isNotEmpty() }
        assertEquals(listOf("<unknown>", "Alpha", "Beta"), names(artists))
        rows(artists)[1].findViewById<View>(R.id.ctlItem).performClick()
        val child = list(picker(m), R.id.rcvChild)
        await { names(child).isNotEmpty() }
        assertEquals(listOf("Beat.mp3", "Chill.ogg"), names(child))
        // Row 1 of Alpha's songs is Chill.ogg, picked here for deck 2.
        rows(child)[1].findViewById<View>(R.id.ctlItem).performClick()
        // The wait ends only when the picker has closed and deck 2 shows the chosen name.
        await { m.checkOpenFragment.not() && m.findViewById<TextView>(R.id.tvSong2).text.toString() == "Chill.ogg" }
        assertTrue(m.media2.isPlaying)
        assertEquals(View.GONE, m.findViewById<View>(R.id.flSelectMusic).visibility) // the mixer shows again
    }

    @Test
    fun playlistAddsAndRemovesASongStoredInRoom() {
        grant()
        val m = openPicker(1)
        val songs = list(tab(m, 0))
        await { names(songs).size == 4 }
        // Row 0 is Beat.mp3, the first song by name.
        rows(songs)[0].findViewById<View>(R.id.llAdd).performClick()
        await { rows(songs)[0].findViewById<TextView>(R.id.tvAddToPlaylist).text == m.getString(R.string.remove_from_playlist) }
        // stored() reads through a new SongRepository, so this checks that the row reached Room,
        // not just that the label changed.
        assertEquals(listOf(DeviceMediaStore.MUSIC + "Beat.mp3"), stored())
        val playlist = list(tab(m, 2))
        await { names(playlist) == listOf("Beat.mp3") }
        rows(playlist)[0].findViewById<View>(R.id.imvDelete).performClick()
        await { names(playlist).isEmpty() }
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun anArtistOpenedAgainKeepsItsPlaylistMarks() {
        val (m, artists, child) = openAlpha()
        fun label(row: Int) = rows(child)[row].findViewById<TextView>(R.id.tvAddToPlaylist).text.toString()
        val remove = m.getString(R.string.remove_from_playlist)
        // Beat.mp3 is marked first. After going back and reopening Alpha, Chill.ogg is marked too,
        // and both labels must still read remove.
        rows(child)[0].findViewById<View>(R.id.llAdd).performClick()
        await { label(0) == remove }
        picker(m).requireView().findViewById<View>(R.id.imvBack).performClick()
        rows(artists)[1].findViewById<View>(R.id.ctlItem).performClick()
        await { names(child).size == 2 }
        rows(child)[1].findViewById<View>(R.id.llAdd).performClick()
        await { stored().size == 2 }
        // The Room write is seen first; five more rounds then let the list rebind before the
        // labels are read.
        repeat(5) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertEquals(listOf(remove, remove), listOf(label(0), label(1)))
    }

    @Test
    fun searchOpenedAndClosedOverAnArtistLeavesItsSongs() {
        val (m, _, child) = openAlpha()
        val p = picker(m).requireView()
        // Opening and at once closing search must leave Alpha's song list showing the same rows.
        p.findViewById<View>(R.id.imvSearch).performClick()
        p.findViewById<View>(R.id.imvBack1).performClick()
        rows(child)[1].findViewById<View>(R.id.ctlItem).performClick()
        await { m.checkMedia1Init() }
        assertEquals("Chill.ogg", m.findViewById<TextView>(R.id.tvSong1).text.toString())
    }

    @Test
    fun searchFiltersByNameAndSortFlipsEveryTab() {
        grant()
        val m = openPicker(1)
        val songs = list(tab(m, 0))
        await { names(songs).size == 4 }
        val p = picker(m).requireView()
        p.findViewById<View>(R.id.imvSearch).performClick()
        // The upper-case query must still find Chill.ogg, so the filter is expected to ignore
        // case.
        p.findViewById<EditText>(R.id.searchView).setText("CH")
        // Search results are read from the rcv inside ctlSearch, not from the page's list.
        await { names(p.findViewById<View>(R.id.ctlSearch).findViewById(R.id.rcv)) == listOf("Chill.ogg") }
        p.findViewById<View>(R.id.imvBack1).performClick()
        assertEquals(View.GONE, p.findViewById<View>(R.id.ctlSearch).visibility)
        // One tap reverses the order on every tab: songs, artists and each artist's songs.
        p.findViewById<View>(R.id.imvSort).performClick()
        await { names(songs).first() == "Groove.mp3" }
        assertEquals(listOf("Groove.mp3", "Chill.ogg", "Broken.mp3", "Beat.mp3"), names(songs))
        val artists = list(tab(m, 1))
        await { names(artists) == listOf("Beta", "Alpha", "<unknown>") }
        // After the flip, Beta is row 0, and its only song is Groove.mp3.
        rows(artists)[0].findViewById<View>(R.id.ctlItem).performClick()
        val child = list(picker(m), R.id.rcvChild)
        await { names(child) == listOf("Groove.mp3") }
        rows(child)[0].findViewById<View>(R.id.ctlItem).performClick()
        await { m.checkMedia1Init() }
        assertEquals("Groove.mp3", m.findViewById<TextView>(R.id.tvSong1).text.toString())
    }

    @Test
    fun pickingASongWithNoDurationShowsFileError() {
        grant()
        val m = openPicker(1)
        val songs = list(tab(m, 0))
        await { names(songs).size == 4 }
        rows(songs)[1].findViewById<View>(R.id.ctlItem).performClick() // Broken.mp3
        // Broken.mp3 has no duration metadata, and that is what makes this pick fail.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(m.getString(R.string.file_error), ShadowToast.getTextOfLatestToast())
        // The deck stays unloaded, and the picker still closes, back to the mixer.
        assertFalse(m.checkMedia1Init())
        assertFalse(m.checkOpenFragment)
        assertEquals(View.GONE, m.findViewById<View>(R.id.flSelectMusic).visibility)
    }

    @Test
    fun withoutStoragePermissionThePickerAsksForIt() {
        // grant() is not called here, so the READ_MEDIA permissions are missing.
        val m = Robolectric.buildActivity(CyneVexActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        m.findViewById<View>(R.id.imvSelectMusic1).performClick()
        // The request must include audio, and the picker fragment must not be added while the
        // permission is missing.
        assertTrue(Manifest.permission.READ_MEDIA_AUDIO in shadowOf(m).lastRequestedPermission.requestedPermissions)
        assertEquals(null, m.supportFragmentManager.findFragmentByTag("SelectMusicFragment"))
    }
}
