// Stand-in for Jetpack Compose (a draw scope's DrawContext, minified DrawScope.U()): its size (D(), packed), its canvas
// (x(): f = save, restore/r, t = clipPath, each recorded on the scope) and its transform (s, minified i0.v_2). Nothing
// is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Path

class DrawContext(private val scope: DrawScope) : k2.q1_2 {
    /** The size drawing uses now (packed as s1 packs a Size); starts as the scope's. */
    var size: Long = scope.d()

    private val canvas = DrawCanvas(scope)

    @JvmField
    val s: i0.v_2 = i0.v_2(this)

    fun D(): Long = size

    /** R(size): sets the size drawing uses (restored after a transformed draw). */
    fun R(size: Long) {
        this.size = size
    }

    /** Records a transform step on the scope (the transform [s] forwards here). */
    fun record(name: String, vararg args: Any?) = scope.record(name, *args)

    override fun x(): DrawCanvas = canvas
}

class DrawCanvas(private val scope: DrawScope) {
    fun f() = scope.record("save")
    fun restore() = scope.record("restore")
    fun r() = restore()

    /** clipPath(path, op): op 0 difference, 1 intersect. */
    fun t(path: Path, op: Int) = scope.record("clipPath", path, op)
}
