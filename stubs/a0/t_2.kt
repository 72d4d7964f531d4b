// Stand-in for Jetpack Compose animation (minified a0.t_2 = AnimationVector4D): a colour animated in Oklab, a alpha,
// b lightness, c and d the a and b axes.
package a0

class t_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
