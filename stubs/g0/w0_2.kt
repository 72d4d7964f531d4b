// Stand-in for Jetpack Compose foundation layout (minified g0.w0_2 = InsetsPaddingValues): the insets as padding in dp
// for a density (c() = its top, a() = its bottom, as every PaddingValues).
package g0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class w0_2(insets: WindowInsets, density: Density) : PaddingValues(
    Dp(insets.left / density.density), Dp(insets.top / density.density),
    Dp(insets.right / density.density), Dp(insets.bottom / density.density)
)
