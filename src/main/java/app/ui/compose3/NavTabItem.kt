package app.ui.compose3

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A tab entry with separate icons for the unselected and selected state.
 */
data class NavTabItem(val icon: ImageVector, val selectedIcon: ImageVector, val label: String) {}
