// Stand-in for Compose foundation's RoundedCornerShape(dp) and CircleShape (minified m0.f_2) under the readable names
// the community post pieces use.
package shapes

object Shapes {
    @JvmField val circle = m0.f_2.a

    @JvmStatic
    fun rounded(size: Float) = m0.f_2.a(size)
}
