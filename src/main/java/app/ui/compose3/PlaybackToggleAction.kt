/*
 * Provides a no-argument callback that updates shared playback state in one of two ways, fixed by
 * the constructor used. Mode 0 pauses any held player, clears the playing flag and stores 3. Mode
 * 1 clears the player reference, stores -1 and sets the playing flag.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Playback callback with two modes: mode 0 pauses the current player and
 * stores state 3, mode 1 drops the player and stores state -1.
 */
class PlaybackToggleAction private constructor(
    private val mode: Int,
    private val playerState: MutableState<MediaPlayer?>,
    private val stateHolder: MutableIntState,
    private val playingState: MutableState<Boolean>
) : Function0<Unit> {

    /**
     * Both constructors take the same three states. Only the order of the last two parameters
     * differs, so the argument types at the call site pick the mode.
     */
    constructor(
        playerState: MutableState<MediaPlayer?>,
        playingState: MutableState<Boolean>,
        stateHolder: MutableIntState
    ) : this(0, playerState, stateHolder, playingState)

    constructor(
        playerState: MutableState<MediaPlayer?>,
        stateHolder: MutableIntState,
        playingState: MutableState<Boolean>
    ) : this(1, playerState, stateHolder, playingState)

    override fun invoke() {
        when (mode) {
            0 -> {
                // If no player is held, the safe call skips the pause, but both state writes still
                // happen.
                playerState.value?.pause()
                playingState.value = false
                stateHolder.intValue = 3
            }
            else -> {
                // Mode 1 only replaces the reference with null; nothing in this method calls stop
                // or release on the previous player.
                playerState.value = null
                stateHolder.intValue = -1
                playingState.value = true
            }
        }
    }
}
