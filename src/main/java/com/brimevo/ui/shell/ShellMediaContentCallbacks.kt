package com.brimevo.ui.shell

import android.media.MediaPlayer
import com.brimevo.data.model.MediaConfig

/** The media app display's prepared steps, which [ShellPreparedListener] calls (kind 0 video, others audio). */
object ShellMediaContentCallbacks {
    /** A prepared video: loops as [config] says, muted unless its audio is on, then plays. */
    @JvmStatic
    fun startVideo(config: MediaConfig, player: MediaPlayer, preparedPlayer: MediaPlayer) {
        player.isLooping = config.loop
        val volume = if (config.enableAudio) 1f else 0f
        player.setVolume(volume, volume)
        player.start()
    }

    /** A prepared audio track: loops as [config] says, then plays. */
    @JvmStatic
    fun startAudio(config: MediaConfig, player: MediaPlayer, preparedPlayer: MediaPlayer) {
        player.isLooping = config.loop
        player.start()
    }
}
