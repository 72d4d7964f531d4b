package app.ui6

import androidx.compose.ui.graphics.vector.ImageVector

/** The storage icon the media info rows draw beside a file size. */
object ExtensionIcons {
    @JvmStatic fun storage(): ImageVector = ImageVector("Storage")
}

/** The format icon the media info rows draw beside a MIME type. */
object MediaIcons {
    @JvmStatic fun format(): ImageVector = ImageVector("Description")
}

/** The gallery icon (the script editor's gallery entry). */
object GalleryIcons {
    @JvmStatic fun getGalleryIcon(): ImageVector = ImageVector("PhotoLibrary")
}
