// Stand-in for Jetpack Compose foundation's draggable state under invented names (app.functional): DragState holds
// whether a drag runs and the offset it has moved; DragLambda kind 0 = the drag was cancelled (ends it), kind 1 = a
// drag's delta (added to the offset).
package app.functional

import androidx.compose.ui.geometry.Offset

class DragState {
    var isDragging: Boolean = false
    var offset: Offset = Offset(0f, 0f)
}

class DragLambda(private val state: DragState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> state.offset = state.offset + (value as Offset)
            else -> state.isDragging = false
        }
    }
}
