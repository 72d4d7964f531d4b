/*
 * Builds the body of a media-control card as a content lambda that a card composable calls with
 * its ColumnScope. The top row shows a seek slider driven by downloadedBytes over totalBytes, with
 * a formatted label on each side. The middle row holds control buttons that each forward to a
 * callback passed in. The bottom shows how far through items the current index is, as a bar and as
 * a count label. All values arrive through the constructor and clicks are only reported out, so
 * the card changes only when the caller builds a new instance.
 */
package app.ui.compose3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * index is zero-based into items and also selects the entry read from itemSizes.
 */
class ProgressCardContent(
    private val index: Int,
    private val items: List<*>,
    private val downloadedBytes: Long,
    private val totalBytes: Long,
    private val onSeek: (Float) -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val primaryChecked: Boolean,
    private val secondaryAction: () -> Unit,
    private val onItemClick: () -> Unit,
    private val itemSelected: Boolean,
    private val itemState: AlignClickHandler,
    private val itemSizes: List<Long>,
    private val sizeOf: (Int, Long) -> Unit,
    private val onRetry: () -> Unit,
    private val retryEnabled: Boolean
) : (ColumnScope) -> Unit {
    /**
     * cardScope is unused, because the content lays out its own padded Column inside whatever
     * scope calls it.
     */
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // The slider position is downloadedBytes / totalBytes: 30 of 120 gives 0.25, and it falls
        // back to 0 when totalBytes is zero or negative. Dragging only reports the new fraction
        // through onSeek. The previous and next buttons are enabled and tinted primary only while
        // primaryChecked or retryEnabled is true. The centre button shows Pause while
        // itemSelected. The speed button adds a scale modifier only when the animated value is not
        // exactly 1. The speed and size click lambdas are remembered and rebuilt only when
        // itemState, or sizeOf and index, change. The size button is enabled above 0 and reports
        // index with 0. The bar and label use index + 1 over items.size, so index 2 of 5 gives 0.6
        // and 3/5.
        Column (modifier = Modifier.padding(16.dp, 12.dp), content = {
            val downloadedText = formatTimestamp(downloadedBytes)
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, content = {
                Text(text = downloadedText, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Slider(value = if (totalBytes > 0L) downloadedBytes.toFloat() / totalBytes else 0f, onValueChange = onSeek, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
                Text(text = formatTimestamp(totalBytes), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            })
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly, content = {
                IconButton(onClick = onPrimaryClick, enabled = primaryChecked, content = {
                    Icon(imageVector = Icons.Default.SkipPrevious, contentDescription = null, tint = if (primaryChecked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
                })
                IconButton(onClick = secondaryAction, content = {
                    Icon(imageVector = Icons.Default.Replay, contentDescription = null)
                })
                FilledIconButton(onClick = onItemClick, modifier = Modifier.size(48.dp), content = {
                    Icon(imageVector = if (itemSelected) Icons.Default.Pause else Icons.Default.PlayArrow, contentDescription = null)
                })
                // Slightly enlarges the button while the item is selected
                val scale by animateFloatAsState(targetValue = if (itemSelected) 1.1f else 1f, label = "scale")
                val onStateClick = remember(itemState) { { itemState.invoke() } }
                Button(
                    onClick = onStateClick,
                    modifier = Modifier.height(48.dp).widthIn(min = 100.dp).then(if (scale == 1f) Modifier else Modifier.scale(scale, scale)),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                    content = {
                        Icon(imageVector = Icons.Default.Speed, contentDescription = null)
                    }
                )
                // Value stored for the current item, 0 when the index is out of range
                val savedSize = itemSizes.getOrNull(index) ?: 0L
                val onSizeClick = remember(sizeOf, index) { { sizeOf(index, 0L) } }
                IconButton(onClick = onSizeClick, enabled = savedSize > 0L, content = {
                    Text(text = savedSize.toString())
                })
                IconButton(onClick = onRetry, enabled = retryEnabled, content = {
                    Icon(imageVector = Icons.Default.SkipNext, contentDescription = null, tint = if (retryEnabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
                })
            })
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(4.dp))
            LinearProgressIndicator(progress = { (index + 1).toFloat() / items.size }, modifier = Modifier.fillMaxWidth())
            androidx.compose.material3.Text(text = "${Strings.progress}: ${index + 1}/${items.size}", modifier = Modifier.padding(top = 2.dp), style = androidx.compose.material3.MaterialTheme.typography.bodySmall, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
        })
    }
}
