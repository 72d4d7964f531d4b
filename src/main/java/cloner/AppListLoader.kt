package cloner

import android.content.Context
import android.content.pm.ApplicationInfo
import app.ui6.AppInfo
import java.io.File

/** Reads the apps installed on this device for the app modifier's list, as its card shows them ([AppInfo]). */
class AppListLoader(private val context: Context) {

    /** The installed apps passing [filter] whose name or package contains [query], by name. */
    fun load(filter: AppFilter, query: String): List<AppInfo> {
        val packageManager = context.packageManager
        return packageManager.getInstalledApplications(0)
            .filter {
                val system = it.flags and ApplicationInfo.FLAG_SYSTEM != 0
                when (filter) {
                    AppFilter.ALL -> true
                    AppFilter.USER -> !system
                    AppFilter.SYSTEM -> system
                }
            }
            .map {
                AppInfo(
                    name = it.loadLabel(packageManager).toString(),
                    packageName = it.packageName,
                    version = try { packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" } catch (e: Exception) { "" },
                    size = File(it.sourceDir ?: "").length(),
                    icon = it.loadIcon(packageManager).takeIf { icon -> icon.intrinsicWidth > 0 },
                    sourceDir = it.sourceDir ?: "",
                )
            }
            .filter { query.isBlank() || it.name.contains(query, true) || it.packageName.contains(query, true) }
            .sortedBy { it.name.lowercase() }
    }
}
