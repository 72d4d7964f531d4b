package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.UserScriptParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Installs a parsed user script: closes its dialog (clears [resultState]) and adds it as a module. */
class ImportScriptAction(
    private val scope: CoroutineScope,
    private val manager: ExtensionManager,
    private val parseResult: UserScriptParser.ParseResult,
    private val context: Context,
    private val resultState: MutableState<UserScriptParser.ParseResult?>,
) : () -> Unit {
    override fun invoke() {
        resultState.value = null
        scope.launch(block = ModuleImportJob(manager, parseResult, context, scope, mutableStateOf(true), null))
    }
}
