// Stand-in for Jetpack Compose foundation (minified g0.w1_2 = the window-insets padding modifier a bottom sheet's
// content is given): w1_2(insets, kind) = Modifier.windowInsetsPadding(insets).
package g0

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun w1_2(insets: t1_2, kind: Int): Modifier = Modifier.windowInsetsPadding(insets)
