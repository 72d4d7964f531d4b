// Stand-in for Jetpack Compose material3 internals (a draggable's drag callback: mode 0 hands the delta to a
// consumer, other modes to the slider's range logic, `com.google.android.material.search.p_2`).
package app.material

/** Takes a drag delta along the axis. */
fun interface DeltaConsumer {
    fun onDelta(delta: Float)
}

class DragHandler(@JvmField val mode: Int, @JvmField val target: Any?)
