// Stand-in for Jetpack Compose foundation (minified r0.g_2 = a selection gesture handler): e(changes, observer) =
// handle the pointer changes, true when they were used.
package r0

interface g_2 {
    fun e(changes: Any?, observer: n_2): Boolean
}
