package app.ui6

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import apk.builder.ApkBuilder
import apk.builder.BuildError
import apk.builder.BuildSuccess
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The checkpoint sheet's edit (kind 0 sheet; [CheckpointEditAction] the kind 1 sheet's): the conversation goes back
 * to before the message at the given index, so it can be written again (guess: it gets no prompt state, so it only
 * drops that message and the ones after it), saved and shown.
 */
class CheckpointEditHandler(
    private val scope: CoroutineScope,
    private val storage: ProjectStorage,
    private val session: AiCodingSession,
    private val sessionState: MutableState<*>,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int) {
        scope.launch {
            val edited = session.copy(messages = session.messages.take(index), updatedAt = System.currentTimeMillis())
            storage.saveSession(edited)
            (sessionState as MutableState<AiCodingSession?>).value = edited
        }
    }
}

typealias CheckpointEditAction = CheckpointEditHandler

/** The kind 1 sheet's closers, as [StateResetAction] 2 and 3 are the kind 0 sheet's: 6 empties a text, 7 clears a flag. */
class StateClearAction(private val state: MutableState<*>, private val mode: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = if (mode == 6) "" else false
    }
}

/** Flips a flag (kind 20: the APK panel's app card opens or closes the app choice). */
class StateToggleAction(private val state: MutableState<*>, private val mode: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = state.value != true
    }
}

/** The built APK: its name with install (the package installer, as the export dialog starts it) and build again. */
@Composable
fun BuiltApkActions(
    fileState: MutableState<*>, scope: CoroutineScope, errorState: MutableState<*>, showPreview: MutableState<*>,
    progressState: MutableIntState, launcherState: MutableState<*>, context: Context, selectedState: MutableState<*>,
) = Column(Modifier.padding(12.dp)) {
    val file = fileState.value as File? ?: return@Column
    Text(Strings.buildCompleteInstallHint)
    Text(file.name)
    Row {
        TextButton(onClick = {
            val uri = if (Build.VERSION.SDK_INT >= 24) FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                else Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }) { Text(Strings.install) }
        @Suppress("UNCHECKED_CAST")
        TextButton(onClick = { (fileState as MutableState<Any?>).value = null; progressState.intValue = 0 }) { Text(Strings.btnStartBuild) }
    }
}

/** The build's progress: percent, bar and the builder's current step text. */
@Composable
fun BuildProgressContent(progressState: MutableIntState, launcherState: MutableState<*>) = Column(Modifier.padding(12.dp)) {
    Text(Strings.building + " " + progressState.intValue + "%")
    LinearProgressIndicator(progress = { progressState.intValue / 100f })
    (launcherState.value as? String)?.let { Text(it) }
}

/**
 * The build button for the selected app: builds its APK with [ApkBuilder], the progress in [progressState] and the
 * step text in [launcherState] while [showPreview] is on, then the file in [fileState] or the message in [errorState].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun BuildApkActions(
    scope: CoroutineScope, errorState: MutableState<*>, showPreview: MutableState<*>, progressState: MutableIntState,
    launcherState: MutableState<*>, context: Context, selectedState: MutableState<*>, fileState: MutableState<*>,
) = Column(Modifier.padding(12.dp)) {
    val app = selectedState.value as WebApp? ?: return@Column
    Text(Strings.buildApkForApp.replace("%s", app.name))
    TextButton(onClick = {
        (errorState as MutableState<Any?>).value = null
        (showPreview as MutableState<Any?>).value = true
        progressState.intValue = 0
        scope.launch {
            val result = ApkBuilder(context).build(app) { percent, text ->
                progressState.intValue = percent
                (launcherState as MutableState<Any?>).value = text
            }
            when (result) {
                is BuildSuccess -> (fileState as MutableState<Any?>).value = result.apkFile
                is BuildError -> errorState.value = Strings.buildFailed + ": " + result.message
            }
            showPreview.value = false
        }
    }) { Text(Strings.btnStartBuild) }
}

/** The build's error text. */
@Composable
fun BuildErrorContent(errorState: MutableState<*>) = Text(errorState.value as String? ?: "", Modifier.padding(8.dp))
