/*
 * Starts playback once a MediaPlayer finishes preparing and sets a Compose readiness flag. Modes 0
 * and 1 do this through a splash-overlay helper; every other mode does it inline.
 */
package com.brimevo.ui.shell

class ShellMediaPreparedListener(
    private val player: android.media.MediaPlayer,
    private val seekPosition: Long,
    private val isPlayerReady: androidx.compose.runtime.MutableState<Boolean>,
    private val mode: Int,
) : android.media.MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: android.media.MediaPlayer) {
        when (mode) {
            0 -> ShellSplashOverlayPrepared.prepareWithoutSeek(
                player = player,
                seekPosition = seekPosition,
                isPlayerReady = isPlayerReady,
                mp = mp,
            )

            1 -> ShellSplashOverlayPrepared.prepareWithSeek(
                player = player,
                seekPosition = seekPosition,
                isPlayerReady = isPlayerReady,
                mp = mp,
            )

            2 -> {
                // MediaPlayer.seekTo takes milliseconds as an Int, so the Long position is
                // narrowed with toInt(). The ready flag is set only after start(), so observers
                // see ready once playback has been asked to begin.
                player.seekTo(seekPosition.toInt())
                player.start()
                isPlayerReady.value = true
            }

            else -> {
                player.seekTo(seekPosition.toInt())
                player.start()
                isPlayerReady.value = true
            }
        }
    }
}
