package app.community3

import android.app.Application
import com.brimevo.core.logging.AppLogger
import java.io.File

/**
 * Run after an HTML app's files are saved: clears the WebView's cache (cache/WebView), so the app
 * opens its new files rather than cached copies.
 */
class PostSaveTask(
    private val application: Application,
    val variant: Int
) {

    operator fun invoke() {
        try {
            File(application.cacheDir, "WebView").deleteRecursively()
        } catch (e: Exception) {
            AppLogger.e("HtmlStorage", "Operation failed", e)
        }
    }
}
