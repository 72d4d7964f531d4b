package download

import com.brimevo.core.logging.AppLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The runtime dependency downloads' pause switch: while [isPaused] is set, a running download
 * (`downloadFile`) waits before its next block; resuming clears it.
 */
object DependencyDownloadEngine {
    private const val TAG = "DependencyDownloadEngine"

    @JvmField
    val isPaused = AtomicBoolean(false)

    fun pause() {
        isPaused.set(true)
        AppLogger.i(TAG, "下载已暂停")
    }
}
