/*
 * Draws a horizontal row of tappable chips, one per entry in selection, that both follows and
 * drives the pager held in textState. A chip is highlighted when its index equals the pager's
 * currentPage, and tapping a chip launches animateScrollToPage on the onSelect scope.
 */
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// caseId 0 renders the chip row, any other value wraps that row in a rounded surface.
class SelectableChipListContent(
    val selection: List<String>,
    val textState: PagerState,
    val onSelect: CoroutineScope,
    val caseId: Int
) {
    @Composable
    fun invoke() {
        when (caseId) {
            0 -> Row(
                modifier = Modifier.padding(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // An empty selection yields an empty Row. Chip i scrolls to page i, so a string's
                // position in the list maps directly to a page index.
                selection.forEachIndexed { index, title ->
                    val selected = textState.currentPage == index
                    // Setting indication = null removes the press ripple, and the remembered
                    // interaction source is kept for each chip across recompositions.
                    Surface(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Scrolling suspends, so it is launched in onSelect rather than run
                            // inside the click handler. The highlight moves only once currentPage
                            // changes, not at the moment of the tap.
                            onSelect.launch { textState.animateScrollToPage(index) }
                        },
                        shape = RoundedCornerShape(10.dp),
                        color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                            color = if (selected) {
                                MaterialTheme.colorScheme.onPrimary
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            }
                        )
                    }
                }
            }
            else -> Surface(
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.45f)
            ) {
                // The wrapping variant builds a caseId 0 instance inside a 12.dp rounded surface
                // tinted with surfaceContainerHighest at 45% alpha. Passing 0 limits the nesting
                // to a single level.
                SelectableChipListContent(selection, textState, onSelect, 0).invoke()
            }
        }
    }
}
