/*
 * Turns the edit form's state values into an ExtensionModule and saves it through the extension
 * manager. Invoking it checks the required fields first, then builds the module, reusing id,
 * enabled flag and creation time from the edited module when one exists. The save runs in a
 * coroutine on the given scope, so the result arrives after invoke returns.
 */
package app.ui6

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleAuthor
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModulePermission
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.extension.ModuleVersion
import com.brimevo.core.extension.UrlMatchRule
import com.brimevo.core.i18n.Strings
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 保存模块 action。 */
internal class SaveModuleAction(
    private val context: Context,
    private val module: ExtensionModule?,
    private val scope: CoroutineScope,
    private val moduleName: MutableState<String>,
    private val sourceUrl: MutableState<String>,
    private val content: MutableState<String>,
    private val description: MutableState<String>,
    private val link: MutableState<String>,
    private val category: MutableState<ModuleCategory>,
    private val tags: MutableState<String>,
    private val versionName: MutableState<String>,
    private val authorName: MutableState<String>,
    private val runTime: MutableState<ModuleRunTime>,
    private val permissions: MutableState<List<ModulePermission>>,
    private val dependencies: MutableState<Set<String>>,
    private val supportedPlatforms: MutableState<List<String>>,
    private val uiConfig: MutableState<ModuleUiConfig>,
    private val runMode: MutableState<ModuleRunMode>,
    private val extensionManager: ExtensionManager,
    private val onFinished: () -> Unit,
    private val urlMatches: MutableState<List<UrlMatchRule>> = mutableStateOf(module?.urlMatches ?: emptyList())
) : Function0<Unit> {
    override fun invoke() {
        // A blank name stops the save with a toast; nothing is built or launched.
        if (moduleName.value.isBlank()) {
            Toast.makeText(context, Strings.pleaseEnterModuleName, Toast.LENGTH_SHORT).show()
            return
        }
        // Code is required from at least one source: a URL or inline content is enough.
        if (sourceUrl.value.isBlank() && content.value.isBlank()) {
            Toast.makeText(context, Strings.pleaseEnterCodeContent, Toast.LENGTH_SHORT).show()
            return
        }

        // With no module being edited this is a new entry, so it gets a fresh random id, starts
        // enabled and takes the current time.
        val moduleId = module?.id ?: UUID.randomUUID().toString()
        val isEnabled = module?.enabled ?: true
        val createdAt = module?.createdAt ?: System.currentTimeMillis()

        // Tags come from one comma-separated string, trimmed with blanks dropped; for example "a,
        // ,b " gives ["a", "b"].
        val newModule = ExtensionModule(
            id = moduleId,
            name = moduleName.value,
            description = description.value,
            link = link.value,
            category = category.value,
            tags = tags.value.split(",").map { tag -> tag.trim() }.filter { tag -> !tag.isBlank() },
            version = ModuleVersion(
                code = (module?.version?.code ?: 0) + 1,
                name = versionName.value
            ),
            author = if (authorName.value.isNotBlank()) ModuleAuthor(name = authorName.value) else null,
            sourceUrl = sourceUrl.value,
            content = content.value,
            runTime = runTime.value,
            permissions = permissions.value,
            urlMatches = urlMatches.value,
            requires = dependencies.value.toList(),
            supportedPlatforms = supportedPlatforms.value,
            enabled = isEnabled,
            isBuiltIn = false,
            uiConfig = uiConfig.value,
            runMode = runMode.value,
            createdAt = createdAt
        )
        // onFinished runs only when the save succeeds; a failure leaves the form open and shows
        // the error message in a toast.
        scope.launch {
            extensionManager.saveModule(newModule).onSuccess {
                onFinished()
            }.onFailure { error -> Toast.makeText(context, "${Strings.saveFailed}: ${error.message}", Toast.LENGTH_SHORT).show() }
        }
    }
}
