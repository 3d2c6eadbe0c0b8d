/*
 * Exercises the two-deck DJ mixer under Robolectric. A track is loaded by setting a deck's song
 * model and its startMusic flag, then platters, loops, hot cues, volumes, tempo, equalizer,
 * samplers and reset are driven through their views. Every ShadowMediaPlayer the activity creates
 * is recorded, so raw-resource clips can be checked afterwards. play advances looper time for
 * playback, idle runs only posted work, and track media report 200,000 ms (3:20).
 */
package com.cynevex.beatmaker.sound

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.formatDuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BandLevelEqualizer::class, SpeedMediaPlayer::class])
class DjMixerTest {
    private val created = ArrayList<ShadowMediaPlayer>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Advances the paused main-looper clock by ms and runs everything due in that span, which also
     * moves the shadow players' positions on.
     */
    private fun play(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun mixer(): CyneVexActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200_000, 0) }
        // JUnit makes a new test instance for each method, so created starts empty in every test.
        ShadowMediaPlayer.setCreateListener { _, shadow -> created.add(shadow) }
        return Robolectric.buildActivity(CyneVexActivity::class.java).setup().get()
    }

    /** Loads a track onto a deck as the picker does. */
    private fun load(mixer: CyneVexActivity, deck: Int) {
        val path = "/storage/emulated/0/Music/track$deck.mp3"
        // The length read from metadata for this path then equals the 200,000 ms that the shadow
        // players report.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "200000")
        if (deck == 1) {
            // The model is in place before the flag changes, so whatever reacts to startMusic
            // finds the new song.
            mixer.mSongModel1 = AllSongModel(path); mixer.mViewModelHome.startMusic1.value = 1
        } else {
            mixer.mSongModel2 = AllSongModel(path); mixer.mViewModelHome.startMusic2.value = 1
        }
        idle()
    }

    /**
     * The panel fragment must already be added under that tag, or the !! fails with a
     * NullPointerException.
     */
    private fun <T : View> CyneVexActivity.inPanel(tag: String, id: Int): T =
        supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(id)

    private fun <T : View> CyneVexActivity.view(id: Int): T = findViewById(id)

    /** Taps a loop length in a deck's list (rcv1 or rcv2). */
    private fun CyneVexActivity.tapLoop(list: Int, pos: Int) {
        val loops = view<RecyclerView>(list)
        // Scrolling and idling first makes the list create a holder for pos even if it was off
        // screen.
        loops.scrollToPosition(pos); idle()
        loops.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.ctl).performClick()
    }

    /**
     * Players set from a file path keep sourceResId 0, so only raw-resource clips are listed, in
     * creation order.
     */
    private fun clipsPlayed() = created.filter { it.sourceResId != 0 }.map { it.sourceResId }

    @Test
    fun playWithNoTrackAsksToSelectMusic() {
        val m = mixer()
        m.inPanel<View>("Dia1Fragment", R.id.imvPlayMusicDia1).performClick()
        // A deck with no track answers both play and hot cue with the select-music toast; the
        // reset below makes sure the second assert sees a new toast.
        assertEquals(m.getString(R.string.error_select_music), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        m.view<View>(R.id.imvHot1b).performClick()
        assertEquals(m.getString(R.string.error_select_music), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playPauseADeckSpinsThePlatter() {
        val m = mixer()
        load(m, 1)
        val disc = m.inPanel<View>("Dia1Fragment", R.id.imvXoayDia1)
        // Loading starts the deck, shows the file name and sets a spin animation on the platter,
        // which pausing removes.
        assertTrue(m.media1.isPlaying)
        assertEquals("track1.mp3", m.view<TextView>(R.id.tvSong1).text.toString())
        assertNotNull(disc.animation)
        val playPause = m.inPanel<View>("Dia1Fragment", R.id.imvPlayMusicDia1)
        playPause.performClick(); idle()
        assertFalse(m.media1.isPlaying)
        assertNull(disc.animation)
        playPause.performClick(); idle()
        assertTrue(m.media1.isPlaying)
        assertNotNull(disc.animation)
    }

    /** Drags the platter from one angle to another in 10-degree steps. */
    private fun drag(disc: View, from: Int, to: Int) {
        // Angles run clockwise from the top, x = cx + 40·sin and y = cy − 40·cos, so 0° is
        // straight above the centre and 90° is to its right, at a 40 px radius.
        val step = if (to > from) 10 else -10
        fun event(action: Int, deg: Int): MotionEvent {
            val r = Math.toRadians(deg.toDouble())
            val x = disc.width / 2f + 40 * sin(r).toFloat()
            val y = disc.height / 2f - 40 * cos(r).toFloat()
            return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        }
        disc.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from))
        var deg = from
        // Only MOVE events step the angle: 90 to 50 sends four moves, at 80, 70, 60 and 50.
        while (deg != to) { deg += step; disc.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, deg))}
        disc.dispatchTouchEvent(event(MotionEvent.ACTION_UP, to))
        idle()
    }

    @Test
    fun scratchingThePlatterSeeksHalfASecond() {
        val m = mixer()
        load(m, 1)
        // Loading started the deck, so this click pauses it before the seek.
        m.inPanel<View>("Dia1Fragment", R.id.imvPlayMusicDia1).performClick(); idle()
        m.media1.seekTo(10_000); idle()
        val disc = m.inPanel<View>("Dia1Fragment", R.id.imvXoayDia1)
        drag(disc, 90, 50) // four steps back
        // Four counter-clockwise steps move the playhead back 500 ms in all, from 10,000 to 9,500;
        // the label shows whole seconds, 00:09.
        assertEquals(9_500, m.media1.currentPosition)
        assertEquals("00:09", m.view<TextView>(R.id.tvTimeSong1).text.toString())
        drag(disc, 0, 40) // four steps forward
        // Four clockwise steps bring it forward the same 500 ms, and the xoay_dia clip is created
        // along the way.
        assertEquals(10_000, m.media1.currentPosition)
        assertTrue(R.raw.xoay_dia in clipsPlayed())
    }

    @Test
    fun scratchingStopsAtBothEndsOfTheTrackOnDeck2() {
        val m = mixer()
        load(m, 2)
        m.inPanel<View>("Dia2Fragment", R.id.imvPlayMusicDia1).performClick(); idle()
        val disc = m.inPanel<View>("Dia2Fragment", R.id.imvXoayDia1)
        m.media2.seekTo(199_800); idle()
        drag(disc, 0, 40)
        // 199,800 + 500 would pass the end, so the position stops at the 200,000 ms duration,
        // shown as 03:20.
        assertEquals(200_000, m.media2.currentPosition)
        assertEquals("03:20", m.view<TextView>(R.id.tvTimeSong2).text.toString())
        m.media2.seekTo(61_300); idle()
        drag(disc, 90, 50)
        // Away from the ends the full step applies: 61,300 − 500 = 60,800.
        assertEquals(60_800, m.media2.currentPosition)
        m.media2.seekTo(300); idle()
        drag(disc, 90, 50)
        // 300 − 500 would go below zero, so the position stops at 0.
        assertEquals(0, m.media2.currentPosition)
        assertEquals("00:00", m.view<TextView>(R.id.tvTimeSong2).text.toString())
    }

    @Test
    fun aBeatLoopJumpsBackAtItsEndAndTheSameLengthEndsIt() {
        val m = mixer()
        load(m, 1)
        m.tapLoop(R.id.rcv1, 4)
        assertEquals(1f, m.loop1)
        assertTrue(Const.arrayLoop1[4].check)
        val start = m.currentStart1
        // If the loop starts at 0, the end is 200,000 / 32 = 6,250 ms, the bound used in the
        // checks below.
        assertEquals(start + (200_000 - start) / 32, m.currentEnd1) // 1/32 of the time left
        // 6,400 ms of play passes the loop end; ten 100 ms sleeps, each followed by an idle, then
        // give a second of wall-clock time to anything not timed by the looper clock.
        play(6_400)
        repeat(10) { Thread.sleep(100); idle() }
        // A position under 6,250 after 6,400 ms of play means playback jumped back to the loop
        // start.
        assertTrue(m.media1.currentPosition < 6_250)
        val playPause = m.inPanel<View>("Dia1Fragment", R.id.imvPlayMusicDia1)
        playPause.performClick(); idle()
        playPause.performClick(); idle()
        play(6_400)
        repeat(10) { Thread.sleep(100); idle() }
        assertTrue(m.media1.currentPosition < 6_250) // still looping after pause and play
        m.tapLoop(R.id.rcv1, 4)
        // Tapping the active length again turns the loop off and unticks it.
        assertEquals(0f, m.loop1)
        assertFalse(Const.arrayLoop1[4].check)
    }

    @Test
    fun aLoopTurnedOffOrResetStaysOffAfterPauseAndPlay() {
        val m = mixer()
        load(m, 1)
        load(m, 2)
        m.tapLoop(R.id.rcv1, 4)
        m.tapLoop(R.id.rcv2, 4)
        // Deck 1's loop ends by a second tap and deck 2's by reset, two different ways of ending a
        // loop.
        m.tapLoop(R.id.rcv1, 4)
        m.view<View>(R.id.imvReset2).performClick(); idle()
        for (deck in listOf("Dia1Fragment", "Dia2Fragment")) {
            val playPause = m.inPanel<View>(deck, R.id.imvPlayMusicDia1)
            playPause.performClick(); idle()
            playPause.performClick(); idle()
        }
        play(6_400)
        repeat(10) { Thread.sleep(100); idle() }
        // Positions past 6,250 ms on both decks mean neither loop came back when the decks
        // resumed.
        assertTrue(m.media1.currentPosition > 6_250)
        assertTrue(m.media2.currentPosition > 6_250)
    }

    @Test
    fun hotCuesSetSeekAndAreRemovedInEditMode() {
        val m = mixer()
        load(m, 1)
        play(10_000)
        m.view<View>(R.id.imvHot1).performClick()
        // Each hot cue slot holds a position in ms, or -1 when empty.
        val cue = m.listTimeClick1[0]
        assertEquals(formatDuration(cue), m.view<TextView>(R.id.tvHot1).text.toString())
        play(5_000)
        m.view<View>(R.id.imvHot1).performClick(); idle()
        assertEquals(cue, m.media1.currentPosition)
        m.view<View>(R.id.imvHot2).performClick()
        m.view<View>(R.id.imvHot3).performLongClick()
        // A long press enters edit mode: the remove buttons of the two set cues appear and the
        // clear button reads Done.
        assertEquals(View.VISIBLE, m.view<View>(R.id.imvX1).visibility)
        assertEquals(View.VISIBLE, m.view<View>(R.id.imvX2).visibility)
        assertEquals(m.getString(R.string.done), m.view<TextView>(R.id.btnClear1).text.toString())
        m.view<View>(R.id.imvHot3).performClick() // ignored while editing
        assertEquals(-1, m.listTimeClick1[2])
        m.view<View>(R.id.imvX1).performClick()
        assertEquals(-1, m.listTimeClick1[0])
        // Removing cue 1 leaves cue 2, stored later in playback, as it was.
        assertTrue(m.listTimeClick1[1] > cue)
        assertEquals("", m.view<TextView>(R.id.tvHot1).text.toString())
        m.view<View>(R.id.btnClear1).performClick() // Done
        assertEquals(View.GONE, m.view<View>(R.id.imvX2).visibility)
        assertEquals(m.getString(R.string.clear), m.view<TextView>(R.id.btnClear1).text.toString())
        m.view<View>(R.id.btnClear1).performClick() // Clear
        assertEquals(List(8) { -1 }, m.listTimeClick1)
        assertEquals("", m.view<TextView>(R.id.tvHot2).text.toString())
    }

    @Test
    fun aNewTrackReleasesTheOldPlayerAndOneThatWillNotOpenIsRefused() {
        val m = mixer()
        load(m, 1); load(m, 2)
        val old1 = m.media1; val old2 = m.media2
        m.inPanel<View>("Dia1Fragment", R.id.imvPlayMusicDia1).performClick(); idle() // deck 1 paused
        play(200_000) // deck 2 played to its end
        load(m, 1); load(m, 2)
        // Loading over a deck releases its previous player whether it was paused or had completed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old1).state)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old2).state)
        val gone = "/storage/emulated/0/Music/gone.mp3" // listed with a duration, then deleted
        ShadowMediaMetadataRetriever.addMetadata(gone, MediaMetadataRetriever.METADATA_KEY_DURATION, "200000")
        // The player shadow throws IOException for this URI, so the track has metadata but cannot
        // be opened.
        ShadowMediaPlayer.addException(DataSource.toDataSource(m, Uri.parse(gone)), IOException("no such file"))
        m.mSongModel1 = AllSongModel(gone); m.mViewModelHome.startMusic1.value = 1; idle()
        assertEquals(m.getString(R.string.file_error), ShadowToast.getTextOfLatestToast())
        // A refused track shows file_error and puts startMusic1 back to 0.
        assertEquals(0, m.mViewModelHome.startMusic1.value)
        // With EMULATE, a call the player's current state does not allow is handled as a device
        // would handle it, and the volume change below runs in that mode.
        shadowOf(m.media1).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        m.view<SeekBar>(R.id.sbVolume1).progress = 50 // the deck's controls still work, as on a device
    }

    @Test
    fun deckVolumesAndTheCrossfaderSetThePlayersVolumes() {
        val m = mixer()
        load(m, 1); load(m, 2)
        // These values fit deck level × crossfader share: 1.0 × 0.5 at the start, then 0.8 × 0.5 =
        // 0.4, 0.8 × 0.75 = 0.6 for deck 1 and 1.0 × 0.25 for deck 2 at crossfader 25.
        assertEquals(0.5f, shadowOf(m.media1).leftVolume)
        m.view<SeekBar>(R.id.sbVolume1).progress = 80
        assertEquals(0.4f, shadowOf(m.media1).leftVolume, 1e-6f)
        m.view<SeekBar>(R.id.sb2Song).progress = 25
        assertEquals(0.6f, shadowOf(m.media1).rightVolume, 1e-6f)
        assertEquals(0.25f, shadowOf(m.media2).leftVolume, 1e-6f)
    }

    @Test
    fun tempoChangesPlaybackSpeedAndSyncResetsBothDecks() {
        val m = mixer()
        load(m, 1); load(m, 2)
        m.view<SeekBar>(R.id.sbTempo1).progress = 75
        // Tempo progress 75 gives speed 1.5 and 25 gives 0.625; sync returns both decks to 1 and
        // the crossfader to 50, which brings deck 2's share back to 0.5.
        assertEquals(1.5f, m.media1.playbackParams.speed)
        m.view<SeekBar>(R.id.sbTempo2).progress = 25
        assertEquals(0.625f, m.media2.playbackParams.speed)
        m.view<SeekBar>(R.id.sb2Song).progress = 90
        m.view<View>(R.id.btnSync).performClick()
        assertEquals(1f, m.media1.playbackParams.speed)
        assertEquals(1f, m.media2.playbackParams.speed)
        assertEquals(50, m.view<SeekBar>(R.id.sb2Song).progress)
        assertEquals(0.5f, shadowOf(m.media2).leftVolume)
        val playPause = m.inPanel<View>("Dia1Fragment", R.id.imvPlayMusicDia1)
        playPause.performClick(); idle()
        m.view<SeekBar>(R.id.sbTempo1).progress = 75
        m.view<View>(R.id.btnSync).performClick()
        // Sync leaves a paused deck paused, yet once it plays again its speed is 1, not the 1.5
        // set before syncing.
        assertFalse(m.media1.isPlaying) // a paused deck stays paused
        playPause.performClick(); idle()
        assertEquals(1f, m.media1.playbackParams.speed)
    }

    @Test
    fun equalizerPanelsSetTheDeckBands() {
        val m = mixer()
        load(m, 1) // the first deck loaded takes the saved default levels
        m.view<View>(R.id.imvEqualizer2).performClick(); idle()
        m.inPanel<SeekBar>("Equalizer2Fragmnet", R.id.sbMid).progress = 40 // no track yet: stored
        load(m, 2)
        // The stored level 40 becomes band 1 at −300 when deck 2 loads; the panels map progress p
        // to (p − 50) × 30 mB, so 40 gives −300 and 60 gives +300, shown as +3.0 dB.
        assertEquals((-300).toShort(), m.equalizer2!!.getBandLevel(1))
        m.view<View>(R.id.imvEqualizer1).performClick(); idle()
        m.inPanel<SeekBar>("Equalizer1Fragmnet", R.id.sbLow).progress = 60
        m.inPanel<SeekBar>("Equalizer1Fragmnet", R.id.sbHigh).progress = 0
        m.inPanel<SeekBar>("Equalizer1Fragmnet", R.id.sbGain).progress = 100
        assertEquals("+3.0 dB", m.inPanel<TextView>("Equalizer1Fragmnet", R.id.tvLow).text.toString())
        // Bands 0 to 3 follow Low, Mid, High and Gain: 60 → 300, the untouched Mid → 0, 0 →
        // −1,500, 100 → 1,500. A second tap on the equalizer button then brings back the platter
        // panel.
        assertEquals(listOf<Short>(300, 0, -1500, 1500), (0..3).map { m.equalizer1!!.getBandLevel(it.toShort()) })
        m.view<View>(R.id.imvEqualizer1).performClick(); idle()
        assertNotNull(m.supportFragmentManager.findFragmentByTag("Dia1Fragment")!!.view)
    }

    @Test
    fun samplerPadsPlayTheirClipOnEachPage() {
        val m = mixer()
        m.view<View>(R.id.imvSampler1).performClick(); idle()
        // Pad view1 on sampler 1's first page plays let_go, the only clip created so far.
        m.inPanel<View>("Sampler1Fragment", R.id.view1).performClick()
        assertEquals(listOf(R.raw.let_go), clipsPlayed())
        m.inPanel<View>("Sampler1Fragment", R.id.imcRow1).performClick() // wraps to page 3
        assertEquals(View.INVISIBLE, m.inPanel<View>("Sampler1Fragment", R.id.view6).visibility)
        m.inPanel<View>("Sampler1Fragment", R.id.view5).performClick()
        assertEquals(R.raw.put_your_hand, clipsPlayed().last())
        assertTrue(created.last().state == ShadowMediaPlayer.State.STARTED)
        m.view<View>(R.id.imvSampler2).performClick(); idle()
        m.inPanel<View>("Sampler2Fragment", R.id.imcRow2).performClick()
        m.inPanel<View>("Sampler2Fragment", R.id.view2).performClick()
        // Sampler 2 keeps its own page: after imcRow2, pad 2 plays in_the_mix.
        assertEquals(R.raw.in_the_mix, clipsPlayed().last())
    }

    @Test
    fun resetPutsADeckBackToItsDefaults() {
        val m = mixer()
        load(m, 1)
        // Tempo, volume, equalizer and loop are all moved off their defaults before reset.
        m.view<SeekBar>(R.id.sbTempo1).progress = 100
        m.view<SeekBar>(R.id.sbVolume1).progress = 20
        m.view<View>(R.id.imvEqualizer1).performClick(); idle()
        m.inPanel<SeekBar>("Equalizer1Fragmnet", R.id.sbLow).progress = 80
        m.tapLoop(R.id.rcv1, 2)
        m.view<View>(R.id.imvReset1).performClick(); idle()
        assertEquals(1f, m.media1.playbackParams.speed)
        // Reset restores speed 1, left volume 0.5, no loop, band 0 at 0 mB with its bar back at
        // 50, and the plain reset icon.
        assertEquals(0.5f, shadowOf(m.media1).leftVolume)
        assertEquals(0f, m.loop1)
        assertEquals(0.toShort(), m.equalizer1!!.getBandLevel(0))
        assertEquals(50, m.inPanel<SeekBar>("Equalizer1Fragmnet", R.id.sbLow).progress)
        assertEquals(R.drawable.ic_reset, shadowOf(m.view<android.widget.ImageView>(R.id.imvReset1).drawable).createdFromResId)
    }

    @Test
    fun leavingStopsBothPlayersAndFinishes() {
        val m = mixer()
        load(m, 1); load(m, 2)
        m.view<View>(R.id.imvBack).performClick(); idle()
        assertTrue(m.isFinishing)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(m.media1).state)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(m.media2).state)
    }
}
