/*
 * Holds every argument for IconLabel and forwards them unchanged when invoked, so one composable
 * call can be stored and passed around as an object.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class IconLabelContent(
    val label: String,
    val icon: ImageVector,
    val tint: Boolean,
    val weight: Int,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconLabel(
            label = label,
            icon = icon,
            tint = tint,
            weight = weight,
            onClick = onClick
        )
    }

}
