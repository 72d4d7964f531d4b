package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.util.ProjectAnalysis
import com.brimevo.util.ZipAnalysisResult

/**
 * The project form PaddedContent draws inside the scaffold padding, scrolled by [host]: the app name and entry file
 * as text fields and the landscape switch, bound to the states passed (each only while it holds its type); the other
 * states feed PaddedContent's dialogs. No file gives the form's own layout, so it is the plainest one (guess).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ThemedBackgroundContent2(
    val host: b0.u1_2, val enabled: Boolean, stateHolder: a1.d1_2, val nameState: MutableState<Any?>, nameHolder: e.h_2,
    iconState: MutableState<Any?>, iconHolder: e.h_2, val entryFileState: MutableState<Any?>, entryFileHolder: e.h_2,
    serverTypeState: MutableState<Any?>, val landscapeState: MutableState<Any?>, envVarsState: MutableState<Any?>,
    frameworkState: MutableState<Any?>, frameworkHolder: e.h_2, projectIdState: MutableState<Any?>,
    projectNameState: MutableState<Any?>, bannerState: MutableState<Any?>, bannerHolder: MutableState<Any?>,
    iconUrlState: MutableState<Any?>, iconUrlHolder: MutableState<Any?>, statusHolder: e.h_2, primaryState: MutableState<Any?>,
    secondaryState: MutableState<Any?>, tertiaryState: MutableState<Any?>, quaternaryState: MutableState<Any?>,
    quinaryState: MutableState<Any?>, quinaryHolder: e.h_2, seventhState: MutableState<Any?>, eighthState: MutableState<Any?>,
    ninthState: MutableState<Any?>, visibleFlag: Boolean, dialogState: MutableState<Any?>, confirmState: MutableState<Any?>,
    cancelState: MutableState<Any?>, dismissState: MutableState<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().verticalScroll(host).padding(16.dp)) {
            textField(nameState) { Text(Strings.labelAppName) }
            textField(entryFileState) { Text(Strings.entryFile) }
            val landscape = landscapeState.value
            if (landscape is Boolean) {
                Row {
                    Text(Strings.njsLandscapeMode)
                    Switch(landscape, { landscapeState.value = it }, enabled = enabled)
                }
            }
        }
    }

    @Composable
    private fun textField(state: MutableState<Any?>, label: @Composable () -> Unit) {
        val value = state.value
        if (value == null || value is String) {
            OutlinedTextField((value as String?) ?: "", { state.value = it }, Modifier.fillMaxWidth(), enabled = enabled, label = label)
        }
    }
}

/** PaddedContent's dialog flags (kinds 12 to 16): closing a dialog clears its flag. */
class StateUpdateAction(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** The imported project's analysis: its HTML, CSS, JS and other files, issues and suggestions; closed by [onDismiss]. */
@Suppress("UNUSED_PARAMETER")
fun ProjectSelectDialog3(analysis: ProjectAnalysis, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.btnOk) } },
        title = { Text(Strings.projectAnalysis) },
        text = {
            Column {
                for (list in listOf(analysis.htmlFiles, analysis.cssFiles, analysis.jsFiles, analysis.otherFiles)) {
                    for (file in list) Text(file.toString())
                }
                for (issue in analysis.issues) Text(issue.toString())
                for (suggestion in analysis.suggestions) Text(suggestion.toString())
            }
        },
    )

/** Choosing the entry file among [entries] (the [recommended] one marked): [onSelect] gets the path; [onDismiss] closes. */
@Suppress("UNUSED_PARAMETER")
fun EntrySelectDialog3(entries: List<String>, recommended: String?, onSelect: (String) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
        title = { Text(Strings.entryFile) },
        text = {
            Column {
                for (entry in entries) {
                    TextButton(onClick = { onSelect(entry) }) { Text(if (entry == recommended) "✓ $entry" else entry) }
                }
            }
        },
    )

/** What the ZIP import found (its name, file count, entry page, warnings); closed by [onDismiss]. */
@Suppress("UNUSED_PARAMETER")
fun ProjectTypeDialog(result: ZipAnalysisResult, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.btnOk) } },
        title = { Text(result.zipName) },
        text = {
            Column {
                Text(Strings.totalFiles.replace("%d", result.fileCount.toString()))
                result.entryFile?.let { Text("${Strings.entryFile}: $it") }
                for (warning in result.warnings) Text(warning)
            }
        },
    )
