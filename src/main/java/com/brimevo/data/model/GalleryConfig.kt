package com.brimevo.data.model

/** A gallery app: its items and how they are shown and played. */
data class GalleryConfig(
    val categories: List<String> = emptyList(),
    val items: List<GalleryItem> = emptyList(),
    val playMode: GalleryPlayMode = GalleryPlayMode.SEQUENTIAL,
    val imageInterval: Int = 3,
    val loop: Boolean = true,
    val autoPlay: Boolean = false,
    val shuffleOnLoop: Boolean = false,
    val viewMode: GalleryViewMode = GalleryViewMode.GRID,
    val gridColumns: Int = 3,
    val sortOrder: GallerySortOrder = GallerySortOrder.CUSTOM,
    val backgroundColor: String = "#000000",
    val showThumbnailBar: Boolean = true,
    val showMediaInfo: Boolean = true,
    val orientation: SplashOrientation = SplashOrientation.PORTRAIT,
    val enableAudio: Boolean = true,
    val videoAutoNext: Boolean = true,
    val rememberPosition: Boolean = false,
)

/** One image or video of a gallery. */
data class GalleryItem(
    val id: String = java.util.UUID.randomUUID().toString(),
    val path: String = "",
    val type: GalleryItemType = GalleryItemType.IMAGE,
    val name: String = "",
    val thumbnailPath: String? = null,
    val duration: Long = 0,
    val fileSize: Long = 0,
) {
    /** The video length as m:ss, e.g. "1:05". */
    val formattedDuration: String
        get() = "%d:%02d".format(duration / 60000, duration / 1000 % 60)

    /** The file size in B, KB or MB, e.g. "1.5 MB". */
    val formattedFileSize: String
        get() = when {
            fileSize < 1024 -> "$fileSize B"
            fileSize < 1024 * 1024 -> "%.1f KB".format(fileSize / 1024.0)
            else -> "%.1f MB".format(fileSize / (1024.0 * 1024.0))
        }
}
