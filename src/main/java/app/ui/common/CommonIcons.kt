package app.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons shared by the screens' search fields. */
object CommonIcons {
    @JvmStatic fun getSearchIcon(): ImageVector = ImageVector("Search")
}
