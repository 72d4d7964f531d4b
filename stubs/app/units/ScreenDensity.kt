// Stand-in for Jetpack Compose ui unit's Density as a composition local's value.
package app.units

class ScreenDensity(@JvmField val density: Float)
