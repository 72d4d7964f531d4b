// Stand-in for Jetpack Compose foundation's anchored-draggable state (AnchoredDraggableState) and its settle
// animation spec, under the names the merged coroutine class uses. As everywhere in the Compose stand-in, an
// animation jumps to its target.
package app.ui.actions

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias AnchorSpec = AnimationSpec<Float>

class AnchoredState(initialValue: Any?) {
    /** The anchor the state rests at (or is settling to). */
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    val currentValue: Any? get() = valueState.value

    suspend fun animateTo(targetValue: Any?, spec: AnchorSpec) {
        valueState.value = targetValue
    }
}
