package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionManager
import kotlinx.coroutines.CoroutineScope

/** The launched form of [ImportExtensionCoroutine]: installs a parsed Chrome extension's modules. */
class ExtensionInstallTask(
    private val parseResult: ChromeExtensionParser.ParseResult,
    private val context: Context,
    private val manager: ExtensionManager,
    private val importingState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ImportExtensionCoroutine(parseResult, context, manager, importingState, resultState)
    }
}
