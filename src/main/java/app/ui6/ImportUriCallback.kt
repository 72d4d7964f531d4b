/*
 * Launches an ExtensionImportJob on scope for a picked Uri, passing the file manager, the context
 * and both state holders.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import com.brimevo.core.extension.ExtensionFileManager
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/** Launches [ExtensionImportJob] on each non-null picked Uri. */
class ImportUriCallback(
    val scope: eg.c_2,
    val manager: ExtensionFileManager,
    val activity: Context,
    val pendingState: a1.g1_2,
    val loading: a1.g1_2
) : Lambda<Unit>(1), Function1<Uri?, Unit> {

    override fun invoke(uri: Uri?) {
        // A null Uri launches nothing, so both state holders are left untouched.
        uri?.let { scope.launch(block = ExtensionImportJob(manager, it, activity, pendingState, loading, null)) }
    }
}
