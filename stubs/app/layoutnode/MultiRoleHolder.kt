// Stand-in for two library holders merged under one minified name (app.layoutnode.MultiRoleHolder): Compose ui's
// draw context (its size and the transform that draws through a matrix) and the transport library's creation context
// (context with a wall clock and a monotonic clock, built with kind 9). Also Compose ui's remeasurement handle.
package app.layoutnode

import android.content.Context
import android.graphics.Matrix
import app.geometry.SizeFactory

class MultiRoleHolder() {
    @JvmField var kind = 0
    @JvmField var context: Context? = null
    @JvmField var wallClock: Any? = null
    @JvmField var monotonicClock: Any? = null
    private var size: Long = SizeFactory.of(0f, 0f)
    @JvmField val matrix = Matrix()

    constructor(context: Context, wallClock: Any, monotonicClock: Any, kind: Int) : this() {
        this.context = context; this.wallClock = wallClock; this.monotonicClock = monotonicClock; this.kind = kind
    }

    /** The draw transform: each step is applied before what the matrix held. */
    inner class Transform {
        fun translate(x: Float, y: Float) { matrix.preTranslate(x, y) }
        fun rotate(degrees: Float) { matrix.preRotate(degrees) }
        fun scale(scaleX: Float, scaleY: Float) { matrix.preScale(scaleX, scaleY) }
    }

    fun transform(): Transform = Transform()
    fun currentSize(): Long = size
    fun resize(newSize: Long) { size = newSize }
}

/** Asks a layout to measure again. */
fun interface RemeasureHandle {
    fun requestRemeasure()
}
