// Stand-in for Jetpack Compose ui pointer input (PointerInputChange as the velocity tracker reads it) and the
// AndroidView touch interop filter (its onTouchEvent handler). The stand-in delivers no pointer events.
package app.pointer

import android.view.MotionEvent

/** A pointer change: its time (ms) and position (packed offset). */
class PointerChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long)

/** Hands motion events to [onTouchEvent] (true: the event is taken). */
class TouchInteropFilter(@JvmField val onTouchEvent: (MotionEvent) -> Any?)
