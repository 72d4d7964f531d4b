// Stand-in for navigation-compose (minified te.h1_2, DialogHost's dialog content, kind 4): composes the dialog
// destination's content with its back stack entry.
package te

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

@Suppress("UNUSED_PARAMETER")
class h1_2(private val kind: Int, private val destination: w5.j, private val entry: NavBackStackEntry) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        androidx.compose.ui.node.runContent(destination.content, composer, entry)
    }
}
