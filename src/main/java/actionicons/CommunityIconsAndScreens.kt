package actionicons

import com.brimevo.core.extension.ModuleCategory
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.vector.ImageVector
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.ui.screen2.ActionButtonContent
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.brimevo.core.extension.agent.MessageRole
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel

/** Screens and icons the community and AI module pages call by holder name. */
object CommunityIconsAndScreens {
    /** The built SmartToy icon, kept once built (the model section's default-model badge builds it). */
    @JvmStatic
    var smartToyIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The built MarkEmailRead icon, kept once built (the auth screens' verification-code field builds it). */
    @JvmStatic
    var markEmailReadIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The close (remove) and person icons of AuthSession's pieces. */
    @JvmStatic fun getCloseIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Close")
    @JvmStatic fun getClearIcon(): androidx.compose.ui.graphics.vector.ImageVector = app.ui.compose3.ClearIcon
    @JvmStatic fun getPersonIcon(): androidx.compose.ui.graphics.vector.ImageVector = app.community.ui3.CommunityComponents.getPersonIcon()
    @JvmStatic fun getNotificationsIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Notifications")
    /** The pause icon of a playing item (ComposeScreenLambda's play/pause toggles). */
    @JvmStatic fun getFilledPauseIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Filled.Pause")

    /**
     * The AI module developer route: a request becomes an extension module (code that can be
     * edited), saved among the extension modules; [onModuleCreated] gets the saved module's id.
     */
    @JvmStatic
    fun CommunityHomeScreen(onBack: () -> Unit, onModuleCreated: (Any?) -> Any?, onOpenSettings: () -> Unit, composer: Composer, changed: Int) =
        AiModuleDeveloperScreen(onBack, onModuleCreated, onOpenSettings)

    /**
     * The signed-in account's notifications (`notifications`), newest first, unread ones marked: who acted and what
     * they did (followed, liked, commented, with the comment). Opening one marks it read on the server and goes to
     * what it is about: the post ([onOpenPost]), else the user who acted ([onOpenUser]).
     */
    @Composable
    @JvmStatic
    fun CommunityScreen(
        viewModel: com.brimevo.ui.viewmodel.CommunityViewModel, onBack: () -> Unit, onOpenPost: (Int) -> Unit,
        onOpenUser: (Int) -> Unit, composer: Composer? = null, changed: Int = 0,
    ) {
        val notifications = viewModel.notifications.collectAsState()
        LaunchedEffect(Unit) {
            viewModel.loadNotifications()
            viewModel.loadUnreadCount()
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.communityNotifications) },
                    navigationIcon = { androidx.compose.material3.IconButton(onClick = onBack) { androidx.compose.material3.Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
        ) { _ -> NotificationList(viewModel, notifications, onOpenPost, onOpenUser) }
    }

    /** The notifications as the route and the community tab's 动态 tab list them (see [CommunityScreen]). */
    @Composable
    @JvmStatic
    fun NotificationList(
        viewModel: com.brimevo.ui.viewmodel.CommunityViewModel, notifications: androidx.compose.runtime.State<*>,
        onOpenPost: (Int) -> Unit, onOpenUser: (Int) -> Unit,
    ) {
        LazyColumn {
            for (item in notifications.value as List<*>) {
                val notification = item as app.community2.NotificationItem
                val done = when (notification.type) {
                    "follow" -> Strings.communityNotifiedFollow
                    "like" -> Strings.communityNotifiedLike
                    "comment" -> Strings.communityNotifiedComment
                    else -> notification.type
                }
                item {
                    TextButton(onClick = {
                        if (!notification.isRead) viewModel.viewModelScope.launch(block = app.community3.CommunityTask(viewModel, notification.id, null, 9))
                        val refId = notification.refId
                        if (notification.refType == "post" && refId != null) onOpenPost(refId)
                        else notification.userId?.let(onOpenUser)
                    }) {
                        Column {
                            Text((if (notification.isRead) "" else "• ") + listOfNotNull(notification.title, done).joinToString(" "))
                            notification.content?.let { Text(it) }
                        }
                    }
                }
            }
        }
    }

    @JvmStatic fun getFlagIcon(): ImageVector = ImageVector("Flag")
    @JvmStatic fun getBookmarkBorderIcon(): ImageVector = ImageVector("BookmarkBorder")
    /** The language icon (the publish form's website field). */
    val languageIcon: androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Language")
    /** The community screen's tab row: one button per title, [selectedIndex] marked, [badge] (when given) after the last title. */
    @JvmStatic fun SegmentedTabs(tabs: List<String>, selectedIndex: Int, badge: Int?, onSelect: (Int) -> Unit, composer: Composer?, changed: Int) =
        Row {
            tabs.forEachIndexed { index, title ->
                val label = if (badge != null && index == tabs.lastIndex) "$title ($badge)" else title
                FilterChip(selected = index == selectedIndex, onClick = { onSelect(index) }, label = { Text(label) })
            }
        }
    /** A spinning progress indicator (a busy button's content). */
    @JvmStatic fun LoadingIndicator(modifier: androidx.compose.ui.Modifier?, composer: Composer?, changed: Int) =
        androidx.compose.material3.CircularProgressIndicator(modifier ?: androidx.compose.ui.Modifier)
    /** The empty state of ContentLambda5's fallback: [title] (when given) over [message]. */
    @JvmStatic fun EmptyState(title: String?, message: String, composer: Composer?, changed: Int) =
        Column { if (title != null) Text(title); Text(message) }
    /** A category choice: [icon], [title] over [subtitle], on while [selected]; a tap runs [onClick]. */
    @JvmStatic fun CategoryChip(icon: ImageVector, modifier: Modifier?, title: String, subtitle: String, selected: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
        FilterChip(selected, onClick, { Column { Text(title); Text(subtitle) } }, modifier ?: Modifier,
            leadingIcon = { androidx.compose.material3.Icon(icon, null) })
    @JvmStatic fun getDeleteIcon(): ImageVector = ImageVector("Delete")
    @JvmStatic fun getOutlinedInfoIcon(): ImageVector = ImageVector("Outlined.Info")
    /** The player's replay-5 vector, built once by its first use. */
    @JvmStatic var replay5Icon: androidx.compose.ui.graphics.vector.ImageVector? = null
    /** The custom signing note's icon. */
    @JvmStatic fun getNoteIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Info")
}

@Composable
fun AiModuleDeveloperScreen(onBack: () -> Unit, onModuleCreated: (Any?) -> Any?, onOpenSettings: () -> Unit) {
    val context = LocalContext.current
    val viewModel = remember {
        ViewModelProvider(context as ViewModelStoreOwner, AiModuleViewModelFactory(context))[AiModuleDeveloperViewModel::class.java]
    }
    val state = viewModel.projectState.collectAsState()
    val request = remember { mutableStateOf("") }
    val showHelp = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ModuleCreated -> onModuleCreated(event.moduleId)
                is ShowToast -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                is SignalEvent -> onOpenSettings()
                else -> {}
            }
        }
    }
    val current = state.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("AI 模块开发") },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    if (current.messages.isNotEmpty() || current.generatedModule != null) {
                        TextButton(onClick = ViewModelAction(viewModel, 0)) { Text(Strings.btnReset) }
                    }
                    TextButton(onClick = ViewModelAction(viewModel, 1)) { Text(current.selectedModel?.let { it.alias ?: it.model.name } ?: Strings.selectModel) }
                    // The usage help (first commit's help list) in place of the conversation while open.
                    TextButton(onClick = { showHelp.value = !showHelp.value }) { helpButtonContent() }
                },
            )
        },
    ) { _ ->
        if (showHelp.value) {
            Column {
                usageHelpContent()
                fabContent()
            }
            return@Scaffold
        }
        LazyColumn {
            if (current.showModelSelector) {
                item {
                    Row {
                        for (model in current.models) {
                            FilterChip(selected = model.id == current.selectedModel?.id, onClick = {
                                ViewModelCallback(viewModel, 5).invoke(model)
                                viewModel.setModelSelectorVisible(false)
                            }, label = { Text(model.alias ?: model.model.name) })
                        }
                    }
                }
            }
            current.modelError?.let { item { Text(it) } }
            for (message in current.messages) {
                item { Text((if (message.role == MessageRole.USER) "我: " else "AI: ") + message.content) }
            }
            if (current.isGenerating) {
                item { AgentStateContent(current.agentState, 0, 1)() }
            }
            if (current.error != null) {
                item { TopBarContent(state, viewModel, 1)(null) }
            }
            current.generatedModule?.let { module ->
                item {
                    Column {
                        ModuleIconContent(module)()
                        ModuleScreenContent(
                            module, current.jsCode, current.cssCode, current.isDirty, ViewModelCallback(viewModel, 1),
                            ViewModelCallback(viewModel, 2), ViewModelCallback(viewModel, 3), ViewModelAction(viewModel, 2), Modifier
                        )()
                        TextButton(onClick = { viewModel.saveModule() }) { Text("保存模块") }
                    }
                }
            }
            // The module's category (the view model's category menu: 8 opens it, 9 leaves the pick to the module's
            // content, 10 closes it; a category is picked through ViewModelCallback's last kind).
            item {
                Box {
                    TextButton(onClick = ViewModelAction(viewModel, 8)) {
                        Text(Strings.aiModuleHelp2Title + ": " + (current.selectedCategory?.let { it.icon + " " + it.displayName } ?: Strings.autoDetect))
                    }
                    DropdownMenu(expanded = current.showCategoryMenu, onDismissRequest = ViewModelAction(viewModel, 10)) {
                        DropdownMenuItem(text = { Text(Strings.autoDetect) }, onClick = ViewModelAction(viewModel, 9))
                        for (category in ModuleCategory.values()) {
                            DropdownMenuItem(text = { Text(category.icon + " " + category.displayName) }, onClick = { ViewModelCallback(viewModel, 6).invoke(category) })
                        }
                    }
                }
            }
            item {
                Column {
                    OutlinedTextField(value = request.value, onValueChange = { request.value = it }, label = { Text("描述模块功能") })
                    TextButton(onClick = {
                        ViewModelCallback(viewModel, 0).invoke(request.value)
                        request.value = ""
                    }, enabled = !current.isGenerating) {
                        // The first commit's start button content: 开始开发 (dim while nothing is typed), a spinner while generating.
                        ActionButtonContent(request.value, 4, current.isGenerating).invoke(currentComposer as a1.n_2, 0)
                    }
                }
            }
        }
    }
}
