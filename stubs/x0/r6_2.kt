// Stand-in for Jetpack Compose material3 (minified x0.r6_2, the search bar's tokens): a = the docked search bar's
// corner radius in dp (half its 56dp input field's height); a(...) = the search bar (content, modifier, shape, colours,
// tonal and shadow elevation, window insets): a "SearchBar" node holding its content.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object r6_2 {
    @JvmField
    val a: Float = 28f

    @JvmStatic
    fun a(content: Any?, modifier: Modifier?, shape: Any?, colors: Any?, tonalElevation: Float, shadowElevation: Float, windowInsets: Any?, composer: Composer, changed: Int) =
        compiledNode(composer, "SearchBar", modifier, {}) { runContent(content, composer) }
}
