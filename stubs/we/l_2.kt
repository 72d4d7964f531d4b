// Stand-in for a minified theme wrapper (we.l_2): b(darkTheme, content) = the app theme around the content (the
// stand-in's theme is fixed, so the content runs as is); c = the local telling whether the dark theme is on (false).
package we

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.runContent

object l_2 {
    @JvmField val c = androidx.compose.runtime.staticCompositionLocalOf { false }

    @JvmStatic
    fun b(darkTheme: Boolean, content: Any?, composer: Composer, changed: Int) = runContent(content, composer)
}
