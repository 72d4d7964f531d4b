/*
 * Applies one timed change to a shared MutableState chosen by kind: it hides the value after 3 s
 * or 0.5 s if it is shown, clears it to null after 3 s, or toggles it every 530 ms until
 * cancelled.
 */
package app.gallery

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Kinds 1, 4 and any other value behave the same. Every kind except 2 casts the value, so it must
 * hold a non-null Boolean. The hide kinds return at once when the value is already false.
 */
suspend fun StateFlashCoroutine(kind: Int, visibleState: MutableState<Any?>) { when (kind) { 0 -> { if (visibleState.value as Boolean) { delay(3000); visibleState.value = false } }; 1 -> { if (visibleState.value as Boolean) { delay(500); visibleState.value = false } }; 2 -> { delay(3000); visibleState.value = null }; 3 -> { while (true) { delay(530); visibleState.value = !(visibleState.value as Boolean) } }; 4 -> { if (visibleState.value as Boolean) { delay(500); visibleState.value = false } }; else -> { if (visibleState.value as Boolean) { delay(500); visibleState.value = false } } } }
