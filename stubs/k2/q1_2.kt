// Stand-in for Jetpack Compose (minified k2.q1_2), as the layer record step reads it through a draw transform: what
// holds the canvas drawing goes to (x()); the draw context implements it. t = the view it sits on.
package k2

interface q1_2 {
    fun x(): androidx.compose.ui.graphics.drawscope.DrawCanvas

    /** The view it is drawn into (minified t; the IME manager is taken from its context); none unless given. */
    val t: Any? get() = null
}
