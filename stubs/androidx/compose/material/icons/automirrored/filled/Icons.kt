// Stand-in for material icons (androidx.compose.material.icons.automirrored.filled): each icon the code uses is an ImageVector
// named after it.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = ImageVector("ArrowBack")
val Icons.AutoMirrored.Filled.ArrowForward: ImageVector get() = ImageVector("ArrowForward")
val Icons.AutoMirrored.Filled.OpenInNew: ImageVector get() = ImageVector("OpenInNew")
val Icons.AutoMirrored.Filled.Send: ImageVector get() = ImageVector("Send")
