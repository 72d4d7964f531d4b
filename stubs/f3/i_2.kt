// Stand-in for Jetpack Compose ui geometry (minified f3.i_2): an unpacked pair of ints (a, b), as an IntSize or
// IntOffset's two parts.
package f3

class i_2(@JvmField val a: Int, @JvmField val b: Int)
