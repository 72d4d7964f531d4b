package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionModule
import java.io.File

/**
 * Opening a file of an extension module's tree (`MultiScreenLambda` 5, kind 22; the tree's `ItemSelectionHandler`
 * hands it the node's path and file): the path and the file's text go to [pathState] and [textState], and
 * [openState] is raised.
 */
class ExtensionActionLambda(
    private val context: Context,
    private val module: ExtensionModule,
    private val pathState: MutableState<*>,
    private val textState: MutableState<*>,
    private val openState: MutableState<*>,
    private val kind: Int,
) : (String, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(path: String, file: Any) {
        (pathState as MutableState<Any?>).value = path
        (textState as MutableState<Any?>).value = (file as File).readText()
        (openState as MutableState<Any?>).value = true
    }
}
