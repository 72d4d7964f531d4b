// Stand-in for Jetpack Compose (minified t1.s0 = ColorKt/RectangleShapeKt): d(argb) = Color(Long) as its ARGB value,
// a = RectangleShape.
package t1

object s0 {
    @JvmField
    val a = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = argb and 0xFFFFFFFFL
}
