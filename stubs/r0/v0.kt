// Stand-in for Jetpack Compose foundation (minified r0.v0 = TextFieldSelectionManager): the type the compiled text
// field pieces pass around; the stand-in's text fields keep their value in their node, so it holds nothing yet.
// e(position) = clear the selection (a key event's deselect), counted in deselects. For the magnifier: g() = the handle
// being dragged with its position (a), d = the field's text state (a.a its text, d() its layout), p = the dragged
// handle, j() = the field's value, b = the offset mapping (identity). The stand-in lays out no text: one line, no size.
package r0

open class v0 {
    class DragPosition(@JvmField val a: Long)
    class TextDelegate(@JvmField var a: t2.f_2?)
    class Paragraph {
        fun d(line: Int): Float = 0f
        fun b(line: Int): Float = 0f
    }
    class LayoutResult(private val text: t2.f_2?) {
        @JvmField val b = Paragraph()
        fun f(offset: Int): Int = 0
        fun g(line: Int): Float = 0f
        fun h(line: Int): Float = 0f
    }
    class LayoutProxy(@JvmField val a: LayoutResult) {
        fun d(position: Long): Long = position
    }
    class FieldState(@JvmField val a: TextDelegate) {
        fun d(): LayoutProxy? = a.a?.let { LayoutProxy(LayoutResult(it)) }
    }
    class OffsetMapping {
        fun b(offset: Int): Int = offset
    }

    @JvmField var dragPosition: DragPosition? = null
    @JvmField var d: FieldState? = null
    @JvmField val p = androidx.compose.runtime.mutableStateOf<n0.g0_2?>(null)
    @JvmField var value = z2.c0_2()
    @JvmField val b = OffsetMapping()

    fun g(): DragPosition? = dragPosition
    fun j(): z2.c0_2 = value

    var deselects = 0

    fun e(position: Any?) {
        deselects++
    }
}
