package progress

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import logging.addLog

/**
 * Hears a download's bytes so far and its total (-1 when unknown): the progress (0..1) goes to
 * [progress]; when the last byte of a known total has come, one log line tells the size and the
 * seconds since [startTime].
 */
class DownloadProgressListener(
    private val startTime: Ref.LongRef,
    private val progress: MutableFloatState,
    private val logs: MutableState<List<Any>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Long, Long) -> Unit {
    override fun invoke(done: Long, total: Long) {
        if (total <= 0) return
        progress.floatValue = (done.toFloat() / total).coerceIn(0f, 1f)
        if (done >= total) {
            val seconds = (System.currentTimeMillis() - startTime.element) / 1000.0
            addLog(logs, "${total / 1024} KB, %.1f s".format(seconds))
        }
    }
}
