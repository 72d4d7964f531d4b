/*
 * Draws the category picker as filter chips bound to one shared selection state, in one of five
 * layouts chosen by kind. Each chip compares its key with selectedState.value to decide whether it
 * is shown as selected. A click writes that key back into the same state, so recomposition moves
 * the highlight to the clicked chip. Kinds 0 and 1 emit only the chips, kinds 2 and 3 add a dotted
 * title and a subtitle above a scrolling row, and any other kind draws a single clear button. Each
 * branch first checks whether the composer may skip the whole group.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Category picker content. [items] holds (key, label) pairs and [selectedState]
 * the key of the chosen category; [kind] selects which layout is drawn.
 */
internal class CategoryScreenLambda(
    private val items: List<Pair<String, String>>,
    private val selectedState: MutableState<String>,
    private val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * Compose calls this as composable content: p2 is the composer and p3 the caller's changed
     * flags, while p1 is never read. Each branch either returns after skipToGroupEnd or emits its
     * content, so this must be invoked inside a composition. With an empty items list, kinds 0 and
     * 1 draw nothing, kinds 2 and 3 still draw their header, and the last branch draws nothing.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (kind) {
        0 -> {
            val composer = p2
            val selected = selectedState
            val options = items
            val marker = p3
            // Nothing changed since the last composition: skip this group.
            if (((marker and 81) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

                    // The chips go straight into the caller's layout with no container of their
                    // own, so spacing and wrapping come from whatever encloses this content. When
                    // two pairs share a key, both are shown as selected once that key is chosen.
                    options.forEach { (key, label) ->
                        FilterChip(
                            selected = selected.value == key,
                            onClick = { selected.value = key },
                            label = { Text(label) },
                        )
                    }
        }

        1 -> {
            val composer = p2
            val selected = selectedState
            val options = items
            val marker = p3
            // This is the same skip check as kind 0; when the group cannot be skipped, the chips
            // go into their own lazy row.
            if (((marker and 81) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

                    // The row scrolls horizontally with 8 dp between chips. No key function is
                    // given, so lazy items are tracked by their position in options.
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(options) { (key, label) ->
                            FilterChip(
                                selected = selected.value == key,
                                onClick = { selected.value = key },
                                label = { Text(label) },
                            )
                        }
                    }
        }

        2 -> {
            val composer = p2
            val selectedState = selectedState
            val options = items
            val marker = p3
            if (((marker and 81) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

                    // The header row holds a 4 dp dot in the primary colour beside the bold title,
                    // centred vertically.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            Modifier
                                .size(4.dp)
                                .background(MaterialTheme.colorScheme.primary, CircleShape)
                        )
                        Text(
                            "分类",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    // The subtitle is drawn with onSurfaceVariant at half alpha, and this string
                    // is the only difference from kind 3.
                    Text(
                        "选择应用所属分类",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Leaves an 8 dp gap between the subtitle and the chip row.
                    Spacer(Modifier.height(8.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(options) { (key, label) ->
                            FilterChip(
                                selected = selectedState.value == key,
                                onClick = { selectedState.value = key },
                                label = { Text(label) },
                            )
                        }
                    }
        }

        3 -> {
            val composer = p2
            val selectedState = selectedState
            val options = items
            if (((p3 and 81) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

                    // This header is identical to kind 2; only the subtitle text below it differs.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            Modifier
                                .size(4.dp)
                                .background(MaterialTheme.colorScheme.primary, CircleShape)
                        )
                        Text(
                            "分类",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    Text(
                        "选择模块所属分类",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(Modifier.height(8.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(options) { (key, label) ->
                            FilterChip(
                                selected = selectedState.value == key,
                                onClick = {
                                    selectedState.value = key
                                },
                                label = { Text(label) },
                            )
                        }
                    }
        }

        else -> {
            val composer = p2
            if (((p3 and 81) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

                    // Top bar action, only shown while there is something to act on.
                    if (items.isNotEmpty()) {
                        // A click puts an empty string in the shared state in place of the chosen
                        // key, and every chip branch reads that state on its next composition.
                        IconButton(onClick = { selectedState.value = "" }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
        }
        } // end when
    } // end invoke
} // end class
