package app.ui.compose3

import com.brimevo.core.extension.CodeSnippet

/**
 * Both modes do the same thing: pass snippet to onSnippet, then call onDone.
 */
class CodeSnippetAction(private val onSnippet: (CodeSnippet) -> Unit, private val snippet: CodeSnippet, private val onDone: () -> Unit, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> { onSnippet(snippet); onDone() }
            else -> { onSnippet(snippet); onDone() }
        }
    }
}
