package com.brimevo.core.wordpress

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import app.project.ProjectAnalyzer
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WordPress sites on the device: each project is a copy of the downloaded WordPress core with the
 * SQLite database integration plugin, under the projects dir, named by its id.
 */
object WordPressManager {
    private const val TAG = "WordPressManager"
    private const val SQLITE_PLUGIN = "sqlite-database-integration"

    fun getProjectDir(context: Context, projectId: String): File =
        File(WordPressDependencyManager.getWordPressProjectsDir(context), projectId)

    /**
     * Creates a new site from the downloaded core; its id, or null when that fails. The site is installed with its
     * title, admin user and e-mail on its first start ([autoInstallIfNeeded]), from the app's WordPress config.
     */
    suspend fun createProject(context: Context, siteTitle: String, adminUser: String, adminEmail: String = ""): String? =
        withContext(Dispatchers.IO) {
            try {
                val core = WordPressDependencyManager.getWordPressCoreDir(context)
                if (!WordPressDependencyManager.isWordPressReady(context)) return@withContext null
                val projectId = UUID.randomUUID().toString()
                val dir = getProjectDir(context, projectId)
                core.copyRecursively(dir)
                WordPressDependencyManager.getSqlitePluginDir(context)
                    .copyRecursively(File(dir, "wp-content/plugins/$SQLITE_PLUGIN"), overwrite = true)
                writeConfig(dir)
                ensureDbPhpExists(context, dir)
                AppLogger.i(TAG, "Created WordPress project $projectId ($siteTitle, $adminUser)")
                projectId
            } catch (e: Exception) {
                AppLogger.e(TAG, "Failed to create WordPress project", e)
                null
            }
        }

    private fun writeConfig(dir: File) {
        val sample = File(dir, "wp-config-sample.php")
        val config = File(dir, "wp-config.php")
        if (config.exists() || !sample.isFile) return
        config.writeText(
            sample.readText().replaceFirst("<?php", "<?php\ndefine('DB_DIR', __DIR__ . '/wp-content/database/');\ndefine('DB_FILE', '.ht.sqlite');")
        )
    }

    /** Puts the SQLite plugin's db.php drop-in in place, so WordPress runs without MySQL. */
    fun ensureDbPhpExists(context: Context, projectDir: File) {
        val dbPhp = File(projectDir, "wp-content/db.php")
        if (dbPhp.exists()) return
        val plugin = File(projectDir, "wp-content/plugins/$SQLITE_PLUGIN")
        val dbCopy = File(plugin, "db.copy").takeIf { it.isFile }
            ?: File(WordPressDependencyManager.getSqlitePluginDir(context), "db.copy").takeIf { it.isFile }
            ?: return
        dbPhp.parentFile?.mkdirs()
        dbPhp.writeText(
            dbCopy.readText()
                .replace("{SQLITE_IMPLEMENTATION_FOLDER_PATH}", plugin.absolutePath)
                .replace("{SQLITE_PLUGIN}", "$SQLITE_PLUGIN/load.php")
        )
    }

    /** Copies a picked WordPress site folder, or unpacks a zipped one (wp-content and files), over the project. */
    suspend fun importFullProject(context: Context, projectId: String, uri: Uri): Boolean = withContext(Dispatchers.IO) {
        try {
            val folder = if (uri.scheme == "file" || DocumentsContract.isTreeUri(uri)) ProjectAnalyzer.resolveTreeDir(uri) else null
            if (folder != null && folder.isDirectory) return@withContext folder.copyRecursively(getProjectDir(context, projectId), overwrite = true)
            val zipFile = File(context.cacheDir, "wp_import_$projectId.zip")
            val input = context.contentResolver.openInputStream(uri) ?: return@withContext false
            input.use { src -> zipFile.outputStream().use { src.copyTo(it) } }
            val root = getProjectDir(context, projectId).canonicalFile
            var count = 0
            ZipFile(zipFile).use { zip ->
                val entries = zip.entries().toList().filter { !it.isDirectory }
                // A site zipped together with its folder keeps that folder out of the paths; a zipped wp-content stays one.
                val top = entries.map { it.name.substringBefore('/', "") }.distinct().singleOrNull()?.takeIf { it != "wp-content" }
                val prefix = if (top.isNullOrEmpty()) "" else "$top/"
                for (entry in entries) {
                    val out = File(root, entry.name.removePrefix(prefix)).canonicalFile
                    if (!out.path.startsWith(root.path + File.separator)) continue
                    out.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { src -> out.outputStream().use { src.copyTo(it) } }
                    count++
                }
            }
            zipFile.delete()
            count > 0
        } catch (e: Exception) {
            AppLogger.e(TAG, "Failed to import WordPress project", e)
            false
        }
    }

    /** Runs the WordPress installer on a freshly started site; an installed site is left alone. */
    suspend fun autoInstallIfNeeded(baseUrl: String, siteTitle: String, adminUser: String, adminEmail: String) =
        withContext(Dispatchers.IO) {
            try {
                val form = mapOf(
                    "weblog_title" to siteTitle, "user_name" to adminUser, "admin_password" to "admin",
                    "admin_password2" to "admin", "pw_weak" to "1", "admin_email" to adminEmail, "blog_public" to "0"
                ).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
                val connection = URL("$baseUrl/wp-admin/install.php?step=2").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
                AppLogger.d(TAG, "WordPress install answered ${connection.responseCode}")
                connection.disconnect()
            } catch (e: Exception) {
                AppLogger.e(TAG, "WordPress auto install failed", e)
            }
        }
}
