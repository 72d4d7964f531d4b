package app.loader

import android.content.Context
import com.brimevo.core.extension.DeclarativeNetRequestEngine
import com.brimevo.core.extension.ExtensionFileManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads one installed extension (`files/extensions/<id>`) into the request-rule engine; false when it is not installed. */
object RuntimeLoader {
    suspend fun load(context: Context, extensionId: String): Boolean = withContext(Dispatchers.IO) {
        val dir = File(File(context.filesDir, "extensions"), extensionId)
        if (!dir.isDirectory) return@withContext false
        DeclarativeNetRequestEngine.loadExtension(extensionId, ExtensionFileManager.rootOf(dir))
        true
    }
}
