// Stand-in for Jetpack Compose foundation's text-field selection gesture under an invented name (j0): one gesture's
// block run by awaitEachGesture: a press starts a selection at its position (the manager's own adjustment), a move
// while pressed extends it, and the release ends the selecting state.
package j0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.selection.AdjustmentRule
import app.selection.SelectionManager
import kotlin.coroutines.Continuation

class SelectionGestureLambda(private val manager: SelectionManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                             @Suppress("unused") private val kind: Int) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        var start = true
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull() ?: continue
            if (!change.pressed) {
                if (!start) manager.setSelecting(false)
                return
            }
            SelectionManager.adjustSelection(manager, manager.currentValue(), packed(change.position), start, false, KEEP, true)
            manager.setSelecting(true)
            start = false
        }
    }

    private companion object {
        val KEEP = AdjustmentRule { _, range, _ -> range }

        fun packed(position: Offset): Long = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
    }
}
