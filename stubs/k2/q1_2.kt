// Stand-in for Jetpack Compose (minified k2.q1_2), as the layer record step reads it through a draw transform: what
// holds the canvas drawing goes to (x()); the draw context implements it.
package k2

interface q1_2 {
    fun x(): androidx.compose.ui.graphics.drawscope.DrawCanvas
}
