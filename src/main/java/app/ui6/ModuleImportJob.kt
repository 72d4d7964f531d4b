/*
 * Adds a parsed user-script module through the extension manager and shows a toast with the module
 * name on success or the error message on failure. On success it also starts background
 * preloading. The preload jobs are launched on the IO dispatcher in the outer scope rather than in
 * the coroutine running this job, so they keep running after this job returns.
 */
package app.ui6

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.UserScriptParser
import com.brimevo.core.i18n.Strings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 导入模块脚本
 */
internal class ModuleImportJob(
    private val manager: ExtensionManager,
    private val result: UserScriptParser.ParseResult,
    private val context: Context,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val addResult = manager.addModule(result.module)
        addResult.onSuccess { module ->
            Toast.makeText(context, "${Strings.msgImportSuccess}: ${module.name}", Toast.LENGTH_SHORT).show()
            // 预加载 @require 和 @resource
            val fileManager = ExtensionFileManager(context)
            // Require URLs (mode 0) and resources (mode 1) each get their own preloader, and each
            // starts only when its list is non-empty.
            if (module.requireUrls.isNotEmpty()) {
                scope.launch(Dispatchers.IO, block = ExtensionPreloader(fileManager, module, null, 0))
            }
            if (module.resources.isNotEmpty()) {
                scope.launch(Dispatchers.IO, block = ExtensionPreloader(fileManager, module, null, 1))
            }
        }.onFailure { e ->
            Toast.makeText(context, "${Strings.msgImportFailed}: ${e.message}", Toast.LENGTH_SHORT).show()
        }
        // Loading is cleared to null after either outcome, without waiting for the launched
        // preloads to finish.
        loadingState.value = null
    }
}
