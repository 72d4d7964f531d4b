package components

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import app.ui6.AdBlockLazyListContent
import app.ui.screen.ScriptEditorContent
import app.ui6.HostsScreenLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.AutoStartManager

/**
 * The ad-block settings: the user's own switch; tab 0 the user's hand rules (a tap edits one, add opens the rule dialog),
 * tab 1 the first commit's hosts list (`AdBlockLazyListContent` mode 2: rule count, import from a file or a URL, the
 * popular lists, clearing) with its import-from-URL dialog. The counts are read from the blocker, which holds them.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AdBlockSettingsContent(
    selectedTab: MutableIntState,
    customRules: MutableState<*>,
    importLauncher: ManagedActivityResultLauncher<*, *>,
    ruleToEdit: MutableState<*>,
    showRuleDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    adBlocker: AdBlocker,
    context: Context,
    snackbarHostState: SnackbarHostState,
    showResetDialog: MutableState<Boolean>,
) {
    val enabled = remember { mutableStateOf(adBlocker.userEnabled) }
    val importing = remember { mutableStateOf(false) }
    val showUrlDialog = remember { mutableStateOf(false) }
    val url = remember { mutableStateOf("") }
    val ruleCount = mutableIntStateOf(adBlocker.getHostsFileRuleCount())
    val sources = mutableStateOf(adBlocker.getEnabledHostsSources())
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp)) {
            Text(Strings.adBlocking)
            Switch(checked = enabled.value, onCheckedChange = {
                adBlocker.userEnabled = it
                enabled.value = it
                scope.launch { adBlocker.saveHostsRules(context) }
            })
        }
        TabRow(selectedTabIndex = selectedTab.intValue) {
            Tab(selected = selectedTab.intValue == 0, onClick = { selectedTab.intValue = 0 }, text = { Text(Strings.rules) })
            Tab(selected = selectedTab.intValue == 1, onClick = { selectedTab.intValue = 1 }, text = { Text(Strings.hostsBlockFeature) })
        }
        if (selectedTab.intValue == 0) {
            for (rule in customRules.value as List<String>) {
                Text(rule, Modifier.fillMaxWidth().clickable {
                    (ruleToEdit as MutableState<Any?>).value = rule
                    showRuleDialog.value = true
                }.padding(16.dp))
            }
            TextButton(onClick = { showRuleDialog.value = true }) { Text(Strings.addNewRule) }
        } else {
            val hostsList = AdBlockLazyListContent(
                ruleCount, sources, importLauncher as e.h_2, importing, showUrlDialog, scope, adBlocker, context, snackbarHostState, showResetDialog,
            )
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { hostsList(this) }
        }
    }
    if (showUrlDialog.value) {
        AlertDialog(
            onDismissRequest = { showUrlDialog.value = false },
            title = { Text(Strings.importFromUrl) },
            text = { OutlinedTextField(value = url.value, onValueChange = { url.value = it }, placeholder = { Text("https://") }, singleLine = true) },
            dismissButton = { TextButton(onClick = { showUrlDialog.value = false }, content = HostsScreenLambda.CancelTextButton) },
            confirmButton = {
                ScriptEditorContent(
                    scope, url as a1.g1_2, adBlocker, importing as a1.g1_2, showUrlDialog as a1.g1_2, context, snackbarHostState, ruleCount,
                    sources as a1.g1_2,
                )(currentComposer, 0)
            },
        )
    }
}

/** The rule dialog's field, holding the rule being edited or a new one. */
@Composable
@Suppress("UNCHECKED_CAST")
fun RuleDialogText(ruleInput: MutableState<*>, ruleToEdit: MutableState<*>) {
    val input = ruleInput as MutableState<String>
    OutlinedTextField(value = input.value, onValueChange = { input.value = it }, placeholder = { Text(Strings.adBlockRuleHint) })
}

/** Saves the typed rule (in place of the edited one, else added), hands the rules to the blocker to keep and closes the dialog. */
@Composable
@Suppress("UNCHECKED_CAST")
fun RuleDialogConfirmButton(
    scope: CoroutineScope,
    ruleInput: MutableState<*>,
    adBlocker: AdBlocker,
    ruleToEdit: MutableState<*>,
    showRuleDialog: MutableState<Boolean>,
    context: Context,
    snackbarHostState: SnackbarHostState,
    selectedTab: MutableIntState,
    customRules: MutableState<*>,
) {
    TextButton(onClick = {
        val rule = (ruleInput.value as String).trim()
        if (rule.isNotEmpty()) {
            val rules = customRules as MutableState<List<String>>
            val editing = ruleToEdit.value as String?
            rules.value = if (editing != null) rules.value.map { if (it == editing) rule else it } else rules.value + rule
            adBlocker.customRules = rules.value
            (ruleInput as MutableState<String>).value = ""
            (ruleToEdit as MutableState<Any?>).value = null
            showRuleDialog.value = false
            selectedTab.intValue = 0
            scope.launch { adBlocker.saveHostsRules(context); snackbarHostState.showSnackbar(Strings.save) }
        }
    }) { Text(Strings.confirm) }
}

/** The auto-start options: at boot and at a scheduled time, each kept by the manager. */
@Composable
fun AutoStartOptions(
    bootStartEnabled: MutableState<Boolean>,
    scheduledStartEnabled: MutableState<Boolean>,
    autoStartManager: AutoStartManager,
    scheduledTime: MutableState<*>,
    scheduledDays: MutableState<*>,
    showTimePicker: MutableState<*>,
    showDaysPicker: MutableState<*>,
    showPermissionDialog: MutableState<*>,
    context: Context,
    permissionGranted: MutableState<*>,
) {
    Column {
        Row(Modifier.padding(vertical = 8.dp)) {
            Text(Strings.bootAutoStart)
            Switch(checked = bootStartEnabled.value, onCheckedChange = {
                bootStartEnabled.value = it
                autoStartManager.setBootStart(it)
            })
        }
        Row(Modifier.padding(vertical = 8.dp)) {
            Text(Strings.scheduledAutoStart)
            Switch(checked = scheduledStartEnabled.value, onCheckedChange = {
                scheduledStartEnabled.value = it
                autoStartManager.setScheduledStart(it)
            })
        }
    }
}
