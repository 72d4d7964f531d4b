// Stand-in for Jetpack Compose foundation (the magnifier's source position of a selection, named
// app.ui.compose3.PositionLambda by its caller; kinds 19 and 20): no drag is in progress in the stand-in, so the
// position is unspecified and no magnifier shows.
package app.ui.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class PositionLambda(private val kind: Int, private val manager: Any?, private val sizeState: MutableState<Any?>) : () -> Offset {
    override fun invoke(): Offset = Offset.Unspecified
}
