package actionicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.community.ui2.CommunityScreens
import app.ui5.CloseAction
import app.ui5.GoToSettingsAction
import app.ui5.ManualEditAction
import app.ui5.RetryAction
import app.ui5.SwapModelAction
import app.ui5.ViewRawResponseAction
import com.brimevo.core.extension.agent.AgentState
import com.brimevo.core.extension.agent.GeneratedModuleData
import com.brimevo.core.i18n.Strings

/** The AI module developer screen's shared contents (read as ResourceType too). */
object AiModuleScreenSingletons {
    val resetIconContent: @Composable () -> Unit = {
        Icon(CommunityScreens.refreshIcon(), contentDescription = Strings.btnReset)
    }

    val modelSelectorIconContent: @Composable () -> Unit = {
        Icon(ImageVector("SmartToy"), contentDescription = Strings.selectModel)
    }
}

typealias ResourceType = AiModuleScreenSingletons

/** What the agent is doing, as a short label. */
@Composable
fun AgentStatusBadge(state: AgentState) {
    Text(
        when (state) {
            AgentState.THINKING -> Strings.thinking
            AgentState.GENERATING -> Strings.generatingCode
            AgentState.COMPLETED -> Strings.completed
            AgentState.ERROR -> Strings.failed
            else -> state.name
        }
    )
}

/** The badge, with a spinner while the agent works. */
@Composable
fun AgentStatusIndicator(state: AgentState) {
    Row {
        if (state != AgentState.IDLE && state != AgentState.COMPLETED && state != AgentState.ERROR) {
            CircularProgressIndicator()
        }
        AgentStatusBadge(state)
    }
}

/** The generated module: its name, description and code. */
@Composable
fun GeneratedCodePreview(data: GeneratedModuleData) {
    Column {
        Text(data.name)
        Text(data.description)
        Text(data.jsCode)
        if (data.cssCode.isNotEmpty()) Text(data.cssCode)
    }
}

/** The module's editable code: JS and CSS fields, a request to change it, and the syntax check. */
@Composable
fun CodePreviewSection(
    data: GeneratedModuleData,
    jsCode: String,
    cssCode: String,
    isDirty: Boolean,
    onJsCodeChange: (Any?) -> Unit,
    onCssCodeChange: (Any?) -> Unit,
    onFixRequest: (Any?) -> Unit,
    onCheckSyntax: () -> Unit,
    modifier: Modifier?,
) {
    Column(modifier = modifier ?: Modifier) {
        Text(data.icon + " " + data.name)
        Text(data.description)
        if (isDirty) Text(Strings.codeModifiedHint)
        OutlinedTextField(value = jsCode, onValueChange = onJsCodeChange, label = { Text("JavaScript") })
        OutlinedTextField(value = cssCode, onValueChange = onCssCodeChange, label = { Text("CSS") })
        TextButton(onClick = onCheckSyntax) { Text("检查语法") }
    }
}

/** The failed request: its message and the actions offered for it. */
@Composable
fun ErrorContent(
    error: ErrorInfo,
    onRetry: () -> Unit,
    onSwapModel: () -> Unit,
    onManualEdit: () -> Unit,
    onGoToSettings: () -> Unit,
    onViewRawResponse: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
) {
    Column(modifier = modifier ?: Modifier) {
        Text(error.message)
        Row {
            TextButton(onClick = onRetry) { Text(RetryAction.RETRY.label) }
            TextButton(onClick = onSwapModel) { Text(SwapModelAction.SWAP_MODEL.label) }
            TextButton(onClick = onManualEdit) { Text(ManualEditAction.MANUAL_EDIT.label) }
        }
        Row {
            TextButton(onClick = onGoToSettings) { Text(GoToSettingsAction.GO_TO_SETTINGS.label) }
            TextButton(onClick = onViewRawResponse) { Text(ViewRawResponseAction.VIEW_RAW_RESPONSE.label) }
            TextButton(onClick = onClose) { Text(CloseAction.CLOSE.label) }
        }
    }
}
