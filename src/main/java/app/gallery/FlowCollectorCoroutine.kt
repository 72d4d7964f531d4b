/*
 * Two pointer-input handlers write to a shared MutableState: one flips it on each tap, the other
 * sets it true on every pointer event until its coroutine is cancelled.
 */
package app.gallery

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The state must already hold a non-null Boolean, because the value is cast before it is negated.
 */
suspend fun PointerInputScope.FlowCollectorCoroutine(stateHolder: MutableState<Any?>) { detectTapGestures(onTap = { stateHolder.value = !(stateHolder.value as Boolean) }) }

suspend fun PointerInputScope.FlowCollectorLoop(stateHolder: MutableState<Any?>) {
    while (true) {
        awaitPointerEventScope {
            awaitPointerEvent()
            stateHolder.value = true
        }
    }
}
