/*
 * Starts one extension module job in the given coroutine scope each time it is called. It returns
 * right away without waiting for the job.
 */
package app.ui6

import android.content.Context

import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在协程作用域中启动扩展模块任务，index 决定任务种类 */
class ExtensionInstallAction(
        val coroutineScope: CoroutineScope,
        val extensionManager: ExtensionManager,
        val module: ExtensionModule,
        val prefs: Context,
        val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Index 0 selects job kind 0. Every other index, including negative ones, selects kind 4.
        // Both pass null as the fourth argument.
        when (index) {
            0 -> coroutineScope.launch(block = ExtensionActionJob(extensionManager, module, prefs, null, 0))
            else -> coroutineScope.launch(block = ExtensionActionJob(extensionManager, module, prefs, null, 4))
        }
    }
}
