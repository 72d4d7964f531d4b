package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.helpers.UiHelpers
import com.brimevo.core.i18n.Strings

/**
 * One row of `ItemChipContent`'s list: a radio for the selection, the name with its size once installed, and a
 * progress while downloading, else a button that hands [onAction] whether the item is installed (delete) or not
 * (download).
 */
@Composable
internal fun DownloadableItem(
    index: Int,
    name: String,
    size: Long,
    isInstalled: Boolean,
    isSelected: Boolean,
    isDownloading: Boolean,
    onSelect: () -> Unit,
    onAction: (Boolean) -> Unit
) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = isSelected, onClick = onSelect)
        Column(Modifier.weight(1f)) {
            Text(name)
            if (isInstalled) Text(UiHelpers.formatFileSize(size))
        }
        if (isDownloading) {
            CircularProgressIndicator()
        } else {
            TextButton(onClick = { onAction(isInstalled) }) { Text(if (isInstalled) Strings.delete else Strings.download) }
        }
    }
}
