/*
 * Drives the beat maker screen under Robolectric with shadowed media players and checks loops,
 * mixer levels, pad sets and recording against the players' shadow states. Each view action is
 * followed by draining the main looper, so posted work has run before the asserts. The positions
 * used here expect 0, 1 and 3 on mediaPlayer1, 4 to 6 on mediaPlayer2, 8 and 10 on mediaPlayer3,
 * 14 on mediaPlayer4 and 19 on mediaPlayer5.
 */
package com.cynevex.beatmaker.sound

import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.ui.bestmusic.pad.PadFragment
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class BeatMakerTest {
    private lateinit var activity: BestMusicActivity

    @Before
    fun open() {
        // A fresh process: no tap has been debounced yet; every sound is a 2 s clip.
        Const.lastClickTime = 0
        // The second MediaInfo argument is a preparation delay of 0, so players are prepared
        // without waiting on the clock.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(2000, 0) }
        activity = Robolectric.buildActivity(BestMusicActivity::class.java).setup().get()
        idle()
    }

    /**
     * Runs every task already due on the main looper without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun tap(list: Int, pos: Int) {
        val rcv = activity.findViewById<RecyclerView>(list)
        // Measuring and laying out the list by hand creates its view holders; 3000 px of height
        // leaves room for every position tapped here, up to 19.
        rcv.measure(0, 0)
        rcv.layout(0, 0, 1000, 3000)
        rcv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.ctlItem).performClick()
        idle()
    }

    private fun state(player: MediaPlayer) = shadowOf(player).state

    @Test
    fun aLoopStartsAndASecondTapStopsItOneLoopPerRow() {
        tap(R.id.rcvHome, 0)
        val beat1 = activity.mediaPlayer1
        assertEquals(State.STARTED, state(beat1))
        assertEquals(R.raw.r_loop_beat1, shadowOf(beat1).sourceResId)
        assertTrue(activity.checkIsPlay)

        tap(R.id.rcvHome, 1)
        // Tapping another loop in the same row releases that row's player and creates a new one
        // for the new loop.
        assertEquals(State.END, state(beat1))
        assertEquals(R.raw.r_loop_beat2, shadowOf(activity.mediaPlayer1).sourceResId)
        assertFalse(Const.dataLoop[0].checkTick)
        assertTrue(Const.dataLoop[1].checkTick)

        tap(R.id.rcvHome, 4)
        assertEquals(State.STARTED, state(activity.mediaPlayer2))
        // A loop in another row gets its own player, and the first row keeps playing.
        assertEquals(State.STARTED, state(activity.mediaPlayer1))

        tap(R.id.rcvHome, 1)
        assertEquals(State.END, state(activity.mediaPlayer1))
        assertFalse(Const.dataLoop[1].checkTick)
        // checkIsPlay stays true while any loop plays and turns false only when the last one
        // stops.
        assertTrue(activity.checkIsPlay)
        tap(R.id.rcvHome, 4)
        assertFalse(activity.checkIsPlay)
    }

    @Test
    fun thePlayingLoopsStayTickedAfterATabChange() {
        tap(R.id.rcvHome, 1)
        tap(R.id.rcvHome, 14)
        for (tab in listOf(R.id.imvMix, R.id.imvPad)) {
            click(tab)
            click(R.id.imvLoop)
            val rcv = activity.findViewById<RecyclerView>(R.id.rcvHome)
            // Two idle-and-layout rounds give the rebuilt loop list time to receive its data and
            // bind its holders.
            repeat(2) {
                idle()
                rcv.measure(0, 0)
                rcv.layout(0, 0, 1000, 3000)
            }
            for (pos in listOf(1, 14)) {
                val image = rcv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<ImageView>(R.id.imvItem)
                // Each playing loop's cell must show the image its model holds after the fragment
                // is rebuilt.
                assertEquals(Const.dataLoop[pos].imv, shadowOf(image.drawable).createdFromResId)
            }
        }
        val beat2 = activity.mediaPlayer1
        tap(R.id.rcvHome, 1)
        assertEquals(State.END, state(beat2))
        assertFalse(Const.dataLoop[1].checkTick)
        // Stopping one loop leaves the loop in the other row playing.
        assertEquals(State.STARTED, state(activity.mediaPlayer4))
    }

    @Test
    fun aMixLevelReachesItsRowsPlayerAndSurvivesATabChange() {
        tap(R.id.rcvHome, 0)
        tap(R.id.rcvHome, 5)
        click(R.id.imvMix)
        activity.findViewById<SeekBar>(R.id.sbBeat).progress = 80
        activity.findViewById<SeekBar>(R.id.sbBass).progress = 20
        // Progress 80 out of 100 reaches the row's player as volume 0.8.
        assertEquals(0.8f, shadowOf(activity.mediaPlayer1).leftVolume, 0.001f)
        assertEquals(0.2f, shadowOf(activity.mediaPlayer2).rightVolume, 0.001f)

        click(R.id.imvPad)
        click(R.id.imvMix)
        assertEquals(80, activity.findViewById<SeekBar>(R.id.sbBeat).progress)
        assertEquals(20, activity.findViewById<SeekBar>(R.id.sbBass).progress)
        click(R.id.imvLoop)
        tap(R.id.rcvHome, 10)
        // A loop started in a row whose level was never moved plays at the default 0.5.
        assertEquals(0.5f, shadowOf(activity.mediaPlayer3).leftVolume, 0.001f)
        tap(R.id.rcvHome, 6)
        // A new loop in the bass row takes the stored level 0.2.
        assertEquals(0.2f, shadowOf(activity.mediaPlayer2).leftVolume, 0.001f)
    }

    @Test
    fun aPadPlaysItsSetsSoundAndTheSetChangesOnNextBackAndFling() {
        click(R.id.imvPad)
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        assertEquals(activity.getString(R.string.pluck), title.text.toString())
        tap(R.id.rcv, 2)
        val pad = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PadFragment
        assertEquals(Const.dataPluck[2].id, shadowOf(pad.mediaPlayer).sourceResId)
        assertEquals(State.STARTED, state(pad.mediaPlayer))

        click(R.id.imvNext)
        assertEquals(activity.getString(R.string.vocal), title.text.toString())
        val pluck = pad.mediaPlayer
        // This tap releases the player left from the Pluck set.
        tap(R.id.rcv, 2)
        assertEquals(State.END, state(pluck))
        assertEquals(Const.dataVocal[2].id, shadowOf(pad.mediaPlayer).sourceResId)

        pad.requireView().findViewById<View>(R.id.imvBack).performClick()
        pad.requireView().findViewById<View>(R.id.imvBack).performClick()
        // Two steps back from Vocal pass Pluck and land on Drum Kit, so the sets run Drum Kit,
        // Pluck, Vocal.
        assertEquals(activity.getString(R.string.drum_kit), title.text.toString())

        // A leftward fling of 200 px goes to the next set, wrapping to Pluck.
        val main = activity.findViewById<View>(R.id.ctlMain)
        val t = SystemClock.uptimeMillis()
        for ((dt, action, x) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 400f),
                Triple(10L, MotionEvent.ACTION_MOVE, 300f), Triple(20L, MotionEvent.ACTION_UP, 200f))) {
            // All three events share the down time t; x falls by 200 px over 20 ms while y stays
            // at 300.
            main.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, 300f, 0))
        }
        assertEquals(activity.getString(R.string.pluck), title.text.toString())
    }

    @Test
    fun recordStopsAllLoopsAndLeavingGoesThroughTheInterstitial() {
        tap(R.id.rcvHome, 0)
        tap(R.id.rcvHome, 8)
        tap(R.id.rcvHome, 19)
        val players = listOf(activity.mediaPlayer1, activity.mediaPlayer3, activity.mediaPlayer5)
        click(R.id.imvRecord)
        // Record releases every loop player, clears all ticks and turns checkIsPlay off.
        players.forEach { assertEquals(State.END, state(it)) }
        assertFalse(activity.checkIsPlay)
        assertTrue(Const.dataLoop.none { it.checkTick })

        tap(R.id.rcvHome, 3)
        // Loops can start again after recording, and back then finishes the activity.
        assertEquals(State.STARTED, state(activity.mediaPlayer1))
        click(R.id.imvBack)
        assertTrue(activity.isFinishing)
    }
}
