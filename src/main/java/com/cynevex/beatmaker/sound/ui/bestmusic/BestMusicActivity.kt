/*
 * Runs the beat-making screen. It swaps loop, mix and pad fragments in one container and records
 * microphone audio to a file under the app's files directory. It also pauses, stops or restarts up
 * to five MediaPlayer fields, each touched only once it has been assigned. A first microphone tap
 * starts a MediaRecorder and a one-second timer. A second tap, or back() during a recording, stops
 * music and recording and opens a naming dialog, which either renames the file or deletes it.
 * checkRecording, recorder, outputFile and the timer are shared by the click handlers, back(),
 * stopRecord() and onDestroy(), so their order of use matters.
 */
package com.cynevex.beatmaker.sound.ui.bestmusic

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.cynevex.beatmaker.sound.MainActivity
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.ui.base.BaseBindingActivity
import com.cynevex.beatmaker.sound.databinding.ActivityBeatMusicBinding
import com.cynevex.beatmaker.sound.dialog.DialogCreatName
import com.cynevex.beatmaker.sound.ui.bestmusic.loop.LoopFragment
import com.cynevex.beatmaker.sound.ui.bestmusic.mix.MixFragment
import com.cynevex.beatmaker.sound.ui.bestmusic.pad.PadFragment
import com.cynevex.beatmaker.sound.ui.mycreation.MyCreationActivity
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.changeFragment
import com.cynevex.beatmaker.sound.utils.pauseMusic
import com.cynevex.beatmaker.sound.utils.requestPermissionRecordAudio
import com.cynevex.beatmaker.sound.utils.shareFile
import com.cynevex.beatmaker.sound.utils.startMusic
import com.cynevex.beatmaker.sound.utils.stopMusic
import com.lvt.ads.callback.InterCallback
import com.lvt.ads.util.Admob
import com.lvt.ads.util.AppOpenManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Recording, playback and panel state live in the public fields below, which the click handlers,
 * lifecycle callbacks and back() all read and write.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class BestMusicActivity : Hilt_BestMusicActivity<ActivityBeatMusicBinding>(false) {
    @Inject
    lateinit var sharedPreferenceUtils: SharedPreferenceUtils
    /**
     * A new instance is built for each recording in the microphone handler; stopRecord() resets
     * and releases it, so it cannot be reused after that.
     */
    lateinit var recorder: MediaRecorder
    /**
     * First assigned when a recording starts, just after recorder. After a name is confirmed it is
     * replaced by File(name), so later share and delete calls act on that file.
     */
    lateinit var outputFile: File
    /**
     * True from a successful microphone start until the stop path in the microphone handler or
     * back(). It decides whether back() opens the naming dialog and whether onDestroy() deletes
     * the file.
     */
    var checkRecording = false
    /**
     * Only when this is true does onResume() call recorder.resume() and then clear it.
     */
    var recorderIsPause=false
    /**
     * Never assigned in this class, so pauseMusic(), stopMusic() and resumeMusic() check
     * isInitialized before using any of the five.
     */
    lateinit var mediaPlayer1: MediaPlayer
    lateinit var mediaPlayer2: MediaPlayer
    lateinit var mediaPlayer3: MediaPlayer
    lateinit var mediaPlayer4: MediaPlayer
    lateinit var mediaPlayer5: MediaPlayer
    /**
     * Observed in init(). Each value is copied into checkIsPlay and switches the record button
     * icon, so writes must happen on the main thread.
     */
    var checkMusicPlay = MutableLiveData<Boolean>(false)
    var checkIsPlay = false
    /**
     * Invoked after music stops when a recording ends and when the record button stops playback;
     * when null, nothing extra happens.
     */
    var onCLick: (() -> Unit)? = null
    var volume1 = 0.5f
    var volume2 = 0.5f
    var volume3 = 0.5f
    var volume4 = 0.5f
    var volume5 = 0.5f
    /**
     * Bound to the main looper so the timer runnable can update views directly.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Seconds elapsed in the current recording; both stop paths reset it to 0.
     */
    var time = 0
    var phut: String = ""
    var giay: String = ""
    lateinit var runable: Runnable
    /**
     * Mirrors whether the ctlSuccess panel is visible; onBackPressed() uses it to choose between
     * closing the panel and leaving.
     */
    var checkSuccess = false
    override fun getLayoutId(): Int {
        return R.layout.activity_beat_music
    }

    override fun getFragmentID(): Int = 0

    /**
     * Every time the screen opens, the shared Const sliders are reset to 50 and the pad position
     * to 0 before LoopFragment is shown.
     */
    override fun init() {
        Const.valueBeat = 50
        Const.valueBass = 50
        Const.valuePad = 50
        Const.valueLead = 50
        Const.valueArp = 50
        Const.positionPad = 0
        changeFragment(
            this, LoopFragment(), "LoopFragment", R.id.fragmentContainer
        )
        // Ticks every second while recording and shows the elapsed time as mm:ss
        runable = Runnable {
            // Example: time 75 gives phut "01" and giay "15", shown as "01:15"; time 600 gives
            // "10:00".
            time += 1
            if (time / 60 < 10) {
                phut = "0" + time / 60
            } else {
                phut = (time / 60).toString()
            }
            if (time % 60 < 10) {
                giay = "0" + time % 60
            } else {
                giay = (time % 60).toString()
            }
            binding.tvTimeRecord.text = "$phut:$giay"
            // Each run schedules the next one, so the loop ends only when stopRecord() calls
            // handler.removeCallbacks.
            handler.postDelayed(runable, 1000)
        }

        onClick()
        checkMusicPlay.observe(this){
            checkIsPlay=it
            if (it){
                binding.imvRecord.setImageResource(R.drawable.ic_pause_record_false)
            }else{
                binding.imvRecord.setImageResource(R.drawable.ic_pause_record)
            }
        }
        Admob.getInstance().loadCollapsibleBanner(this,getString(R.string.banner_collap))
    }

    /**
     * Leaves the screen. A running recording is stopped first and must be named or discarded.
     * Naming shows an ad and finishes in onNextAction; cancel deletes the file and finishes at
     * once. With no recording, finishing also waits for onNextAction.
     */
    fun back() {

        if (checkRecording) {
            stopMusic()
            // The timer is reset and hidden before stopRecord() removes the pending tick.
            time = 0
            binding.tvTimeRecord.visibility = View.GONE
            onCLick?.invoke()
            stopRecord()
            checkRecording = false
            binding.imvRecord.setImageResource(R.drawable.ic_pause_record)
            binding.imvMicro.setImageResource(R.drawable.ic_pause_micro)
            val dialogCreatName = DialogCreatName(this)
            dialogCreatName.init(object : DialogCreatName.OnPresss {
                @SuppressLint("SetTextI18n")
                override fun ok(name: String) {
                    // The rename and the reassignment of outputFile run on the IO dispatcher; only
                    // the label updates go back to the UI thread.
                    GlobalScope.launch(Dispatchers.IO) {
                        outputFile.renameTo(File(name))
                        outputFile = File(name)
                        runOnUiThread {
                            binding.tvFileName.text = outputFile.name
                            binding.tvFilePath.text = outputFile.path
                        }
                    }
                    // The dialog closes and the ad starts right away, without waiting for the
                    // rename coroutine.
                    dialogCreatName.dismiss()
                    Admob.getInstance().showInterAll(this@BestMusicActivity ,object :
                        InterCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            finish()

                        }

                    })
                }

                override fun cancel() {
                    outputFile.delete()
                    dialogCreatName.dismiss()
                    finish()
                }
            }, "", Const.BEATMUSIC)
            dialogCreatName.show()
        } else {
            Admob.getInstance().showInterAll(this ,object :
                InterCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    finish()

                }

            })
        }
    }

    private fun onClick() {
        binding.apply {
            imvBack.setOnClickListener {
               back()
            }
            // Each tab button sets its own plain icon and the other two "_nope" icons, then
            // replaces the container's fragment.
            imvLoop.setOnClickListener {
                imvLoop.setImageResource(R.drawable.ic_loop)
                imvMix.setImageResource(R.drawable.ic_mix_nope)
                imvPad.setImageResource(R.drawable.ic_pad_nope)
                changeFragment(
                    this@BestMusicActivity,
                    LoopFragment(),
                    "LoopFragment",
                    R.id.fragmentContainer
                )
            }
            imvMix.setOnClickListener {
                imvLoop.setImageResource(R.drawable.ic_loop_nope)
                imvMix.setImageResource(R.drawable.ic_mix)
                imvPad.setImageResource(R.drawable.ic_pad_nope)
                // Mix uses a plain replace transaction with no tag, not changeFragment like the
                // other two tabs.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, MixFragment())
                    .commit()
            }
            imvPad.setOnClickListener {
                imvLoop.setImageResource(R.drawable.ic_loop_nope)
                imvMix.setImageResource(R.drawable.ic_mix_nope)
                imvPad.setImageResource(R.drawable.ic_pad)
                changeFragment(
                    this@BestMusicActivity,
                    PadFragment(),
                    "PadFragment",
                    R.id.fragmentContainer
                )

            }
            // REORDER_TO_FRONT brings an existing MainActivity in this task forward instead of
            // stacking a new copy.
            imvHome.setOnClickListener {
                finish()
                val intent = Intent(this@BestMusicActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
            imvBack2.setOnClickListener {
                ctlSuccess.visibility = View.GONE
                checkSuccess = false
            }
            btnPlay.setOnClickListener {
                // Debounce: a tap counts only if Const.clickInterval ms have passed since
                // Const.lastClickTime. Because that time is global, a tap on one button also
                // blocks the others briefly.
                if (System.currentTimeMillis() - Const.lastClickTime >= Const.clickInterval) {
                    val intent =
                        Intent(this@BestMusicActivity, MyCreationActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    finish()
                    Const.lastClickTime = System.currentTimeMillis()
                }

            }
            btnShare.setOnClickListener {
                if (System.currentTimeMillis() - Const.lastClickTime >= Const.clickInterval) {
                    shareFile(this@BestMusicActivity, outputFile)
                    Const.lastClickTime = System.currentTimeMillis()
                }
            }
            imvMicro.setOnClickListener {
                if (System.currentTimeMillis() - Const.lastClickTime >= Const.clickInterval) {
                    if (!checkRecording) {
                        // Without RECORD_AUDIO the tap only requests it; the user must tap again
                        // after granting to start recording.
                        if (ContextCompat.checkSelfPermission(
                                this@BestMusicActivity,
                                Manifest.permission.RECORD_AUDIO
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            this@BestMusicActivity.requestPermissionRecordAudio()
                            Const.lastClickTime = System.currentTimeMillis()
                        } else {
                            // The flags and the timer are set before prepare(). MediaRecorder
                            // needs source, format, encoder and output file set in this order
                            // before prepare() and start().
                            recorder = MediaRecorder()
                            binding.imvMicro.setImageResource(R.drawable.ic_pause_micro_false)
                            binding.tvTimeRecord.visibility = View.VISIBLE
                            checkRecording = true
                            // post() runs the runnable on the next loop pass, so the first value
                            // shown is "00:01", not "00:00".
                            handler.post(runable)
                            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                            // This local time shadows the seconds counter and holds the current
                            // time in milliseconds, used as the file name.
                            val time = System.currentTimeMillis()
                            val outputDir = File(this@BestMusicActivity.filesDir, Const.BEATMUSIC)
                            if (!outputDir.exists()) {
                                outputDir.mkdirs()
                            }
                            outputFile = File(outputDir, "$time.mp3")
                            while (outputFile.exists()) {
                                outputFile = File(outputDir, "1.mp3")
                            }
                            recorder.setOutputFile(outputFile)
                            recorder.prepare()
                            recorder.start()
                        }

                    } else {
                        // Second tap: the same stop sequence as back(), but the screen stays open
                        // afterwards.
                        stopMusic()
                        time = 0
                        binding.tvTimeRecord.visibility = View.GONE
                        onCLick?.invoke()
                        stopRecord()
                        binding.imvRecord.setImageResource(R.drawable.ic_pause_record)
                        binding.imvMicro.setImageResource(R.drawable.ic_pause_micro)
                        val dialogCreatName = DialogCreatName(this@BestMusicActivity)
                        dialogCreatName.init(object : DialogCreatName.OnPresss {
                            override fun ok(name: String) {
                                GlobalScope.launch(Dispatchers.IO) {
                                    outputFile.renameTo(File(name))
                                    outputFile = File(name)
                                    // Logged with the platform ContentValues TAG constant imported
                                    // at the top.
                                    Log.d(TAG, "ok000: ${outputFile.path}")
                                    runOnUiThread {
                                        binding.tvFileName.text = outputFile.name
                                        binding.tvFilePath.text = outputFile.path
                                    }
                                }
                                dialogCreatName.dismiss()
                                // The success panel appears at once; its name and path labels fill
                                // in only when the rename coroutine posts back.
                                binding.ctlSuccess.visibility = View.VISIBLE
                                checkSuccess = true
                            }

                            override fun cancel() {
                                // Cancel deletes the recording but keeps the screen open, unlike
                                // cancel in back().
                                outputFile.delete()
                                dialogCreatName.dismiss()
                            }
                        }, "", Const.BEATMUSIC)
                        dialogCreatName.show()
                        // Cleared as soon as the dialog is shown, before the user chooses, so
                        // onDestroy() will not delete the file afterwards.
                        checkRecording = false
                    }
                    // Set on both branches, so the permission path sets the click time twice in a
                    // row.
                    Const.lastClickTime = System.currentTimeMillis()
                }

            }
            // The record button only stops playback. When checkIsPlay is true, it sets the
            // LiveData to false (the observer swaps the icon), stops the players and runs the
            // callback. Any exception is swallowed.
            imvRecord.setOnClickListener {
                if (System.currentTimeMillis() - Const.lastClickTime >= Const.clickInterval) {
                    try {
                        if (checkIsPlay) {
                            checkMusicPlay.value = false
                            stopMusic()
                            onCLick?.invoke()
                        }

                    } catch (e: Exception) {
                    }
                Const.lastClickTime = System.currentTimeMillis()
                }
            }

        }
    }

    /**
     * Returning to this screen from another activity hides the success panel.
     */
    override fun onRestart() {
        super.onRestart()
        binding.ctlSuccess.visibility = View.GONE
        checkSuccess = false
    }

    /**
     * outputFile is assigned only after recorder, so this check also means recorder has been
     * assigned. An exception from stop is ignored, and the recorder is released either way.
     */
    fun stopRecord() {
        if (this::outputFile.isInitialized) {
            try {
                handler.removeCallbacks(runable)
                recorder.stop()

            } catch (e: Exception) {

            }
            recorder.reset()
            recorder.release()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * If a recording is still running when the screen is destroyed, it is stopped and its
     * unfinished file deleted. Named recordings are kept because checkRecording is already false.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopMusic()
        if (checkRecording) {
            stopRecord()
            if (this::outputFile.isInitialized) {
                outputFile.delete()
            }
        }

    }

    /**
     * The call inside each check goes to the top-level pauseMusic(MediaPlayer) imported from
     * utils, not to this no-argument member.
     */
    fun pauseMusic() {
        if (this::mediaPlayer1.isInitialized) {
            pauseMusic(mediaPlayer1)
        }
        if (this::mediaPlayer2.isInitialized) {
            pauseMusic(mediaPlayer2)
        }
        if (this::mediaPlayer3.isInitialized) {
            pauseMusic(mediaPlayer3)
        }
        if (this::mediaPlayer4.isInitialized) {
            pauseMusic(mediaPlayer4)
        }
        if (this::mediaPlayer5.isInitialized) {
            pauseMusic(mediaPlayer5)
        }
    }

    /**
     * Like pauseMusic(), this hands each assigned player to the imported top-level
     * stopMusic(MediaPlayer); back(), the stop paths and onDestroy() call it.
     */
    fun stopMusic() {
        if (this::mediaPlayer1.isInitialized) {
            stopMusic(mediaPlayer1)
        }
        if (this::mediaPlayer2.isInitialized) {
            stopMusic(mediaPlayer2)
        }
        if (this::mediaPlayer3.isInitialized) {
            stopMusic(mediaPlayer3)
        }
        if (this::mediaPlayer4.isInitialized) {
            stopMusic(mediaPlayer4)
        }
        if (this::mediaPlayer5.isInitialized) {
            stopMusic(mediaPlayer5)
        }
    }

    /**
     * Passes every assigned player to startMusic; onResume() calls it on each return to the
     * foreground.
     */
    fun resumeMusic() {
        if (this::mediaPlayer1.isInitialized) {
            startMusic(mediaPlayer1)
        }
        if (this::mediaPlayer2.isInitialized) {
            startMusic(mediaPlayer2)
        }
        if (this::mediaPlayer3.isInitialized) {
            startMusic(mediaPlayer3)
        }
        if (this::mediaPlayer4.isInitialized) {
            startMusic(mediaPlayer4)
        }
        if (this::mediaPlayer5.isInitialized) {
            startMusic(mediaPlayer5)
        }
    }

    override fun onResume() {
        super.onResume()
        // The app-open manager is enabled for this activity class before playback resumes.
        AppOpenManager.getInstance().enableAppResumeWithActivity(BestMusicActivity::class.java)
        resumeMusic()
        if (recorderIsPause) {
            recorder.resume()
            recorderIsPause = false
        }
    }

    override fun onBackPressed() {
        // When the success panel is open, back only closes the panel; otherwise it takes the same
        // path as the back arrow, which finishes the screen itself.
        if (checkSuccess){
            binding.ctlSuccess.visibility = View.GONE
            checkSuccess = false
        }else{
            back()
        }
    }
}
