// Stand-in for Jetpack Compose foundation's scrollable node (its default fling behaviour's holder, whose decay is
// set from the density).
package app.scrolling

class FlingHolder {
    @JvmField
    var decaySpec: Any? = null
}

class ScrollingNode {
    @JvmField
    val flingHolder = FlingHolder()
}
