package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The group-closing steps of the WordPress settings cards' headers (the compiled form's shared helpers, as
 * `UiHelpers` and `ie.h_2` hold them for other screens).
 */
object LayoutOutlines {
    /** Ends the icon box (a node when [isNode]), then a spacer [width] wide (the gap before the title). */
    @JvmStatic
    fun afterIcon(composer: a1.r, isNode: Boolean, modifier: Modifier, width: Float, spacerComposer: Composer) =
        app.ui.helpers.UiHelpers.placeWithPadding(composer, isNode, modifier, width, spacerComposer)

    /** Ends the header row (a node when [isNode]), then a spacer [height] high (the gap under the header). */
    @JvmStatic
    fun afterTitle(composer: a1.r, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        ie.h_2.E(composer, isNode, modifier, height, spacerComposer)

    /** Ends the open group ([first]) and the header row ([second]); gives [modifier] with [height], for a spacer. */
    @JvmStatic
    fun afterThemeHeader(composer: a1.r, first: Boolean, second: Boolean, modifier: Modifier, height: Float): Modifier =
        ie.h_2.t(composer, first, second, modifier, height)
}
