package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.util.ProjectFile

/**
 * One row of an analysis list (items content: scope, index, composer, changed): [kind] 0 an issue, 1 a suggestion of a
 * project analysis, 2 a file of an imported ZIP project (its path inside the project).
 */
class AnalysisItemLambda(private val kind: Int, private val items: List<*>) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = items[(index as Number).toInt()]
        when (kind) {
            0 -> Text("• $item", modifier = Modifier.padding(vertical = 2.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            1 -> Text("• $item", modifier = Modifier.padding(vertical = 2.dp), style = MaterialTheme.typography.bodySmall)
            else -> Text((item as ProjectFile).relativePath, modifier = Modifier.padding(start = 8.dp, top = 2.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}
