/*
 * Handles a selection at the given index. It writes the index into counter, clears all six show
 * flags, and turns on only the flag that matches index 1 to 6. It then passes the controller and
 * all the states to ActivityResultHelper.bindControls.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.asset.crypto.ActivityResultHelper
import app.ui6.MainViewModelUpdater

class SelectionResetLambda(
    val index: Int,
    val counter: MutableIntState,
    val showPlay: MutableState<Boolean>,
    val showPause: MutableState<Boolean>,
    val showNext: MutableState<Boolean>,
    val showPrevious: MutableState<Boolean>,
    val showRepeat: MutableState<Boolean>,
    val showShuffle: MutableState<Boolean>,
    val controller: MainViewModelUpdater,
    val volume: MutableState<*>,
    val progress: MutableState<*>,
    val duration: MutableState<*>,
    val speed: MutableState<*>,
    val position: MutableState<*>,
    val buffered: MutableState<*>,
    val mute: MutableState<*>,
    val title: MutableState<*>,
    val artist: MutableState<*>,
    val album: MutableState<*>,
    val lyricLine: MutableState<*>,
    val onFinish: MutableState<*>,
    val onError: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        // The counter is set to the index even when the index maps to no flag.
        counter.intValue = index
        // All flags are cleared first, so at most one is true afterwards. For example, index 3
        // leaves only showNext true, while index 0 leaves all six false.
        showPlay.value = false
        showPause.value = false
        showNext.value = false
        showPrevious.value = false
        showRepeat.value = false
        showShuffle.value = false
        when (index) {
            1 -> showPlay.value = true
            2 -> showPause.value = true
            3 -> showNext.value = true
            4 -> showPrevious.value = true
            5 -> showRepeat.value = true
            6 -> showShuffle.value = true
        }
        // The show flags are interleaved with the other states in this call, so this order must
        // match the parameter order of bindControls.
        ActivityResultHelper.bindControls(
            controller, volume, progress, duration, speed, position, buffered,
            showPlay, showPause, mute, title, showNext, showPrevious, showRepeat, showShuffle,
            artist, album, lyricLine, onFinish, onError
        )
    }
}
