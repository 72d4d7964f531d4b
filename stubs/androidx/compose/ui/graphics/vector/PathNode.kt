// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.vector.PathNode, PathBuilder): the steps of a vector
// path kept as values (minified y1.m_2 MoveTo, y1.l_2 LineTo, y1.t_2 RelativeLineTo, y1.u_2 RelativeMoveTo, y1.q_2
// RelativeArcTo, y1.r RelativeCurveTo, y1.s_2 RelativeHorizontalTo, y1.y_2 RelativeVerticalTo, y1.z_2 VerticalTo,
// y1.i_2.c Close). Nothing is drawn.
package androidx.compose.ui.graphics.vector

/** A path step: its command letter (SVG path letters) and arguments. */
open class PathNode(val command: Char, vararg val args: Float) {
    override fun toString() = command + args.joinToString(",")

    open class MoveTo(x: Float, y: Float) : PathNode('M', x, y)
    open class RelativeMoveTo(dx: Float, dy: Float) : PathNode('m', dx, dy)
    open class LineTo(x: Float, y: Float) : PathNode('L', x, y)
    open class RelativeLineTo(dx: Float, dy: Float) : PathNode('l', dx, dy)
    open class HorizontalTo(x: Float) : PathNode('H', x)
    open class RelativeHorizontalTo(dx: Float) : PathNode('h', dx)
    open class VerticalTo(y: Float) : PathNode('V', y)
    open class RelativeVerticalTo(dy: Float) : PathNode('v', dy)
    open class CurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNode('C', x1, y1, x2, y2, x3, y3)
    open class RelativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
        PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3)
    open class ReflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) : PathNode('S', x1, y1, x2, y2)
    open class RelativeReflectiveCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNode('s', dx1, dy1, dx2, dy2)
    open class ArcTo(
        horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float,
        val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, arcStartX: Float, arcStartY: Float
    ) : PathNode('A', horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartX, arcStartY)
    open class RelativeArcTo(
        horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float,
        val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, arcStartDx: Float, arcStartDy: Float
    ) : PathNode('a', horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartDx, arcStartDy)
    object Close : PathNode('Z')
}

/** Collects path steps in order (minified com.android.billingclient.api.i_2). */
open class PathBuilder {
    val nodes = ArrayList<PathNode>(32)

    private fun add(node: PathNode): PathBuilder {
        nodes.add(node)
        return this
    }

    fun close() = add(PathNode.Close)
    fun moveTo(x: Float, y: Float) = add(PathNode.MoveTo(x, y))
    fun moveToRelative(dx: Float, dy: Float) = add(PathNode.RelativeMoveTo(dx, dy))
    fun lineTo(x: Float, y: Float) = add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineTo(x: Float) = add(PathNode.HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float) = add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineTo(y: Float) = add(PathNode.VerticalTo(y))
    fun verticalLineToRelative(dy: Float) = add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    fun arcTo(horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, x1: Float, y1: Float) =
        add(PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1))
    fun arcToRelative(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx1: Float, dy1: Float) =
        add(PathNode.RelativeArcTo(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1))
}
