/*
 * Runs as a suspending function object: it does the shortcut or export work inside a try block,
 * turns the outcome or any thrown exception into a result object, then matches on that result's
 * type to pick a snackbar message. showSnackbar suspends until the snackbar is dismissed, so
 * invoke returns only after the message has gone. The scope argument is not read, and all platform
 * access goes through shortcutHelper and its context.
 */
package app.ui6

import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.core.graphics.drawable.IconCompat
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import rd.ExportFailure
import rd.ExportSuccess
import rd.ShortcutError
import rd.ShortcutHelper
import rd.ShortcutNeedsAction
import rd.ShortcutPending
import rd.ShortcutSuccess
import java.io.File

/**
 * Variant 0 creates a home-screen shortcut for [app]; any other variant exports the app
 * as a template folder. The outcome is reported through [snackbarHost].
 */
class ShortcutExportAction(
    private val shortcutHelper: ShortcutHelper,
    private val app: WebApp,
    private val snackbarHost: SnackbarHostState,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.variant) {
            0 -> {
                val context = this.shortcutHelper.context
                // Every step from rendering the icon to the platform request is inside the try, so
                // any exception becomes a ShortcutError carrying the exception's message.
                val shortcutResult = try {
                    val icon = this.shortcutHelper.createIcon(this.app)
                    // When createIcon returns null, the platform's default app icon resource is
                    // used instead.
                    val iconCompat = if (icon != null) {
                        IconCompat.createWithBitmap(icon)
                    } else {
                        IconCompat.createWithResource(context, android.R.drawable.sym_def_app_icon)
                    }
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.setAction("android.intent.action.VIEW")
                    intent.putExtra("app_id", this.app.id)
                    intent.addFlags(268435456)
                    intent.addFlags(67108864)
                    // API 26 and later use createPinnedShortcut with the IconCompat. Older
                    // releases pass the raw bitmap, which may be null, to createLegacyShortcut.
                    if (Build.VERSION.SDK_INT >= 26) {
                        this.shortcutHelper.createPinnedShortcut(this.app, iconCompat, intent)
                    } else {
                        this.shortcutHelper.createLegacyShortcut(this.app, icon, intent)
                    }
                } catch (e2: Exception) {
                    ShortcutError("\u521b\u5efa\u5931\u8d25: " + e2.message)
                }
                // Pending shows a fixed message, while NeedsAction stays up with Indefinite
                // duration until it is dismissed. A result of none of the four types shows
                // nothing.
                if (shortcutResult is rd.ShortcutSuccess) {
                    this.snackbarHost.showSnackbar(Strings.shortcutCreatedSuccess)
                } else if (shortcutResult is rd.ShortcutPending) {
                    this.snackbarHost.showSnackbar("\u5feb\u6377\u65b9\u5f0f\u8bf7\u6c42\u5df2\u53d1\u9001\uff0c\u8bf7\u68c0\u67e5\u684c\u9762")
                } else if (shortcutResult is rd.ShortcutNeedsAction) {
                    this.snackbarHost.showSnackbar(shortcutResult.message, duration = SnackbarDuration.Indefinite)
                } else if (shortcutResult is rd.ShortcutError) {
                    this.snackbarHost.showSnackbar(shortcutResult.message)
                }
            }

            else -> {
                val exportResult = try {
                    val filesDir =
                        if (android.os.Build.VERSION.SDK_INT >= 29) {
                            val androidFilesDir = this.shortcutHelper.context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS)
                            File(androidFilesDir, "BrimeVo")
                        } else {
                            @Suppress("DEPRECATION")
                            val externalDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS)
                            File(externalDir, "BrimeVo")
                        }
                    // The subfolder name comes from sanitizeFileName, called with the app name and
                    // "_".
                    val exportDir = File(filesDir, ShortcutHelper.sanitizeFileName(this.app.name, "_"))
                    // Replace any previous export of the same app
                    if (exportDir.exists()) {
                        // Deleting first means files that the current template no longer writes do
                        // not survive from an older export.
                        exportDir.deleteRecursively()
                    }
                    exportDir.mkdirs()
                    this.shortcutHelper.writeTemplateFiles(exportDir, this.app)
                    ExportSuccess(exportDir.absolutePath)
                } catch (e2: Exception) {
                    // Failures from mkdirs onward, including writeTemplateFiles, land here. A null
                    // exception message falls back to a fixed text.
                    ExportFailure(e2.message ?: "\u5bfc\u51fa\u6a21\u677f\u5931\u8d25")
                }
                if (exportResult is ExportSuccess) {
                    // The %s placeholder is replaced literally with the absolute path. For
                    // example, "Exported to %s" with /a/b becomes "Exported to /a/b".
                    this.snackbarHost.showSnackbar(Strings.projectExportedTo.replace("%s", exportResult.path))
                } else if (exportResult is ExportFailure) {
                    this.snackbarHost.showSnackbar(exportResult.message)
                }
            }
        }
    }
}
