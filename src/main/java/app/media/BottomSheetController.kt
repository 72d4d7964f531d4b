package app.media

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf

/**
 * A modal bottom sheet's state as its dismiss click reads it (`DispatchLambda3` 27): the drag state's current
 * value and the anchors the sheet has (a sheet without a partial anchor hides from expanded at once).
 */
class BottomSheetController(initialValue: SheetValue = SheetValue.Hidden, positions: Map<SheetValue, Float> = emptyMap()) {
    val dragState = DragState(initialValue, positions)

    class DragState(initialValue: SheetValue, positions: Map<SheetValue, Float>) {
        val currentValueState = mutableStateOf(initialValue)
        private val anchors = Anchors(positions)
        fun anchors(): Anchors = anchors
    }

    class Anchors(val positions: Map<SheetValue, Float>)
}
