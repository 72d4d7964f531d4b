package rd

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.brimevo.data.model.WebApp
import com.google.gson.GsonBuilder
import java.io.File

/** How a shortcut request ended. */
sealed class ShortcutResult
object ShortcutSuccess : ShortcutResult()
/** The launcher asks the user to confirm the pin. */
object ShortcutPending : ShortcutResult()
data class ShortcutNeedsAction(val message: String) : ShortcutResult()
data class ShortcutError(val message: String) : ShortcutResult()

/** How a project export ended. */
sealed class ExportResult
data class ExportSuccess(val path: String) : ExportResult()
data class ExportFailure(val message: String) : ExportResult()

/** Home-screen shortcuts for apps, and an app's export as a template folder. */
class ShortcutHelper(val context: Context) {

    /** The app's icon as a bitmap; null when it has none or it can't be read. */
    fun createIcon(app: WebApp): Bitmap? = app.iconPath?.takeIf { File(it).isFile }?.let { BitmapFactory.decodeFile(it) }

    /** Asks the launcher to pin a shortcut to [intent]. */
    fun createPinnedShortcut(app: WebApp, icon: IconCompat, intent: Intent): ShortcutResult {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return ShortcutNeedsAction("\u5f53\u524d\u542f\u52a8\u5668\u4e0d\u652f\u6301\u56fa\u5b9a\u5feb\u6377\u65b9\u5f0f")
        }
        val info = ShortcutInfoCompat.Builder(context, "app_${app.id}")
            .setShortLabel(app.name)
            .setIcon(icon)
            .setIntent(intent)
            .build()
        return if (ShortcutManagerCompat.requestPinShortcut(context, info, null)) ShortcutPending else ShortcutError("\u521b\u5efa\u5931\u8d25")
    }

    /** Before API 26: the launcher's install-shortcut broadcast. */
    @Suppress("DEPRECATION")
    fun createLegacyShortcut(app: WebApp, icon: Bitmap?, intent: Intent): ShortcutResult {
        val request = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
            .putExtra(Intent.EXTRA_SHORTCUT_NAME, app.name)
            .putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
        if (icon != null) request.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon)
        context.sendBroadcast(request)
        return ShortcutSuccess
    }

    /** Writes the app's settings (app.json), its icon and its project files into [dir]. */
    fun writeTemplateFiles(dir: File, app: WebApp) {
        File(dir, "app.json").writeText(GsonBuilder().setPrettyPrinting().create().toJson(app))
        app.iconPath?.let { File(it) }?.takeIf { it.isFile }?.let { it.copyTo(File(dir, "icon.${it.extension.ifEmpty { "png" }}"), overwrite = true) }
        val files = context.filesDir
        val projectDir = when {
            app.htmlConfig != null -> File(files, "html_projects/${app.htmlConfig.projectId}")
            app.nodejsConfig != null -> File(files, "nodejs_projects/${app.nodejsConfig.projectId}")
            app.pythonAppConfig != null -> File(files, "python_projects/${app.pythonAppConfig.projectId}")
            app.goAppConfig != null -> File(files, "go_projects/${app.goAppConfig.projectId}")
            app.phpAppConfig != null -> File(files, "php_projects/${app.phpAppConfig.projectId}")
            app.wordpressConfig != null -> com.brimevo.core.wordpress.WordPressManager.getProjectDir(context, app.wordpressConfig.projectId)
            else -> null
        }
        projectDir?.takeIf { it.isDirectory }?.copyRecursively(File(dir, "project"), overwrite = true)
    }

    companion object {
        /** [name] with the characters a file name can't hold replaced by [replacement]. */
        fun sanitizeFileName(name: String, replacement: String): String =
            name.replace(Regex("[\\\\/:*?\"<>|\\s]+"), replacement).ifEmpty { replacement }
    }
}

/** The shortcut helper under the minified name the app list rows hand it on by (`AppListContent2`'s scoped actions; the app detail sheet only carries it). */
typealias c_2 = ShortcutHelper
