// Stand-in for Compose ui's DrawScope.drawCircle (compiled drawCircle$default) under the name its caller uses: a
// filled circle of a packed colour, radius and packed centre, drawn on the scope's Android canvas.
package canvas

import android.graphics.Paint
import drawing.CanvasScope
import geometry.PointOffset

object DrawFunctions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawCircle(scope: CanvasScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, mask: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color.toInt()
        scope.canvas.drawCircle(PointOffset.x(center), PointOffset.y(center), radius, paint)
    }
}
