// Stand-in for Jetpack Compose material3 (minified x0.e6_2 = ScaffoldKt): a = Scaffold(modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content,
// composer, changed, defaults): a "Scaffold" node with its slots (content gets zero padding); b = the scaffold's
// layout step: its slots composed in order.
package x0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent
import androidx.compose.ui.unit.Dp

object e6_2 {
    @JvmStatic
    fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Scaffold", modifier, {}) {
            runContent(topBar, composer)
            runContent(content, composer, PaddingValues(Dp(0f)))
            runContent(floatingActionButton, composer)
            runContent(bottomBar, composer)
            runContent(snackbarHost, composer)
        }

    @JvmStatic
    fun b(fabPosition: Int, topBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, bottomBar: Any?, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int) {
        runContent(topBar, composer)
        runContent(content, composer, PaddingValues(Dp(0f)))
        runContent(floatingActionButton, composer)
        runContent(bottomBar, composer)
        runContent(snackbarHost, composer)
    }

    /** a = the scaffold's button spacing (16 dp). */
    val a = androidx.compose.ui.unit.Dp(16f)
}
