package components

import android.content.Context
import app.ui6.ExtensionActionJob
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A module row's action: kind 0 deletes the module, any other kind exports it (a toast tells the result). */
class ModuleScopeAction(
    val scope: CoroutineScope, val manager: ExtensionManager, val module: ExtensionModule, val context: Context, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = ExtensionActionJob(manager, module, context, null, kind))
    }
}
