package app.ui6

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

/**
 * How an app list row shows its image (the home list's previews, MainScreenTask 5; re.m4_2): with a [screenshotTag]
 * the site's screenshot (from the screenshot service), else the stored [fallbackPath]; [kind] 3 when nothing is known.
 */
class AppImageState(val kind: Int, val screenshotTag: String?, val fallbackPath: String?)

/** A row click that opens one of the home's dialogs: the app into [target], then [shown] on (kinds 0-2: move, delete, build). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class WebAppStateAction(private val app: WebApp, private val target: MutableState<*>, private val shown: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as MutableState<Any?>).value = app
        (shown as MutableState<Any?>).value = true
    }
}

/** The module editor's top-bar slots: the template button's icon (new modules only; guess) and the save button's label. */
object ModuleEditorSingletons {
    @JvmField val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = Strings.selectFromTemplate) }

    @JvmField val actionButtonContent: @Composable () -> Unit = { Text(Strings.btnSave) }
}

/** The module editor's save (`SaveModuleAction`), from the editor's fifteen field states in its order and its URL rules. */
@Suppress("UNCHECKED_CAST")
internal fun ModuleEditorSubmitAction(
    context: Context, module: ExtensionModule?, scope: CoroutineScope,
    name: MutableState<*>, sourceUrl: MutableState<*>, content: MutableState<*>, description: MutableState<*>, link: MutableState<*>,
    category: MutableState<*>, tags: MutableState<*>, versionName: MutableState<*>, authorName: MutableState<*>, runTime: MutableState<*>,
    permissions: MutableState<*>, dependencies: MutableState<*>, platforms: MutableState<*>, uiConfig: MutableState<*>, runMode: MutableState<*>,
    manager: ExtensionManager, onDone: () -> Unit, urlMatches: MutableState<*>,
) = SaveModuleAction(
    context, module, scope, name as MutableState<String>, sourceUrl as MutableState<String>, content as MutableState<String>,
    description as MutableState<String>, link as MutableState<String>, category as MutableState<com.brimevo.core.extension.ModuleCategory>,
    tags as MutableState<String>, versionName as MutableState<String>, authorName as MutableState<String>,
    runTime as MutableState<com.brimevo.core.extension.ModuleRunTime>, permissions as MutableState<List<com.brimevo.core.extension.ModulePermission>>,
    dependencies as MutableState<Set<String>>, platforms as MutableState<List<String>>, uiConfig as MutableState<com.brimevo.core.extension.ModuleUiConfig>,
    runMode as MutableState<com.brimevo.core.extension.ModuleRunMode>, manager, onDone,
    urlMatches as MutableState<List<com.brimevo.core.extension.UrlMatchRule>>,
)
