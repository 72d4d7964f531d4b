/*
 * Suspends for repeatCount times frameDelay milliseconds, then sets visibleState to true; if the
 * coroutine is cancelled during the delay, the state is left unchanged.
 */
package keystore.ui

import a1.g1_2
import kotlinx.coroutines.delay

suspend fun DelayedVisibleCoroutine(
    repeatCount: Int,
    frameDelay: Long,
    visibleState: androidx.compose.runtime.MutableState<Boolean>,
    mode: Int
) {
    val totalDelay = repeatCount * frameDelay
    delay(totalDelay)
    if (mode == 0) {
        val initialIndex = KeystoreImportScreen.INITIAL_INDEX
    }
    visibleState.value = true
}
