package app.ui.compose3

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上执行 [VideoTrimmerJob]：执行期间 [loading] 为 true，完成后为 false。
 */
suspend fun extractMediaInfo(loading: MutableState<Boolean>, path: String, retriever: MediaMetadataRetriever, context: Context, startMs: Long, endMs: Long, onResult: (Long, Long, Long) -> Unit, progress: MutableState<Any?>, resultState: MutableLongState, errorState: MutableState<Any?>, sizeState: MutableLongState) {
    // This write and the reset run on the caller's context. Only the job itself runs on
    // Dispatchers.IO.
    loading.value = true
    try {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, VideoTrimmerJob(path, retriever, context, startMs, endMs, onResult, progress, resultState, errorState, sizeState, null) as suspend CoroutineScope.() -> Unit)
    } finally {
        // Reached whether withContext returns normally, throws, or is cancelled, so loading
        // is always reset.
        loading.value = false
    }
}
