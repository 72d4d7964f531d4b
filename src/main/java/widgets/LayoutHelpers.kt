package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compiled-form layout shortcuts. */
object LayoutHelpers {
    /** A spacer of [height] on [spacerBase], then [modifier] filling [fraction] of the width (for the next child). */
    @JvmStatic
    fun spacerThenFillWidth(spacerBase: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(spacerBase, height))
        return androidx.compose.foundation.layout.c_2.e(modifier, fraction)
    }
}
