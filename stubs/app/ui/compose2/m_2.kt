// Stand-in for Jetpack Compose (minified m_2 = the Popup composables): b(offset, properties, content, composer,
// changed, defaults) = Popup at an offset: a "Popup" node holding its content.
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object m_2 {
    @JvmStatic
    fun b(offset: Long, properties: b0_2?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Popup", null, {}) { runContent(content, composer) }
}
