// Stand-in for a minified Compose item wrapper (he.i_2; guess: a(key, modifier, colour, flags, content, composer,
// changed) of the web app list's rows): it draws the content as is.
package he

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.runContent

object i_2 {
    @JvmStatic
    fun a(key: Int, modifier: androidx.compose.ui.Modifier?, color: Long, flags: Int, content: Any?, composer: Composer, changed: Int) =
        runContent(content, composer)
}
