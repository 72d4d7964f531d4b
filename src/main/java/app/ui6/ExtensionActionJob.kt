/*
 * Runs a one-shot extension module action inside a coroutine: invoking it with a scope either
 * deletes the module through the manager or exports it to downloads. Either way the outcome is
 * reported with a toast. Instances made with the primary constructor always take the delete
 * branch.
 */
package app.ui6

import android.content.Context
import android.widget.Toast
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ExtensionActionJob(
    private val manager: ExtensionManager,
    private val module: ExtensionModule,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the secondary constructor, so an instance built with the primary constructor
     * keeps 0.
     */
    private var kind = 0

    /** The launched form: kind 0 deletes the module, any other kind exports it. */
    constructor(manager: ExtensionManager, module: ExtensionModule, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?, kind: Int) :
        this(manager, module, context) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The export branch always passes ": ", so a success toast reads as the success message,
        // ": ", then the path.
        if (kind == 0) deleteModule() else exportModule(": ")
    }

    suspend fun deleteModule() {
        // The toast comes only after the deletion call returns; if that call throws, no toast is
        // shown.
        manager.deleteModule(module.id)
        Toast.makeText(context, Strings.deleted, Toast.LENGTH_SHORT).show()
    }

    // successSeparator goes between the success message and the exported path
    suspend fun exportModule(successSeparator: String) {
        // The export returns a Result, and onSuccess and onFailure each run only for their own
        // outcome, so exactly one toast appears.
        manager.exportModuleToDownloads(module.id)
            .onSuccess { path ->
                Toast.makeText(context, Strings.exportSuccess + successSeparator + path, Toast.LENGTH_LONG).show()
            }
            .onFailure { e ->
                Toast.makeText(context, Strings.exportFailed + ": " + e.message, Toast.LENGTH_SHORT).show()
            }
    }
}
