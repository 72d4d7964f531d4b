package app.agent.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.agent.ToolCallInfo

/** The agent's tool call row (`app.ui.compose3.ScreenContentLambda6` 4): tool and status; a tap toggles, expanded it shows the parameters and result. */
object ToolCallComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ToolCallItem(call: ToolCallInfo?, expanded: Boolean, onToggle: Function0<*>?, composer: Composer, changed: Int) {
        if (call == null) return
        Column(Modifier.clickable { onToggle?.invoke() }.padding(8.dp)) {
            Text(call.toolName + " · " + call.status.name)
            if (expanded) {
                Text(call.parameters.toString(), style = MaterialTheme.typography.bodySmall)
                if (call.result != null) Text(call.result.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A context line of the agent panel (`ScreenContentLambda6` 8): its text, marked when [active]. */
object AgentComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ContextItem(context: Context?, active: Boolean, text: String?, composer: Composer, changed: Int) {
        Row(Modifier.padding(4.dp)) { Text((if (active) "● " else "○ ") + (text ?: "")) }
    }
}
