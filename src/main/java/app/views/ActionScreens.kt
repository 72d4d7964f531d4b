package app.views

import ai.AiConfigManager
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import android.content.ServiceConnection
import app.ai.agent.AiCodingAgent
import app.ai.agent.AppSettings
import app.ui.AiCodingScreens
import app.ui.compose3.BgmSelectCallback
import app.ui.compose3.MultiScreenLambda
import app.ui.screen.ThinkingStatusContent
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.ChatState
import app.ai.agent.ChatStateGenerating
import app.ai.agent.ChatStateIdle
import app.ai.agent.ChatStateSending
import app.ai.agent.CodingType
import app.ai.agent.MenuEntry
import app.ai.agent.MessageRole2
import app.ai.agent.ProjectStorage
import app.ai.agent.ProviderResult
import app.ai.agent.aiCodingDataStore
import app.ai.agent.developWithStream
import app.ui.screen2.ModelListCardContent
import app.ui6.NotificationManagerRef
import app.ui6.SessionConfigHandler
import app.ai.agent.SessionConfig
import app.ui6.AiHtmlSendCoroutine
import app.ui6.CheckpointActions
import app.ui6.ConfigAndCheckpointHandler
import app.ui6.AiSessionEventCollector
import app.ui6.ToggleLambda
import qf.MessageComponents
import app.community3.selectSavedModel
import app.ui6.createCodingScreenContent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.ui6.SessionListLoader
import app.ui6.SessionSwitchCleaner
import app.ui6.PreviewHtmlCoroutine
import codegen.GeneratedFile
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref
import app.functional.SwitchedLambda

/** Screens the route table calls by holder name. */
object ActionScreens {
    /**
     * The AI HTML coding route: a chat that writes a page into the session's project, with its
     * sessions, checkpoints and code library; [onSaveAsApp] takes the project's files and name.
     */
    @JvmStatic
    fun ActionScreen(onBack: () -> Unit, onSaveAsApp: (Any?, Any?) -> Any?, onOpenSettings: () -> Unit, composer: Composer, changed: Int) =
        AiCodingChat(CodingType.HTML, onBack, { files, name, _ -> onSaveAsApp(files, name) }, onOpenSettings)
}

/**
 * The AI coding chat of one [codingType] (HTML coding), or of a type chosen per session (null:
 * the coding agent). [onSave] takes the project's files, its name and its type.
 */
