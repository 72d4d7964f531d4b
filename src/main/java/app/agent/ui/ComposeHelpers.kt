package app.agent.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import android.content.ClipData
import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import app.ui.compose3.CodeSnippetContent
import app.ui.compose3.CodeSnippetListContent
import app.ui6.ActionButtonContent
import app.ui6.AppDetailContent
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.extension.CodeSnippetCategory
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ListItemContent3
import app.ui.compose3.ModuleContentLambda
import com.brimevo.core.extension.ModuleConfigItem
import com.brimevo.core.extension.ModulePermission
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui6.ModuleUiSetupLambda
import app.ui6.SaveModuleAction
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.extension.UrlMatchRule
import com.brimevo.core.i18n.Strings

/** Screens and pieces the routes and the agent screens call under this name. */
object ComposeHelpers {
    /** Sets a flag state (the Node.js project setup clears its busy flag through it). */
    @JvmStatic
    fun setBoolean(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Whether a check box's state is on. */
    /** Kotlin's addSuppressed as the compiled form calls it (the recomposer's close cause). */
    @JvmStatic
    fun addSuppressedException(target: Throwable, exception: Throwable) = target.addSuppressed(exception)

    @JvmStatic
    fun isChecked(state: MutableState<*>): Boolean = state.value == true

    /**
     * The module editor (`module_editor` with no id: a new module; `module_editor/{moduleId}`: that
     * module): its fields, kept by [SaveModuleAction] when saved; a save that passes goes back. The run settings are
     * the first commit's [app.ui6.ModuleSettingsContent] (run time, run mode, permissions, platforms, config items, UI
     * type), whose rows open dialogs of the first commit's pieces: the run time's option rows
     * (`app.ui.compose3.ScreenContentLambda6` 13), radio rows (`app.ui.compose3.ModuleContentLambda` 11) for the run mode, the permission rows (its kind 16) and the UI settings
     * ([app.ui.compose3.ModuleSettingsContent]'s layout options, kept by [ModuleUiSetupLambda]). A row under them opens the
     * module's URL match rules in the first commit's rule editor (`app.ui.compose3.ScreenContentLambda4` 25).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun invokeMainWithCallback(moduleId: String?, onBack: () -> Unit, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val manager = remember { ExtensionManager.getInstance(context) }
        val scope = rememberCoroutineScope()
        val module = remember(moduleId) { manager.modules.value.find { it.id == moduleId } }
        val name = remember(moduleId) { mutableStateOf(module?.name ?: "") }
        val description = remember(moduleId) { mutableStateOf(module?.description ?: "") }
        val code = remember(moduleId) { mutableStateOf(module?.content ?: "") }
        val sourceUrl = remember(moduleId) { mutableStateOf(module?.sourceUrl ?: "") }
        val link = remember(moduleId) { mutableStateOf(module?.link ?: "") }
        val category = remember(moduleId) { mutableStateOf(module?.category ?: ModuleCategory.OTHER) }
        val tags = remember(moduleId) { mutableStateOf(module?.tags?.joinToString(", ") ?: "") }
        val versionName = remember(moduleId) { mutableStateOf(module?.version?.name ?: "1.0.0") }
        val authorName = remember(moduleId) { mutableStateOf(module?.author?.name ?: "") }
        val runTime = remember(moduleId) { mutableStateOf(module?.runTime ?: ModuleRunTime.DOCUMENT_END) }
        val permissions = remember(moduleId) { mutableStateOf(module?.permissions ?: emptyList()) }
        val dependencies = remember(moduleId) { mutableStateOf(module?.requires?.toSet() ?: emptySet()) }
        val platforms = remember(moduleId) { mutableStateOf(module?.supportedPlatforms ?: emptyList()) }
        val uiConfig = remember(moduleId) { mutableStateOf(module?.uiConfig ?: ModuleUiConfig()) }
        val runMode = remember(moduleId) { mutableStateOf(module?.runMode ?: ModuleRunMode.AUTO) }
        val urlMatches = remember(moduleId) { mutableStateOf(module?.urlMatches ?: emptyList()) }
        // The URL rule editor's inputs (`ScreenContentLambda4` 25): the pattern and its regex and exclude flags.
        val urlPattern = remember { mutableStateOf("") }
        val urlRegex = remember { mutableStateOf(false) }
        val urlExclude = remember { mutableStateOf(false) }
        val showUrlRules = remember { mutableStateOf(false) }
        val showTemplates = remember { mutableStateOf(false) }
        val showRunTime = remember { mutableStateOf(false) }
        val showRunMode = remember { mutableStateOf(false) }
        val showPermissions = remember { mutableStateOf(false) }
        val showUiSettings = remember { mutableStateOf(false) }
        val showSnippets = remember { mutableStateOf(false) }
        val snippetQuery = remember { mutableStateOf("") }
        val snippetCategory = remember { mutableStateOf<CodeSnippetCategory?>(null) }
        val openSnippet = remember { mutableStateOf<CodeSnippet?>(null) }
        val snippetCopied = remember { mutableStateOf(false) }
        // The snippet card copies through the Compose clipboard: here the system clipboard.
        val clipboard = remember {
            object : ClipboardManager {
                override fun setText(annotatedString: AnnotatedString) =
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, annotatedString.text))
            }
        }
        Scaffold(
            topBar = {
                // The first commit's editor top bar (`AppDetailContent` 1): its title (create / edit module), back (onBack),
                // the template button for a new module (it sets the template flag) and save ([SaveModuleAction]).
                AppDetailContent(
                    showTemplates as a1.g1_2, name as a1.g1_2, sourceUrl as a1.g1_2, code as a1.g1_2, description as a1.g1_2,
                    link as a1.g1_2, category as a1.g1_2, tags as a1.g1_2, versionName as a1.g1_2, authorName as a1.g1_2,
                    runTime as a1.g1_2, permissions as a1.g1_2, dependencies as a1.g1_2, platforms as a1.g1_2, uiConfig as a1.g1_2,
                    runMode as a1.g1_2, context, manager, module, scope, moduleId, onBack, urlMatches as a1.g1_2,
                ).invoke(currentComposer, 0)
            },
        ) { padding ->
            Column(modifier = Modifier.fillMaxWidth().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                // The first commit's name header (icon tile and name field) and info section (version and author).
                composables.ContentLambda({}, module?.icon ?: "📦", name.value, { it: String -> name.value = it }).invoke(currentComposer, 0)
                composables.ContentLambda(versionName.value, { it: String -> versionName.value = it }, authorName.value, { it: String -> authorName.value = it })
                    .invoke(currentComposer, 0)
                OutlinedTextField(value = description.value, onValueChange = { description.value = it }, label = { Text(Strings.description) })
                OutlinedTextField(value = code.value, onValueChange = { code.value = it }, placeholder = { Text(Strings.jsCodePlaceholder) }, minLines = 6)
                TextButton(onClick = { showSnippets.value = true }) { ActionButtonContent.codeSnippetsButton.invoke(this, currentComposer, 0) }
                OutlinedTextField(value = sourceUrl.value, onValueChange = { sourceUrl.value = it }, label = { Text(Strings.labelUrl) })
                OutlinedTextField(value = tags.value, onValueChange = { tags.value = it }, label = { Text(Strings.tags) })
                // The category chips (the first commit's `ListItemContent3` 1, a chip a category).
                LazyRow {
                    items(ModuleCategory.entries.size) { index ->
                        ListItemContent3(ModuleCategory.entries, category as MutableState<Any?>, 1).invoke(this, index, currentComposer, 0)
                    }
                }
                app.ui6.ModuleSettingsContent(
                    runTime.value, { showRunTime.value = true }, runMode.value, { showRunMode.value = true }, permissions.value.toSet(),
                    { showPermissions.value = true }, platforms.value, {}, module?.configItems ?: emptyList<ModuleConfigItem>(), {}, uiConfig.value,
                    { showUiSettings.value = true }, 0, 0,
                ).invoke(currentComposer, 0)
                TextButton(onClick = { showUrlRules.value = true }) { Text("${Strings.urlMatchRules} (${urlMatches.value.size})") }
            }
        }
        if (showSnippets.value) {
            // The first commit's code snippet list: search, category chips, a row a snippet (its insert button adds the
            // code to the module's code); a tapped row opens the snippet's card (`CodeSnippetContent`: copy, insert).
            val insert = { snippet: CodeSnippet -> code.value = if (code.value.isBlank()) snippet.code else code.value.trimEnd() + "\n" + snippet.code }
            val closeList = { showSnippets.value = false; snippetQuery.value = ""; snippetCategory.value = null }
            val all = CodeSnippetCategory.builtIn.flatMap { it.snippets }
            val query = snippetQuery.value.trim()
            val shown = when {
                query.isNotEmpty() -> all.filter { it.name.contains(query, true) || it.description.contains(query, true) || it.code.contains(query, true) }
                else -> snippetCategory.value?.snippets ?: all
            }
            Dialog(onDismissRequest = closeList) {
                CodeSnippetListContent(closeList, CodeSnippetCategory.builtIn, shown, snippetQuery, snippetCategory, shown, openSnippet, insert, 1)()
            }
            val opened = openSnippet.value
            if (opened != null) {
                val closeCard = { openSnippet.value = null; snippetCopied.value = false }
                Dialog(onDismissRequest = closeCard) {
                    CodeSnippetContent(opened, closeCard, clipboard, snippetCopied, { insert(opened); closeCard(); closeList() }, 1)()
                }
            }
        }
        if (showRunTime.value) {
            // A run time a row: the first commit's `ScreenContentLambda6` 13 (icon, name, description, check when chosen).
            OptionDialog(Strings.runTime, ModuleRunTime.entries.map { it.name to it.displayName }, runTime.value.name, { runTime.value = ModuleRunTime.valueOf(it) },
                { value, selected -> app.ui.compose3.ScreenContentLambda6(13, ModuleRunTime.valueOf(value), "schedule", selected).invoke(currentComposer, 0) }) { showRunTime.value = false }
        }
        if (showRunMode.value) {
            OptionDialog(Strings.runModeLabel, ModuleRunMode.entries.map { it.name to it.displayName }, runMode.value.name, { runMode.value = ModuleRunMode.valueOf(it) }) { showRunMode.value = false }
        }
        if (showPermissions.value) {
            val granted = remember { mutableStateOf<Set<ModulePermission>>(permissions.value.toSet()) }
            val dismiss = { showPermissions.value = false }
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(Strings.modulePermissions) },
                text = {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        for (permission in ModulePermission.entries) {
                            ModuleContentLambda(permission.name, permission, permission in granted.value, granted as a1.g1_2).invoke(currentComposer, 0)
                        }
                    }
                },
                dismissButton = { TextButton(onClick = dismiss) { Text(Strings.btnCancel) } },
                confirmButton = {
                    TextButton(onClick = { permissions.value = ModulePermission.entries.filter { it in granted.value }; dismiss() }) { Text(Strings.btnConfirm) }
                },
            )
        }
        if (showUrlRules.value) {
            // The first commit's URL rule editor (`ScreenContentLambda4` 25: the rules, a row each with its delete button,
            // the pattern field, the regex and exclude flags); add is its `ScreenActionInvoker` rule branch.
            val onRulesChange = { rules: Any? -> urlMatches.value = rules as List<UrlMatchRule> }
            val dismiss = { showUrlRules.value = false }
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(Strings.urlMatchRules) },
                text = {
                    app.ui.compose3.ScreenContentLambda4(urlPattern as a1.g1_2, urlMatches.value, urlRegex as a1.g1_2, onRulesChange, urlExclude as a1.g1_2, 25)
                        .invoke(currentComposer, 0)
                },
                dismissButton = { TextButton(onClick = dismiss) { Text(Strings.close) } },
                confirmButton = {
                    TextButton(onClick = { app.ui.compose2.ScreenActionInvoker(onRulesChange, urlMatches.value, urlPattern, urlRegex, urlExclude, 18)() }) { Text(Strings.add) }
                },
            )
        }
        if (showUiSettings.value) {
            val uiType = remember { mutableStateOf(uiConfig.value.uiType) }
            val pickerExpanded = remember { mutableStateOf(false) }
            val position = remember { mutableStateOf(uiConfig.value.uiPosition) }
            val keepScreenOn = remember { mutableStateOf(uiConfig.value.keepScreenOn) }
            val orientation = remember { mutableStateOf(uiConfig.value.toolbarOrientation) }
            val sidebar = remember { mutableStateOf(uiConfig.value.sidebarPosition) }
            val dismiss = { showUiSettings.value = false }
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(Strings.settings) },
                text = { app.ui.compose3.ModuleSettingsContent(uiType, pickerExpanded, position, keepScreenOn, orientation, sidebar, 2)() },
                dismissButton = { TextButton(onClick = dismiss) { Text(Strings.btnCancel) } },
                confirmButton = {
                    app.ui.compose3.ComposeContentLambda(
                        { it: ModuleUiConfig -> uiConfig.value = it }, uiConfig.value, dismiss, uiType as a1.g1_2, position as a1.g1_2,
                        keepScreenOn as a1.g1_2, orientation as a1.g1_2, sidebar as a1.g1_2,
                    ).invoke(currentComposer, 0)
                },
            )
        }
    }

    /** A choice among [options] (value to label) in a dialog, a row each ([row], else `ModuleContentLambda` 11's radio rows); confirm hands the value on. */
    @Composable
    private fun OptionDialog(
        title: String, options: List<Pair<String, String>>, current: String, onPick: (String) -> Unit,
        row: (@Composable (String, Boolean) -> Unit)? = null, dismiss: () -> Unit,
    ) {
        val selection = remember { mutableStateOf(current) }
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(title) },
            text = {
                Column {
                    for ((value, label) in options) {
                        // The row's label picks it too, as its radio button does.
                        Box(Modifier.clickable { selection.value = value }) {
                            if (row != null) row(value, selection.value == value)
                            else ModuleContentLambda(selection.value == value, value, label, selection as a1.g1_2).invoke(currentComposer, 0)
                        }
                    }
                }
            },
            dismissButton = { TextButton(onClick = dismiss) { Text(Strings.btnCancel) } },
            confirmButton = { TextButton(onClick = { onPick(selection.value); dismiss() }) { Text(Strings.btnConfirm) } },
        )
    }

    /** A screen under `ScaffoldContent` kind 1's top bar (title, back button running [navAction]); no body is known. */
    @JvmStatic
    @Composable
    internal fun screenContent(navAction: app.navigation.NavAction?, composer: Composer?, changed: Int) {
        Scaffold(topBar = { app.ui6.ScaffoldContent(navAction, 1, 0).invoke(androidx.compose.runtime.currentComposer, 0) }) { }
    }

    /** A lazy column in compiled form (the plan pages' list): its padding and spacing, then [content]'s items. */
    @JvmStatic
    fun LazyColumn(modifier: Modifier, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical, horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: (androidx.compose.foundation.lazy.LazyListScope) -> Any?, composer: Composer?, changed: Int, defaults: Int) {
        androidx.compose.foundation.lazy.LazyColumn(modifier = modifier, state = state, contentPadding = contentPadding,
            verticalArrangement = verticalArrangement) { content(this) }
    }

    /** A section on the packed colour [color] (`SwitchLambda2` kind 1), as `ColorCards.ColorCard`: a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun ColorSection(color: Long, onClick: () -> Unit, content: Function4<*, *, *, *, *>, composer: Composer?, changed: Int, defaults: Int) {
        app.ui.components.ColorCards.ColorCard(color, onClick, content, composer, changed, defaults)
    }

    /** An item card (`SettingsCardContent` kind 1): [item]'s title over its description; a tap hands its address to [onOpen]. */
    @JvmStatic
    @Composable
    fun itemCard(item: app.ui.model.ItemModel?, onOpen: (String) -> Unit, composer: Composer?, changed: Int) {
        if (item == null) return
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = { onOpen(item.url) }).padding(16.dp)) {
            Text(item.title)
            Text(item.description)
        }
    }

    /** A list section's heading (compiled callers: `app.ui6.SlotContentLambda`'s browser list): its title over a short description. */
    @Composable
    @JvmStatic
    fun SectionHeader(title: String, description: String, composer: Composer?, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            Text(description, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
    }

    /** The rule between the WebView provider list's sections (compiled callers: `app.ui6.SlotContentLambda`). */
    @Composable
    @JvmStatic
    fun WebViewDivider(composer: Composer?, changed: Int) {
        androidx.compose.material3.HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }

    /** A hint line under a setting or a field (InfoTextLambda kind 6; restart form). */
    @JvmStatic
    @Composable
    fun HintText(text: String, composer: Composer?, changed: Int) {
        Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodySmall, color = androidx.compose.material3.MaterialTheme.colorScheme.outline)
    }

    /**
     * A module's icon: its emoji (or other text) drawn as text in [tint]; a name of letters and
     * underscores ("extension", "dark_mode") is drawn as the icon of that name.
     */
    @JvmStatic
    @Composable
    fun renderIconByName(name: String, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
        if (name.isNotEmpty() && name.all { it.isLetter() && it.code < 128 || it == '_' }) {
            Icon(ImageVector(name), contentDescription = null, modifier = modifier, tint = tint)
        } else {
            Text(name, modifier = modifier, color = tint)
        }
    }

    /** The agent's thinking icon; [active] while it thinks (primary tint), dimmed otherwise. */
    @JvmStatic
    @Composable
    fun renderThinkingIcon(active: Boolean, modifier: Modifier, composer: Composer?, changed: Int) {
        Icon(
            ImageVector("Psychology"),
            contentDescription = Strings.thinking,
            modifier = modifier,
            tint = if (active) androidx.compose.material3.MaterialTheme.colorScheme.primary else Color.Gray,
        )
    }

    /** Sets a Boolean state (the project importers' loading flags). */
    @JvmStatic
    fun setBooleanState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The lyric editor's dialog host (`ShowBgmLyrics`): its content in a dialog. */
    @JvmStatic
    @Composable
    fun renderComposeHost(onDismiss: () -> Unit, properties: androidx.compose.ui.window.DialogProperties, content: @Composable () -> Unit) {
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss, properties = properties, content = content)
    }

    /** A setting row with a number field: [value] (none shows empty) under [label]; the typed text goes to [onChange]. */
    @JvmStatic
    fun IntSettingItem(value: Int?, label: String, onChange: (String) -> Unit, bits: Long, composer: Composer, changed: Int) {
        OutlinedTextField(value = value?.toString() ?: "", onValueChange = onChange, label = { Text(label) }, singleLine = true)
    }
}
