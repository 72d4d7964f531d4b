package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A tappable tile that starts a file pick (SplashCardContent's image and video pickers); [content] is its label. */
@Composable
fun FilePickerSurface(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

/** The card that shows the chosen media (SplashCardContent's preview row). */
@Composable
fun PlayerSettingTile(modifier: Modifier = Modifier, colors: Any? = null, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = modifier, colors = colors, content = content)
}
