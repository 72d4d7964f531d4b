/*
 * Holds the six values a build summary needs, so a screen can show it later by calling the
 * instance like a composable; invoke passes them unchanged to BuildSummary.
 */
package app.ui6

import androidx.compose.runtime.Composable
import com.brimevo.data.model.AppType
import app.project.LogEntry
import summary.BuildSummary

class BuildScreenContent(
    private val appType: AppType,
    private val projectId: Long,
    private val logs: List<LogEntry>,
    private val projectName: String,
    private val outputSize: Long?,
    private val outputPath: String
) {

    @Composable
    operator fun invoke() {
        BuildSummary(appType, projectId, logs, projectName, outputSize, outputPath)
    }
}
