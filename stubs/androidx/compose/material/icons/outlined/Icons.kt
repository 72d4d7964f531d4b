// Stand-in for material icons (androidx.compose.material.icons.outlined): each icon the code uses is an ImageVector
// named after it.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Announcement: ImageVector get() = ImageVector("Announcement")
val Icons.Outlined.Check: ImageVector get() = ImageVector("Check")
val Icons.Outlined.ContentCopy: ImageVector get() = ImageVector("ContentCopy")
val Icons.Outlined.DoneAll: ImageVector get() = ImageVector("DoneAll")
val Icons.Outlined.Event: ImageVector get() = ImageVector("Event")
val Icons.Outlined.ExpandLess: ImageVector get() = ImageVector("ExpandLess")
val Icons.Outlined.ExpandMore: ImageVector get() = ImageVector("ExpandMore")
val Icons.Outlined.Info: ImageVector get() = ImageVector("Info")
val Icons.Outlined.Key: ImageVector get() = ImageVector("Key")
val Icons.Outlined.LibraryBooks: ImageVector get() = ImageVector("LibraryBooks")
val Icons.Outlined.Photo: ImageVector get() = ImageVector("Photo")
val Icons.Outlined.RadioButtonUnchecked: ImageVector get() = ImageVector("RadioButtonUnchecked")
val Icons.Outlined.Shield: ImageVector get() = ImageVector("Shield")
val Icons.Outlined.TravelExplore: ImageVector get() = ImageVector("TravelExplore")
val Icons.Outlined.Visibility: ImageVector get() = ImageVector("Visibility")
val Icons.Outlined.VisibilityOff: ImageVector get() = ImageVector("VisibilityOff")
val Icons.Outlined.Home: ImageVector get() = ImageVector("Home")
val Icons.Outlined.Storefront: ImageVector get() = ImageVector("Storefront")
val Icons.Outlined.Forum: ImageVector get() = ImageVector("Forum")
val Icons.Outlined.Person: ImageVector get() = ImageVector("Person")
val Icons.Outlined.Menu: ImageVector get() = ImageVector("Menu")
