/*
 * Runs a two-deck player screen. Each deck has its own MediaPlayer, Equalizer, loop pads, eight
 * hot cues, tempo and volume, and a shared crossfader splits the output between the decks. Loading
 * and play state flow through ViewModelCyneVex's startMusic1 and startMusic2: posting 1 builds a
 * new player from mSongModel1 or mSongModel2, 2 pauses and 3 resumes, and this class creates
 * players only in those two observers. The public fields are the shared state that every button
 * and seek bar listener reads and writes, so one control's change is seen by the others.
 * Microphone recording runs beside playback with a one-second timer and ends in a naming dialog,
 * and leaving the screen stops the players, releases the equalizers and deletes an unfinished
 * recording.
 */
package com.cynevex.beatmaker.sound.ui.cynevex

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.PlaybackParams
import android.media.audiofx.Equalizer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.databinding.ActivityCynevexBinding
import com.cynevex.beatmaker.sound.dialog.DialogCreatName
import com.cynevex.beatmaker.sound.ui.cynevex.dia1.Dia1Fragment
import com.cynevex.beatmaker.sound.ui.cynevex.dia1.Dia2Fragment
import com.cynevex.beatmaker.sound.ui.cynevex.equalizer.Equalizer1Fragmnet
import com.cynevex.beatmaker.sound.ui.cynevex.equalizer.Equalizer2Fragmnet
import com.cynevex.beatmaker.sound.ui.cynevex.sampler.Sampler1Fragment
import com.cynevex.beatmaker.sound.ui.cynevex.sampler.Sampler2Fragment
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.SelectMusicFragment
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.playlist.PlaylistViewModel
import com.cynevex.beatmaker.sound.utils.changeFragment
import com.cynevex.beatmaker.sound.utils.checkLoop
import com.cynevex.beatmaker.sound.utils.checkPermision
import com.cynevex.beatmaker.sound.utils.formatDuration
import com.cynevex.beatmaker.sound.utils.getDefaultEqualizerSettings
import com.cynevex.beatmaker.sound.utils.job
import com.cynevex.beatmaker.sound.utils.job2
import com.cynevex.beatmaker.sound.utils.pauseMusic
import com.cynevex.beatmaker.sound.utils.requestPermissionReadStorage
import com.cynevex.beatmaker.sound.utils.requestPermissionRecordAudio
import com.cynevex.beatmaker.sound.utils.checkPermission
import com.cynevex.beatmaker.sound.utils.setupWindow
import com.cynevex.beatmaker.sound.utils.showToast
import com.cynevex.beatmaker.sound.utils.startMusic
import com.cynevex.beatmaker.sound.utils.stopMusic
import com.cynevex.beatmaker.sound.utils.updateViewProgress
import com.cynevex.beatmaker.sound.utils.updateViewProgress2
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SystemUtils
import com.lvt.ads.callback.InterCallback
import com.lvt.ads.util.Admob
import com.lvt.ads.util.AppOpenManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import com.cynevex.beatmaker.sound.ui.base.BaseBindingActivity

