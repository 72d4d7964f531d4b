// Stand-in for two Compose compiled-form steps under the readable names their callers use: end the open node, then a
// spacer beside it (width) or under it (height, minified ie.h_2.E).
package spacing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerOutlines {
    @JvmStatic
    fun endNodeWithHorizontalSpacer(composer: a1.r, isNode: Boolean, modifier: Modifier, width: Float, spacerComposer: Composer) {
        composer.p(isNode)
        g0.b_2.a(spacerComposer, androidx.compose.foundation.layout.c_2.q(modifier, width))
    }

    @JvmStatic
    fun endNodeWithVerticalSpacer(composer: a1.r, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        ie.h_2.E(composer, isNode, modifier, height, spacerComposer)
}
