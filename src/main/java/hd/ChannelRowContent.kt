package hd

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.music.ChannelTestResult
import app.music.MusicChannel
import com.brimevo.core.i18n.Strings

/**
 * A music channel's row (ListItemContent kind 2, drawn through `sg.m_2.u`): a check when it is the chosen channel, its
 * name (a tap chooses it), its last check (latency, or the failure's message), and a check button, off while a check
 * runs. Guess: the layout and the labels.
 */
object ChannelRowContent {
    fun show(channel: MusicChannel, result: ChannelTestResult?, selected: Boolean, loading: Boolean, onSelect: () -> Unit, onTest: () -> Unit) {
        Row(modifier = Modifier.clickable(onClick = onSelect)) {
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
            Column {
                Text(channel.displayName)
                if (result != null) Text(if (result.success) "${result.latencyMs} ms" else (result.message ?: ""))
            }
            TextButton(onClick = onTest, enabled = !loading) { Text(Strings.channelTest) }
        }
    }
}
