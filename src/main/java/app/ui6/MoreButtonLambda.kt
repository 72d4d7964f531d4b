/*
 * Picks the text of a show-more toggle: the close label when collapsed is true, otherwise the more
 * label with a count.
 */
package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** Label of the show-more button; [kind] 0 counts beyond 6 shown items, other kinds beyond 8. */
class MoreButtonLambda(
    private val collapsed: Boolean,
    private val hiddenItems: List<*>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            // The count is hiddenItems.size minus 6 here and minus 8 in the other branch, so 10
            // items read as more (4) or more (2).
            0 -> Text(
                if (collapsed) {
                    Strings.close
                } else {
                    "${Strings.more} (${hiddenItems.size - 6})"
                }
            )
            else -> Text(
                if (collapsed) {
                    Strings.close
                } else {
                    "${Strings.more} (${hiddenItems.size - 8})"
                }
            )
        }
    }
}
