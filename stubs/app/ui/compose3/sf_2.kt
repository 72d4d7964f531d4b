// Stand-in for a minified material3 lambda (app.ui.compose3.sf_2, the scaffold's bottom bar slot wrapper; kind 8): a
// (composer, changed) content that composes the wrapped bar.
package app.ui.compose3

import androidx.compose.ui.node.runContent

class sf_2(private val content: Function2<Any?, Any?, Unit>, @Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = runContent(content, composer as androidx.compose.runtime.Composer)
}
