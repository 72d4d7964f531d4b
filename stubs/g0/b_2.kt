// Stand-in for Jetpack Compose (minified g0.b_2 = SpacerKt): a = Spacer(composer, modifier): a "Spacer" node; k = the
// window-insets padding of a modifier, h = the IME's (recorded: the window has no insets here).
package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object b_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) {
        val node = LayoutNode("Spacer")
        node.modifier = modifier
        (composer as a1.r).enterNode(node)
        composer.endNode()
    }

    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.then(androidx.compose.ui.RecordedModifier("windowInsetsPadding", emptyList()))

    /** h = another window-insets padding (the IME's, under the create form's scroll; recorded, no insets here). */
    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.then(androidx.compose.ui.RecordedModifier("imePadding", emptyList()))

    /** j = navigationBarsPadding (recorded: the window has no insets here). */
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.then(androidx.compose.ui.RecordedModifier("navigationBarsPadding", emptyList()))
}
