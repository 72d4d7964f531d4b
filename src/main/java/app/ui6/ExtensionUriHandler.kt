/*
 * Handles a Uri callback. A null Uri is ignored. Otherwise an ExtensionImporter is launched in the
 * scope with the context, the uri and the extension manager.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import com.brimevo.core.extension.ExtensionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExtensionUriHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val extensionManager: ExtensionManager,
    private val mode: Int
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // mode is forwarded as the importer's last argument: 0 stays 0, and every other value,
            // for example 2 or -1, becomes 1.
            when (mode) {
                0 -> scope.launch(block = ExtensionImporter(context, uri, extensionManager, null, 0))
                else -> scope.launch(block = ExtensionImporter(context, uri, extensionManager, null, 1))
            }
        }
    }

}
