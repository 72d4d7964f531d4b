package app.ui6

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** Slots of the team screen (`ThemedScreenContent`): the tab row's divider, a plain line. */
object ThemedScreenSlots {
    val divider: @Composable () -> Unit = { HorizontalDivider() }
}
