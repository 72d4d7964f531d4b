/*
 * Pausing or resuming dependency downloads: resume clears the engine's paused flag and logs it,
 * otherwise the engine's pause is called.
 */
package app.ui6

import download.DependencyDownloadEngine
import com.brimevo.core.logging.AppLogger

class DependencyDownloadAction(
    private val resume: Boolean,
) : () -> Unit {

    override fun invoke() {
        if (resume) {
            DependencyDownloadEngine.isPaused.set(false)
            AppLogger.i("DependencyDownloadEngine", "下载已继续")
        } else {
            DependencyDownloadEngine.pause()
        }
    }
}
