package app.startup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose3.ComposeHelpers
import app.ui.compose3.ForcedRunModeAction
import app.ui.compose3.ResetStatesAction
import app.ui.compose3.ToggleListItemAction
import app.ui.compose3.VideoPrefKeys
import app.ui6.ConfigChangeHandler
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AutoStartConfig

@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }

/** One of the first commit's label slots (VideoPrefKeys) as content. */
private fun slot(label: ComposableLambda): @Composable () -> Unit = { label.invoke(currentComposer, 0) }

/**
 * Start on boot and scheduled start; while scheduled, its time and the first commit's day chips
 * (ToggleListItemAction). Each change hands the whole config on (ComposeHelpers.emitAutoStartConfig).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AutoStartSection(config: AutoStartConfig?, onChange: ConfigChangeHandler) {
    val current = config ?: AutoStartConfig()
    val boot = remember(config) { mutableStateOf<Any?>(current.bootStart) }
    val scheduled = remember(config) { mutableStateOf<Any?>(current.scheduledStart) }
    val time = remember(config) { mutableStateOf<Any?>(current.scheduledTime) }
    val days = remember(config) { mutableStateOf(current.scheduledDays) }
    val apply = { ComposeHelpers.emitAutoStartConfig(onChange, boot, scheduled, time, days) }
    Column {
        SwitchRow(Strings.formAutoStart, boot.value as Boolean) { boot.value = it; apply() }
        SwitchRow(Strings.scheduledAutoStart, scheduled.value as Boolean) { scheduled.value = it; apply() }
        if (scheduled.value as Boolean) {
            OutlinedTextField(value = time.value as String, onValueChange = { time.value = it; apply() },
                label = { Text(Strings.scheduledStartTime) })
            Row {
                Strings.scheduledStartDays.split(",").forEachIndexed { index, day ->
                    val selected = index + 1 in days.value
                    FilterChip(selected = selected, label = { Text(day) },
                        onClick = ToggleListItemAction(!selected, index + 1, days, onChange, boot, scheduled, time))
                }
            }
        }
    }
}

/**
 * Forced run: its switch; while on, the first commit's editor: the mode chips (ForcedRunModeAction, labels
 * VideoPrefKeys A-F), the countdown minutes for the countdown and duration modes (ResetStatesAction presets, G and H)
 * and the emergency password (I, hint J). Each change hands the config on through the apply step `c2.c_2.A`.
 */
@Composable
fun ForcedRunSection(config: ForcedRunConfig?, onChange: (Any?) -> Unit) {
    val current = config ?: ForcedRunConfig()
    val enabled = remember(config) { mutableStateOf<Any?>(current.enabled) as a1.g1_2 }
    val mode = remember(config) { mutableStateOf<Any?>(current.mode) as a1.g1_2 }
    val password = remember(config) { mutableStateOf<Any?>(current.emergencyPassword) as a1.g1_2 }
    val minutes = remember(config) { mutableIntStateOf(current.countdownMinutes) }
    // The editor's states that no file names; the apply step reads none of them.
    val unnamed = remember { List(11) { mutableStateOf<Any?>(null) as a1.g1_2 } }
    val apply = {
        c2.c_2.A(onChange, enabled, mode, password, unnamed[0], unnamed[1], minutes, *unnamed.drop(2).toTypedArray())
    }
    Column {
        SwitchRow(Strings.formForcedRun, current.enabled) { enabled.value = it; apply() }
        if (!current.enabled) return@Column
        Row {
            listOf(VideoPrefKeys.videoKeyA to VideoPrefKeys.videoKeyB, VideoPrefKeys.videoKeyC to VideoPrefKeys.videoKeyD,
                VideoPrefKeys.videoKeyE to VideoPrefKeys.videoKeyF).forEachIndexed { index, (text, icon) ->
                val selected = current.mode.ordinal == index
                FilterChip(selected = selected, label = slot(text), leadingIcon = if (selected) slot(icon) else null,
                    onClick = ForcedRunModeAction(mode, onChange, enabled, password, unnamed[0], unnamed[1], minutes,
                        unnamed[2], unnamed[3], unnamed[4], unnamed[5], unnamed[6], unnamed[7], unnamed[8], unnamed[9],
                        unnamed[10], index))
            }
        }
        if (current.mode != com.brimevo.core.forcedrun.ForcedRunMode.FIXED_TIME) {
            slot(VideoPrefKeys.videoKeyG)()
            Row {
                for (preset in listOf(15, 30, 60, 120)) {
                    FilterChip(selected = current.countdownMinutes == preset,
                        label = { Text("$preset") }, trailingIcon = slot(VideoPrefKeys.videoKeyH),
                        onClick = ResetStatesAction(enabled, onChange, mode, password, unnamed[0], unnamed[1], minutes,
                            unnamed[2], unnamed[3], unnamed[4], unnamed[5], unnamed[6], unnamed[7], unnamed[8], unnamed[9],
                            unnamed[10], preset))
                }
            }
        }
        OutlinedTextField(value = current.emergencyPassword, onValueChange = { password.value = it; apply() },
            label = slot(VideoPrefKeys.videoKeyI), supportingText = slot(VideoPrefKeys.videoKeyJ))
    }
}
