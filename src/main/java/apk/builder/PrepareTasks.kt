package apk.builder

import app.asset.crypto.EncryptionConfig
import app.goproject.GoProjectManager
import app.runtime.setup.FileChooserHandler
import app.server.JsBridge
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import php.PhpProjectManager
import java.io.File
import javax.crypto.SecretKey
import kotlin.coroutines.Continuation

/**
 * The asset key of a build ([ProjectImportCoroutine] variant 0): null unless [config] turns encryption on; else the
 * builder's key for the package [sourceName] with no password (the export's default settings).
 */
class SecretKeyTask(
    private val config: EncryptionConfig,
    private val builder: ApkBuilder,
    private val sourceName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): SecretKey? =
        if (config.enabled) builder.deriveAssetKey(ApkEncryptionConfig(), sourceName) else null
}

/**
 * One project folder of a build ([ProjectImportCoroutine] variant 0), by [kind] as its result fills
 * [PreparedResources]: 0 Go, 1 Node.js, 2 PHP, 3 Python, 4 WordPress. The app's folder when it is of that type and
 * the folder is there, else null.
 */
class PrepareFileTask(
    private val app: WebApp,
    private val builder: ApkBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val context = builder.context
        val dir = when (kind) {
            0 -> app.goAppConfig?.let { GoProjectManager(context).getProjectDir(it.projectId) }
            1 -> app.nodejsConfig?.let { JsBridge(context).getProjectDir(it.projectId) }
            2 -> app.phpAppConfig?.let { PhpProjectManager(context).getProjectDir(it.projectId) }
            3 -> app.pythonAppConfig?.let { FileChooserHandler(context).getProjectDir(it.projectId) }
            else -> app.wordpressConfig?.let { WordPressManager.getProjectDir(context, it.projectId) }
        }
        return dir?.takeIf { it.isDirectory }
    }
}
