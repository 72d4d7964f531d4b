package cloner

import com.brimevo.core.logging.AppLogger
import progress.ProgressListener
import kotlin.coroutines.Continuation

/**
 * Hands an app modifier job's progress (percent, message) to its [listener]; a failing listener is logged and
 * swallowed, so progress reporting never aborts the job.
 */
class ProgressForwarder(private val listener: ProgressListener, completion: Continuation<*>?, private val kind: Int) :
    (Int, String) -> Unit {

    override fun invoke(progress: Int, message: String) {
        try {
            listener.onProgress(progress, message)
        } catch (e: Exception) {
            AppLogger.e("AppCloner", "Progress callback error: ${e.message}")
        }
    }
}
