// Stand-in for Jetpack Compose (androidx.compose.ui.Alignment): alignments are named values; a vertical one gives a child's offset.
package androidx.compose.ui

interface Alignment {
    val name: String

    interface Horizontal : Alignment
    interface Vertical : Alignment {
        /** The offset of a [size]-high child in [space]: 0 at the top, half the gap (rounded) centred, the gap at the bottom. */
        fun align(size: Int, space: Int): Int = when {
            name.startsWith("Top") -> 0
            name.startsWith("Bottom") -> space - size
            else -> Math.round((space - size) / 2f)
        }
    }

    private class Named(override val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val TopEnd: Alignment = Named("TopEnd")
        val CenterStart: Alignment = Named("CenterStart")
        val Center: Alignment = Named("Center")
        val CenterEnd: Alignment = Named("CenterEnd")
        val BottomStart: Alignment = Named("BottomStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val BottomEnd: Alignment = Named("BottomEnd")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Bottom: Vertical = Named("Bottom")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val End: Horizontal = Named("End")
    }
}
