package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModuleConfigItem
import com.brimevo.core.extension.ModulePermission
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.i18n.Strings
import sections.SectionCallback

/** A module entry of the module lists (`ModuleActionInvoker`'s click hands one on). */
typealias ModuleItem = ExtensionModule

/**
 * The module screens' pieces that their restart lambdas (`ModuleSettingsContent`, `ModuleActionInvoker`) call;
 * each shows what its arguments carry, a tap on a row runs that row's callback.
 */
object ModuleScreens {

    /** Whether the flag [state] is set (`UiActionLambda` kind 6 picks which callback gets the URL by it). */
    fun isActive(state: MutableState<Boolean>): Boolean = state.value

    @Composable
    private fun SettingRow(label: String, value: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
            Text(label)
            Text(value)
        }
    }

    /**
     * A module's run settings (the module editor, through its restart lambda [ModuleSettingsContent]): a row each for
     * the run time, the run mode, the permissions and the UI type (a tap runs the row's callback, which opens its
     * dialog); the supported platforms ([tabs]) and the config items ([items], the first commit's [ModuleConfigItemRow]:
     * name over type and key) where the module has any.
     */
    @Composable
    fun ModuleRunSettings(
        runTime: ModuleRunTime, onRunTimeChanged: () -> Unit, runMode: ModuleRunMode, onRunModeChanged: () -> Unit,
        allowedSet: Set<*>, onAllowedChanged: () -> Unit, tabs: List<*>, onTabsChanged: () -> Unit,
        items: List<*>, onItemsChanged: () -> Unit, uiConfig: ModuleUiConfig, onUiConfigChanged: () -> Unit,
        composer: Composer?, changed: Int, changed1: Int
    ) {
        Column(Modifier.fillMaxWidth()) {
            SettingRow(Strings.runTime, runTime.displayName, onRunTimeChanged)
            SettingRow(Strings.runModeLabel, runMode.displayName, onRunModeChanged)
            SettingRow(Strings.modulePermissions, allowedSet.joinToString { (it as ModulePermission).displayName }.ifEmpty { Strings.noSpecialPermissions }, onAllowedChanged)
            if (tabs.isNotEmpty()) SettingRow(Strings.supportedPlatforms, tabs.joinToString(), onTabsChanged)
            for (item in items) {
                ListItem(
                    headlineContent = { ModuleConfigItemRow(item as ModuleConfigItem, 0).invoke(currentComposer, 0) },
                    supportingContent = { ModuleConfigItemRow(item as ModuleConfigItem, 1).invoke(currentComposer, 0) },
                    modifier = Modifier.clickable(onClick = onItemsChanged),
                )
            }
            SettingRow(Strings.uiTypeConfig, uiConfig.uiType.icon + " " + uiConfig.uiType.displayName, onUiConfigChanged)
        }
    }

    @Composable
    private fun ModuleList(items: List<Any?>, onClick: (ModuleItem) -> Unit, action: () -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            items.forEach { item ->
                if (item is ModuleItem) {
                    Text("${item.icon} ${item.name}", Modifier.fillMaxWidth().clickable { onClick(item) }.padding(8.dp))
                } else {
                    Text(item.toString(), Modifier.padding(8.dp))
                }
            }
            TextButton(onClick = action) { Text(Strings.more) }
        }
    }

    /**
     * A category's section of the module lists (`app.ui5.ActionLambda` kind 2): the category's icon and [title] over
     * its modules in [items]; a tap on a module hands it to [onSelect], its star button to [onToggleStar] (the two
     * trailing actions are the caller's and not used here: guess).
     */
    @JvmStatic
    @Composable
    fun CategorySection(
        items: ArrayList<*>, manager: ExtensionManager, category: ModuleCategory, title: String,
        onSelect: Function1<*, *>, onToggleStar: SectionCallback, onFirst: Function0<*>, onSecond: Function0<*>,
        composer: Composer?, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        Column(Modifier.fillMaxWidth()) {
            Text("${category.icon} $title", Modifier.padding(8.dp))
            items.forEach { item ->
                val label = if (item is ModuleItem) "${item.icon} ${item.name}" else item.toString()
                Row(Modifier.fillMaxWidth().clickable { select(item) }.padding(8.dp)) {
                    Text(label)
                    TextButton(onClick = { onToggleStar(item) }) { Text("★") }
                }
            }
        }
    }

    /** The first of the two module lists (`ModuleActionInvoker` kind 0). */
    @Composable
    fun PrimaryModuleList(items: List<Any?>, onClick: (ModuleItem) -> Unit, action: () -> Unit, composer: Composer?, changed: Int) =
        ModuleList(items, onClick, action)

    /** The second module list (`ModuleActionInvoker` other kinds). */
    @Composable
    fun SecondaryModuleList(items: List<Any?>, onClick: (ModuleItem) -> Unit, action: () -> Unit, composer: Composer?, changed: Int) =
        ModuleList(items, onClick, action)
}
