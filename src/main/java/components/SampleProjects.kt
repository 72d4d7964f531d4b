package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wordpress.WordPressSample

/** A project-create screen's sample section: its title, subtitle, and a row a sample (a tap hands it to [onClick]). */
object SampleProjects {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sampleProjectsSection(title: String, subtitle: String, samples: List<*>, onClick: (Any?) -> Unit, composer: Composer?, changed: Int) =
        Column(Modifier.fillMaxWidth()) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
            for (sample in samples) {
                val name = (sample as? WordPressSample)?.name ?: sample.toString()
                Text(name, Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { onClick(sample) })
            }
        }
}
