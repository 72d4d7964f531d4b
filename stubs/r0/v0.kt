// Stand-in for Jetpack Compose foundation (minified r0.v0 = TextFieldSelectionManager): the type the compiled text
// field pieces pass around; the stand-in's text fields keep their value in their node, so it holds nothing yet.
// j() = its value, b = the offset mapping; e(position) = clear the selection (a key event's deselect), counted in deselects.
package r0

open class v0 {
    var deselects = 0

    /** j() = the field's value, b = its offset mapping. */
    @JvmField var value: Any? = null
    @JvmField var b: Any? = null

    fun j(): Any? = value

    fun e(position: Any?) {
        deselects++
    }
}
