package app.ui6

import androidx.compose.ui.graphics.vector.ImageVector

/** A plan feature: its name, description and icon. */
data class FeatureItem(val name: String, val description: String, val icon: ImageVector)
