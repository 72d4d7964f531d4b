package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import model.SampleProject

/** The creators' sample list: title, subtitle, then one card a sample (name, description, tags); a tap opens it. */
@Composable
fun SampleProjectsSection(title: String, subtitle: String, samples: List<SampleProject>, onSelect: (SampleProject) -> Unit) = Column {
    Text(title, fontWeight = FontWeight.SemiBold)
    Text(subtitle)
    for (sample in samples) {
        Card(Modifier.fillMaxWidth().clickable { onSelect(sample) }) {
            Column(Modifier.padding(12.dp)) {
                Text(sample.name, fontWeight = FontWeight.Medium)
                Text(sample.description)
                Text(sample.tags.joinToString(" · "))
            }
        }
    }
}

/** Compiled form (the Python creator's call). */
fun SampleProjectsSection(title: String, subtitle: String, samples: List<SampleProject>, onSelect: (SampleProject) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    SampleProjectsSection(title, subtitle, samples, onSelect)
