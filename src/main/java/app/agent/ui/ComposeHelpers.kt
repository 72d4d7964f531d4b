package app.agent.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui6.SaveModuleAction
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.i18n.Strings

/** Screens and pieces the routes and the agent screens call under this name. */
object ComposeHelpers {
    /**
     * The module editor (`module_editor` with no id: a new module; `module_editor/{moduleId}`: that
     * module): its fields, kept by [SaveModuleAction] when saved; a save that passes goes back.
     */
    @JvmStatic
    @Composable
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
        val save = SaveModuleAction(
            context, module, scope, name, sourceUrl, code, description, link, category, tags, versionName, authorName,
            runTime, permissions, dependencies, platforms, uiConfig, runMode, manager, onBack,
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(if (module == null) Strings.createModule else Strings.editModule) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                    actions = { TextButton(onClick = save) { Text(Strings.btnSave) } },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.fillMaxWidth().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, placeholder = { Text(Strings.pleaseEnterModuleName) })
                OutlinedTextField(value = description.value, onValueChange = { description.value = it }, label = { Text(Strings.description) })
                OutlinedTextField(value = code.value, onValueChange = { code.value = it }, placeholder = { Text(Strings.jsCodePlaceholder) }, minLines = 6)
                OutlinedTextField(value = sourceUrl.value, onValueChange = { sourceUrl.value = it }, label = { Text(Strings.labelUrl) })
                OutlinedTextField(value = tags.value, onValueChange = { tags.value = it }, label = { Text(Strings.tags) })
                OutlinedTextField(value = versionName.value, onValueChange = { versionName.value = it }, label = { Text(Strings.versionName) })
                Row {
                    ModuleRunTime.entries.forEach { time ->
                        FilterChip(selected = runTime.value == time, onClick = { runTime.value = time }, label = { Text(time.jsValue) })
                    }
                }
                ModuleCategory.entries.forEach { entry ->
                    FilterChip(selected = category.value == entry, onClick = { category.value = entry }, label = { Text(entry.icon + " " + entry.displayName) })
                }
            }
        }
    }

    /** Sets a Boolean state (the project importers' loading flags). */
    @JvmStatic
    fun setBooleanState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
