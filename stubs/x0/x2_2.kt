// Stand-in for Jetpack Compose material3 (minified x0.x2_2 = FloatingActionButtonKt): c = FloatingActionButton(onClick,
// modifier, shape, containerColor, contentColor, elevation, content, composer, changed, defaults): the FAB's button node
// with its click and the compiled content.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent

object x2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        onClick: Function0<*>, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = androidx.compose.material3.FloatingActionButton({ onClick.invoke() }, modifier ?: Modifier) { runContent(content, composer) }
}
