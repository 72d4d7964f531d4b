// Stand-in for Jetpack Compose (minified v1 = androidx.compose.ui.graphics.drawscope): d_2 = DrawScope, e_2 =
// DrawStyle, g_2.a = Fill, h_2(width, miter, cap, join, defaults) = Stroke. Nothing is drawn.
package v1

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias h_2 = androidx.compose.ui.graphics.drawscope.Stroke

object g_2 {
    @JvmField
    val a = androidx.compose.ui.graphics.drawscope.Fill
}
