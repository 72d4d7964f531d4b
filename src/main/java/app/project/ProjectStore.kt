package app.project

import android.net.Uri
import com.brimevo.data.repository.WebAppRepository
import org.koin.java.KoinJavaComponent

/** A saved frontend app as the build screen shows it in edit mode. */
data class StoredProject(val name: String, val path: String, val iconUri: Uri?)

/** Reads saved frontend apps for the build screen. */
object ProjectStore {
    suspend fun load(projectId: Long): StoredProject? {
        val app = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).getWebApp(projectId) ?: return null
        return StoredProject(app.name, app.url, app.iconPath?.let { Uri.fromFile(java.io.File(it)) })
    }
}
