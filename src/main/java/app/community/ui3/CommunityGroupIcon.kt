package app.community.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.ui.graphics.vector.ImageVector

/** The community group section's icon (the About page's support cards). */
val communityGroupIcon: ImageVector get() = Icons.Filled.Groups
