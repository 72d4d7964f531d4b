package app.ui6

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.project.BuildController
import app.project.BuildResult
import app.project.BuildStep
import app.project.LogEntry
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.NodeProjectBuilder

/** The mode chips' choice (kind 27): the chosen mode into [modeState]. */
@Suppress("UNUSED_PARAMETER")
class ModeSelectLambda(private val modeState: MutableState<BuildStep>, private val kind: Int) : (BuildStep) -> Unit {
    override fun invoke(mode: BuildStep) {
        modeState.value = mode
    }
}

/** The Node.js project screen's mode row: a chip per mode; without a ready environment, a note and a button back. */
@Suppress("UNUSED_PARAMETER")
fun ProjectModeSelector(selected: BuildStep, onSelect: (BuildStep) -> Unit, environment: EnvironmentState, onBack: () -> Unit, composer: Composer, changed: Int) {
    Column {
        Row {
            FilterChip(selected = selected == BuildStep.IMPORT_DIST, onClick = { onSelect(BuildStep.IMPORT_DIST) }, label = { Text(Strings.importProject) })
            FilterChip(selected = selected == BuildStep.FULL_BUILD, onClick = { onSelect(BuildStep.FULL_BUILD) }, label = { Text(Strings.buildProject) })
        }
        if (environment !is EnvironmentState.Ready) {
            TextButton(onClick = onBack) { Text(Strings.cancel) }
        }
    }
}

/** The folder card (`a0_2.o`): the project's folder picked as a document tree and handed to [onPicked]. */
@Composable
fun ProjectSourceCard(onPicked: (Uri?) -> Unit, modifier: Modifier) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri -> onPicked(uri) }
    Button(onClick = { picker.launch(null) }, modifier = modifier) { Text(Strings.importProject) }
}

/**
 * The app card of the Node.js project screen (`PageContentLambda`'s form): the picked source, a button to pick again
 * ([picker]) and the app's name field. The importer, builder and result are held only.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class NodeProjectInfoContent(
    private val sourceState: MutableState<*>, private val picker: e.h_2, private val nameState: MutableState<String>,
    private val importer: BuildController, private val builder: NodeProjectBuilder, private val resultState: MutableState<BuildResult?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            sourceState.value?.let { Text(it.toString()) }
            TextButton(onClick = { picker.launch(null) }) { Text(Strings.importProject) }
            OutlinedTextField(value = nameState.value, onValueChange = { nameState.value = it }, label = { Text(Strings.projectName) })
        }
    }
}

/** The panel shown once the analysis passed (kind 4): the app name field and the icon pick ([iconPicker]; the chosen icon in [iconState]). */
@Suppress("UNUSED_PARAMETER")
class ResultPanelLambda(private val nameState: MutableState<String>, private val iconState: MutableState<*>, private val iconPicker: e.h_2, private val kind: Int) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            OutlinedTextField(value = nameState.value, onValueChange = { nameState.value = it }, label = { Text(Strings.projectName) })
            TextButton(onClick = { iconPicker.launch("image/*") }) { Text(iconState.value?.toString() ?: "Choose icon") }
        }
    }
}

/** The edit mode's save (no rebuild): the name, the name again as the project's, the picked icon and the pending value handed to [onSubmit] (guess on the order). */
class PrimaryActionLambda(
    private val onSubmit: (String, String, Uri?, Any?) -> Unit, private val nameState: MutableState<String>,
    private val iconState: MutableState<*>, private val pendingState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        onSubmit(nameState.value, nameState.value, iconState.value as Uri?, pendingState.value)
    }
}

/** The button labels of the Node.js project screen (kind 4 import, 5 build, 6 done; done reads "save" in edit mode). */
class ButtonLabelLambda(private val editMode: Boolean, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(when (kind) {
            4 -> Strings.importProject
            5 -> Strings.buildProject
            else -> if (editMode) Strings.btnSave else Strings.done
        })
    }
}

/** The error and busy states' button (kinds 0 retry, 1 cancel): both the importer and the builder back to idle. */
@Suppress("UNUSED_PARAMETER")
class BuilderActionLambda(private val importer: BuildController, private val builder: NodeProjectBuilder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        importer.clear()
        builder.reset()
    }
}

/** The Node.js project screen's fixed button labels. */
object NodeProjectScreenLambdas {
    @JvmField val primaryActionLabel: @Composable () -> Unit = { Text(Strings.btnSave) }
    @JvmField val errorStateLabel: @Composable () -> Unit = { Text(Strings.retry) }
    @JvmField val otherStateLabel: @Composable () -> Unit = { Text(Strings.cancel) }
}

/** Closes the log dialog (kind 25). */
@Suppress("UNUSED_PARAMETER")
class DismissLambda(private val visibleState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}

/** The log dialog over the screen's log entries ([BuildLogScreen]). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemListDialog(items: List<*>, onDismiss: () -> Unit, composer: Composer, changed: Int) = BuildLogScreen(items as List<LogEntry>, onDismiss)
