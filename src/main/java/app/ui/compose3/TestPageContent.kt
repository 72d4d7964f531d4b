/*
 * Shows a picker over TestPage values. It has a top bar, a tinted box listing each selection item,
 * a row of filter chips, the chosen page's description, and a full-width play button with a hint
 * below. The chosen page lives in the caller-supplied testPageState: the chips write it, and the
 * highlight, description and button read it. The caller must therefore remember that state across
 * recompositions.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.TestPage
import com.brimevo.core.i18n.Strings

// Mode 0 draws the dialog body; any other mode wraps that body in the dialog surface.
@OptIn(ExperimentalMaterial3Api::class)
class TestPageContent(
    private val onClick: () -> Unit,
    private val selection: ArrayList<*>,
    private val pages: List<TestPage>,
    private val testPageState: MutableState<TestPage?>,
    private val context: Context,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // Uses an empty Modifier, so the size comes from the parent Surface or from
                // whatever container the caller places mode 0 in.
                Column(Modifier) {
                    TopAppBar(
                        title = { Text(Strings.selectTestPageTitle) },
                        navigationIcon = {
                            IconButton(onClick = onClick) {
                                // The navigation icon calls onClick with no condition, whereas the
                                // play button below calls it only once a page is chosen.
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    )
                    // spacedBy(16.dp) puts 16dp between every child, including on both sides of
                    // the weighted Spacer.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
                        ) {
                            Column(Modifier.padding(12.dp)) {
                                // Each selection element appears on its own line via toString. An
                                // empty list leaves only the 12dp-padded tinted box.
                                for (item in selection) {
                                    Text(item.toString(), style = MaterialTheme.typography.bodySmall)
                                }
                            }
                        }
                        Text(
                            Strings.selectTestPageTitle,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.titleSmall
                        )
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // A chip counts as selected when its page equals the stored value.
                            // Tapping a chip stores that page, and tapping the selected chip again
                            // keeps it selected rather than clearing it.
                            items(pages) { page ->
                                FilterChip(
                                    selected = testPageState.value == page,
                                    onClick = { testPageState.value = page },
                                    label = { Text(page.name) }
                                )
                            }
                        }
                        // Copying the state into a local val lets the null check smart-cast it, so
                        // description can be read safely.
                        val holder = testPageState.value
                        if (holder != null) {
                            Text(
                                holder.description,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // The weighted Spacer takes the leftover height, which pushes the button
                        // and hint to the bottom of the column.
                        Spacer(Modifier.weight(1f))
                        // The button is disabled while no page is chosen, and the click handler
                        // repeats that null check. For example, with testPageState null, the
                        // button is greyed out and onClick is never called.
                        Button(
                            onClick = {
                                if (testPageState.value != null) {
                                    onClick()
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = testPageState.value != null
                        ) {
                            Icon(Icons.Default.PlayArrow, contentDescription = Strings.test)
                        }
                        Text(
                            Strings.testPageHintText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }

            }
            else -> {
                // Sized to 95% of the available width and 80% of the available height. The mode-0
                // body fills it.
                Surface(
                    modifier = Modifier.fillMaxWidth(0.95f).fillMaxHeight(0.8f),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surface
                ) {
                    // Each composition builds a fresh mode-0 instance with the same arguments. The
                    // shared testPageState keeps the selection the same across both modes.
                    TestPageContent(onClick, selection, pages, testPageState, context, 0)()
                }
            }
        }
    }

}
