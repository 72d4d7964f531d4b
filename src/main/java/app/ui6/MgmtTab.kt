package app.ui6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Management tab configuration
 */
data class MgmtTab(
    val icon: ImageVector,
    val label: String,
    val gradient: List<Color>,
)
