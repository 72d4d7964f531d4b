package model

/** An app entry of the store's app lists (`AppDetailComposable`): name, icon address, version and download count. */
data class AppItem(
    val name: String,
    val iconUrl: String?,
    val version: String,
    val downloadCount: Int
)
