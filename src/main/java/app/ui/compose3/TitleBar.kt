package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The title bar that `ComposeSlotLambda` restarts: the icon, then the title over its subtitle (none when null). */
@Composable
fun renderTitleBar(
    title: String,
    subtitle: String?,
    iconName: String,
    weight: Float,
    alignment: Int,
    modifier: Modifier,
    composer: Composer?,
    changed: Int
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(iconName)
        Column {
            Text(title)
            if (subtitle != null) Text(subtitle)
        }
    }
}
