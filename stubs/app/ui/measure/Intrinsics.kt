// Stand-in for Jetpack Compose ui's intrinsic measuring (minified here as app.ui.measure): a child's intrinsic sizes,
// the intrinsic measure scope, the measurable that answers a layout node's measure with one intrinsic size
// (DefaultIntrinsicMeasurable) and the scope that carries the layout direction into it (IntrinsicsMeasureScope).
// The stand-in measures nothing on its own; these run the measure of whoever asks.
package app.ui.measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/** A child's intrinsic sizes. */
interface IntrinsicMeasurable {
    val parentData: Any? get() = null
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

/** Where intrinsics are asked: a density and a layout direction. */
interface IntrinsicScope : MeasureScope {
    override val layoutDirection: LayoutDirection
}

/** The scope of an intrinsic measure: [scope]'s density with [layoutDirection]. */
class ScopeWithDirection(private val scope: IntrinsicScope, override val layoutDirection: LayoutDirection) : IntrinsicScope {
    override val density: Float get() = scope.density
    override val fontScale: Float get() = scope.fontScale
}

/**
 * Measures [measurable] as one intrinsic size: minMax 2 the min, 1 the max; widthHeight 2 the width (the height is the
 * constraints' max), 1 the height (the width is the constraints' max). kind is kept as given.
 */
class IntrinsicRequest(
    @JvmField val measurable: IntrinsicMeasurable, @JvmField val minMax: Int, @JvmField val widthHeight: Int, @JvmField val kind: Int,
) : Measurable {
    override val parentData: Any? get() = measurable.parentData

    override fun measure(constraints: Constraints): Placeable {
        if (widthHeight == 2) {
            val width = if (minMax == 2) measurable.minIntrinsicWidth(constraints.maxHeight) else measurable.maxIntrinsicWidth(constraints.maxHeight)
            return object : Placeable(width, if (constraints.hasBoundedHeight) constraints.maxHeight else 0) {}
        }
        val height = if (minMax == 2) measurable.minIntrinsicHeight(constraints.maxWidth) else measurable.maxIntrinsicHeight(constraints.maxWidth)
        return object : Placeable(if (constraints.hasBoundedWidth) constraints.maxWidth else 0, height) {}
    }
}
