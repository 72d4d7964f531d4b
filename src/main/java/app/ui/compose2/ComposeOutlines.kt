package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Compiled-form layout steps of the settings cards. */
object ComposeOutlines {
    /** Ends the node being built (a node when [isNode], else a group), then a spacer [width] wide in the row. */
    @JvmStatic
    fun endNodeWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, width: Dp, spacerComposer: Composer) {
        (composer as a1.r).p(isNode)
        g0.b_2.a(spacerComposer, androidx.compose.foundation.layout.c_2.q(modifier, width.value))
    }
}
