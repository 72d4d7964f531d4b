// Stand-in for Compose ui's DrawScope as the burst-particle drawing reads it: an Android canvas of a width and height,
// whose centre is a packed offset (x high, y low, as geometry.PointOffset).
package drawing

import android.graphics.Canvas
import geometry.PointOffset

class CanvasScope(val canvas: Canvas, val width: Float, val height: Float) {
    fun center(): Long = PointOffset.of(width / 2f, height / 2f)
}
