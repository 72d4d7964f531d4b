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

    /** Ends the open group ([node]: a layout), then puts a spacer [width] wide on [modifier] after it. */
    @JvmStatic
    fun endNodeWithSpacer(composerImpl: a1.r, node: Boolean, modifier: Modifier, width: Float, composer: Composer) {
        composerImpl.p(node)
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, width))
    }
}
