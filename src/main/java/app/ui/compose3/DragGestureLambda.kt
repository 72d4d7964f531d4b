/*
 * The constructor chosen decides what target holds, either the change callback or the offset
 * state. invoke casts its two untyped arguments to match.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.widget.ValueSelectorKt
import app.ui.common.MathUtils

// Mode 0 recomposes the value selector; mode 1 handles a drag, clamping the offset to [0, maxOffset].
@Suppress("UNCHECKED_CAST")
class DragGestureLambda : (Any?, Any?) -> Unit {
  private val mode: Int
  private val maxOffset: Float
  private val target: Any

  constructor(maxOffset: Float, onValueChange: (Float) -> Unit, changed: Int) {
    mode = 0
    this.maxOffset = maxOffset
    target = onValueChange
  }

  override fun invoke(first: Any?, second: Any?) {
    when (mode) {
      0 -> {
        val composer = first as Composer
        val onValueChange = target as (Float) -> Unit
        // This re-enters ValueSelector with the stored maxOffset and callback. The constructor's
        // changed argument is not kept, and updateChangedFlags(1) is passed instead.
        ValueSelectorKt.ValueSelector(this.maxOffset, onValueChange, composer, updateChangedFlags(1))
      }
      else -> {
        val change = first as PointerInputChange
        val dragAmount = (second as s1.d_2).a
        // The change is consumed before the offset moves.
        change.consume()
        val offsetState = target as MutableFloatState
        val current = offsetState.floatValue

        // For example, with current at 90 and maxOffset at 100, an s1.d_2.e result of 30 stores
        // 100, and a result of -120 stores 0.
        offsetState.floatValue = MathUtils.clamp(s1.d_2.e(dragAmount) + current, 0f, this.maxOffset)
      }
    }
  }

  constructor(offsetState: MutableFloatState, maxOffset: Float) {
    mode = 1
    this.maxOffset = maxOffset
    target = offsetState
  }
}
