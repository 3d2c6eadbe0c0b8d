/*
 * Wraps MediaPlayer calls so that a failing pause, start or replay is swallowed instead of thrown.
 * It also reads the band levels of a short-lived Equalizer. stopMusic releases the caller's
 * player, so that player must not be used afterwards.
 */
package com.cynevex.beatmaker.sound.utils

import android.content.ContentValues.TAG
import android.media.MediaPlayer
import android.media.audiofx.Equalizer
import android.util.Log

fun pauseMusic(mediaPlayer: MediaPlayer) {
    try {
        mediaPlayer.pause()
    } catch (_: Exception) {
    }
}

fun stopMusic(mediaPlayer: MediaPlayer) {
    try {
        // Pause, then stop, then release, even when pause or stop fails. Once released, this
        // player cannot be started again.
        mediaPlayer.pause()
        mediaPlayer.stop()
    } catch (_: Exception) {
    }
    mediaPlayer.release()
}

fun startMusic(mediaPlayer: MediaPlayer) {
    try {
        mediaPlayer.start()
    } catch (e: Exception) {
        Log.d(TAG, "startMusic: loitumlum2")
    }
}

fun loopMusic(mediaPlayer: MediaPlayer) {
    // Replays the track each time it completes, and replaces any completion listener set earlier
    // on this player.
    mediaPlayer.setOnCompletionListener {
        try {
            mediaPlayer.start()
        } catch (_: Exception) {
        }
    }
}
fun getDefaultEqualizerSettings(): ShortArray {
    // Uses priority 0 on audio session 0; the returned array holds one level per band, in band
    // order.
    val equalizer = Equalizer(0, 0)
    equalizer.enabled = true
    val numBands = equalizer.numberOfBands
    val equalizerValues = ShortArray(numBands.toInt())

    for (band in 0 until numBands) {
        equalizerValues[band] = equalizer.getBandLevel(band.toShort())
        Log.d(TAG, "init000: ${equalizerValues[band]}     ")
    }
    equalizer.release()

    return equalizerValues
}
