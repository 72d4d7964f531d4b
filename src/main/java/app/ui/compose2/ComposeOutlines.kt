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

    /** [endNodeWithSpacer] with a plain dp number. */
    @JvmStatic
    fun endNodeWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, width: Float, spacerComposer: Composer) =
        endNodeWithSpacer(composer, isNode, modifier, Dp(width), spacerComposer)

    /** A spacer [height] high in the column, then the next row's modifier: [next] filling [fraction] of the width. */
    @JvmStatic
    fun spacerThenFillMaxWidth(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        return androidx.compose.foundation.layout.c_2.e(next, fraction)
    }

    /** A spacer [height] high in the column, then opens the group [key] on [composerImpl]. */
    @JvmStatic
    fun spacerThenStartGroup(modifier: Modifier, height: Float, composer: Composer, composerImpl: Composer, key: Int) {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        (composerImpl as a1.r).V(key)
    }
}
