// Stand-in for a minified merged lambda class of the app's build (b0.r0_2; InfoSectionContent builds it as
// r0_2(text, 7)): the tags editor's chip row, one chip (app.ui6.tagChip) for each comma-separated tag.
package b0

import androidx.compose.foundation.lazy.LazyListScope
import app.ui6.tagChip

/**
 * The tags editor's chip row (InfoSectionContent builds it as `r0_2(text, 7)`; minified name of the app's build):
 * the comma-separated tags of [text], trimmed and non-blank, one chip each.
 */
class r0_2(private val text: String, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val tags = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        scope.items(tags.size) { index -> tagChip(tags[index]) }
    }
}
