package app.ui6

import android.content.Context
import android.widget.Toast
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings

internal class ExtensionActionJob(
    private val manager: ExtensionManager,
    private val module: ExtensionModule,
    private val context: Context
) {

    /**
     * If deleteModule throws, the exception propagates and no toast is shown.
     */
    suspend fun deleteModule() {
        manager.deleteModule(module.id)
        Toast.makeText(context, Strings.deleted, Toast.LENGTH_SHORT).show()
    }

    // successSeparator goes between the success message and the exported path
    suspend fun exportModule(successSeparator: String) {
        // Success shows a long toast with the path; failure shows a short one. A null exception
        // message concatenates as "null".
        manager.exportModuleToDownloads(module.id)
            .onSuccess { path ->
                Toast.makeText(context, Strings.exportSuccess + successSeparator + path, Toast.LENGTH_LONG).show()
            }
            .onFailure { e ->
                Toast.makeText(context, Strings.exportFailed + ": " + e.message, Toast.LENGTH_SHORT).show()
            }
    }
}
