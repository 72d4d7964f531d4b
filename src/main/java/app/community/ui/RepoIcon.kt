package app.community.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.ui.graphics.vector.ImageVector

/** The open-source repository section's icon (the About page's support cards). */
val repoIcon: ImageVector get() = Icons.Filled.Code