/**
 * Members come in pairs: those ending in 1 belong to deck 1, and those ending in 2 or b belong to
 * deck 2. The pairs are kept in step by hand, so a change to one deck's code usually needs the
 * same change to the other's.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class CyneVexActivity : Hilt_CyneVexActivity<ActivityCynevexBinding>(false) {

    /**
     * Player for deck 1. It is replaced, not reused, each time startMusic1 receives 1, so code
     * must reread this field rather than keep a reference. Most uses outside the load path check
     * isInitialized first, because no song may have been loaded yet.
     */
    lateinit var media1: MediaPlayer
    lateinit var media2: MediaPlayer
    lateinit var mPlaylistViewModel: PlaylistViewModel
    /**
     * Both decks use CyneVex1Adapter, fed from Const.arrayLoop1 and Const.arrayLoop2. getData is
     * called again after each change to those shared check flags so the pads redraw.
     */
    lateinit var adapter1: CyneVex1Adapter
    lateinit var adapter2: CyneVex1Adapter
    /**
     * Holds startMusic1 and startMusic2, whose values 1, 2 and 3 drive loading, pausing and
     * resuming each deck.
     */
    lateinit var mViewModelHome: ViewModelCyneVex
    /**
     * Attached to media1's audio session. It is null until the first load and is released and
     * rebuilt on every later load.
     */
    var equalizer1: Equalizer? = null
    /**
     * Says whether fragmentContainer1 shows the equalizer panel. Opening the sampler clears it, so
     * checkEqualizer1 and checkSampler1 are never both true.
     */
    var checkEqualizer1 = false
    var checkEqualizer2 = false
    /**
     * Set to 1 or 2 when a deck's picker button opens SelectMusicFragment, which records which
     * deck the pick is for. It is 0 until a picker has been opened.
     */
    var checkSelectMusic = 0
    /**
     * Band count reported by equalizer1. The reset loops run over this count but act only on
     * indices 0 to 3.
     */
    var bands1: Short = 0
    var bands2: Short = 0
    /**
     * lateinit, so it must be assigned before startMusic1 receives 1. Otherwise the load path
     * throws.
     */
    lateinit var mSongModel1: AllSongModel
    lateinit var mSongModel2: AllSongModel

    /**
     * Number of set hot cues on each deck. It rises when an empty pad stores a position, falls
     * when that pad's X badge clears it, and goes to 0 in clear1 or clear2. Edit mode starts only
     * when it is above 0 and ends when it drops to 0.
     */
    var checkTime1 = 0
    var checkTime2 = 0

    /**
     * Recording timer posted on handler. It reposts itself every second until stopRecord removes
     * it.
     */
    lateinit var runable: Runnable
    /**
     * A new MediaRecorder is made for each recording and released by stopRecord, so between
     * recordings this field holds a released recorder.
     */
    lateinit var recorder: MediaRecorder
    var checkRecording = false
    var checkSampler1 = false
    var checkSampler2 = false
    /**
     * File of the current or last recording. stopRecord does nothing until this has been set once.
     */
    lateinit var outputFile: File
    /**
     * Seconds since the current recording started. runable shows it as mm:ss, and it goes back to
     * 0 when recording stops.
     */
    var time = 0
    /**
     * Loop length chosen on each deck's pads through checkLoop, where 0 means no loop. The loop
     * region covers loop1 / maxLoop of the time left in the song, so with maxLoop 32 a value of 8
     * spans a quarter of it.
     */
    var loop1 = 0F
    var loop2 = 0F
    var maxLoop = 32
    /**
     * True while the music picker is open. During that time the back arrow does nothing, the
     * record button is ignored, and the system back press goes to super instead of back().
     */
    var checkOpenFragment = false
    /**
     * Each reset button sets its flag to true just before calling onClick1 or onClick2. Nothing in
     * this class sets it back to false.
     */
    var checkReset1 = false
    var checkReset2 = false
    public var backFragmnet: (() -> Unit)? = null
    /**
     * Edit mode for each deck's hot cues. While it is true, taps on that deck's cue pads do
     * nothing, the X badges remove single cues, and the clear button reads Done.
     */
    var checkDone1 = false
    var checkDone2 = false
    /**
     * Cue positions in milliseconds for each deck's eight pads, where -1 means empty. clear1 and
     * clear2 assign a fresh list instead of editing this one.
     */
    var listTimeClick1: ArrayList<Int> = arrayListOf(-1, -1, -1, -1, -1, -1, -1, -1)
    var listTimeClick2: ArrayList<Int> = arrayListOf(-1, -1, -1, -1, -1, -1, -1, -1)
    /**
     * Loop region of each deck in milliseconds, passed to updateViewProgress and
     * updateViewProgress2. When both are 0 there is no loop and the whole song is tracked.
     */
    var currentStart1 = 0f
    var currentEnd1 = 0f
    var currentStart2 = 0f
    var currentEnd2 = 0f

    /**
     * Crossfader share for deck 1; deck 2 always gets 1 - valueRatio1. At 0.5, each deck plays at
     * half its own volume.
     */
    var valueRatio1 = 0.5f

    /**
     * Per-deck volume: the volume bar's progress divided by 100. The player's level is this times
     * the deck's crossfader share, so vol1 1.0 with valueRatio1 0.5 gives 0.5.
     */
    var vol1 = 1f
    var vol2 = 1f
    /**
     * Tempo settings. The tempo bars, reset and sync change these objects in place and apply them
     * only to a playing player. A load replaces them with new objects at speed 1, and state 3
     * applies them on resume.
     */
    var speed1 = PlaybackParams().setSpeed(1f)
    var speed2 = PlaybackParams().setSpeed(1f)
    /**
     * Deck 1's levels for equalizer bands 0 to 3. They are applied on load once the default
     * settings have been used, and nothing in this class writes them.
     */
    var low1: Short = 0
    var mid1: Short = 0
    var high1: Short = 0
    var gain1: Short = 0

    var low2: Short = 0
    var mid2: Short = 0
    var high2: Short = 0
    var gain2: Short = 0
    /**
     * Run by the reset buttons after a deck has been reset. They stay null unless something
     * outside this class sets them.
     */
    var onClick1: (() -> Unit)? = null
    var onClick2: (() -> Unit)? = null
    var equalizer2: Equalizer? = null
    /**
     * Bound to the main looper, so runable can update tvRecord directly.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Hold the zero-padded minutes part (time / 60) and seconds part (time % 60) of the recording
     * timer.
     */
    var phut: String = ""
    var giay: String = ""
    /**
     * The window setup and locale are applied before the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow()
        SystemUtils.setLocale(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cynevex
    }

    override fun getFragmentID(): Int {
        return 0
    }

    /**
     * Wires the screen in this order: the timer runnable, the song list load, both loop adapters,
     * the Dia panels in both containers, all control listeners, then the two deck observers and
     * the pad lists.
     */
    override fun init() {
        binding.tvReset1.isSelected = true
        binding.tvReset2.isSelected = true
        binding.tvEqualizer1.isSelected = true
        binding.tvEqualizer2.isSelected = true
        binding.tvSampler1.isSelected = true
        binding.tvSampler2.isSelected = true
        binding.btnSync.isSelected = true
        binding.tvLoopSong1.isSelected = true
        binding.tvLoopSong2.isSelected = true
        binding.tvTempo1.isSelected = true
        binding.tvTempo2.isSelected = true
        binding.tvHotcues1.isSelected = true
        binding.tvHotcues2.isSelected = true

        // Read once per init and captured by both observers below. The default band levels
        // therefore go to whichever deck loads first; the -1 then written to slot 0 sends every
        // later load, on either deck, to that deck's own band fields.
        val arr = getDefaultEqualizerSettings()
        // Adds one second per run and shows mm:ss. For example, time 75 gives 01:15 and time 600
        // gives 10:00. Minutes do not wrap, so after an hour the text reads 60:00.
        runable = Runnable {
            time += 1
            phut = if (time / 60 < 10) {
                "0${time / 60}"
            } else {
                "${time / 60}"
            }
            giay = if (time % 60 < 10) {
                "0${time % 60}"
            } else {
                "${time % 60}"
            }
            binding.tvRecord.text = "$phut:$giay"
            handler.postDelayed(runable, 1000)
        }
        // Starts loading every song as soon as the screen opens.
        mPlaylistViewModel = ViewModelProvider(this).get(PlaylistViewModel::class.java)
        mPlaylistViewModel.getAllSong()
        adapter1 = CyneVex1Adapter()
        adapter1.getData(Const.arrayLoop1)
        adapter2 = CyneVex1Adapter()
        adapter2.getData(Const.arrayLoop2)
        // Both panel containers start on their Dia fragments. The equalizer and sampler buttons
        // swap other panels in and back out.
        changeFragment(this@CyneVexActivity, Dia1Fragment(), "Dia1Fragment", R.id.fragmentContainer1)
        changeFragment(this@CyneVexActivity, Dia2Fragment(), "Dia2Fragment", R.id.fragmentContainer2)
        mViewModelHome = ViewModelProvider(this).get(ViewModelCyneVex::class.java)
        onClick()
        // Deck 1 states: 1 loads mSongModel1 and plays it, 2 pauses and stops progress updates,
        // and 3 resumes. Other values match no branch and do nothing.
        mViewModelHome.startMusic1.observe(this) {
            when (it) {
                1 -> {
                    // The running job for this deck is cancelled before the player it reads from
                    // is replaced. The old player is paused here and released, whether it was
                    // playing, paused or finished, only once the new one has opened.
                    job?.cancel()
                    if (this::media1.isInitialized) {
                        pauseMusic(media1)
                    }
                    // mSongModel1 is lateinit and must be assigned before 1 is posted. A song
                    // without a duration, or one the player cannot open, is refused and the state
                    // set to 0, which matches no branch and leaves the deck idle.
                    val player = mSongModel1.duration?.let { MediaPlayer.create(this, Uri.parse(mSongModel1.uri)) }
                    if (player == null) {
                        showToast(this, R.string.file_error)
                        mViewModelHome.startMusic1.value = 0
                        return@observe
                    }
                    // The old player is stopped only after the new one exists, so a failed load
                    // leaves the previous song loaded and paused.
                    if (this::media1.isInitialized) stopMusic(media1)
                    media1 = player
                    // The new player takes the current deck volume and crossfader share, so a load
                    // keeps the deck's level.
                    media1.setVolume(
                        vol1 * valueRatio1, vol1 * valueRatio1
                    )
                    // Setting the bar runs the tempo listener, which changes the old speed1
                    // object. speed1 is then replaced by a new object at 1.0, so the bar shows 49
                    // while the new song plays at exactly 1.0.
                    binding.sbTempo1.progress = 49
                    speed1 = PlaybackParams().setSpeed(1f)
                    // Cue edit mode is left (Done) before the cues are cleared.
                    if (checkDone1) binding.btnClear1.performClick()
                    // Cues and loop selection belong to the previous song, so both are wiped
                    // before the new one plays.
                    clear1()
                    for (s in Const.arrayLoop1) {
                        s.check = false
                    }
                    loop1 = 0F
                    // The pair -1, -1 tells the progress view that there is no loop region.
                    binding.progressSong1.setMarkerPoints(listOf(-1f, -1f))
                    adapter1.getData(Const.arrayLoop1)
                    media1.playbackParams = speed1
                    // Each load makes a new player with its own audio session, so a new Equalizer
                    // is bound to it (the old one released) and the band levels must be set again
                    // every time.
                    equalizer1?.release()
                    equalizer1 = Equalizer(0, media1.audioSessionId)
                    equalizer1!!.enabled = true
                    bands1 = equalizer1!!.numberOfBands
                    // The saved default levels are applied once; afterwards the deck's own band values are used
                    if (arr!![0] != (-1).toShort()) {
                        arr.forEachIndexed { index, s ->
                            equalizer1!!.setBandLevel(index.toShort(), s)
                        }
                        arr[0] = (-1).toShort()
                    } else {
                        // Only indices 0 to 3 have a value. If the equalizer reports more bands,
                        // the rest keep their levels.
                        repeat(bands1.toInt()) { index ->
                            when (index) {
                                0 -> equalizer1!!.setBandLevel(index.toShort(), low1)
                                1 -> equalizer1!!.setBandLevel(index.toShort(), mid1)
                                2 -> equalizer1!!.setBandLevel(index.toShort(), high1)
                                3 -> equalizer1!!.setBandLevel(index.toShort(), gain1)
                            }
                        }
                    }
                    // When the song ends, state 2 pauses it and cancels the progress job, and the
                    // bar returns to the start.
                    media1.setOnCompletionListener {
                        mViewModelHome.startMusic1.value = 2
                        binding.progressSong1.progress = 0
                    }
                    startMusic(media1)
                    binding.tvSong1.text = mSongModel1.name
                    if (loop1 != 0f) {
                        currentStart1 = 0f
                        currentEnd1 = media1.duration * loop1 / maxLoop
                        binding.progressSong1.setMarkerPoints(listOf(0f, currentEnd1 / media1.duration))
                    } else {
                        currentStart1 = 0f
                        currentEnd1 = 0f
                    }
                    // Tracks the whole song when currentStart1 and currentEnd1 are both 0, or the
                    // loop region otherwise.
                    updateViewProgress(
                        binding.progressSong1,
                        media1,
                        binding.tvTimeSong1,
                        media1.duration,
                        currentStart1.toInt(),
                        currentEnd1.toInt()
                    )
                }
                // Pause. The job is cancelled only if it exists and is still active.
                2 -> {
                    if (this::media1.isInitialized) {
                        pauseMusic(media1)
                    }
                    if (job != null && job?.isCancelled == false) {
                        job?.cancel()
                    }
                }
                // Resume. media1 is used without an isInitialized check, so state 3 must only be
                // posted after a load. Tempo changes made while paused were only stored in speed1,
                // and they reach the player here before progress updates restart with the current
                // loop region.
                3 -> {
                    startMusic(media1)
                    media1.playbackParams = speed1
                    updateViewProgress(
                        binding.progressSong1,
                        media1,
                        binding.tvTimeSong1,
                        media1.duration,
                        currentStart1.toInt(),
                        currentEnd1.toInt()
                    )
                }
            }
        }

        // Mirror of the deck 1 observer using media2, equalizer2, job2 and updateViewProgress2.
        // Its volume uses 1 - valueRatio1, and its loop markers are passed as 1 minus each
        // fraction.
        mViewModelHome.startMusic2.observe(this, Observer {
            when (it) {
                1 -> {
                    job2?.cancel()
                    if (this::media2.isInitialized) {
                        pauseMusic(media2)
                    }
                    // The same rule as deck 1 applies: a song with no duration, or a player that
                    // cannot be created, leaves deck 2 idle with state 0.
                    val player = mSongModel2.duration?.let { MediaPlayer.create(this, Uri.parse(mSongModel2.uri)) }
                    if (player == null) {
                        showToast(this, R.string.file_error)
                        mViewModelHome.startMusic2.value = 0
                        return@Observer
                    }
                    if (this::media2.isInitialized) stopMusic(media2)
                    media2 = player
                    media2.setVolume(
                        vol2 * (1f - valueRatio1), vol2 * (1f - valueRatio1)
                    )
                    binding.sbTempo2.progress = 49
                    speed2 = PlaybackParams().setSpeed(1f)
                    // Edit mode is left before the cues are wiped, as on deck 1.
                    if (checkDone2) binding.btnClear2.performClick()
                    clear2()
                    for (s in Const.arrayLoop2) {
                        s.check = false
                    }

                    loop2 = 0F
                    adapter2.getData(Const.arrayLoop2)
                    binding.progressSong2.setMarkerPoints(listOf(-1f, -1f))
                    media2.playbackParams = speed2
                    equalizer2?.release()
                    equalizer2 = Equalizer(0, media2.audioSessionId)
                    equalizer2!!.enabled = true
                    bands2 = equalizer2!!.numberOfBands
                    // Reads the same arr as deck 1. If deck 1 loaded first, the defaults are
                    // already used and deck 2's own band fields apply.
                    if (arr!![0] != (-1).toShort()) {
                        arr.forEachIndexed { index, s ->
                            equalizer2!!.setBandLevel(index.toShort(), s)
                        }
                        arr[0] = (-1).toShort()
                    } else {
                        repeat(bands2.toInt()) { index ->
                            when (index) {
                                0 -> equalizer2!!.setBandLevel(index.toShort(), low2)
                                1 -> equalizer2!!.setBandLevel(index.toShort(), mid2)
                                2 -> equalizer2!!.setBandLevel(index.toShort(), high2)
                                3 -> equalizer2!!.setBandLevel(index.toShort(), gain2)
                            }
                        }
                    }
                    media2.setOnCompletionListener {
                        mViewModelHome.startMusic2.value = 2
                        binding.progressSong2.progress = 0
                    }
                    startMusic(media2)
                    binding.tvSong2.text = mSongModel2.name
                    if (loop2 != 0f) {
                        currentStart2 = 0f
                        currentEnd2 = media2.duration * loop2 / maxLoop
                        // Deck 2 markers are mirrored. A region ending at a quarter of the song is
                        // passed as 1 and 0.75.
                        binding.progressSong2.setMarkerPoints(
                            listOf(
                                1f, 1f - currentEnd2 / media2.duration
                            )
                        )
                    } else {
                        currentStart2 = 0f
                        currentEnd2 = 0f
                    }
                    updateViewProgress2(
                        binding.progressSong2,
                        media2,
                        binding.tvTimeSong2,
                        media2.duration,
                        currentStart2.toInt(),
                        currentEnd2.toInt()
                    )
                }

                2 -> {
                    if (this::media2.isInitialized) {
                        pauseMusic(media2)
                    }
                    if (job2 != null && job2?.isCancelled == false) {
                        job2?.cancel()
                    }
                }

                3 -> {
                    startMusic(media2)
                    media2.playbackParams = speed2
                    updateViewProgress2(
                        binding.progressSong2,
                        media2,
                        binding.tvTimeSong2,
                        media2.duration,
                        currentStart2.toInt(),
                        currentEnd2.toInt()
                    )
                }
            }
        })
        setView()
    }

    /**
     * Each deck's loop pads sit in one row that scrolls horizontally.
     */
    private fun setView() {
        binding.rcv1.adapter = adapter1
        binding.rcv1.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        binding.rcv2.adapter = adapter2
        binding.rcv2.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
    }

    /**
     * Tells whether deck 1 has loaded a player at least once. It stays true after that, even once
     * the song has ended.
     */
    fun checkMedia1Init(): Boolean {
        return this::media1.isInitialized
    }

    /**
     * Wires every control. All listeners share the activity fields, so their effects combine. For
     * example, a reset sets seek bars, and their own listeners then run too.
     */
    private fun onClick() {
        // Loop pad tap on deck 1. Tapping the selected pad turns the loop off; tapping another pad
        // makes it the only selected one and sets loop1 from checkLoop with its index. The reset
        // icon turns active only in the second case.
        adapter1.onCLick = {
            if (Const.arrayLoop1[it].check) {
                Const.arrayLoop1[it].check = false
                loop1 = 0F
                currentStart1 = 0f
                currentEnd1 = 0f
            } else {
                for (s in Const.arrayLoop1) {
                    s.check = false
                }
                Const.arrayLoop1[it].check = true
                loop1 = checkLoop(it)
                binding.imvReset1.setImageResource(R.drawable.ic_reset_true)
            }
            job?.cancel()
            if (this::media1.isInitialized) {
                // The loop starts at the current position and spans loop1 / maxLoop of the time
                // left. With duration 200000, position 40000 and loop1 8, the end is 40000 +
                // 160000 * 8 / 32 = 80000, and the markers are 0.2 and 0.4.
                if (loop1 != 0f) {
                    currentStart1 = media1.currentPosition.toFloat()
                    currentEnd1 =
                        currentStart1 + (media1.duration - currentStart1) * loop1 / maxLoop

                    binding.progressSong1.setMarkerPoints(
                        listOf(
                            currentStart1 / media1.duration, currentEnd1 / media1.duration
                        )
                    )
                    updateViewProgress(
                        binding.progressSong1,
                        media1,
                        binding.tvTimeSong1,
                        media1.duration,
                        currentStart1.toInt(),
                        currentEnd1.toInt()
                    )
                } else {
                    // No loop: the markers are hidden and progress updates run over the whole
                    // song.
                    binding.progressSong1.setMarkerPoints(listOf(-1f, -1f))
                    updateViewProgress(
                        binding.progressSong1,
                        media1,
                        binding.tvTimeSong1,
                        media1.duration,
                        0, 0
                    )
                }
            }
            adapter1.getData(Const.arrayLoop1)
        }
        // Deck 2 pads work like deck 1's, but the markers are mirrored, so the same example gives
        // 0.8 and 0.6.
        adapter2.onCLick = {
            if (Const.arrayLoop2[it].check) {
                Const.arrayLoop2[it].check = false
                loop2 = 0F
                currentStart2 = 0f
                currentEnd2 = 0f
            } else {
                for (s in Const.arrayLoop2) {
                    s.check = false
                }
                Const.arrayLoop2[it].check = true
                loop2 = checkLoop(it)
                binding.imvReset2.setImageResource(R.drawable.ic_reset_true)
            }
            job2?.cancel()
            if (this::media2.isInitialized) {
                if (loop2 != 0f) {
                    currentStart2 = media2.currentPosition.toFloat()
                    currentEnd2 =
                        currentStart2 + (media2.duration - currentStart2) * loop2 / maxLoop

                    binding.progressSong2.setMarkerPoints(
                        listOf(
                            1f - currentStart2 / media2.duration,
                            1f - currentEnd2 / media2.duration
                        )
                    )
                    updateViewProgress2(
                        binding.progressSong2,
                        media2,
                        binding.tvTimeSong2,
                        media2.duration,
                        currentStart2.toInt(),
                        currentEnd2.toInt()
                    )
                } else {
                    binding.progressSong2.setMarkerPoints(listOf(-1f, -1f))
                    updateViewProgress2(
                        binding.progressSong2,
                        media2,
                        binding.tvTimeSong2,
                        media2.duration,
                        0, 0
                    )
                }
            }
            adapter2.getData(Const.arrayLoop2)
        }
        // Resets deck 1's tempo, volume, loop, equalizer and the shared crossfader. Setting a
        // bar's progress runs its listener when the value changes, and those listeners mark reset
        // icons active, so restoring imvReset1's icon has to be the last step.
        binding.imvReset1.setOnClickListener {
            // This fires the tempo listener (about 0.985), so speed1.setSpeed(1f) below must come
            // after it to leave speed1 at exactly 1.0, which a playing player is then given.
            binding.sbTempo1.progress = 49
            // Runs the volume listener, which sets vol1 to 1.0 and updates the player's level.
            binding.sbVolume1.progress = 100
            valueRatio1 = 0.5f
            for (s in Const.arrayLoop1) {
                s.check = false
            }
            loop1 = 0F
            currentStart1 = 0f
            currentEnd1 = 0f
            adapter1.getData(Const.arrayLoop1)
            vol1 = 1f
            speed1.setSpeed(1f)
            if (this::media1.isInitialized) {
                if (media1.isPlaying) media1.playbackParams = speed1
                media1.setVolume(
                    vol1 * valueRatio1, vol1 * valueRatio1
                )
                binding.progressSong1.setMarkerPoints(listOf(-1f, -1f))
                // The loop was cleared, so progress updates restart over the whole song.
                job?.cancel()
                updateViewProgress(
                    binding.progressSong1,
                    media1,
                    binding.tvTimeSong1,
                    media1.duration,
                    0, 0
                )
            }
            checkReset1 = true
            onClick1?.invoke()
            // equalizer1 is built on every load, so a loaded media1 means it exists. Its first
            // four bands go to level 0.
            if (checkMedia1Init()) {
                repeat(bands1.toInt()) { index ->
                    when (index) {
                        0 -> equalizer1!!.setBandLevel(index.toShort(), 0)
                        1 -> equalizer1!!.setBandLevel(index.toShort(), 0)
                        2 -> equalizer1!!.setBandLevel(index.toShort(), 0)
                        3 -> equalizer1!!.setBandLevel(index.toShort(), 0)
                    }
                }
            }
            // Centring the crossfader runs its listener, which sets both players' levels and marks
            // both reset icons active. The last step sets only deck 1's icon back, so deck 2's
            // icon stays active.
            binding.sb2Song.progress = 50
            if (this::media2.isInitialized) {
                media2.setVolume(
                    vol2 * (1f - valueRatio1),
                    vol2 * (1f - valueRatio1)
                )
            }
            binding.imvReset1.setImageResource(R.drawable.ic_reset)
        }

        // Deck 2 reset with the same steps and deck 2 fields. It also centres the shared
        // crossfader, which changes deck 1's level too.
        binding.imvReset2.setOnClickListener {
            binding.sbTempo2.progress = 49
            binding.sbVolume2.progress = 100
            valueRatio1 = 0.5f
            for (s in Const.arrayLoop2) {
                s.check = false
            }
            loop2 = 0F
            currentStart2 = 0f
            currentEnd2 = 0f
            adapter2.getData(Const.arrayLoop2)
            vol2 = 1f
            speed2.setSpeed(1f)
            if (this::media2.isInitialized) {
                if (media2.isPlaying) media2.playbackParams = speed2
                media2.setVolume(
                    vol2 * (1f - valueRatio1),
                    vol2 * (1f - valueRatio1)
                )
                binding.progressSong2.setMarkerPoints(listOf(-1f, -1f))
                job2?.cancel()
                updateViewProgress2(
                    binding.progressSong2,
                    media2,
                    binding.tvTimeSong2,
                    media2.duration,
                    0, 0
                )
            }
            checkReset2 = true
            onClick2?.invoke()
            if (this::media2.isInitialized) {
                repeat(bands2.toInt()) { index ->
                    when (index) {
                        0 -> equalizer2!!.setBandLevel(index.toShort(), 0)
                        1 -> equalizer2!!.setBandLevel(index.toShort(), 0)
                        2 -> equalizer2!!.setBandLevel(index.toShort(), 0)
                        3 -> equalizer2!!.setBandLevel(index.toShort(), 0)
                    }
                }
            }
            binding.sb2Song.progress = 50
            if (this::media1.isInitialized) {
                media1.setVolume(
                    vol1 * valueRatio1, vol1 * valueRatio1
                )
            }
            binding.imvReset2.setImageResource(R.drawable.ic_reset)
        }

        // Sync sets both tempos to 1.0 and centres the crossfader. A playing player gets the params
        // directly; a paused one gets them from state 3 when it resumes.
        binding.btnSync.setOnClickListener {
            // These also run the tempo listeners, giving about 0.985 each. The setSpeed(1f) calls
            // that follow leave both params at exactly 1.0.
            binding.sbTempo1.progress = 49
            binding.sbTempo2.progress = 49
            speed1.setSpeed(1f)
            speed2.setSpeed(1f)
            valueRatio1 = 0.5f
            binding.sb2Song.progress = 50
            if (this::media2.isInitialized) {
                if (media2.isPlaying) media2.playbackParams = speed2
                media2.setVolume(
                    vol2 * (1f - valueRatio1),
                    vol2 * (1f - valueRatio1)
                )
            }
            if (this::media1.isInitialized) {
                if (media1.isPlaying) media1.playbackParams = speed1
                media1.setVolume(
                    vol1 * valueRatio1, vol1 * valueRatio1
                )
            }
        }

        // Toggles deck 1's panel between the equalizer and Dia1Fragment. Opening the equalizer
        // also turns the sampler icon off and clears checkSampler1.
        binding.imvEqualizer1.setOnClickListener {
            if (checkEqualizer1) {
                changeFragment(this@CyneVexActivity, Dia1Fragment(), "Dia1Fragment", R.id.fragmentContainer1)
                binding.imvEqualizer1.setImageResource(R.drawable.ic_equalizer)
                binding.tvEqualizer1.setTextColor(resources.getColor(R.color._9e9e9e))
            } else {
                changeFragment(this@CyneVexActivity, Equalizer1Fragmnet(), "Equalizer1Fragmnet", R.id.fragmentContainer1)
                binding.imvEqualizer1.setImageResource(R.drawable.ic_equalizer_tick)
                binding.imvSampler1.setImageResource(R.drawable.ic_sampler)
                binding.tvSampler1.setTextColor(resources.getColor(R.color._9e9e9e))
                binding.tvEqualizer1.setTextColor(resources.getColor(R.color.white))
            }
            checkEqualizer1 = !checkEqualizer1
            checkSampler1 = false
        }

        // The same toggle for deck 2 in fragmentContainer2.
        binding.imvEqualizer2.setOnClickListener {
            if (checkEqualizer2) {
                changeFragment(this@CyneVexActivity, Dia2Fragment(), "Dia2Fragment", R.id.fragmentContainer2)
                binding.imvEqualizer2.setImageResource(R.drawable.ic_equalizer)
                binding.tvEqualizer2.setTextColor(resources.getColor(R.color._9e9e9e))
            } else {
                changeFragment(this@CyneVexActivity, Equalizer2Fragmnet(), "Equalizer2Fragmnet", R.id.fragmentContainer2)
                binding.imvEqualizer2.setImageResource(R.drawable.ic_equalizer_tick)
                binding.imvSampler2.setImageResource(R.drawable.ic_sampler)
                binding.tvSampler2.setTextColor(resources.getColor(R.color._9e9e9e))
                binding.tvEqualizer2.setTextColor(resources.getColor(R.color.white))
            }
            checkEqualizer2 = !checkEqualizer2
            checkSampler2 = false
        }

        // Toggles deck 1's panel between the sampler and Dia1Fragment, clearing checkEqualizer1 in
        // the same way.
        binding.imvSampler1.setOnClickListener {
            if (checkSampler1) {
                changeFragment(this@CyneVexActivity, Dia1Fragment(), "Dia1Fragment", R.id.fragmentContainer1)
                binding.imvSampler1.setImageResource(R.drawable.ic_sampler)
                binding.tvSampler1.setTextColor(resources.getColor(R.color._9e9e9e))
            } else {
                changeFragment(this@CyneVexActivity, Sampler1Fragment(), "Sampler1Fragment", R.id.fragmentContainer1)

                binding.imvSampler1.setImageResource(R.drawable.ic_sampler_tick)
                binding.imvEqualizer1.setImageResource(R.drawable.ic_equalizer)
                binding.tvSampler1.setTextColor(resources.getColor(R.color.white))
                binding.tvEqualizer1.setTextColor(resources.getColor(R.color._9e9e9e))
            }
            checkSampler1 = !checkSampler1
            checkEqualizer1 = false
        }
        binding.imvSampler2.setOnClickListener {
            if (checkSampler2) {
                changeFragment(this@CyneVexActivity, Dia2Fragment(), "Dia2Fragment", R.id.fragmentContainer2)
                binding.imvSampler2.setImageResource(R.drawable.ic_sampler)
                binding.tvSampler2.setTextColor(resources.getColor(R.color._9e9e9e))
            } else {
                changeFragment(this@CyneVexActivity, Sampler2Fragment(), "Sampler2Fragment", R.id.fragmentContainer2)

                binding.imvSampler2.setImageResource(R.drawable.ic_sampler_tick)
                binding.imvEqualizer2.setImageResource(R.drawable.ic_equalizer)
                binding.tvSampler2.setTextColor(resources.getColor(R.color.white))
                binding.tvEqualizer2.setTextColor(resources.getColor(R.color._9e9e9e))
            }
            checkSampler2 = !checkSampler2
            checkEqualizer2 = false
        }
        // Opens the music picker for deck 1 on top of the screen. A tap within Const.clickInterval
        // of the last recorded tap is dropped, and without read permission the tap only asks for
        // it. The tap time is recorded in both cases.
        binding.imvSelectMusic1.setOnClickListener {
            if (System.currentTimeMillis() - Const.lastClickTime < Const.clickInterval) {
                return@setOnClickListener
            }
            if (!checkPermision(this)) {
                requestPermissionReadStorage()
            } else {
                checkOpenFragment = true
                binding.flSelectMusic.visibility = View.VISIBLE
                changeFragment(this@CyneVexActivity, SelectMusicFragment(), "SelectMusicFragment", R.id.flSelectMusic)
                checkSelectMusic = 1
            }
            Const.lastClickTime = System.currentTimeMillis()
        }
        // The same as deck 1's picker button, but it marks the pick for deck 2.
        binding.imvSelectMusic2.setOnClickListener {
            if (System.currentTimeMillis() - Const.lastClickTime < Const.clickInterval) {
                return@setOnClickListener
            }
            if (!checkPermision(this)) {
                requestPermissionReadStorage()
            } else {
                checkOpenFragment = true
                binding.flSelectMusic.visibility = View.VISIBLE
                changeFragment(this@CyneVexActivity, SelectMusicFragment(), "SelectMusicFragment", R.id.flSelectMusic)
                checkSelectMusic = 2
            }
            Const.lastClickTime = System.currentTimeMillis()
        }

        // Does nothing while the picker is open.
        binding.imvBack.setOnClickListener {
            if (!checkOpenFragment) {
                back()
            }
        }

        // Hot cue 1 on deck 1. On an empty pad, a tap stores the current position, shows it and
        // switches to the pad's colour; on a set pad, it seeks there. In edit mode the tap does
        // nothing, and with no song loaded it only shows an error toast. Pads 2 to 8 follow this
        // pattern with their own index and colour.
        binding.imvHot1.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[0] > -1) {
                        media1.seekTo(listTimeClick1[0])
                    } else {
                        setHotcues(binding.tvHot1, binding.imvHot1, formatDuration(media1.currentPosition), R.drawable.mau_xanh_duong)
                        listTimeClick1[0] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }
        binding.imvHot2.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[1] > -1) {
                        media1.seekTo(listTimeClick1[1])
                    } else {
                        setHotcues(binding.tvHot2, binding.imvHot2, formatDuration(media1.currentPosition), R.drawable.mau_2)
                        listTimeClick1[1] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }
        binding.imvHot3.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[2] > -1) {
                        media1.seekTo(listTimeClick1[2])
                    } else {
                        setHotcues(binding.tvHot3, binding.imvHot3, formatDuration(media1.currentPosition), R.drawable.mau_3)
                        listTimeClick1[2] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot4.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[3] > -1) {
                        media1.seekTo(listTimeClick1[3])
                    } else {
                        setHotcues(binding.tvHot4, binding.imvHot4, formatDuration(media1.currentPosition), R.drawable.mau_4)
                        listTimeClick1[3] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot5.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[4] > -1) {
                        media1.seekTo(listTimeClick1[4])
                    } else {
                        setHotcues(binding.tvHot5, binding.imvHot5, formatDuration(media1.currentPosition), R.drawable.mau_5)
                        listTimeClick1[4] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot6.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[5] > -1) {
                        media1.seekTo(listTimeClick1[5])
                    } else {
                        setHotcues(binding.tvHot6, binding.imvHot6, formatDuration(media1.currentPosition), R.drawable.mau_6)
                        listTimeClick1[5] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot7.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[6] > -1) {
                        media1.seekTo(listTimeClick1[6])
                    } else {
                        setHotcues(binding.tvHot7, binding.imvHot7, formatDuration(media1.currentPosition), R.drawable.mau_7)
                        listTimeClick1[6] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot8.setOnClickListener {
            if (!checkDone1) {
                if (this::media1.isInitialized) {
                    if (listTimeClick1[7] > -1) {
                        media1.seekTo(listTimeClick1[7])
                    } else {
                        setHotcues(binding.tvHot8, binding.imvHot8, formatDuration(media1.currentPosition), R.drawable.mau_8)
                        listTimeClick1[7] = media1.currentPosition
                        checkTime1++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        // Deck 2's eight pads use listTimeClick2, checkTime2 and checkDone2 in the same way.
        binding.imvHot1b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[0] > -1) {
                        media2.seekTo(listTimeClick2[0])
                    } else {
                        setHotcues(binding.tvHot1b, binding.imvHot1b, formatDuration(media2.currentPosition), R.drawable.mau_xanh_duong)
                        listTimeClick2[0] = media2.currentPosition
                        checkTime2++
                    }

                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }
        binding.imvHot2b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[1] > -1) {
                        media2.seekTo(listTimeClick2[1])
                    } else {
                        setHotcues(binding.tvHot2b, binding.imvHot2b, formatDuration(media2.currentPosition), R.drawable.mau_2)
                        listTimeClick2[1] = media2.currentPosition
                        checkTime2++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }
        binding.imvHot3b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[2] > -1) {
                        media2.seekTo(listTimeClick2[2])
                    } else {
                        setHotcues(binding.tvHot3b, binding.imvHot3b, formatDuration(media2.currentPosition), R.drawable.mau_3)
                        listTimeClick2[2] = media2.currentPosition
                        checkTime2++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot4b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[3] > -1) {
                        media2.seekTo(listTimeClick2[3])
                    } else {
                        setHotcues(binding.tvHot4b, binding.imvHot4b, formatDuration(media2.currentPosition), R.drawable.mau_4)
                        listTimeClick2[3] = media2.currentPosition
                        checkTime2++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot5b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[4] > -1) {
                        media2.seekTo(listTimeClick2[4])
                    } else {
                        setHotcues(binding.tvHot5b, binding.imvHot5b, formatDuration(media2.currentPosition), R.drawable.mau_5)
                        listTimeClick2[4] = media2.currentPosition
                        checkTime2++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot6b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[5] > -1) {
                        media2.seekTo(listTimeClick2[5])
                    } else {
                        setHotcues(binding.tvHot6b, binding.imvHot6b, formatDuration(media2.currentPosition), R.drawable.mau_6)
                        listTimeClick2[5] = media2.currentPosition
                        checkTime2++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        binding.imvHot7b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[6] > -1) {
                        media2.seekTo(listTimeClick2[6])
                    } else {
                        setHotcues(binding.tvHot7b, binding.imvHot7b, formatDuration(media2.currentPosition), R.drawable.mau_7)
                        listTimeClick2[6] = media2.currentPosition
                        checkTime2++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }
        binding.imvHot8b.setOnClickListener {
            if (!checkDone2) {
                if (this::media2.isInitialized) {
                    if (listTimeClick2[7] > -1) {
                        media2.seekTo(listTimeClick2[7])
                    } else {
                        setHotcues(binding.tvHot8b, binding.imvHot8b, formatDuration(media2.currentPosition), R.drawable.mau_8)
                        listTimeClick2[7] = media2.currentPosition
                        checkTime2++
                    }
                } else {
                    showToast(this, R.string.error_select_music)
                }
            }
        }

        // A long press on any deck 1 pad starts edit mode for that deck. The second argument is
        // the deck number, not the pad index.
        longClick(binding.imvHot1, 1)
        longClick(binding.imvHot2, 1)
        longClick(binding.imvHot3, 1)
        longClick(binding.imvHot4, 1)
        longClick(binding.imvHot5, 1)
        longClick(binding.imvHot6, 1)
        longClick(binding.imvHot7, 1)
        longClick(binding.imvHot8, 1)

        longClick(binding.imvHot1b, 2)
        longClick(binding.imvHot2b, 2)
        longClick(binding.imvHot3b, 2)
        longClick(binding.imvHot4b, 2)
        longClick(binding.imvHot5b, 2)
        longClick(binding.imvHot6b, 2)
        longClick(binding.imvHot7b, 2)
        longClick(binding.imvHot8b, 2)

        // Each X badge clears one pad. The fourth argument is the pad's index in its deck's list,
        // and the last is the deck number.
        setClickX(binding.imvHot1, binding.imvX1, binding.tvHot1, 0, 1)
        setClickX(binding.imvHot2, binding.imvX2, binding.tvHot2, 1, 1)
        setClickX(binding.imvHot3, binding.imvX3, binding.tvHot3, 2, 1)
        setClickX(binding.imvHot4, binding.imvX4, binding.tvHot4, 3, 1)
        setClickX(binding.imvHot5, binding.imvX5, binding.tvHot5, 4, 1)
        setClickX(binding.imvHot6, binding.imvX6, binding.tvHot6, 5, 1)
        setClickX(binding.imvHot7, binding.imvX7, binding.tvHot7, 6, 1)
        setClickX(binding.imvHot8, binding.imvX8, binding.tvHot8, 7, 1)
        setClickX(binding.imvHot1b, binding.imvX1b, binding.tvHot1b, 0, 2)
        setClickX(binding.imvHot2b, binding.imvX2b, binding.tvHot2b, 1, 2)
        setClickX(binding.imvHot3b, binding.imvX3b, binding.tvHot3b, 2, 2)
        setClickX(binding.imvHot4b, binding.imvX4b, binding.tvHot4b, 3, 2)
        setClickX(binding.imvHot5b, binding.imvX5b, binding.tvHot5b, 4, 2)
        setClickX(binding.imvHot6b, binding.imvX6b, binding.tvHot6b, 5, 2)
        setClickX(binding.imvHot7b, binding.imvX7b, binding.tvHot7b, 6, 2)
        setClickX(binding.imvHot8b, binding.imvX8b, binding.tvHot8b, 7, 2)

        // In edit mode this button reads Done and leaves edit mode by hiding the X badges;
        // otherwise it reads Clear and wipes all eight of deck 1's cues.
        binding.btnClear1.setOnClickListener {
            if (checkDone1) {
                hideView(binding.imvX1)
                hideView(binding.imvX2)
                hideView(binding.imvX3)
                hideView(binding.imvX4)
                hideView(binding.imvX5)
                hideView(binding.imvX6)
                hideView(binding.imvX7)
                hideView(binding.imvX8)
                binding.btnClear1.setBackgroundResource(R.drawable.bg_btn_clear)
                binding.btnClear1.setText(R.string.clear)
                checkDone1 = false
            } else {
                clear1()
            }
        }
        binding.btnClear2.setOnClickListener {
            if (checkDone2) {
                hideView(binding.imvX1b)
                hideView(binding.imvX2b)
                hideView(binding.imvX3b)
                hideView(binding.imvX4b)
                hideView(binding.imvX5b)
                hideView(binding.imvX6b)
                hideView(binding.imvX7b)
                hideView(binding.imvX8b)
                binding.btnClear2.setBackgroundResource(R.drawable.bg_btn_clear)
                binding.btnClear2.setText(R.string.clear)
                checkDone2 = false
            } else {
                clear2()
            }
        }
        // Deck 1 volume. Progress 40 gives vol1 0.4, and with the crossfader centred the player
        // gets 0.2.
        binding.sbVolume1.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                vol1 = progress.toFloat() / 100
                // The check names this@CyneVexActivity because inside the anonymous listener, a
                // bare this refers to the listener object.
                if (this@CyneVexActivity::media1.isInitialized) {
                    media1.setVolume(
                        vol1 * valueRatio1, vol1 * valueRatio1
                    )
                }
                binding.imvReset1.setImageResource(R.drawable.ic_reset_true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Deck 2 volume works the same way, using the complementary crossfader share.
        binding.sbVolume2.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                vol2 = progress.toFloat() / 100
                if (this@CyneVexActivity::media2.isInitialized) {
                    media2.setVolume(
                        vol2 * (1f - valueRatio1),
                        vol2 * (1f - valueRatio1)
                    )
                }
                binding.imvReset2.setImageResource(R.drawable.ic_reset_true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Crossfader. Progress 20 gives valueRatio1 0.8, so deck 1 plays at 0.8 times vol1 and
        // deck 2 at 0.2 times vol2; progress 50 gives an even split. Both reset icons turn active.
        binding.sb2Song.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                valueRatio1 = 1 - progress.toFloat() / 100
                if (this@CyneVexActivity::media1.isInitialized) {
                    media1.setVolume(
                        vol1 * valueRatio1, vol1 * valueRatio1
                    )
                }
                if (this@CyneVexActivity::media2.isInitialized) {
                    media2.setVolume(
                        vol2 * (1f - valueRatio1),
                        vol2 * (1f - valueRatio1)
                    )
                }
                binding.imvReset1.setImageResource(R.drawable.ic_reset_true)
                binding.imvReset2.setImageResource(R.drawable.ic_reset_true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbTempo1.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // Tempo curve with a break at 50. From 50 up, speed is progress / 50, so 50 gives 1.0
            // and 100 gives 2.0. Below 50, speed is progress / 50 * 0.75 + 0.25, so 0 gives 0.25
            // and 25 gives 0.625.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress >= 50) {
                    speed1.setSpeed(progress / 50f)
                } else {
                    speed1.setSpeed(progress / 50f * 0.75f + 0.25f)
                }
                // Applied only while playing. For a paused deck, state 3 applies speed1 on resume.
                if (this@CyneVexActivity::media1.isInitialized && media1.isPlaying) media1.playbackParams = speed1
                binding.imvReset1.setImageResource(R.drawable.ic_reset_true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The same curve and rules for deck 2.
        binding.sbTempo2.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress >= 50) {
                    speed2.setSpeed(progress / 50f)
                } else {
                    speed2.setSpeed(progress / 50f * 0.75f + 0.25f)
                }
                if (this@CyneVexActivity::media2.isInitialized && media2.isPlaying) media2.playbackParams = speed2
                binding.imvReset2.setImageResource(R.drawable.ic_reset_true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.llRecord.setOnClickListener {
            if (System.currentTimeMillis() - Const.lastClickTime < Const.clickInterval) {
                return@setOnClickListener
            }
            // Recording can't start or stop while the music picker is open. This button shares
            // Const.lastClickTime with the picker buttons.
            if (!checkOpenFragment) {
                // Start path. Without microphone permission the tap only asks for it. Otherwise a
                // new recorder writes microphone audio as 3GPP with the AMR narrowband encoder,
                // and the timer is posted before prepare and start.
                if (!checkRecording) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionRecordAudio()
                        Const.lastClickTime = System.currentTimeMillis()
                    } else {
                        recorder = MediaRecorder()
                        binding.imvRecord.setImageResource(R.drawable.ic_start_record)
                        checkRecording = true
                        handler.post(runable)
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        // The current time in milliseconds, so each recording normally gets a new
                        // name.
                        val fileName = System.currentTimeMillis()
                        // Recordings go to a Const.CYNEVEX folder under the app's private files
                        // directory, created on first use.
                        val directory = File(filesDir, Const.CYNEVEX)
                        if (!directory.exists()) {
                            directory.mkdirs()
                        }

                        outputFile = File(directory, "$fileName.mp3")
                        while (outputFile.exists()) {
                            outputFile = File(directory, "1.mp3")
                        }
                        recorder.setOutputFile(outputFile)
                        recorder.prepare()
                        recorder.start()
                    }
                } else {
                    // Stop path. The label and timer go back to REC and 0, the recorder stops, and
                    // a naming dialog opens with CyneVexNameListener.
                    checkRecording = false
                    binding.imvRecord.setImageResource(R.drawable.ic_record)
                    binding.tvRecord.text = "REC"
                    time = 0
                    stopRecord()
                    val dialog = DialogCreatName(this)
                    dialog.init(CyneVexNameListener(this, dialog), "", Const.CYNEVEX)
                    dialog.show()
                }
            }
            Const.lastClickTime = System.currentTimeMillis()
        }
    }

    /**
     * Wipes deck 2's cues: it empties the labels, restores the numbered icons, assigns a fresh
     * list of eight -1 and zeroes the count. checkDone2 and the X badges are left as they are,
     * which is why a load presses Done first.
     */
    private fun clear2() {
        emptyText(binding.tvHot1b)
        emptyText(binding.tvHot2b)
        emptyText(binding.tvHot3b)
        emptyText(binding.tvHot4b)
        emptyText(binding.tvHot5b)
        emptyText(binding.tvHot6b)
        emptyText(binding.tvHot7b)
        emptyText(binding.tvHot8b)
        setViewCues(binding.imvHot1b, 0)
        setViewCues(binding.imvHot2b, 1)
        setViewCues(binding.imvHot3b, 2)
        setViewCues(binding.imvHot4b, 3)
        setViewCues(binding.imvHot5b, 4)
        setViewCues(binding.imvHot6b, 5)
        setViewCues(binding.imvHot7b, 6)
        setViewCues(binding.imvHot8b, 7)
        listTimeClick2 = arrayListOf(-1, -1, -1, -1, -1, -1, -1, -1)
        checkTime2 = 0
    }

    /**
     * Deck 1 counterpart of clear2.
     */
    private fun clear1() {
        emptyText(binding.tvHot1)
        emptyText(binding.tvHot2)
        emptyText(binding.tvHot3)
        emptyText(binding.tvHot4)
        emptyText(binding.tvHot5)
        emptyText(binding.tvHot6)
        emptyText(binding.tvHot7)
        emptyText(binding.tvHot8)
        setViewCues(binding.imvHot1, 0)
        setViewCues(binding.imvHot2, 1)
        setViewCues(binding.imvHot3, 2)
        setViewCues(binding.imvHot4, 3)
        setViewCues(binding.imvHot5, 4)
        setViewCues(binding.imvHot6, 5)
        setViewCues(binding.imvHot7, 6)
        setViewCues(binding.imvHot8, 7)
        listTimeClick1 = arrayListOf(-1, -1, -1, -1, -1, -1, -1, -1)
        checkTime1 = 0
    }

    /**
     * Stops the current recording and the timer. It needs outputFile to have been set once, which
     * happens when the first recording starts.
     */
    fun stopRecord() {
        if (this::outputFile.isInitialized) {
            try {
                // stop throws a RuntimeException when no audio data was captured, such as right
                // after start, and that exception is swallowed here. The recorder is reset and
                // released, and the timer removed, either way.
                recorder.stop()
            } catch (e: java.lang.Exception) {
            } finally {
                recorder.reset()
                recorder.release()
            }
            handler.removeCallbacks(runable)
        }
    }

    override fun onBackPressed() {
        // back() runs only when checkOpenFragment is false; otherwise the press goes to the music
        // picker's own back callback, which unwinds it one layer at a time.
        if (!checkOpenFragment) {
            back()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows a cue's time text and switches its pad to the given colour drawable.
     */
    fun setHotcues(view1: AppCompatTextView, view2: AppCompatImageView, text: String, image: Int) {
        view1.text = text
        view2.setImageResource(image)
    }


    /**
     * Only ever makes the X badge visible, and only when the pad's stored time is not -1. Hiding
     * is done by hideView or the badge's own click.
     */
    fun setView(view: AppCompatImageView, time: Int) {
        if (time != -1) {
            view.visibility = View.VISIBLE
        }
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun emptyText(text: AppCompatTextView) {
        text.text = ""
    }

    /**
     * Wires one pad's X badge. A click sets that slot to -1, lowers the deck's count and restores
     * the numbered icon. Afterwards, each deck whose count is 0 leaves edit mode, so removing the
     * last cue turns Done back into Clear.
     */
    fun setClickX(view0: AppCompatImageView, view: AppCompatImageView, view2: AppCompatTextView, pos: Int, list: Int) {
        view.setOnClickListener {
            view2.text = ""
            view.visibility = View.GONE
            if (list == 1) {
                listTimeClick1[pos] = -1
                checkTime1--
            } else {
                listTimeClick2[pos] = -1
                checkTime2--
            }

            setViewCues(view0, pos)
            if (checkTime1 == 0) {
                binding.btnClear1.setBackgroundResource(R.drawable.bg_btn_clear)
                binding.btnClear1.setText(R.string.clear)
                checkDone1 = false
            }
            if (checkTime2 == 0) {
                binding.btnClear2.setBackgroundResource(R.drawable.bg_btn_clear)
                binding.btnClear2.setText(R.string.clear)
                checkDone2 = false
            }

        }
    }

    /**
     * Maps pad indices 0 to 7 to their numbered icons. Any other value leaves the image unchanged.
     */
    fun setViewCues(view0: AppCompatImageView, pos: Int) {
        when (pos) {
            0 -> view0.setImageResource(R.drawable.ic_1)
            1 -> view0.setImageResource(R.drawable.ic_2)
            2 -> view0.setImageResource(R.drawable.ic_3)
            3 -> view0.setImageResource(R.drawable.ic_4)
            4 -> view0.setImageResource(R.drawable.ic_5)
            5 -> view0.setImageResource(R.drawable.ic_6)
            6 -> view0.setImageResource(R.drawable.ic_7)
            7 -> view0.setImageResource(R.drawable.ic_8)
        }
    }

    /**
     * Long press handler. pos is the deck number here: 1 or 2. If that deck is not already in edit
     * mode, X badges appear on its set pads, and edit mode starts only when at least one cue is
     * set. Returning true consumes the press, so no click follows.
     */
    fun longClick(view: AppCompatImageView, pos: Int) {
        view.setOnLongClickListener {
            if (pos == 1) {
                if (!checkDone1) {
                    setView(binding.imvX1, listTimeClick1[0])
                    setView(binding.imvX2, listTimeClick1[1])
                    setView(binding.imvX3, listTimeClick1[2])
                    setView(binding.imvX4, listTimeClick1[3])
                    setView(binding.imvX5, listTimeClick1[4])
                    setView(binding.imvX6, listTimeClick1[5])
                    setView(binding.imvX7, listTimeClick1[6])
                    setView(binding.imvX8, listTimeClick1[7])
                    if (checkTime1 > 0) {
                        binding.btnClear1.setBackgroundResource(R.drawable.bg_btn_sync)
                        binding.btnClear1.setText(R.string.done)
                        checkDone1 = true
                    }
                }
            }

            if (pos == 2) {
                if (!checkDone2) {
                    setView(binding.imvX1b, listTimeClick2[0])
                    setView(binding.imvX2b, listTimeClick2[1])
                    setView(binding.imvX3b, listTimeClick2[2])
                    setView(binding.imvX4b, listTimeClick2[3])
                    setView(binding.imvX5b, listTimeClick2[4])
                    setView(binding.imvX6b, listTimeClick2[5])
                    setView(binding.imvX7b, listTimeClick2[6])
                    setView(binding.imvX8b, listTimeClick2[7])
                    if (checkTime2 > 0) {
                        binding.btnClear2.setBackgroundResource(R.drawable.bg_btn_sync)
                        binding.btnClear2.setText(R.string.done)
                        checkDone2 = true
                    }
                }
            }
            true
        }
    }

    /**
     * Tears the screen down: both progress jobs, the loop pad flags in Const (which outlive this
     * activity), both players and both equalizers. A recording still running is stopped and its
     * file deleted, since its naming dialog never ran.
     */
    override fun onDestroy() {
        job?.cancel()
        job2?.cancel()
        for (s in Const.arrayLoop1) {
            s.check = false
        }
        for (s in Const.arrayLoop2) {
            s.check = false
        }
        if (this::media1.isInitialized) {
            stopMusic(media1)
        }
        if (this::media2.isInitialized) {
            stopMusic(media2)
        }
        equalizer1?.release()
        equalizer2?.release()
        if (checkRecording) {
            stopRecord()
            if (this::outputFile.isInitialized) {
                outputFile.delete()
            }
        }
        // The locale is applied to the application context before super.onDestroy.
        SystemUtils.setLocale(applicationContext)
        super.onDestroy()
    }

    fun back() {
        // While recording, leaving first stops the recorder and asks for a file name. The dialog
        // gets CyneVexBackNameListener rather than the record button's listener.
        if (checkRecording) {
            checkRecording = false
            binding.imvRecord.setImageResource(R.drawable.ic_record)
            binding.tvRecord.text = "REC"
            time = 0
            stopRecord()
            val dialog = DialogCreatName(this)
            dialog.init(CyneVexBackNameListener(dialog, this), "", Const.CYNEVEX)
            dialog.show()
        } else {
            // With nothing recording, leaving goes through showAds.
            showAds()
        }
    }

    /**
     * Leaves the screen after Admob.showInterAll. Its onNextAction stops both progress jobs,
     * clears the loop pad flags, stops both players, discards an unfinished recording and finishes
     * the activity.
     */
    fun showAds() {
        Admob.getInstance().showInterAll(this, object : InterCallback() {
            override fun onNextAction() {
                super.onNextAction()
                job?.cancel()
                job2?.cancel()
                for (s in Const.arrayLoop1) {
                    s.check = false
                }
                for (s in Const.arrayLoop2) {
                    s.check = false
                }
                if (this@CyneVexActivity::media1.isInitialized) {
                    stopMusic(media1)
                }
                if (this@CyneVexActivity::media2.isInitialized) {
                    stopMusic(media2)
                }
                if (checkRecording) {
                    stopRecord()
                    if (this@CyneVexActivity::outputFile.isInitialized) {
                        outputFile.delete()
                    }
                }
                finish()

            }
        })
    }

    /**
     * Each resume registers this class with AppOpenManager and installs the shared checkPermission
     * callback. Without storage permission, both progress bars are reset to 0.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(CyneVexActivity::class.java)
        // The callback may be invoked off the main thread, so runOnUiThread is used for the error
        // toast, which shows the given uri. Both decks' progress jobs are then cancelled.
        checkPermission = {
            runOnUiThread(Runnable {
                Toast.makeText(applicationContext, "uri: $it ${resources.getText(R.string.error)}", Toast.LENGTH_SHORT).show()
            })
            job?.cancel()
            job2?.cancel()
        }

        if (!checkPermision(this@CyneVexActivity)) {
            binding.progressSong1.progress = 0
            binding.progressSong2.progress = 0
        }
    }
}
