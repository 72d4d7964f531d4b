/*
 * Supplies the items of a dropdown menu as a composable you can call, with two sets of items
 * chosen by whether `menuState.j()` returns 0. Each set has three items, with a divider after the
 * first. Every click writes false to `qualityState` and true to one other state. The menu's owner
 * therefore learns what was picked through those shared MutableState objects, not through
 * callbacks. `offsetX` and `offsetY` are fixed vals, so the counter text only changes when a new
 * instance is built.
 */
package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * `qualityState` is cleared by every item. `speedState` is set by two items, the first of each
 * branch. Each of the other four states is set by exactly one item.
 */
class DropdownMenuContent(
    private val menuState: j0.b0_2,
    private val offsetX: Int,
    private val offsetY: Int,
    private val qualityState: MutableState<Boolean>,
    private val speedState: MutableState<Boolean>,
    private val subtitleState: MutableState<Boolean>,
    private val audioState: MutableState<Boolean>,
    private val captionState: MutableState<Boolean>,
    private val rotationState: MutableState<Boolean>,
) {

    // Content of the DropdownMenu; the items depend on the current page
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // `j()` is read again on each recomposition. Any result other than 0, negative values
        // included, shows the second set.
        when (menuState.j()) {
            0 -> {
                // Trailing counter example: offsetX = 3 and offsetY = 0 shows "3/0". If both are
                // zero or below, the slot gets null and stays empty.
                DropdownMenuItem(
                    text = { Text(Strings.quality) },
                    onClick = {
                        qualityState.value = false
                        speedState.value = true
                    },
                    leadingIcon = { Icon(Icons.Default.Settings, contentDescription = null) },
                    // Counter shown only when there is something to count
                    trailingIcon = if (offsetX > 0 || offsetY > 0) {
                        { Text(text = "$offsetX/$offsetY", style = MaterialTheme.typography.labelSmall) }
                    } else null
                )
                // In both branches the divider separates the top item from the two below it.
                Divider()
                DropdownMenuItem(
                    text = { Text(Strings.playbackSpeed) },
                    onClick = {
                        qualityState.value = false
                        subtitleState.value = true
                    },
                    leadingIcon = { Icon(Icons.Default.PlayArrow, contentDescription = null) }
                )
                DropdownMenuItem(
                    text = { Text(Strings.subtitles) },
                    onClick = {
                        qualityState.value = false
                        audioState.value = true
                    },
                    leadingIcon = { Icon(Icons.Default.Info, contentDescription = null) }
                )
            }
            else -> {
                // This item has the same click effect and counter rule as the top item of the
                // other branch. Whichever branch is shown, the top item leads to `speedState`.
                DropdownMenuItem(
                    text = { Text(Strings.reset) },
                    onClick = {
                        qualityState.value = false
                        speedState.value = true
                    },
                    leadingIcon = { Icon(Icons.Default.Refresh, contentDescription = null) },
                    trailingIcon = if (offsetX > 0 || offsetY > 0) {
                        { Text(text = "$offsetX/$offsetY", style = MaterialTheme.typography.labelSmall) }
                    } else null
                )
                Divider()
                // This item is the only writer of `captionState` in this class.
                DropdownMenuItem(
                    text = { Text(Strings.rotate) },
                    onClick = {
                        qualityState.value = false
                        captionState.value = true
                    },
                    leadingIcon = { Icon(Icons.Default.Edit, contentDescription = null) }
                )
                // The last item of this branch is the only writer of `rotationState` in this
                // class.
                DropdownMenuItem(
                    text = { Text(Strings.aiRecognize) },
                    onClick = {
                        qualityState.value = false
                        rotationState.value = true
                    },
                    leadingIcon = { Icon(Icons.Default.Star, contentDescription = null) }
                )
            }
        }
    }
}
