package summary

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.project.LogEntry
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType

/** A finished build: the project's name, where its output went and how large it is, then the build log. */
@Composable
fun BuildSummary(appType: AppType, projectId: Long, logs: List<LogEntry>, projectName: String, outputSize: Long?, outputPath: String) {
    Column {
        Text("${Strings.projectName}: $projectName")
        Text("${Strings.outputDirLabel}: $outputPath")
        outputSize?.let { Text("${it / 1024} KB") }
        logs.forEach { entry -> Text("[${entry.level}] ${entry.message}") }
    }
}
