/*
 * Holds one app's update settings: the target version name and code, title and notes, an optional
 * APK link or source app, the force-update flag, minimum version code, template and active flag.
 * Defaults let callers omit the id, minimum code, links and timestamps.
 */
package app.community2

data class UpdateConfig(
    val id: Int = 0,
    val appId: Int,
    val latestVersionName: String,
    val latestVersionCode: Int,
    val updateTitle: String,
    val updateContent: String,
    val apkUrl: String? = null,
    val sourceAppId: Int? = null,
    val sourceAppName: String? = null,
    val isForceUpdate: Boolean,
    val minVersionCode: Int = 0,
    val templateId: String?,
    val isActive: Boolean,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
