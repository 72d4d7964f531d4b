// Stand-in for Jetpack Compose (minified u1.c_2 = ColorSpace, u1.d_2 = ColorSpaces): colours here are kept as sRGB
// ARGB values, so a colour space is its name; d_2.t is Oklab (the space colour animations interpolate in).
package u1

open class c_2(val name: String) {
    override fun toString() = name
}

object d_2 {
    @JvmField
    val t = c_2("Oklab")
}
