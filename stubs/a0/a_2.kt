// Stand-in for a minified merged callback class (a0.a_2): the callers here take it only as the one-argument callback
// it is (a language option's select handler) and call it. Kind 21 (built by the home screen with its scope, the export
// dialog's flag and app and the snackbar host) is the export dialog's result, the project's app.ui6.onApkExported. Kind 17 is
// the login password field's keyboard "done" (the login click, DispatchLambda3 15).
// The 4-argument form is the code preview's file list (composables.ContentLambda kind 10), written from its caller.
package a0

import androidx.compose.foundation.clickable

open class a_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    constructor() : this(null, null, null, null, -1)

    /**
     * The code preview's file list (composables.ContentLambda kind 10): a LazyColumn's content, one row per file (a
     * model.CodeFile): its name, marked while the selection holds it; a tap hands the file to onSelect. The state is
     * carried (guess: what it holds no caller shows).
     */
    constructor(files: List<*>, onSelect: Function1<*, *>, selection: model.FileSelection, state: a1.g1_2) :
        this(files, onSelect, selection, state, FILE_LIST)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? = when (kind) {
        FILE_LIST -> {
            val files = first as List<*>
            (result as androidx.compose.foundation.lazy.LazyListScope).items(files.size) { index ->
                val file = files[index] as model.CodeFile
                val selected = (third as model.FileSelection).isSelected(file.name)
                androidx.compose.material3.Text(
                    if (selected) "✓ ${file.name}" else file.name,
                    modifier = androidx.compose.ui.Modifier.clickable { (second as (Any?) -> Any?).invoke(file) },
                )
            }
        }
        // The login password field's keyboard "done": the login button's click (DispatchLambda3 15).
        17 -> app.ui.actions.DispatchLambda3(first, second, third, fourth, 15).invoke()
        21 -> app.ui6.onApkExported(
            first as kotlinx.coroutines.CoroutineScope, second as a1.g1_2, third as a1.g1_2,
            fourth as androidx.compose.material3.SnackbarHostState, result,
        )
        else -> throw UnsupportedOperationException("a0.a_2 kind $kind")
    }

    private companion object {
        const val FILE_LIST = -10
    }
}
