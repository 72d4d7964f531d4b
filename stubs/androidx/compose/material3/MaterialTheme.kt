// Stand-in for Jetpack Compose material3 (androidx.compose.material3.MaterialTheme): provides the colour scheme and
// typography (and shapes) as composition locals; reads them back.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current
    val typography: Typography
        @Composable get() = LocalTypography.current
    val shapes: Shapes
        @Composable get() = LocalShapes.current
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit
) = CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalShapes provides shapes, LocalTypography provides typography, content = content)

/** The colour content is drawn in (minified x0.w1_2.a); nothing is drawn, so it is only passed down. */
val LocalContentColor = androidx.compose.runtime.compositionLocalOf { androidx.compose.ui.graphics.Color.Black }
