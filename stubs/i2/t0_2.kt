// Stand-in for Jetpack Compose (minified i2.t0_2 = Placeable): v = its apparent-to-real offset (packed like an
// IntOffset); c0(position, zIndex, layerBlock) = placeAt, which keeps where and on which layer it was placed; e0 the same with a layer.
package i2

abstract class t0_2 {
    @JvmField var v: Long = 0L
    /** Its measured width and height (r, s); the stand-in measures nothing, so they stay 0. */
    @JvmField var r: Int = 0
    @JvmField var s: Int = 0
    /** r and s under their real names (width, height), and the parent data its layout reads (row/column alignment). */
    val width: Int get() = r
    val height: Int get() = s
    @JvmField var parentData: Any? = null
    var position: Long = 0L
    var zIndex: Float = 0f

    open fun c0(position: Long, zIndex: Float, layerBlock: Any?) {
        this.position = position
        this.zIndex = zIndex
    }
    /** placeAt with an explicit graphics layer (kept like c0's). */
    open fun e0(position: Long, zIndex: Float, layer: Any?) = c0(position, zIndex, null)
}
