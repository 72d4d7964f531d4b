/*
 * Handles the result of a file pick. On a non-null URI it resets the shared UI states and starts
 * an import coroutine that writes its progress and results back into those same states.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.brimevo.util.ZipAnalysisResult
import kotlinx.coroutines.launch

/**
 * 选取文件后的回调：标记处理中、清空旧结果并启动导入协程
 */
class ImagePickResultHandler(
    val coroutineScope: CoroutineScope,
    val isProcessing: MutableState<Any?>,
    val error: MutableState<Any?>,
    val optimizationResult: MutableState<Any?>,
    val context: Context,
    val conversionProgress: MutableState<Any?>,
    val processingStatus: MutableState<Any?>,
    val mode: Int
) : Function1<Uri?, Unit> {
    override fun invoke(p1: Uri?) {
        val targetUri = p1
        // A null URI, as from a cancelled pick, leaves every state untouched.
        if (targetUri != null) {
            // These states are set before the coroutine is launched, so the UI shows processing
            // with no stale error or result while the import runs.
            isProcessing.value = true
            error.value = null
            optimizationResult.value = null
            // The states are cast to concrete types without checks. Any of them holding a value of
            // another type fails only later, when that value is read.
            @Suppress("UNCHECKED_CAST")
            val job = FileImportCoroutine(context, targetUri, optimizationResult as MutableState<ZipAnalysisResult?>, conversionProgress as MutableState<String?>, processingStatus as MutableState<String>, error as MutableState<String?>, isProcessing as MutableState<Boolean>, if (mode == 0) 0 else 1)
            // Only the mode flag passes on: 0 stays 0, and any other mode becomes 1.
            coroutineScope.launch { job.run() }
        }
    }
}
