package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** One item of the bottom bar: its icons at rest and selected, and its label. */
class NavTabItem(val icon: ImageVector, val selectedIcon: ImageVector, val label: String)
