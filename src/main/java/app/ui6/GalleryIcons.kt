package app.ui6

import androidx.compose.ui.graphics.vector.ImageVector

/** The gallery icon the script editor's pieces draw. */
object GalleryIcons {
    @JvmStatic fun getGalleryIcon(): ImageVector = ImageVector("PhotoLibrary")
}
