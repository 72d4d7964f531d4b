// Stand-in for Jetpack Compose (minified y1 = androidx.compose.ui.graphics.vector): d_2 = ImageVector.Builder
// (constructor name, defaultWidth, defaultHeight in dp, viewport width/height, tint colour, blend mode, autoMirror,
// defaults mask; b = build; static a = addPath with defaults, also as addPath), f0_2.a = the default fill type, and the PathNode
// steps (see PathNode). The icon is a named ImageVector; nothing is drawn.
package y1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long = 0L, tintBlendMode: Int = 5, autoMirror: Boolean = false, mask: Int = 0
) : ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) {
    fun b(): ImageVector = build()

    companion object {
        /** addPath$default(builder, pathData, fillType, fill, stroke, fillAlpha?, ..., mask, miter). */
        @JvmStatic
        fun a(builder: d_2, pathData: List<*>, fillType: Int, fill: Brush?, stroke: Brush?, fillAlpha: Float, cap: Int, join: Int, miter: Float) {
            @Suppress("UNCHECKED_CAST")
            builder.addPath(pathData as List<PathNode>, PathFillType(fillType), fill = fill, fillAlpha = fillAlpha, stroke = stroke)
        }

        /** [a] under the name the auth screens' icons use (app.ui.vector.ImageVectorBuilder). */
        @JvmStatic
        fun addPath(builder: d_2, pathData: List<*>, fillType: Int, fill: Brush?, stroke: Brush?, fillAlpha: Float, cap: Int, join: Int, miter: Float) =
            a(builder, pathData, fillType, fill, stroke, fillAlpha, cap, join, miter)
    }
}

object f0_2 {
    /** The default path fill type (NonZero). */
    @JvmField
    val a = 0
}

object i_2 {
    @JvmField
    val c = PathNode.Close
}

class m_2(x: Float, y: Float) : PathNode.MoveTo(x, y)
class u_2(dx: Float, dy: Float) : PathNode.RelativeMoveTo(dx, dy)
class l_2(x: Float, y: Float) : PathNode.LineTo(x, y)
class t_2(dx: Float, dy: Float) : PathNode.RelativeLineTo(dx, dy)
class s_2(dx: Float) : PathNode.RelativeHorizontalTo(dx)
class y_2(dy: Float) : PathNode.RelativeVerticalTo(dy)
class z_2(y: Float) : PathNode.VerticalTo(y)
class r(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) : PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)
class q_2(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx: Float, dy: Float) :
    PathNode.RelativeArcTo(a, b, theta, isMoreThanHalf, isPositiveArc, dx, dy)
