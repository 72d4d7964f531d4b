package app.views

import ai.AiConfigManager
import android.content.ServiceConnection
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButton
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
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingViewModel
import app.ai.agent.AppSettings
import app.ai.agent.ChatState
import app.ai.agent.CodeLibraryItem
import app.ai.agent.ChatStateGenerating
import app.ai.agent.ChatStateIdle
import app.ai.agent.ChatStateSending
import app.ai.agent.CodingSettings
import app.ai.agent.CodingType
import app.ai.agent.ExportFile
import app.ai.agent.MenuEntry
import app.ai.agent.ProjectStorage
import app.ai.agent.ProviderResult
import app.ai.agent.SessionConfig
import app.ai.agent.aiCodingDataStore
import app.ui.AiCodingScreens
import app.ui.compose3.BgmSelectCallback
import app.ui.compose3.EnhancedCardContent
import app.ui.compose3.MultiScreenLambda
import app.ui.screen.ThinkingStatusContent
import app.ui.screen2.AuthSession
import app.ui.screen2.ModelListCardContent
import app.ui.screen2.RulesCardContent
import app.ui.screen2.TemplateSection
import app.ui6.DetailScreenContent
import app.ui6.LaunchLoaderAction
import app.ui6.ListLoader
import app.ui6.NotificationManagerRef
import app.ui6.PlanListContent
import app.ui6.ProjectSetupCoroutine
import app.ui6.ButtonLabelContent
import app.ui6.HeaderContentLambda
import app.ui6.ComposeSlotLambda
import app.ui6.SessionConfigHandler
import app.ui6.SessionListLoader
import app.ui6.SessionSwitchCleaner
import app.ui6.ToggleLambda
import app.ui6.createCodingScreenContent
import codegen.GeneratedFile
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import qf.MessageComponents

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
 * The AI coding screen of one [codingType] (HTML coding), or of a type chosen per session (null: the coding
 * agent): the holder of the first commit's screen body `DetailScreenContent`. It makes the states that body's
 * pieces share (the open session, the overlays' flags: session drawer, session sheet, options, files, code library,
 * versions, the selected message) and hands the body the export ([onSave] takes the project's files, its name
 * and its type) and AI settings (its model cards' "configure more models").
 */
@Composable
fun AiCodingChat(codingType: CodingType?, onBack: () -> Unit, onSave: (List<GeneratedFile>, String, CodingType) -> Unit, onOpenSettings: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val storage = remember { ProjectStorage(context) }
    val viewModel = remember { AiCodingViewModel(storage) }
    fun state(initial: Any?) = mutableStateOf(initial) as a1.g1_2
    val session = remember { state(null) }
    // The type a new session gets (fixed for the HTML coder), and whether the agent's type choice shows.
    val newSessionType = remember { state(codingType ?: CodingType.HTML) }
    val typeChoice = remember { state(codingType == null) }
    val drawerOpen = remember { state(false) }
    val sessionSheet = remember { state(false) }
    val optionsSheet = remember { state(false) }
    val filesDialog = remember { state(false) }
    val libraryPanel = remember { state(false) }
    val versionsSheet = remember { state(false) }
    val selectedMessage = remember { state(null) }
    val requested = remember { state(null) }
    val activeId = remember { state(null) }
    val pickedVersion = remember { state(null) }
    val flags = remember { List(12) { state(false) } }
    val listState = rememberLazyListState()
    // The first commit's export hands its files with its settings; the app is made of the open session's type.
    val export = remember {
        { files: Any?, name: Any?, _: Any? ->
            @Suppress("UNCHECKED_CAST")
            val exported = (files as List<ExportFile>).map { GeneratedFile(it.name, it.content) }
            onSave(exported, name as String, (session.value as AiCodingSession?)?.codingType ?: newSessionType.value as CodingType)
        }
    }
    // The stored session (with its checkpoints) wins over the last one the chat reported.
    val sessions = remember { viewModel.sessionsFlow }.collectAsState(emptyList())
    val current = sessions.value.find { it.id == (session.value as AiCodingSession?)?.id } ?: session.value as AiCodingSession?
    // The session sheet's lists: the open session's checkpoints (each with its roll back) and its code library.
    val checkpoints = ArrayList(current?.checkpoints ?: emptyList())
    // The code library is read when the sheet opens (the first commit's ListLoader 0).
    val sessionItems = remember { state(emptyList<CodeLibraryItem>()) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(sessionSheet.value, block = ListLoader(sessionSheet, session, storage, sessionItems, null, 0) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    val sessionLibrary = ArrayList((sessionItems.value as List<CodeLibraryItem>).map { "代码库: " + it.title })
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(current?.title ?: if (codingType == CodingType.HTML) "AI HTML 编程" else "AI 编程") },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    // The session list and AI settings are the first commit's icon slots.
                    IconButton(onClick = { drawerOpen.value = true }) { ComposeSlotLambda.sessionListIconSlot(currentComposer, 0) }
                    TextButton(onClick = { sessionSheet.value = true }, enabled = current != null) { Text("会话详情") }
                    TextButton(onClick = { libraryPanel.value = true }) { Text("代码库") }
                    TextButton(onClick = { versionsSheet.value = true }, enabled = current != null) { Text(Strings.versionHistory) }
                    TextButton(onClick = { optionsSheet.value = true }) { Text(Strings.more) }
                    IconButton(onClick = onOpenSettings) { ComposeSlotLambda.settingsIconSlot(currentComposer, 0) }
                },
            )
        },
    ) { padding ->
        DetailScreenContent(
            viewModel, onOpenSettings, newSessionType, session, requested, scope, drawerOpen, flags[0], flags[1], flags[2],
            listState, flags[3], flags[4], selectedMessage, context, export, typeChoice, storage,
            flags[5], flags[6], flags[7], flags[8], flags[9], flags[10], flags[11], newSessionType, sessionSheet,
            checkpoints, sessionLibrary, optionsSheet, activeId, filesDialog, libraryPanel, versionsSheet, pickedVersion,
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * The AI coding screen's chat (`app.ui6.ScreenBodyContent`, the body of `DetailScreenContent`): the session's model
 * cards and rules, its messages (the first commit's rows, `PlanListContent`), the reply being written, the project's
 * files and the input; the HTML coder ([typeChoice] false) sends through its own input, the agent through [send].
 */
@Composable
internal fun AiCodingChatBody(
    sessionState: MutableState<Any?>, newSessionType: MutableState<Any?>, typeChoice: Boolean, selected: MutableState<Any?>,
    scope: CoroutineScope, storage: ProjectStorage, listState: androidx.compose.foundation.lazy.LazyListState,
    export: Function3<*, *, *, *>, onOpenSettings: () -> Unit,
) {
    val context = LocalContext.current
    val codingType = if (typeChoice) null else CodingType.HTML
    val menuEntry = remember { MenuEntry(context) }
    val configManager = remember { AiConfigManager(context) }
    val savedModels = configManager.savedModels.collectAsState(emptyList())
    val sessions = remember { context.aiCodingDataStore.data.map { storage.loadSessions(it) } }.collectAsState(emptyList())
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
    // A session the HTML send creates or a picked one loads (the drawer, route table kind 26) becomes the shown one, with its files.
    LaunchedEffect(sessionState.value) {
        (sessionState.value as AiCodingSession?)?.let {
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
    // The stored session (with its checkpoints) wins over the last one the collector reported.
    val session = sessions.value.find { it.id == activeSessionId.value } ?: sessionState.value as AiCodingSession?
    // The export's default file name: the session's type's file.
    val exportSettings = remember(session?.codingType) { mutableStateOf<Any?>(CodingSettings((session?.codingType ?: CodingType.HTML).fileName)) }

    fun open(opened: AiCodingSession?) {
        sessionState.value = opened
        activeSessionId.value = opened?.id
        files.value = opened?.let { menuEntry.getFiles(it.id) } ?: emptyList<ProviderResult>()
        streamText.value = ""
    }

    // The coding agent's send (the first commit's ProjectSetupCoroutine.sendMessage, through AiGenerationService; the
    // HTML coder sends through its input, createCodingScreenContent).
    @Suppress("UNCHECKED_CAST")
    fun send() {
        scope.launch {
            ProjectSetupCoroutine(
                context, storage, sessionState as MutableState<AiCodingSession?>, newSessionType as MutableState<CodingType>,
                showModelPicker, prompt, attachments, status as MutableState<ChatState>, pendingSessionId,
                mutableStateOf(savedModels.value), streamText, thinking, collectorJob, serviceBound, serviceConnection, scope,
                menuEntry, activeSessionId, files,
            ).sendMessage()
        }
    }

    // The session's model cards and rules store a choice in its config (the HTML screen's handler, or the agent's).
    @Suppress("UNCHECKED_CAST")
    fun configHandler(current: AiCodingSession): (SessionConfig) -> Unit =
        if (codingType == CodingType.HTML) NotificationManagerRef(scope, current, storage, sessionState as MutableState<AiCodingSession?>)
        else SessionConfigHandler(scope, current, storage, sessionState as MutableState<AiCodingSession?>)
    val generating = status.value is ChatStateGenerating || status.value is ChatStateSending
    // The first commit's export (ProjectExportCoroutine through LaunchLoaderAction): the session's newest files.
    @Suppress("UNCHECKED_CAST")
    val exportAction = LaunchLoaderAction(
        scope, context, export as Function3<*, *, *, Unit>, storage, activeSessionId as MutableState<Any?>, files as MutableState<Any?>,
        menuEntry, sessionState, exportSettings, 0,
    )

    LazyColumn(state = listState) {
        item {
            Row {
                TextButton(onClick = {
                    // The model cards edit a session's config: without one, a new session is opened first.
                    if (session == null) scope.launch { open(storage.createSession(newSessionType.value as CodingType)); showModelPicker.value = true }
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
                    // The session's rules (the agent's system prompt takes them): the first commit's rules card.
                    val colors = MaterialTheme.colorScheme
                    RulesCardContent(current.config, listOf(Strings.ruleUseChinese), configHandler(current), colors.outline.value.toLong(), colors.surface.value.toLong())(this, currentComposer, 0)
                    // The session's tools (the agent offers the model the enabled ones): the first commit's toolbox card.
                    EnhancedCardContent(current.config, false, colors.surface.value.toLong(), colors.outline.value.toLong(), configHandler(current))(this, currentComposer, 0)
                }
            }
        }
        val messages = session?.messages ?: emptyList()
        for (index in messages.indices) {
            item {
                @Suppress("UNCHECKED_CAST")
                PlanListContent(
                    messages, selected, exportSettings, context, scope, storage, export as Function3<Any?, Any?, Any?, Any?>,
                    activeSessionId as MutableState<Any?>, files as MutableState<Any?>, menuEntry, sessionState,
                ).invoke(this, index, currentComposer, 0)
            }
        }
        if (thinking.value.isNotEmpty()) item { ThinkingStatusContent(thinkingShown, thinking.value).invoke(currentComposer as a1.n_2, 0) }
        // The reply being written: the pulsing avatar and, until text comes, the bouncing dots; then the first
        // commit's message content.
        if (streamText.value.isNotEmpty() || generating) {
            item {
                Row {
                    AuthSession.instance2.invoke(currentComposer, 0)
                    // While the reply is written, the first commit's generating-code header (its icon and title).
                    if (generating) {
                        val writing = CodingType.GeneratingCode(session?.codingType ?: newSessionType.value as CodingType)
                        HeaderContentLambda(writing, 1).Content()
                        HeaderContentLambda(writing, 0).Content()
                    }
                    if (streamText.value.isEmpty()) AuthSession.instance3.invoke(currentComposer, 0)
                }
                MessageComponents.MessageContent(streamText.value, generating, false, currentComposer, 0, 0)
            }
        }
        if (files.value.isNotEmpty()) {
            item {
                val type = session?.codingType ?: newSessionType.value as CodingType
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
        item {
            Column {
                @Suppress("UNCHECKED_CAST")
                if (codingType == CodingType.HTML) {
                    // The HTML coder's input is the first commit's chat input (createCodingScreenContent: prompt,
                    // attached images, send through AiHtmlSendCoroutine).
                    createCodingScreenContent(
                        prompt, attachments as MutableState<List<Any?>>, imagePicker, scope, status as MutableState<ChatState>,
                        sessionState, showModelPicker as MutableState<Any?>, context, storage,
                        pendingSessionId as MutableState<Any?>, mutableStateOf<Any?>(savedModels.value), streamText as MutableState<Any?>,
                        thinking as MutableState<Any?>, collectorJob as MutableState<Any?>, serviceBound as MutableState<Any?>,
                        serviceConnection as MutableState<Any?>, menuEntry, activeSessionId as MutableState<Any?>, files as MutableState<Any?>,
                    ).invoke()
                } else {
                    // The agent's input: the first commit's input bar (up to three images, locked while a reply is written).
                    TemplateSection(
                        0, prompt.value, { i -> attachments.value = attachments.value.filterIndexed { at, _ -> at != i } }, attachments.value,
                        { imagePicker.launch("image/*") }, { prompt.value = it }, { send() }, generating,
                    ).invoke()
                }
                TextButton(onClick = exportAction, enabled = files.value.isNotEmpty()) { ButtonLabelContent.ExportLabel(this, currentComposer, 0) }
            }
        }
    }
}
