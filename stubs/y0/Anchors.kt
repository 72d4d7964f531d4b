// Stand-in for Jetpack Compose foundation's anchored dragging (minified): y0.u_2 = DraggableAnchorsConfig (a = the
// anchors added so far, value to position; at(value, position) adds one), y0.f0_2 = DraggableAnchors over such a map
// (positionOf(value)).
package y0

class u_2 {
    @JvmField val a = LinkedHashMap<Any?, Float>()

    fun at(value: Any?, position: Float) {
        a[value] = position
    }
}

class f0_2(private val anchors: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = anchors[value] ?: Float.NaN
}
