package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback for a picked URI. A null URI does nothing. The nineteen states are typed
 * MutableState<*>, so the compiler cannot catch a swap. They must reach ProjectImportCoroutine in
 * exactly this order.
 */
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
            // Returns at once. Each non-null URI starts its own import coroutine in scope, so
            // repeated calls run concurrently.
            scope.launch(
                block = ProjectImportCoroutine(
                    state, isImporting, importResult,
                    valueState1, valueState2, valueState3, valueState4, valueState5,
                    valueState6, valueState7, valueState8, valueState9, valueState10,
                    valueState11, valueState12, valueState13, valueState14, valueState15,
                    valueState16, valueState17, valueState18, valueState19,
                    context, uri, null
                )
            )
        }
    }

}
