package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Steps the compiled card bodies repeat. */
object ComposeHelpers {
    /** A spacer [spacing] high (in a column), then [target] filling [fraction] of the width for the next child. */
    @JvmStatic
    fun spacedFullWidth(modifier: Modifier, spacing: Float, composer: Composer, target: Modifier, fraction: Float): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
        return androidx.compose.foundation.layout.c_2.e(target, fraction)
    }
}
