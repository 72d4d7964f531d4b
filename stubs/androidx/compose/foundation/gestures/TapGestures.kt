// Stand-in for Jetpack Compose foundation gestures (androidx.compose.foundation.gestures): detectTapGestures records
// its tap handler on the scope (a harness click fires it) and waits; awaitEachGesture runs its block once.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.launch

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean = true
    suspend fun awaitRelease() {}
    companion object : PressGestureScope
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null
) {
    tapHandler = { offset ->
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
            .launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { PressGestureScope.onPress(offset) }
        onTap?.invoke(offset)
    }
    kotlinx.coroutines.awaitCancellation()
}

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    awaitPointerEventScope(block)
}
