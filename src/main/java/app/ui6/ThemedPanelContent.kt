/*
 * Carries the colors, shape, animation value, two PanelOption entries and retry callback that
 * ProgressSection takes, and passes them on in the same order when invoked.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

internal class ThemedPanelContent(
    val primary: Color,
    val onSurface: Color,
    val onSurfaceMuted: Color,
    val error: Color,
    val onError: Color,
    val shape: Shape,
    val iconRoundedAnim: Any,
    val primaryOption: PanelOption,
    val secondaryOption: PanelOption,
    val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so the field order must stay aligned with
        // ProgressSection's parameters. Swapping any of the five adjacent Color values would still
        // compile.
        ProgressSection(
            primary,
            onSurface,
            onSurfaceMuted,
            error,
            onError,
            shape,
            iconRoundedAnim,
            primaryOption,
            secondaryOption,
            onRetry
        )
    }

}
