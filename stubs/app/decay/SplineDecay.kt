// Stand-in for Jetpack Compose animation's SplineBasedFloatDecayAnimationSpec: the fling friction scaled by the
// screen density (the platform's friction 0.015 and gravity 9.80665 m/s^2, 160 dpi an inch).
package app.decay

import app.units.ScreenDensity

class SplineDecay(density: ScreenDensity) {
    @JvmField
    val physicalCoefficient: Float = 9.80665f * 39.37f * 160f * density.density * 0.84f

    /** Distance (px) a fling at [velocity] px/s travels before it stops. */
    fun flingDistance(velocity: Float): Float {
        val friction = 0.015f * physicalCoefficient
        return Math.signum(velocity) * velocity * velocity / (2f * friction)
    }
}