@Composable
fun AiCodingChat(codingType: CodingType?, onBack: () -> Unit, onSave: (List<GeneratedFile>, String, CodingType) -> Unit, onOpenSettings: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val storage = remember { ProjectStorage(context) }
    val menuEntry = remember { MenuEntry(context) }
    val agent = remember { AiCodingAgent(context) }
    val configManager = remember { AiConfigManager(context) }
    val savedModels = configManager.savedModels.collectAsState(emptyList())
    val sessions = remember { context.aiCodingDataStore.data.map { storage.loadSessions(it) } }.collectAsState(emptyList())
    val codeLibrary = remember { context.aiCodingDataStore.data.map { storage.loadCodeLibrary(it) } }.collectAsState(emptyList())
    val sessionState = remember { mutableStateOf<AiCodingSession?>(null) }
    val activeSessionId = remember { mutableStateOf<String?>(null) }
    val status = remember { mutableStateOf<Any>(ChatStateIdle) }
    val streamText = remember { mutableStateOf("") }
    val thinking = remember { mutableStateOf("") }
    val files = remember { mutableStateOf<List<*>>(emptyList<ProviderResult>()) }
    val pendingSessionId = remember { mutableStateOf<String?>(null) }
    val serviceBound = remember { mutableStateOf(false) }
    val serviceConnection = remember { mutableStateOf<ServiceConnection?>(null) }
    val prompt = remember { mutableStateOf("") }
    val showModelPicker = remember { mutableStateOf(false) }
    val newSessionType = remember { mutableStateOf(codingType ?: CodingType.HTML) }
    val attachments = remember { mutableStateOf<List<String>>(emptyList()) }
    // A picked image joins the attachments (the input's remove, ToggleLambda, takes it out again).
    @Suppress("UNCHECKED_CAST")
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) ToggleLambda(attachments as MutableState<List<Any?>>).invoke(uri.toString())
    }
    val collectorJob = remember { mutableStateOf<Job?>(null) }
    // The file list's pick (MultiScreenLambda 3 over MessageUpdateCoroutine.applySettings): the file and its code.
    val openedFile = remember { mutableStateOf<AppSettings?>(null) }
    val filesShown = remember { mutableStateOf(true) }
    val openedCode = remember { mutableStateOf<String?>(null) }
    val editedCode = remember { mutableStateOf<String?>(null) }
    val thinkingShown = remember { mutableStateOf(false) }
    // A session the HTML send creates or a picked one loads (route table kind 26) becomes the shown one, with its files.
    LaunchedEffect(sessionState.value) {
        sessionState.value?.let {
            activeSessionId.value = it.id
            SessionListLoader(activeSessionId, menuEntry, files, 0).invoke()
        }
        // A session changed (a reply, a rollback, another session) closes the opened file.
        openedFile.value = null
        openedCode.value = null
    }
    // Another session shown: the stream of a session still generating elsewhere leaves the screen.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(activeSessionId.value) {
        SessionSwitchCleaner(activeSessionId, pendingSessionId, streamText, thinking, status as MutableState<ChatState>, if (codingType == CodingType.HTML) 1 else 0).invoke()
    }
    // The route table's session pick (kind 26) and code library export (kind 25).
    @Suppress("UNCHECKED_CAST")
    val pickSession = SwitchedLambda(scope, storage, sessionState as MutableState<Any?>, 26)
    val exportItem = SwitchedLambda(scope, storage, context, 25)
    // The stored session (with its checkpoints) wins over the last one the collector reported.
    val session = sessions.value.find { it.id == activeSessionId.value } ?: sessionState.value

    fun open(opened: AiCodingSession?) {
        sessionState.value = opened
        activeSessionId.value = opened?.id
        files.value = opened?.let { menuEntry.getFiles(it.id) } ?: emptyList<ProviderResult>()
        streamText.value = ""
    }

    // The coding agent's send (the HTML coder sends through its input, createCodingScreenContent).
    fun send() {
        scope.launch {
            val current = session ?: storage.createSession(newSessionType.value).also { open(it) }
            val config = current.config
            if (config.textModelId == null) {
                Toast.makeText(context, Strings.pleaseSelectTextModel, Toast.LENGTH_SHORT).show()
                showModelPicker.value = true
                return@launch
            }
            val userMessage = AiCodingMessage(role = MessageRole2.USER, content = prompt.value)
            val updated = storage.addMessage(current.id, userMessage) ?: return@launch
            sessionState.value = updated
            val request = prompt.value
            prompt.value = ""
            status.value = ChatStateGenerating()
            pendingSessionId.value = current.id
            // The session's text model (else the default one, else the first: the first commit's pick).
            val model = savedModels.value.selectSavedModel(config.textModelId)
            // The newest page of the conversation is what the next request changes.
            val previous = updated.messages.flatMap { it.codeBlocks }.lastOrNull { it.language == current.codingType.language }?.content
            val streamed = Ref.ObjectRef<String>().apply { element = "" }
            val collector = AiSessionEventCollector(
                streamed, StringBuilder(), updated, menuEntry, current.id, Ref.ObjectRef(),
                storage, userMessage, context, activeSessionId, status, streamText, thinking, files,
                sessionState, pendingSessionId, serviceBound, serviceConnection
            )
            agent.codingType = current.codingType
            developWithStream(agent, request, current.id, model, previous, config, collector)
        }
    }

    // The session's model cards store a choice in its config (the HTML screen's handler, or the agent's).
    fun configHandler(current: AiCodingSession): (SessionConfig) -> Unit =
        if (codingType == CodingType.HTML) NotificationManagerRef(scope, current, storage, sessionState)
        else SessionConfigHandler(scope, current, storage, sessionState)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(session?.title ?: if (codingType == CodingType.HTML) "AI HTML 编程" else "AI 编程") },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = { TextButton(onClick = onOpenSettings) { Text(Strings.aiSettingsFeature) } },
            )
        },
    ) { _ ->
        LazyColumn {
            item {
                Row {
                    TextButton(onClick = { scope.launch { open(storage.createSession(newSessionType.value)) } }) { Text("新对话") }
                    if (codingType == null) {
                        for (type in CodingType.values()) {
                            FilterChip(selected = type == newSessionType.value, onClick = { newSessionType.value = type }, label = { Text(type.displayName) })
                        }
                    }
                    for (other in sessions.value) {
                        FilterChip(selected = other.id == session?.id, onClick = { pickSession(other.id) }, label = { Text(other.title) })
                    }
                }
            }
            item {
                Row {
                    TextButton(onClick = {
                        // The model cards edit a session's config: without one, a new session is opened first.
                        if (session == null) scope.launch { open(storage.createSession(newSessionType.value)); showModelPicker.value = true }
                        else showModelPicker.value = !showModelPicker.value
                    }) { Text(Strings.selectModel) }
                    val modelId = session?.config?.textModelId
                    Text(savedModels.value.find { it.id == modelId }?.let { it.alias ?: it.model.name } ?: "")
                }
            }
            val current = session
            if (showModelPicker.value && current != null) {
                item {
                    val onConfig: (SessionConfig) -> Unit = { config ->
                        configHandler(current)(config)
                        showModelPicker.value = false
                    }
                    val models = ArrayList(savedModels.value)
                    Column {
                        ModelListCardContent(models, onOpenSettings, current.config, onConfig, 0)(this, currentComposer, 0)
                        ModelListCardContent(models, onOpenSettings, current.config, onConfig, 1)(this, currentComposer, 0)
                    }
                }
            }
            for (message in session?.messages ?: emptyList()) {
                item {
                    Column {
                        // The reply's thinking: the first commit's collapsible thinking block.
                        message.thinking?.let { ThinkingStatusContent(remember { mutableStateOf(false) }, it).invoke(currentComposer as a1.n_2, 0) }
                        Text((if (message.role == MessageRole2.USER) "我: " else "AI: ") + message.content)
                        for (block in message.codeBlocks) {
                            Row {
                                Text("${block.filename ?: block.language} (${block.content.length})")
                                if (block.language == "html") {
                                    TextButton(onClick = { scope.launch(block = PreviewHtmlCoroutine(block, storage, context, null, 0) as suspend CoroutineScope.() -> Unit) }) { Text(Strings.preview) }
                                }
                            }
                        }
                    }
                }
            }
            if (thinking.value.isNotEmpty()) item { ThinkingStatusContent(thinkingShown, thinking.value).invoke(currentComposer as a1.n_2, 0) }
            // The reply being written: the first commit's message content (a spinner until text comes).
            val generating = status.value is ChatStateGenerating || status.value is ChatStateSending
            if (streamText.value.isNotEmpty() || generating) {
                item { MessageComponents.MessageContent(streamText.value, generating, false, currentComposer, 0, 0) }
            }
            if (files.value.isNotEmpty()) {
                item {
                    val type = session?.codingType ?: newSessionType.value
                    Column {
                        AiCodingScreens.ListSection(
                            files.value, openedFile.value, type,
                            MultiScreenLambda(scope, openedFile, filesShown, activeSessionId, menuEntry, openedCode, editedCode),
                            BgmSelectCallback(remember(type) { mutableStateOf(type) }, context, scope),
                            null, null, null, true, { it }, currentComposer, 0,
                        )
                        openedCode.value?.let { Text(it) }
                    }
                }
            }
            for (checkpoint in session?.checkpoints ?: emptyList()) {
                item {
                    val current = session!!
                    // The checkpoint actions of the HTML screen (kind 1) and of the coding agent (kind 0).
                    val rollback = if (codingType == CodingType.HTML) ConfigAndCheckpointHandler(scope, storage, current, sessionState)
                        else CheckpointActions(scope, storage, current, sessionState)
                    TextButton(onClick = { rollback(checkpoint.id) }) { Text("回到: " + checkpoint.label) }
                }
            }
            for (item in codeLibrary.value.filter { it.sessionId == session?.id }) {
                item {
                    Row {
                        Text("代码库: " + item.title)
                        TextButton(onClick = { exportItem(item) }) { Text(Strings.exportToProjectLibrary) }
                    }
                }
            }
            item {
                Column {
                    if (codingType != CodingType.HTML) {
                        OutlinedTextField(value = prompt.value, onValueChange = { prompt.value = it }, label = { Text("描述你想要的页面") })
                    }
                    // The HTML coder's input is the first commit's chat input (createCodingScreenContent: prompt,
                    // attached images, send through AiHtmlSendCoroutine).
                    if (codingType == CodingType.HTML) {
                        @Suppress("UNCHECKED_CAST")
                        createCodingScreenContent(
                            prompt, attachments as MutableState<List<Any?>>, imagePicker, scope, status as MutableState<ChatState>,
                            sessionState as MutableState<Any?>, showModelPicker as MutableState<Any?>, context, storage,
                            pendingSessionId as MutableState<Any?>, mutableStateOf<Any?>(savedModels.value), streamText as MutableState<Any?>,
                            thinking as MutableState<Any?>, collectorJob as MutableState<Any?>, serviceBound as MutableState<Any?>,
                            serviceConnection as MutableState<Any?>, menuEntry, activeSessionId as MutableState<Any?>, files as MutableState<Any?>,
                        ).invoke()
                    }
                    Row {
                        if (codingType != CodingType.HTML) {
                            TextButton(onClick = { send() }, enabled = prompt.value.isNotBlank() && status.value !is ChatStateGenerating && status.value !is ChatStateSending) { Text("发送") }
                        }
                        TextButton(onClick = {
                            val current = session ?: return@TextButton
                            val pages = menuEntry.getFiles(current.id).map { GeneratedFile(it.name, File(it.path).readText()) }
                            onSave(pages, current.title.take(20), current.codingType)
                        }, enabled = files.value.isNotEmpty()) { Text("保存为应用") }
                    }
                }
            }
        }
    }
}
