// Stand-in for Jetpack Compose ui layout internals under the names `app/task/CaptureLambda` reads: a measured child
// (LayerPainter = the minified Placeable i2.t0_2), the scope that places it (PlacingScope = i2.s0), the measure scope
// (SizingScope = MeasureScope: density and layout direction) and the beyond-bounds layout scope of a focus search.
package app.community

typealias LayerPainter = i2.t0_2

typealias PlacingScope = i2.s0

typealias SizingScope = androidx.compose.ui.layout.MeasureScope

/** The scope a beyond-bounds search runs in: whether the layout can still bring more items in. */
fun interface BoundsSearchScope {
    fun hasMoreContent(): Boolean
}
