package app.ui6

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import gesture.GestureConfig
import gesture.GestureState
import kotlinx.coroutines.CoroutineScope

/** The specs `BackgroundTask` kind 2 settles a progress back to 0 with: mid-way, or from rest. */
internal object Specs {
    val inProgressSpec: AnimationSpec<Float> = tween(durationMillis = 300)
    val restSpec: AnimationSpec<Float> = spring()
}

/** What `BackgroundTask` kind 4 hands each gesture: the pointer state, its config and the event callback. */
class GestureLogic(val state: Any?, val config: Any?, val onEvent: Any?)

/**
 * One gesture (`BackgroundTask` kind 3): its events until no pointer is down, each updating the
 * [GestureState] and passed to the callback.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AwaitPointerEventScope.handleGesture(state: Any?, gestureLogic: Any?, scope: CoroutineScope) {
    val logic = gestureLogic as GestureLogic
    do {
        val event: PointerEvent = awaitPointerEvent()
        (state as? GestureState)?.update(event, logic.config as GestureConfig)
        (logic.onEvent as? (Any?) -> Unit)?.invoke(event)
    } while (event.changes.any { it.pressed })
}
