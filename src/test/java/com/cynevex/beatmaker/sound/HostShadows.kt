/*
 * Two Robolectric shadows, listed in a test's @Config, make the host's equalizer and player act as
 * the sound tests need. The equalizer gets a default band level when none is set. The player
 * stores the playback speed, and setting a non-zero speed starts a player that is ready to play.
 */
package com.cynevex.beatmaker.sound

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.audiofx.Equalizer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEqualizer
import org.robolectric.shadows.ShadowMediaPlayer
import java.nio.ByteBuffer
import java.util.Optional

/** Host fix: Robolectric's equalizer answers an unset band level with 4 bytes where 2 are read. */
@Implements(Equalizer::class)
class BandLevelEqualizer : ShadowEqualizer() {
    /**
     * An empty Optional from the parent is replaced; any answer the parent already has passes
     * through unchanged.
     */
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> =
        super.getDefaultParameter(parameter).or { Optional.of(ByteBuffer.wrap(ByteArray(2))) }
}

/**
 * Host fix: Robolectric's player keeps no playback params. As on a device, it keeps a copy, and a
 * non-zero speed starts a prepared, paused or finished player.
 */
@Implements(MediaPlayer::class)
class SpeedMediaPlayer : ShadowMediaPlayer() {
    private var params: PlaybackParams? = null
    @Implementation fun setPlaybackParams(params: PlaybackParams) {
        this.params = PlaybackParams().setSpeed(params.speed)
        if (params.speed != 0f && state in setOf(State.PREPARED, State.PAUSED, State.PLAYBACK_COMPLETED)) start()
    }
    @Implementation fun getPlaybackParams(): PlaybackParams? = params
}
