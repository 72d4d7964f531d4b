package app.ui.compose3

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A tab entry with separate icons for the selected and unselected state.
 */
data class LiquidTabItem(val selectedIcon: ImageVector, val unselectedIcon: ImageVector, val label: String) {}
