// Stand-in for Compose foundation's ScrollScope (under the name MultiHolder uses): scrollBy(pixels) = the pixels consumed.
package scrolling

interface ScrollingScope {
    fun scrollBy(pixels: Float): Float
}
