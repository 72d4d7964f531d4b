// Stand-in for Jetpack Compose ui platform locals (LocalViewConfiguration, LocalDensity) as the merged callbacks
// read them from nodes, and the ViewConfiguration they read (Android's own fling velocity for the context-free
// default: ViewConfiguration's maximum fling velocity at density 1).
package app.platform

/** A composition local with the value used when nothing provides one. */
class LocalDefault(private val default: () -> Any?) {
    fun defaultValue(): Any? = default()
}

/** The view configuration a drag caps its fling velocity with. */
class ViewConfiguration(private val maxFlingVelocity: Float) {
    fun maximumFlingVelocity(): Float = maxFlingVelocity
}

object CompositionLocals {
    @JvmField
    val localViewConfiguration = LocalDefault { ViewConfiguration(8000f) }

    @JvmField
    val LOCAL_DENSITY = LocalDefault { app.units.ScreenDensity(1f) }
}
