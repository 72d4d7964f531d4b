// Stand-in for material icons (androidx.compose.material.icons): Icons.Default / Filled / Outlined / Rounded /
// AutoMirrored hold the icon sets; each icon (an extension property in androidx.compose.material.icons.<set>) is an
// ImageVector named after it.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored {
        object Filled
        object Outlined
    }
    val Default = Filled
}
