package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A project's info block beside `GoInfoContent`: its [title] in [color], then [subtitle] when there is one. */
@Composable
@JvmName("LabeledInfoContent")
fun LabeledInfoContent(subtitle: String?, color: Color, title: String) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(text = title, color = color, style = MaterialTheme.typography.titleSmall)
        subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
    }
}
