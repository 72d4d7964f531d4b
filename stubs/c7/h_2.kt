// Stand-in for Coil's size types (minified c7.h_2 = Size: a = width, b = height, companion c = ORIGINAL), with
// Dimension (Pixels or Undefined) and Scale (FILL, FIT).
package c7

sealed class Dimension {
    class Pixels(@JvmField val px: Int) : Dimension()
    object Undefined : Dimension()
}

enum class Scale { FILL, FIT }

class h_2(@JvmField val a: Dimension, @JvmField val b: Dimension) {
    companion object {
        @JvmField val c = h_2(Dimension.Undefined, Dimension.Undefined)
    }
}
