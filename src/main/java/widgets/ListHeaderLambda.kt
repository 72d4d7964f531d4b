package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SectionState

/**
 * A list section's header (`app.ui.screen2.ListSectionLambda`): the section's title, its item count and an
 * open/closed mark. Guess: the plainest header its arguments imply.
 */
class ListHeaderLambda(
    private val items: List<*>,
    private val state: SectionState,
    private val selected: Boolean,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        Row(Modifier.padding(12.dp)) {
            Text(state.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(items.size.toString(), style = MaterialTheme.typography.labelMedium)
            Text(if (selected) " ▲" else " ▼")
        }
    }
}
