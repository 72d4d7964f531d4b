package app.console

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sets the progress to 0.9, waits three seconds, then lowers it by 0.65
 * in 20 steps of 30 ms each.
 */
internal class AnimateProgressSuspend(
    private val progressState: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        progressState.floatValue = 0.9f
        delay(3000L)
        val count = 20
        val accumulatedTime = 30L
        var i = 1
        while (i <= count) {
            progressState.floatValue = 0.9f - (i * 0.65f / count)
            delay(accumulatedTime)
            i++
        }
    }
}
