package app.ui.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.music.PreviewHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Runs while a preview is on: every tick the playing player's position goes into the position state;
 * when the preview ends (flag false) the ticker stops.
 */
class PreviewTicker(
    private val handle: PreviewHandle,
    private val snackbarHostState: SnackbarHostState,
    private val previewingState: MutableState<Any?>,
    private val positionState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (previewingState.value == true) {
            val player = handle.player
            if (player != null && player.isPlaying) positionState.value = player.currentPosition.toLong()
            delay(200)
        }
    }
}
