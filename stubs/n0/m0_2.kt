// Stand-in for Jetpack Compose foundation (minified n0.m0_2, merged text field composables): h is the cursor handle
// of a text field's selection manager. Handles are drawn only, and the stand-in draws nothing, so it emits no node.
package n0

import androidx.compose.runtime.Composable

object m0_2 {
    @JvmStatic
    @Composable
    fun h(manager: r0.v0) {
    }
}
