package app.community2

/** An app from the store linked in a community post. */
data class AppLink(
    val id: Int,
    val linkType: String,
    val storeModuleId: Int?,
    val appName: String?,
    val appIcon: String?,
    val appDescription: String?,
    val downloads: Int?,
    val rating: Float?,
    val moduleType: String?,
)
