package com.brimevo.core.shell

import android.content.Context
import app.asset.crypto.AssetDecryptor
import app.asset.crypto.EncryptionMetadata
import com.brimevo.core.crypto.KeyManager
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.util.GsonProvider
import java.io.File
import java.util.zip.ZipFile

/**
 * Shell 模式管理器：由应用创建并在 Koin 中登记。
 *
 * A built app is this app's own APK with `assets/app_config.json` (written by the APK builder) and
 * the app's files beside it. When the config is there, the app starts as that built app.
 */
class ShellModeManager(private val context: Context) {

    /** The built app's config, or null in the builder itself (its APK has no config). */
    val config: ShellConfig? by lazy { loadConfig() }

    fun isShellMode(): Boolean = config?.app != null

    private fun loadConfig(): ShellConfig? = try {
        val apk = context.applicationInfo.sourceDir?.let { File(it) }?.takeIf { it.isFile }
        apk?.let { file ->
            ZipFile(file).use { zip ->
                readAsset(zip, CONFIG_ENTRY.removePrefix("assets/"))?.let { GsonProvider.getGson().fromJson(String(it), ShellConfig::class.java) }
            }
        }
    } catch (e: Exception) {
        AppLogger.e(TAG, "Reading $CONFIG_ENTRY failed", e)
        null
    }

    /**
     * Stores the built app as this install's app (id [SHELL_APP_ID]), its files taken out of the
     * APK and its paths pointed at them, and returns the id; 0 outside shell mode.
     */
    suspend fun installApp(repository: WebAppRepository): Long {
        val app = config?.app ?: return 0L
        val apk = File(context.applicationInfo.sourceDir)
        val dir = File(context.filesDir, "shell_assets").apply { mkdirs() }
        val installed = ZipFile(apk).use { zip ->
            fun extract(name: String): String? {
                val bytes = readAsset(zip, name) ?: return null
                val out = File(dir, name.replace('/', '_'))
                out.writeBytes(bytes)
                return out.absolutePath
            }
            // An HTML or frontend project goes where the runtime serves it from (html_projects/<projectId>).
            app.htmlConfig?.let { html ->
                val projectDir = File(context.filesDir, "html_projects/${html.projectId}")
                for (prefix in listOf("html", "frontend_app")) extractAssetDir(zip, prefix, projectDir)
            }
            val mediaPath = if (app.appType == AppType.IMAGE || app.appType == AppType.VIDEO) {
                extract(if (app.appType == AppType.VIDEO) "media_content.mp4" else "media_content.png")
            } else null
            app.copy(
                id = SHELL_APP_ID,
                url = mediaPath ?: app.url,
                mediaConfig = app.mediaConfig?.let { it.copy(mediaPath = mediaPath ?: it.mediaPath) },
                // Each item's file is the asset its shell item names.
                galleryConfig = app.galleryConfig?.let { gallery ->
                    val assets = config?.galleryConfig?.items.orEmpty().associate { it.id to it.assetPath }
                    gallery.copy(items = gallery.items.map { item ->
                        item.copy(path = assets[item.id]?.let { extract(it) } ?: item.path)
                    })
                },
                splashConfig = app.splashConfig?.let { it.copy(mediaPath = extract(SPLASH_ASSET) ?: it.mediaPath) },
                bgmConfig = app.bgmConfig?.let { bgm ->
                    bgm.copy(playlist = bgm.playlist.mapIndexed { index, item -> item.copy(path = extract("$BGM_ASSET_PREFIX$index") ?: item.path, isAsset = false) })
                }
            )
        }
        repository.createWebApp(installed)
        return SHELL_APP_ID
    }

    /** Copies the APK's asset folder [assetDir] with its subfolders to [target], each file decrypted when the build encrypted it. */
    fun extractAssetDir(assetDir: String, target: File) {
        ZipFile(File(context.applicationInfo.sourceDir)).use { zip -> extractAssetDir(zip, assetDir, target) }
    }

    /** [extractAssetDir] from the already open APK [zip]. */
    private fun extractAssetDir(zip: ZipFile, assetDir: String, target: File) {
        zip.entries().asSequence().filter { !it.isDirectory && it.name.startsWith("assets/$assetDir/") }.forEach { entry ->
            val name = entry.name.removePrefix("assets/").removeSuffix(".enc")
            File(target, name.removePrefix("$assetDir/")).apply { parentFile?.mkdirs() }.writeBytes(readAsset(zip, name)!!)
        }
    }

    /** The asset [name] of the APK, decrypted when the build encrypted it (`name.enc`); null when it has neither. */
    private fun readAsset(zip: ZipFile, name: String): ByteArray? {
        zip.getEntry("assets/$name")?.let { entry -> return zip.getInputStream(entry).use { it.readBytes() } }
        val encrypted = zip.getEntry("assets/$name.enc") ?: return null
        return decryptor(zip).decryptAsset(zip.getInputStream(encrypted).use { it.readBytes() })
    }

    private var assetDecryptor: AssetDecryptor? = null

    /** The asset key, derived as the build did from the package name and iterations its encryption metadata records. */
    private fun decryptor(zip: ZipFile): AssetDecryptor = assetDecryptor ?: run {
        val meta = zip.getInputStream(zip.getEntry(ENCRYPTION_META_ENTRY)).bufferedReader().use {
            GsonProvider.getGson().fromJson(it, EncryptionMetadata::class.java)
        }
        AssetDecryptor(KeyManager.deriveAssetKey(meta.packageName, meta.keyIterations)).also { assetDecryptor = it }
    }

    companion object {
        private const val TAG = "ShellModeManager"
        const val ENCRYPTION_META_ENTRY = "assets/encryption_meta.json"
        const val CONFIG_ENTRY = "assets/app_config.json"
        const val SHELL_APP_ID = 1L
        /** Where the builder puts the splash media and the music tracks (`bgm/bgm_0`, ...) in the APK. */
        const val SPLASH_ASSET = "splash_media"
        const val BGM_ASSET_PREFIX = "bgm/bgm_"
    }
}
