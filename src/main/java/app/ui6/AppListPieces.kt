package app.ui6

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.WebApp
import components.AppIcon
import kotlinx.coroutines.CoroutineScope

/**
 * How an app list row shows its image: with a [screenshotTag] the site's screenshot (from the screenshot service),
 * else the stored [fallbackPath].
 */
class AppImageState(val screenshotTag: String?, val fallbackPath: String?)

/**
 * The app list row's remembered clicks (`AppListContent2`): kind 14 hands the app to the open handler, kind 16 to the
 * edit handler, kind 15 puts the app into the row's target state; the two-argument form hands it to the row's action.
 */
@Suppress("UNCHECKED_CAST")
class AppCallbackLambda private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val callback: ((WebApp) -> Unit)?) : () -> Unit {
    constructor(kind: Int, first: Any?, second: Any?) : this(kind, first, second, null)

    constructor(callback: (WebApp) -> Unit, app: WebApp) : this(-1, app, null, callback)

    override fun invoke() {
        when (kind) {
            14, 16 -> (first as (Any?) -> Unit).invoke(second)
            15 -> (second as MutableState<Any?>).value = first
            else -> callback!!.invoke(first as WebApp)
        }
    }
}

/** A row click that opens one of the row's dialogs: the app into [target], then [shown] on (kinds 0-2: stats, delete, move). */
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

/** The module editor's save (`SaveModuleAction`), from the editor's fifteen field states in its order. */
@Suppress("UNCHECKED_CAST")
internal fun ModuleEditorSubmitAction(
    context: Context, module: ExtensionModule?, scope: CoroutineScope,
    name: MutableState<*>, sourceUrl: MutableState<*>, content: MutableState<*>, description: MutableState<*>, link: MutableState<*>,
    category: MutableState<*>, tags: MutableState<*>, versionName: MutableState<*>, authorName: MutableState<*>, runTime: MutableState<*>,
    permissions: MutableState<*>, dependencies: MutableState<*>, platforms: MutableState<*>, uiConfig: MutableState<*>, runMode: MutableState<*>,
    manager: ExtensionManager, onDone: () -> Unit,
) = SaveModuleAction(
    context, module, scope, name as MutableState<String>, sourceUrl as MutableState<String>, content as MutableState<String>,
    description as MutableState<String>, link as MutableState<String>, category as MutableState<com.brimevo.core.extension.ModuleCategory>,
    tags as MutableState<String>, versionName as MutableState<String>, authorName as MutableState<String>,
    runTime as MutableState<com.brimevo.core.extension.ModuleRunTime>, permissions as MutableState<List<com.brimevo.core.extension.ModulePermission>>,
    dependencies as MutableState<Set<String>>, platforms as MutableState<List<String>>, uiConfig as MutableState<com.brimevo.core.extension.ModuleUiConfig>,
    runMode as MutableState<com.brimevo.core.extension.ModuleRunMode>, manager, onDone,
)

/** The app list's cards. */
object AppCards {
    /**
     * One app's card (the arguments in `showAppCard`'s order): its image (screenshot or icon), name (opens it), type,
     * health and launch count, and a menu of its actions; the menu button first selects the app ([onSelect]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppCard(
        app: WebApp, onOpen: () -> Unit, onSelect: () -> Unit, onEdit: () -> Unit, onExport: () -> Unit, onDelete: () -> Unit,
        shortcutAction: LaunchAppAction, templateExportAction: LaunchAppAction, onMove: () -> Unit, onShareApk: () -> Unit,
        onStats: () -> Unit, status: HealthStatus?, imageLoader: q6.h_2, imagePath: String?, launchCount: Int,
        capturing: Boolean, onRefreshScreenshot: (() -> Unit)?, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val menuExpanded = remember { mutableStateOf(false) }
        val close = { menuExpanded.value = false }
        Card(modifier = modifier) {
            Row {
                if (imagePath != null) AsyncImage(model = imagePath, contentDescription = app.name) else AppIcon(app)
                Column(modifier = Modifier.clickable(onClick = onOpen)) {
                    Text(app.name)
                    AppTypeInfo(app.appType)
                    Text(when (status) {
                        HealthStatus.ONLINE -> Strings.healthOnline
                        HealthStatus.SLOW -> Strings.healthSlow
                        HealthStatus.OFFLINE -> Strings.healthOffline
                        else -> Strings.healthUnknown
                    })
                    Text("${Strings.usageCount}: $launchCount")
                }
                TextButton(onClick = { onSelect(); menuExpanded.value = true }) { Text("⋮") }
                DropdownMenu(expanded = menuExpanded.value, onDismissRequest = close) {
                    DropdownMenuItem(text = { Text(Strings.run) }, onClick = { close(); onOpen() })
                    DropdownMenuItem(text = { Text(Strings.editApp) }, onClick = { close(); onEdit() })
                    DropdownMenuItem(text = { Text(Strings.buildApkForApp.replace("%s", app.name)) }, onClick = { close(); onExport() })
                    DropdownMenuItem(text = { Text(Strings.shareApkFeature) }, onClick = { close(); onShareApk() })
                    DropdownMenuItem(text = { Text(Strings.btnShortcut) }, onClick = { close(); shortcutAction() })
                    DropdownMenuItem(text = { Text(Strings.projectTemplateExport) }, onClick = { close(); templateExportAction() })
                    DropdownMenuItem(text = { Text(Strings.moveToCategory) }, onClick = { close(); onMove() })
                    DropdownMenuItem(text = { Text(Strings.menuStats) }, onClick = { close(); onStats() })
                    if (onRefreshScreenshot != null) {
                        DropdownMenuItem(text = { Text(Strings.refresh) }, onClick = { close(); onRefreshScreenshot() }, enabled = !capturing)
                    }
                    DropdownMenuItem(text = { Text(Strings.delete) }, onClick = { close(); onDelete() })
                }
            }
        }
    }
}
