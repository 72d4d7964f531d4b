/*
 * Launches an ExtensionModuleCoroutine on scope for manager and module when invoked, passing null
 * and a selector of 0 when branch is 0, or 1 for any other branch value.
 */
package app.ui6

import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the extension module coroutine for the selected branch. */
class ExtensionModuleLaunchAction(
    val scope: CoroutineScope,
    val manager: ExtensionManager,
    val module: ExtensionModule,
    val branch: Int
) : Function0<Unit> {
    override fun invoke() {
        // Negative and large values take the else path too; the Job returned by launch is dropped,
        // so only scope can cancel the coroutine.
        when (branch) {
            0 -> {
                scope.launch(
                    block = ExtensionModuleCoroutine(
                        manager,
                        module,
                        null,
                        0,
                    )
                )
            }
            else -> {
                scope.launch(
                    block = ExtensionModuleCoroutine(
                        manager,
                        module,
                        null,
                        1,
                    )
                )
            }
        }
    }
}
