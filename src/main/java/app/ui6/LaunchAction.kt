/*
 * Defines two zero-argument function objects that start a `BgmPlayCoroutine` in the given scope.
 * They differ only in the boolean passed as its first argument: true for the primary, false for
 * the secondary. Both hand over the same repository and the same six state holders, in the same
 * order. Those holders are passed as references, so the coroutine and whoever built the action
 * share them.
 */
package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrimaryLaunchAction(
    private val scope: CoroutineScope,
    private val repository: CloudApiClient,
    private val trackState: MutableState<app.music.IconWrapper?>,
    private val volumeState: MutableState<Float>,
    private val titleState: MutableState<String?>,
    private val playingState: MutableState<Boolean>,
    private val progressState: MutableIntState,
    private val errorState: MutableState<String?>,
) : () -> Unit {

    // Starts the coroutine with the flag set
    override fun invoke() {
        // The Job that `launch` returns is dropped, so nothing here can stop the coroutine; only
        // cancelling `scope` does. Two quick calls start two coroutines working on the same
        // states.
        scope.launch(
            block = BgmPlayCoroutine(
                true,
                repository,
                trackState,
                volumeState,
                titleState,
                playingState,
                progressState,
                errorState,
            )
        )
    }
}

class SecondaryLaunchAction(
    private val scope: CoroutineScope,
    private val repository: CloudApiClient,
    private val trackState: MutableState<app.music.IconWrapper?>,
    private val volumeState: MutableState<Float>,
    private val titleState: MutableState<String?>,
    private val playingState: MutableState<Boolean>,
    private val progressState: MutableIntState,
    private val errorState: MutableState<String?>,
) : () -> Unit {

    // Starts the coroutine with the flag cleared
    override fun invoke() {
        // Identical to the primary action apart from the false flag.
        scope.launch(
            block = BgmPlayCoroutine(
                false,
                repository,
                trackState,
                volumeState,
                titleState,
                playingState,
                progressState,
                errorState,
            )
        )
    }
}
