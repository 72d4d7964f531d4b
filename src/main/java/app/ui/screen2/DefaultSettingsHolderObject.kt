package app.ui.screen2

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch

/** Small pieces several screens call by this holder's name. */
object DefaultSettingsHolder {
    /** The shared empty value the compiled callers read and drop. */
    @JvmField
    val defaults = Unit

    /** Button content that draws nothing. */
    @JvmField
    val nothing = i1.c_2({ _: Any?, _: Any?, _: Any? -> Unit }, false, 0)

    /** One row of the version list: the version's text (a tap selects it), a mark on the current one, a dismiss button. */
    @JvmStatic
    fun MessageVersionItem(
        version: app.ai.agent.MessageVersion, current: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int
    ) {
        androidx.compose.foundation.layout.Row((modifier ?: Modifier).clickable(onClick = onSelect)) {
            if (current) Text("✓")
            Text(version.text, Modifier.weight(1f))
            androidx.compose.material3.TextButton(onClick = onDismiss) { Text(com.brimevo.core.i18n.Strings.cancel) }
        }
    }

    /**
     * One AI coding message (`PlanListContent`): its stored thinking, its avatar (the first commit's AI and person
     * icons, `AuthSession` 0 and 19) and text (a tap hands it to [onSelect]) with a copy button ([onCopy] gets the
     * text), its images (a tap hands the path to [onImage]), its code blocks (the first commit's pager viewer FileTabsLambda,
     * whose run previews a page, and the shown block's download, [onCodeBlock]: the first commit's download label, AuthSession 26) and, under an assistant's reply with code, an export button ([onExport]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MessageItem(
        message: app.ai.agent.AiCodingMessage, onSelect: kotlin.jvm.functions.Function0<Unit>, onImage: (String) -> Unit, onCopy: (String) -> Unit,
        onCodeBlock: (Any?) -> Any?, onExport: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int
    ) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val assistant = message.role == app.ai.agent.MessageRole2.ASSISTANT
        androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
            message.thinking?.let { app.ui.screen.ThinkingStatusContent(androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }, it).invoke(composer as a1.n_2, 0) }
            androidx.compose.foundation.layout.Row {
                (if (assistant) AuthSession.instance0 else AuthSession.instance19).invoke(composer, 0)
                Text((if (assistant) "AI: " else "我: ") + message.content, Modifier.weight(1f).clickable { onSelect.invoke() })
                androidx.compose.material3.TextButton(onClick = { onCopy(message.content) }) { Text(com.brimevo.core.i18n.Strings.copy) }
            }
            message.images.forEach { path -> Text(path, Modifier.clickable { onImage(path) }) }
            if (message.codeBlocks.isNotEmpty()) {
                // The code blocks in the first commit's pager viewer (FileTabsLambda 1): a tab a file, its run opens a
                // page's preview, its copy goes through the message copy (onCopy); the download acts on the shown page.
                val pager = androidx.compose.foundation.pager.rememberPagerState { message.codeBlocks.size }
                val clipboard = object : androidx.compose.ui.platform.ClipboardManager {
                    override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) = onCopy(annotatedString.text)
                }
                val colors = MaterialTheme.colorScheme
                FileTabsLambda(
                    1, CodeTheme(colors.surfaceVariant, colors.onSurfaceVariant), pager, message.codeBlocks, scope,
                    { block ->
                        val preview = app.ui6.PreviewHtmlCoroutine(block, app.ai.agent.ProjectStorage(context), context, null, 0)
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = preview as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    },
                    null, null, clipboard, {}, androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
                )()
                androidx.compose.material3.TextButton(onClick = { message.codeBlocks.getOrNull(pager.currentPage)?.let { onCodeBlock(it) } }) {
                    AuthSession.instance26.invoke(composer, 0)
                }
            }
            if (assistant && message.codeBlocks.isNotEmpty()) {
                androidx.compose.material3.TextButton(onClick = onExport) { Text(com.brimevo.core.i18n.Strings.export) }
            }
        }
    }

    /**
     * A titled section of an AI session's page (compiled form; its restart lambda is `app.ui.screen.ComposeLambdaDispatch`
     * 1): the [title], the page's title (a tap hands the page to [onOpen]) and, while [expanded], each item's text.
     */
    @JvmStatic
    fun settingsScreen(
        title: String, page: app.ai.agent.AppSettings, items: List<*>, expanded: Boolean, onSelect: androidx.navigation.p_2,
        onOpen: app.navigation.ImportHandler, composer: Composer, changed: Int
    ) {
        androidx.compose.foundation.layout.Column {
            Text(title, fontWeight = FontWeight.Bold)
            Text(page.title, Modifier.clickable { onOpen(page) })
            if (expanded) items.forEach { Text(it.toString()) }
        }
    }

    /** A list section: its header and, while [selected], its items (`ListSectionLambda` kind 0 draws it). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ListSection(
        items: List<*>, viewModel: app.ai.agent.AppSettings, navController: androidx.navigation.p_2,
        settings: app.navigation.ImportHandler, state: components.SectionState, selected: Boolean, onClick: (Any?) -> Unit
    ) = ListSectionLambda.forItems(onClick, selected, items, state, viewModel, navController, settings)()

    /** A key in its style and colour. */
    @JvmStatic
    fun StyledText(key: String, modifier: Modifier, style: TextStyle, color: Color) = Text(key, modifier, color = color, style = style)

    /** A section title. */
    @JvmStatic
    fun TitleText(text: String, modifier: Modifier, composer: Composer, changed: Int) =
        Text(text, modifier, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)

    /**
     * The AI chat's input: the attached images (each with its remove button), the prompt field, the attach and
     * send buttons; send waits while [sending].
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(
        text: String,
        onTextChange: (String) -> Unit,
        images: List<Any?>,
        onPickImage: () -> Unit,
        onRemoveImage: (Any?) -> Unit,
        onSend: () -> Unit,
        sending: Boolean,
    ) = androidx.compose.foundation.layout.Column {
        for (image in images) {
            androidx.compose.foundation.layout.Row {
                Text(image.toString())
                // The remove mark is the first commit's (AuthSession 4).
                androidx.compose.material3.IconButton(onClick = { onRemoveImage(image) }) { AuthSession.instance4.invoke(androidx.compose.runtime.currentComposer, 0) }
            }
        }
        // The prompt is the first commit's placeholder slot (AuthSession 5).
        androidx.compose.material3.OutlinedTextField(value = text, onValueChange = onTextChange, placeholder = { AuthSession.instance5.invoke(androidx.compose.runtime.currentComposer, 0) })
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = onPickImage) { Text(com.brimevo.core.i18n.Strings.addImage) }
            androidx.compose.material3.TextButton(onClick = onSend, enabled = !sending && text.isNotBlank()) { Text("发送") }
        }
    }
}
