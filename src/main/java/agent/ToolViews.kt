package agent

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.extension.agent.ToolCallInfo
import com.brimevo.core.i18n.Strings

/** A tool call's parameters, one "name: value" line each. */
@Composable
fun ToolParameters(parameters: Map<String, Any?>) {
    Column {
        for ((name, value) in parameters) Text("$name: $value", style = MaterialTheme.typography.bodySmall)
    }
}

/** A finished tool call's outcome: its status, result and time taken. */
@Composable
fun ToolResult(info: ToolCallInfo) {
    Column {
        Text("${info.status.name} · ${info.executionTimeMs} ms", style = MaterialTheme.typography.labelSmall)
        info.result?.let { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
    }
}
