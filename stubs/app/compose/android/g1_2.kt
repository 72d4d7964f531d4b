// Stand-in for Jetpack Compose foundation's composition locals holder (minified app.compose.android.g1_2): `q` is the
// text selection colours local (LocalTextSelectionColors), defaulting to unspecified colours; `l` is LocalLayoutDirection.
package app.compose.android

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object g1_2 {
    @JvmField
    val q: ProvidableCompositionLocal<n2_2> = staticCompositionLocalOf { n2_2(Color.Unspecified, Color.Unspecified) }

    @JvmField
    val l = androidx.compose.ui.platform.LocalLayoutDirection
}
