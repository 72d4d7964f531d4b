// Stand-in for coil3's image size (coil3.size.Size / Dimension), which no registry here serves: the width and
// height a request is decoded to, each a pixel count or undefined; ORIGINAL keeps the image's own size.
package coil3.size

sealed interface Dimension {
    data class Pixels(val px: Int) : Dimension
    data object Undefined : Dimension
}

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
