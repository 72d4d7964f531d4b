/*
 * Receives a picked Uri and, if it is non-null, launches ImportUserScriptAction on the scope with
 * the manager, the Uri, the context and uriState.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import com.brimevo.core.extension.ExtensionFileManager
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class UriPickHandler(
    val scope: eg.c_2,
    val manager: ExtensionFileManager,
    val context: Context,
    val uriState: a1.g1_2
) : Lambda<Unit>(1), Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        // A null Uri launches nothing.
        if (uri != null) {
            scope.launch(block = ImportUserScriptAction(manager, uri, context, uriState, null))
        }
    }
}
