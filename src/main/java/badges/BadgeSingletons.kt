package badges

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import com.brimevo.core.i18n.Strings

/** Shared badge contents. */
object BadgeSingletons {
    /** The plugin row's tag: its kind, in the accent colour of the badge's tinted surface. */
    val tagContent: @Composable () -> Unit = {
        Text(
            text = Strings.wpPluginTag,
            color = AccentColor,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
