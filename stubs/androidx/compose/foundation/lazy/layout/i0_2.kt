// Stand-in for Jetpack Compose foundation lazy layout internals (minified i0_2: a lazy layout's remeasurement
// handle; j = the host node's layout coordinates, null until placed). The stand-in places nothing.
package androidx.compose.foundation.lazy.layout

class i0_2 {
    @JvmField
    var j: Any? = null
}
