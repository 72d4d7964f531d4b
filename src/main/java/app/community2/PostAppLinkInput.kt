/*
 * Holds the details of an app link attached to a post; linkType defaults to "store".
 */
package app.community2

data class PostAppLinkInput(
    val linkType: String = "store",
    val storeModuleId: Int?,
    val appName: String,
    val appIcon: String?,
    val appDescription: String?
)
