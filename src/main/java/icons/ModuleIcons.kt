package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon a generated module names (its `icon` field), as a vector. */
fun moduleIconVector(icon: String): ImageVector = ImageVector(icon)
