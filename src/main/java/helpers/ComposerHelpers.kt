package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Group and node steps the compiled-form cards repeat (`app.ui.compose3.SettingsCardContent`). */
object ComposerHelpers {
    /** Ends the current node (or group when [node] is false), then a horizontal spacer [width] wide. */
    @JvmStatic
    fun endNodeThenSpacer(composerImpl: a1.r, node: Boolean, modifier: Modifier, width: Float, composer: Composer) {
        composerImpl.p(node)
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, width))
    }

    /** Ends three groups or nodes in turn (true ends a node, false a group). */
    @JvmStatic
    fun endGroups(composerImpl: a1.r, first: Boolean, second: Boolean, third: Boolean) {
        composerImpl.p(first)
        composerImpl.p(second)
        composerImpl.p(third)
    }
}
