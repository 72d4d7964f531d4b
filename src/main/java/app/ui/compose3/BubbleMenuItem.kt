package app.ui.compose3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Equality and hashCode also compare onClick, alongside icon, label and color.
 */
data class BubbleMenuItem(val icon: ImageVector, val label: String, val color: Color, val onClick: () -> Unit)
