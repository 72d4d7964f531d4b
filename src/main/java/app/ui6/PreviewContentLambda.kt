/*
 * Lets a SwitchCard call be kept as an object and passed where composable content is expected.
 * Every composition of invoke renders it again from the same stored values.
 */
package app.ui6

import adblock.rules.HostsSource
import androidx.compose.runtime.Composable
import screens.SwitchCard

/**
 * Re-invokes SwitchCard with the captured arguments.
 */
class PreviewContentLambda(
    private val config: HostsSource,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val handler: ModuleUiSetupLambda
) {
    @Composable
    operator fun invoke() {
        SwitchCard(config, flag1, flag2, handler)
    }
}
