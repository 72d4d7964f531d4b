package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.projects.ProjectItem

/** Small pieces the screens share. */
object Widgets {
    /** An icon beside its label. */
    @JvmStatic
    @Composable
    fun LabeledIcon(label: String, icon: ImageVector, modifier: Modifier?, composer: Composer?, changed: Int) {
        Row(modifier ?: Modifier) {
            Icon(icon, null)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }

    /** A section: its title over its content. */
    @JvmStatic
    @Composable
    fun TitledSection(title: String, modifier: Modifier?, content: i1.c_2, composer: Composer?, changed: Int) {
        Column(modifier ?: Modifier) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            androidx.compose.ui.node.runContent(content, androidx.compose.runtime.currentComposer, androidx.compose.foundation.layout.ColumnScope)
        }
    }

    /** A project's name and folder; clicking it calls [onClick]. */
    @JvmStatic
    @Composable
    fun ProjectItemCard(item: ProjectItem, onClick: () -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
        Card(onClick, (modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(item.name)
                Text(item.path, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
