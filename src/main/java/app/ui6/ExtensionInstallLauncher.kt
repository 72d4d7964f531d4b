/*
 * Serves as a no-argument callback that, on each call, wraps the parsed extension, context,
 * manager and the status and progress states in a new ExtensionInstallTask and launches it in the
 * given scope.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExtensionInstallLauncher(
    val scope: CoroutineScope,
    val parseResult: ChromeExtensionParser.ParseResult,
    val context: Context,
    val extensionManager: ExtensionManager,
    val statusState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val installTask = ExtensionInstallTask(
            parseResult,
            context,
            extensionManager,
            statusState,
            progressState,
        )
        // Returns at once, and the install itself runs in the launched coroutine.
        scope.launch(block = installTask)
    }
}
