// Stand-in for a minified merged callback class (a0.a_2): the callers here take it only as the one-argument callback
// it is (a language option's select handler) and call it. Kind 21 (built by the home screen with its scope, the export
// dialog's flag and app and the snackbar host) is the export dialog's result, the project's app.ui6.onApkExported.
package a0

open class a_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    constructor() : this(null, null, null, null, -1)

    override fun invoke(result: Any?): Any? = when (kind) {
        21 -> app.ui6.onApkExported(
            first as kotlinx.coroutines.CoroutineScope, second as a1.g1_2, third as a1.g1_2,
            fourth as androidx.compose.material3.SnackbarHostState, result,
        )
        else -> throw UnsupportedOperationException("a0.a_2 kind $kind")
    }
}
