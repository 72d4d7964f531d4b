package apk.builder

/**
 * Describes one gallery item of the shell config
 */
internal data class GalleryShellItemConfig(
    val id: String,
    val assetPath: String,
    val type: String,
    val name: String,
    val duration: Long,
    val thumbnailPath: String?
)
