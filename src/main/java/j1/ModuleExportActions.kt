package j1

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The module export dialog's "export to Downloads" card (ActivationPageContent kind 15, [kind] 11): the dialog closes
 * ([pendingModule] cleared) and the manager writes the module's export file to Downloads; a toast tells where, or that
 * it failed. The launcher it is also given is not read (guess: no file tells its use here).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b_2(
    context: Context, scope: CoroutineScope, launcher: e.h_2, pendingModule: a1.g1_2, manager: ExtensionManager,
    module: ExtensionModule, kind: Int,
): () -> Unit = {
    (pendingModule as MutableState<Any?>).value = null
    scope.launch {
        val message = manager.exportModuleToDownloads(module.id).fold(
            onSuccess = { "${Strings.exportSuccess}: $it" },
            onFailure = { "${Strings.exportFailed}: ${it.message}" },
        )
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** ActivationPageContent kind 7's button (enabled while the text is not blank and the items are not empty): no file tells its job. */
@Suppress("UNUSED_PARAMETER")
fun b_2(
    selection: a1.d1_2, textState: a1.g1_2, third: a1.g1_2, second: List<*>, items: List<*>, onResult: (Any?) -> Unit,
    value: zc.j0_2,
): () -> Unit = { throw UnsupportedOperationException("j1.b_2 (kind 7 form)") }
