// Stand-in for a minified merged click-handler class (b0.i_2): three captured values and a kind picking the action.
// Kinds used by the callers here: 6 picks a background-music track and closes its picker, 9 deletes a category and
// closes its confirm dialog, 10 copies a code snippet and marks it copied, 12 submits an input dialog's text and
// closes it.
package b0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.brimevo.core.extension.CodeSnippet

@Suppress("UNCHECKED_CAST")
class i_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val state = third as MutableState<Any?>
        when (kind) {
            10 -> {
                (first as ClipboardManager).setText(AnnotatedString((second as CodeSnippet).code))
                state.value = true
            }
            12 -> {
                (first as (Any?) -> Unit).invoke(state.value)
                (second as () -> Unit).invoke()
            }
            else -> {
                (first as (Any?) -> Unit).invoke(second)
                state.value = false
            }
        }
    }
}
