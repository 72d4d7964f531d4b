package app.navigation

import android.content.Context
import app.ui6.saveCodeBlockToDownloads
import app.ui6.PreviewLaunchCoroutine
import app.ai.agent.AppSettings
import app.ai.agent.CodeBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine for a share code, a code block or a file info, picked by index.
 */
class ImportHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val index: Int,
) : (Any?) -> Unit {
    /**
     * Each call launches a new coroutine and returns at once. Index 0 needs a String, 1 a
     * CodeBlock and others an AppSettings. A cast failure surfaces inside the coroutine, not here.
     */
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> scope.launch { ShareCodeImportTask(context, arg as String).importShareCode() }
            1 -> scope.launch { saveCodeBlockToDownloads(arg as CodeBlock, context) }
            else -> scope.launch(block = PreviewLaunchCoroutine(context, arg as AppSettings, null, 0) as suspend CoroutineScope.() -> Unit)
        }
    }

}
