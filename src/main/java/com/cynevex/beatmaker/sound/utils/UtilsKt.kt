/*
 * Keeps a ProgressBar and a TextView in step with a playing MediaPlayer by polling its position
 * every 200 ms on a background coroutine and posting each update on the main thread. When an end
 * position is given, playback jumps back to the start position once it passes the end. Two
 * independent tracker sets each keep their own top-level Job, so a new call cancels only the
 * earlier poller of the same set. checkLoop maps a position index to a power-of-two multiplier.
 */
package com.cynevex.beatmaker.sound.utils

import android.content.ContentValues.TAG
import android.media.MediaPlayer
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lives across calls so the next updateViewProgress call can cancel the running poller.
 */
var job: Job? = null
var calculatedProgress: Int = 0
var currentTime: Int = 0

fun updateViewProgress(
    progress: ProgressBar,
    mediaPlayer: MediaPlayer,
    view: TextView,
    totalDuration: Int,
    currentStart: Int,
    currentEnd: Int,
) {
    progress.max = totalDuration
    // Cancelling first leaves at most one poller from this function writing to the views.
    if (job != null) if (job!!.isCancelled.not()) job!!.cancel()
    job = GlobalScope.launch(Dispatchers.IO) {
        try {
            // Polling stops once the player is not playing, so resuming playback needs another
            // call.
            while (mediaPlayer.isPlaying) {
                currentTime = mediaPlayer.currentPosition
                // A currentEnd of zero or less turns looping off; with start 1000 and end 5000, a
                // position of 5100 seeks back to 1000.
                if (currentEnd > 0){
                    if (currentTime > currentEnd) {
                        mediaPlayer.seekTo(currentStart)
                        currentTime = currentStart
                    }
                }
                calculatedProgress = currentTime
                // Views are changed only on the main thread.
                withContext(Dispatchers.Main) {
                    progress.progress = calculatedProgress
                    view.text = formatDuration(currentTime)
                }
                delay(200L)
            }
        } catch (e: Exception) {
        }
    }
}

/**
 * Separate state lets a second player be tracked without cancelling the first poller.
 */
var job2: Job? = null
var calculatedProgress2: Int = 0
var currentTime2: Int = 0

fun updateViewProgress2(
    progress: ProgressBar,
    mediaPlayer: MediaPlayer,
    view: TextView,
    totalDuration: Int,
    currentStart: Int,
    currentEnd: Int,
) {
    progress.max = totalDuration
    if (job2 != null) if (job2!!.isCancelled.not()) job2!!.cancel()
    job2 = GlobalScope.launch(Dispatchers.IO) {
        try {
            while (mediaPlayer.isPlaying) {
                currentTime2 = mediaPlayer.currentPosition
                if (currentEnd > 0){
                    if (currentTime2 > currentEnd) {
                        mediaPlayer.seekTo(currentStart)
                        currentTime2 = currentStart
                    }
                }
                calculatedProgress2 = currentTime2
                withContext(Dispatchers.Main) {
                    progress.progress = calculatedProgress2
                    view.text = formatDuration(currentTime2)
                }
                delay(200L)
            }
        } catch (e: Exception) {
            Log.d(TAG, "startMusic: loiroi2")
        }
    }
}

/**
 * Indexes 0 to 8 double from 0.0625 up to 16, so 4 gives 1.0; any other value, negatives included,
 * gives 32.
 */
fun checkLoop(pos: Int): Float {
    return when (pos) {
        0 -> 0.0625f
        1 -> 0.125f
        2 -> 0.25f
        3 -> 0.5f
        4 -> 1.0f
        5 -> 2.0f
        6 -> 4.0f
        7 -> 8.0f
        8 -> 16.0f
        else -> 32.0f
    }
}
