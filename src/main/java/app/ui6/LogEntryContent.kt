/*
 * Shows one file-type summary as a single small label of icon, label and count. The instance is
 * invoked like a composable, and both variant branches build the same text.
 */
package app.ui6

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.util.FileTypeSummary

class LogEntryContent(
    private val summary: FileTypeSummary,
    private val variant: Int
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val type = summary.type
                // The parts join as icon, space, label, colon, space and count, so a count of 3
                // ends in ": 3".
                Text(
                    text = type.icon + " " + type.label + ": " + summary.count,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            else -> {
                val type = summary.type
                Text(
                    text = type.icon + " " + type.label + ": " + summary.count,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
