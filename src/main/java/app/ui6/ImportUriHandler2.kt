/*
 * Starts a project import when a Uri arrives. A null Uri is ignored; otherwise a
 * ProjectImportCoroutine is launched in the scope. The handler holds the import flag, the context
 * and nineteen type-erased MutableState holders, and restores their concrete types by cast just
 * before passing them on in constructor order. Status, error and result path are read from
 * state.value at the moment of the call, so that launch does not see later changes to state.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each valueStateN must hold exactly the type its cast below names, for example a Map<String,
 * String> for valueState10 and a NodeJsBuildMode for valueState16. Because the type argument is
 * erased, a mismatch is not caught at the cast itself.
 */
@Suppress("UNCHECKED_CAST")
internal class ImportUriHandler2(
    val scope: CoroutineScope,
    private val state: MutableState<ProjectImportState>,
    private val isImporting: MutableState<Boolean>,
    private val importResult: MutableState<WebApp?>,
    private val context: Context,
    private val valueState1: MutableState<*>,
    private val valueState2: MutableState<*>,
    private val valueState3: MutableState<*>,
    private val valueState4: MutableState<*>,
    private val valueState5: MutableState<*>,
    private val valueState6: MutableState<*>,
    private val valueState7: MutableState<*>,
    private val valueState8: MutableState<*>,
    private val valueState9: MutableState<*>,
    private val valueState10: MutableState<*>,
    private val valueState11: MutableState<*>,
    private val valueState12: MutableState<*>,
    private val valueState13: MutableState<*>,
    private val valueState14: MutableState<*>,
    private val valueState15: MutableState<*>,
    private val valueState16: MutableState<*>,
    private val valueState17: MutableState<*>,
    private val valueState18: MutableState<*>,
    private val valueState19: MutableState<*>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // The argument order must match ProjectImportCoroutine's parameters exactly. Many
            // arguments share the type MutableState<String?> or MutableState<String>, so two
            // swapped arguments would still compile.
            scope.launch(
                block = ProjectImportCoroutine(
                    isImporting, state.value.status, state.value.error,
                    valueState1 as MutableState<String?>, valueState2 as MutableState<String?>, valueState3 as MutableState<String>, valueState4 as MutableState<String>, valueState5 as MutableState<Boolean>,
                    valueState6 as MutableState<String?>, valueState7 as MutableState<String>, valueState8 as MutableState<String?>, valueState9 as MutableState<String?>, valueState10 as MutableState<Map<String, String>>,
                    valueState11 as MutableState<String>, valueState12 as MutableState<String?>, valueState13 as MutableState<Map<String, String>>, valueState14 as MutableState<Map<String, String>>, valueState15 as MutableState<String?>,
                    valueState16 as MutableState<NodeJsBuildMode>, valueState17 as MutableState<Int?>, valueState18 as MutableState<Map<String, String>>, valueState19 as MutableState<Boolean>,
                    state.value.resultPath, context, uri
                )
            )
        }
    }

}
