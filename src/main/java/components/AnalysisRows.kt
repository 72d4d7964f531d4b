package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The rows of the project analysis card. */
object AnalysisRows {
    /** An icon, the label and its value; [color] (0 = the theme's) tints the icon and value. */
    @JvmStatic
    fun infoRow(icon: ImageVector, label: String, value: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val tint = if (color == 0L) MaterialTheme.colorScheme.primary else Color(color)
        Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
            Spacer(Modifier.width(8.dp))
            Text("$label: ", style = MaterialTheme.typography.bodySmall)
            Text(value, color = tint, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** One issue the analysis found, behind a warning icon. */
    @JvmStatic
    fun issueRow(issue: Any?, composer: Composer, changed: Int) {
        Row(Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Warning, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.error)
            Spacer(Modifier.width(6.dp))
            Text(issue.toString(), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
