package app.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Group endings the compiled composables share. */
object ComposeGroups {
    /** Ends the open groups, innermost first: `true` ends a node (a layout), `false` a replace group. */
    @JvmStatic
    fun endGroups(composer: a1.r, vararg nodes: Boolean) {
        nodes.forEach { composer.p(it) }
    }

    /** Ends the open groups ([nodes] as in [endGroups]) and gives the modifier of the spacer [height] tall after them. */
    @JvmStatic
    fun endGroupsForSpacer(composer: a1.r, first: Boolean, second: Boolean, modifier: Modifier, height: Float): Modifier {
        endGroups(composer, first, second)
        return androidx.compose.foundation.layout.c_2.g(modifier, height)
    }

    /** Ends the open group ([node]: a layout), then puts a spacer [width] wide on [modifier] after it. */
    @JvmStatic
    fun endNodeWithSpacer(composerImpl: a1.r, node: Boolean, modifier: Modifier, width: Float, composer: Composer) {
        composerImpl.p(node)
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, width))
    }
}
