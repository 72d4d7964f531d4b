/*
 * Holds the composable row content for a badge, which renders a single exclamation-mark text.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BadgeLabel {
    // Content shown inside the badge
    val content: @Composable RowScope.() -> Unit = {
        Text(text = "!")
    }
}
