// Stand-in for Jetpack Compose (minified i0.v_2 = the DrawTransform of a draw context): s is the context whose canvas
// it changes; E = rotate(degrees, pivot). Merged in: B(error) = a credentials request's error callback (errors kept).
package i0

import androidx.compose.ui.graphics.drawscope.DrawContext

class v_2(@JvmField val s: DrawContext) {
    /** rotate(degrees, pivot): recorded on the context's scope. */
    fun E(degrees: Float, pivot: Long) = s.record("rotate", degrees, pivot)

    val errors = ArrayList<Throwable>()

    fun B(error: Throwable) {
        errors.add(error)
    }
}
