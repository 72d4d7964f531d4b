package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** The project screen's import card (variant 1): the folder picker's button and the chosen project's path. */
class ImportCardContent(
    private val themeColor: Long,
    private val projectPath: MutableState<String?>,
    private val title: MutableState<String?>,
    private val status: MutableState<Any?>,
    private val importing: MutableState<Boolean>,
    private val folderPicker: e.h_2,
    private val variant: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = Strings.njsSelectProjectDesc, style = MaterialTheme.typography.bodySmall)
            Button(onClick = { folderPicker.launch(null) }, enabled = !importing.value) { Text(Strings.njsSelectProjectFolder) }
            projectPath.value?.let { Text(text = it, color = Color(themeColor)) }
        }
    }
}

/** A note card (kind 24): the text its holder has, once it has one. */
class WarningCardContent(private val text: MutableState<String?>, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        text.value?.let { Text(text = it, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall) }
    }
}

/** The sample projects to start from: each one's name, description and tags; a tap hands it to [onSelect]. */
@androidx.compose.runtime.Composable
fun SampleProjectCards(title: String, subtitle: String, samples: List<model.SampleProject>, onSelect: (Any?) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
        samples.forEach { sample ->
            androidx.compose.material3.Card(onClick = { onSelect(sample) }) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(text = sample.name, color = Color(sample.color))
                    Text(text = sample.description, style = MaterialTheme.typography.bodySmall)
                    Text(text = sample.tags.joinToString(" · "), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
