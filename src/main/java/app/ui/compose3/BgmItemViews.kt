package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem

/** A BGM item's tile (BgmItemComposable variant 0): its name over its file path. */
@Composable
fun BgmItemTile(item: BgmItem, modifier: Modifier) {
    Column(modifier) {
        Text(item.name, style = MaterialTheme.typography.titleSmall)
        Text(item.path, style = MaterialTheme.typography.bodySmall)
    }
}

/** A BGM item's lyrics line (BgmItemComposable's other variant): its first lyric line, if it has lyrics. */
@Composable
fun BgmItemLyricsLine(item: BgmItem, modifier: Modifier) {
    val first = item.lrcData?.lines?.firstOrNull() ?: return
    Column(modifier) {
        Text(Strings.lyrics, style = MaterialTheme.typography.labelSmall)
        Text(first.text, style = MaterialTheme.typography.bodySmall)
    }
}
