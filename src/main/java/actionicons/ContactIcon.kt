package actionicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** The contact-the-author section's icon (the About page's support cards). */
val contactIcon: ImageVector get() = Icons.Filled.Email
