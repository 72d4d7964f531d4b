package actionicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.font.FontWeight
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

    /** The label of ComposableContent's action button (index 0): its text is in no file, so the plain confirm label. */
    val buttonContent: @Composable () -> Unit = { Text(Strings.confirm) }

    /** The help list: its seven steps in order. */
    val listContent: LazyListScope.() -> Unit = LazyListContent

    // The conversation list's fixed rows (`app.ui6.UiActionLambda` kind 9, read there as ActionLambdas); which
    // content each name stands for is a guess: the empty list's usage help and category hint, and the list's
    // bottom space.
    val topBarContent: @Composable () -> Unit = { usageHelpContent() }
    val bottomSheet: @Composable () -> Unit = { categoryHintContent() }
    val footerContent: @Composable () -> Unit = { Spacer(Modifier.height(80.dp)) }

    val firstItemContent: @Composable LazyItemScope.() -> Unit = { HelpItem(Strings.aiModuleHelp1Title, Strings.aiModuleHelp1Desc) }
    val secondItemContent: @Composable LazyItemScope.() -> Unit = { HelpItem(Strings.aiModuleHelp2Title, Strings.aiModuleHelp2Desc) }
    val thirdItemContent: @Composable LazyItemScope.() -> Unit = { HelpItem(Strings.aiModuleHelp3Title, Strings.aiModuleHelp3Desc) }
    val fourthItemContent: @Composable LazyItemScope.() -> Unit = { HelpItem(Strings.aiModuleHelp4Title, Strings.aiModuleHelp4Desc) }
    val fifthItemContent: @Composable LazyItemScope.() -> Unit = { HelpItem(Strings.aiModuleHelp5Title, Strings.aiModuleHelp5Desc) }
    val sixthItemContent: @Composable LazyItemScope.() -> Unit = { HelpItem(Strings.aiModuleHelp6Title, Strings.aiModuleHelp6Desc) }
    val seventhItemContent: @Composable LazyItemScope.() -> Unit = { HelpItem(Strings.aiModuleHelp7Title, Strings.aiModuleHelp7Desc) }
}

typealias ResourceType = AiModuleScreenSingletons
typealias ActionLambdas = AiModuleScreenSingletons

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

/** One step of the screen's help: its title and a line saying what to do. */
@Composable
private fun HelpItem(title: String, text: String) {
    Column {
        Text(title, fontWeight = FontWeight.Bold)
        Text(text)
    }
}
