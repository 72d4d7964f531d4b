package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import activation.ActivationCode
import activation.ActivationType
import app.ui.components.EnhancedElevatedCard
import app.ui.compose3.ActivationCardContent
import app.ui.compose3.ModuleSettingsContent
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig

/**
 * The activation gate's section: the first commit's [ActivationCardContent] (on/off, ask on every start, the dialog's
 * texts, the codes and their add button, whose dialog takes a code). The codes come and go as the app's stored
 * strings: a plain code, or a typed code's JSON ([ActivationManager.parseCode]).
 */
@Composable
fun AuthDialog(
    enabled: Boolean, codes: List<String>, askEveryTime: Boolean, config: ActivationDialogConfig,
    onEnabled: (Any?) -> Unit, onCodes: (Any?) -> Unit, onAskEveryTime: (Any?) -> Unit, onConfig: (Any?) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    val adding = remember { mutableStateOf(false) }
    val codeList = codes.map(ActivationManager::parseCode)
    val onCodeList = { list: List<ActivationCode> ->
        onCodes(list.map { if (it == ActivationCode(it.code, id = it.id)) it.code else ActivationCode.gson.toJson(it) })
    }
    EnhancedElevatedCard(Modifier.fillMaxWidth()) {
        ActivationCardContent(enabled, { onEnabled(it) }, codeList, askEveryTime, { onAskEveryTime(it) }, expanded, config,
            { onConfig(it) }, adding, onCodeList)(this, currentComposer, 0)
    }
    if (adding.value) {
        val type = remember { mutableStateOf(ActivationType.PERMANENT) }
        val customCode = remember { mutableStateOf(true) }
        val code = remember { mutableStateOf("") }
        val days = remember { mutableStateOf("") }
        val uses = remember { mutableStateOf("") }
        val note = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { adding.value = false },
            title = { Text(Strings.addActivationCode) },
            text = { ModuleSettingsContent(type, customCode, code, days, uses, note, 0)() },
            confirmButton = {
                TextButton(onClick = {
                    // No code is made up here: a code is added only as typed.
                    if (customCode.value && code.value.isNotBlank()) {
                        val timed = type.value == ActivationType.TIME_LIMITED || type.value == ActivationType.COMBINED
                        val counted = type.value == ActivationType.USAGE_LIMITED || type.value == ActivationType.COMBINED
                        onCodeList(codeList + ActivationCode(
                            code.value.trim(), type.value,
                            timeLimitMs = days.value.toLongOrNull()?.takeIf { timed }?.times(24 * 60 * 60 * 1000L),
                            usageLimit = uses.value.toIntOrNull()?.takeIf { counted },
                            isDeviceBound = type.value == ActivationType.DEVICE_BOUND,
                        ))
                    }
                    adding.value = false
                }) { Text(Strings.confirm) }
            },
            dismissButton = { TextButton(onClick = { adding.value = false }) { Text(Strings.cancel) } },
        )
    }
}

/** A card whose content is drawn in [contentColor]. */
@Composable
fun StatusCard(contentColor: Long, content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        CompositionLocalProvider(LocalContentColor provides Color(contentColor)) {
            Column { content() }
        }
    }
}
