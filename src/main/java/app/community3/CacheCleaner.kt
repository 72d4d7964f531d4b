/*
 * Deletes temporary directories under the app's cache directory. caseIndex 1 removes the
 * zip_import_ folders, and any other value removes the html_temp folder. Exceptions are caught and
 * logged rather than passed to the caller.
 */
package app.community3

import android.app.Application
import com.brimevo.core.logging.AppLogger
import java.io.File

class CacheCleaner(val application: Application, val caseIndex: Int) {
    fun run() {
                when (caseIndex) {
                    0 -> {
                            try {
                                val dir = File(application.cacheDir, "html_temp")
                                // A missing folder is skipped. deleteRecursively reports partial
                                // failure only through its return value, which is ignored here, so
                                // leftover files go unnoticed.
                                if (dir.exists()) {
                                    dir.deleteRecursively()
                                }
                            } catch (t: Exception) {
                                AppLogger.e("HtmlStorage", "Operation failed", t)
                            }
                        }
                    1 -> {
                            try {
                                // listFiles returns null if the cache directory cannot be listed,
                                // and then nothing is deleted. Only top-level directories are
                                // matched, so plain files with the same prefix are kept.
                                application.cacheDir.listFiles()?.forEach { entry ->
                                    if (entry.isDirectory && entry.name.startsWith("zip_import_")) {
                                        entry.deleteRecursively()
                                    }
                                }
                            } catch (t: Exception) {
                                AppLogger.e("ZipProjectImporter", "清理 ZIP 临时文件失败", t)
                            }
                        }
                    else ->
                        try {
                            val dir = File(application.cacheDir, "html_temp")
                            if (dir.exists()) {
                                dir.deleteRecursively()
                            }
                        } catch (t: Exception) {
                            AppLogger.e("HtmlStorage", "Operation failed", t)
                        }
                }
    }
}
