// Stand-in for material icons (androidx.compose.material.icons.rounded): each icon the code uses is an ImageVector
// named after it.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Rounded.Close: ImageVector get() = ImageVector("Close")
val Icons.Rounded.WarningAmber: ImageVector get() = ImageVector("WarningAmber")
