/*
 * Deletes html_projects/<projectId> under the app's files directory, creating the directory first
 * if it is absent.
 */
package app.community3

import android.app.Application
import com.brimevo.core.logging.AppLogger
import java.io.File

/**
 * 删除 HTML 项目目录（目录不存在时先创建再删除）
 */
class HtmlProjectCleanup(
    private val application: Application,
    private val projectId: String,
    val variant: Int
) {

    operator fun invoke() {
        try {
            val projectDir = File(File(application.filesDir, "html_projects"), projectId)
            if (!projectDir.exists()) {
                projectDir.mkdirs()
            }
            projectDir.deleteRecursively()
        } catch (e: Exception) {
            // The exception is logged here and not thrown, so callers such as HtmlAppCreator go on
            // after a failed cleanup.
            AppLogger.e("HtmlStorage", "Operation failed", e)
        }
    }
}
