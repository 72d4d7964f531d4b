// Stand-in for Jetpack Compose material3 (minified x0.y7 = SliderState): the members its callers use,
// A the dragging flag and B the value-change-finished callback; E = its drag scope (the thumb's pixel offset), F =
// the mutex its drags run under (MultiTaskCoroutine 24/25). x7_2 = DragScope (dragBy moves the offset); f1_2 kind 1 =
// the slider's press (the thumb jumps to the pressed x), o7_2 kind 2 = its tap (the gesture end: B).
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

class y7(@JvmField var B: () -> Unit = {}) {
    @JvmField val A: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val E = x7_2()
    @JvmField val F = MutatorMutex()
}

class x7_2 {
    val offset = mutableFloatStateOf(0f)

    fun dragBy(pixels: Float) {
        offset.floatValue += pixels
    }
}

@Suppress("UNUSED_PARAMETER")
fun f1_2(state: y7, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend PressGestureScope.(Offset) -> Unit = { position ->
    state.E.offset.floatValue = position.x
}

@Suppress("UNUSED_PARAMETER")
fun o7_2(state: y7, kind: Int): (Offset) -> Unit = { state.B() }
