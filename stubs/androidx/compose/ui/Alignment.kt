// Stand-in for Jetpack Compose (androidx.compose.ui.Alignment): alignments are named values, nothing is placed.
package androidx.compose.ui

interface Alignment {
    val name: String

    interface Horizontal : Alignment
    interface Vertical : Alignment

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
