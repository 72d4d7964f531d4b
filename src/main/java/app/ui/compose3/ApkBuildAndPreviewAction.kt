/*
 * Each secondary constructor fixes the mode and packs its own arguments into the same generic
 * fields, so one field means different things on each path: target is a snackbar host in mode 0, a
 * remote item in mode 1 and a message callback otherwise. invoke casts the fields back by mode.
 * The player, the edited form and the export settings all live in the caller's MutableState
 * objects, which each path reads or resets.
 */
package app.ui.compose3

import app.ui.actions.PreviewTicker
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import apk.builder.ApkBuilder
import apk.builder.BuildError
import apk.builder.BuildSuccess
import com.brimevo.core.i18n.Strings
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.WebApp
import app.music.PreviewHandle
import app.community2.CloudApiClient as ApiRepository
import app.community2.AppStoreItem as RemoteItem
import app.community2.UpdateItemTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui6.ProgressUpdater
import app.ui6.reloadItems

/**
 * Coroutine body shared by three call sites, selected by [mode]:
 * 0 previews an online track, 1 saves an edited item and resets the form,
 * 2 builds the APK and starts the installer.
 */
@Suppress("UNCHECKED_CAST")
class ApkBuildAndPreviewAction private constructor(
    val mode: Int,
    val subject: Any?,
    val worker: Any?,
    val target: Any?,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val currentState: MutableState<Any?>,
    val holderState: MutableState<Any?>,
    val extraArg: Any?,
    val lastArg: Any?,
    val extraState: MutableState<Any?>,
    val finalState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Mode 2: subject is the app, worker the builder, target the message callback and extraArg the
     * progress holder. firstState through holderState feed the six export config fields in that
     * order.
     */
    constructor(
        app: WebApp,
        builder: ApkBuilder,
        onMessage: (String) -> Unit,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        currentState: MutableState<Any?>,
        holderState: MutableState<Any?>,
        progressState: a1.d1_2,
        lastArg: MutableState<Any?>,
        extraState: MutableState<Any?>,
        finalState: MutableState<Any?>,
    ) : this(
        2, app, builder, onMessage, firstState, secondState, thirdState, flagState, currentState,
        holderState, progressState, lastArg, extraState, finalState,
    )

    /**
     * Mode 0: subject is the URL and worker the scope that owns the ticker job. target is the
     * snackbar host, extraArg is the handle for the prepared listener and lastArg is the ticker's
     * handle. The two a1.e1_2 values are cast into extraState and finalState.
     */
    constructor(
        url: String,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        handle: PreviewHandle,
        firstState: MutableState<Any?>,
        extraState: a1.e1_2,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        currentState: MutableState<Any?>,
        finalState: a1.e1_2,
        holderState: MutableState<Any?>,
        tickerHandle: PreviewHandle,
    ) : this(
        0, url, scope, snackbarHostState, firstState, secondState, thirdState, flagState, currentState,
        holderState, handle, tickerHandle, extraState as MutableState<Any?>, finalState as MutableState<Any?>,
    )

    /**
     * Mode 1: subject is the repository, worker is the scope handed to reloadItems and target is
     * the edited item. extraArg is the list state and lastArg is the dialog flag that is closed
     * after saving.
     */
    constructor(
        repository: ApiRepository,
        item: RemoteItem,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        scope: CoroutineScope,
        currentState: MutableState<Any?>,
        holderState: MutableState<Any?>,
        listState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
        extraState: MutableState<Any?>,
        finalState: MutableState<Any?>,
    ) : this(
        1, repository, scope, item, firstState, secondState, thirdState, flagState, currentState,
        holderState, listState, dialogState, extraState, finalState,
    )

    /**
     * Mode 0 returns the launched ticker Job on success; every other outcome returns Unit.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                val scope = worker as CoroutineScope
                val player = MediaPlayer()
                try {
                    player.setOnPreparedListener(
                        PreviewPreparedListener(
                            extraArg as PreviewHandle, firstState, extraState as a1.e1_2, secondState,
                            thirdState, flagState, currentState,
                        )
                    )
                    player.setOnCompletionListener(PreviewCompletionListener(secondState, finalState as a1.e1_2))
                    player.setOnErrorListener(
                        PreviewErrorListener(
                            scope, secondState, thirdState, flagState, currentState, firstState,
                            target as SnackbarHostState,
                        )
                    )
                    player.setDataSource(subject as String)
                    // The player is stored before prepareAsync. On failure the catch clears
                    // holderState only if it still holds this player, so a player stored there
                    // later is kept.
                    holderState.value = player
                    player.prepareAsync()
                    // The ticker is launched on the scope held in worker, not on the scope passed
                    // to invoke, so the scope in worker governs its lifetime.
                    return scope.launch(
                        block = PreviewTicker(
                            lastArg as PreviewHandle, target as SnackbarHostState, flagState, currentState, null, 15,
                        )
                    )
                } catch (e: Exception) {
                    AppLogger.e("OnlineMusicSearch", "Preview failed: " + e.message, e)
                    if (holderState.value === player) holderState.value = null
                    player.release()
                    // showSnackbar suspends until the snackbar is dismissed, so the state reset
                    // below waits for it.
                    val message = Strings.playbackFailed + ": " + e.message
                    (target as SnackbarHostState).showSnackbar(message)
                }
                // This is reached only after a caught failure, because success returns the Job
                // above.
                flagState.value = false
                currentState.value = null
                return Unit
            }
            1 -> {
                val item = target as RemoteItem
                val repository = subject as ApiRepository
                // flagState must hold a non-null Boolean here; the cast is to Boolean, so a null
                // would throw.
                repository.request(
                    UpdateItemTask(
                        item.id,
                        repository,
                        firstState.value as String?,
                        secondState.value as String?,
                        thirdState.value as String?,
                        flagState.value as Boolean,
                        null,
                    )
                )
                // The list is reloaded only after request has returned, with the same item and
                // repository.
                reloadItems(
                    currentState, holderState, extraArg as MutableState<Any?>, worker as CoroutineScope, item,
                    repository,
                )
                // Resetting the form sets the dialog and extraState flags to false and empties the
                // first two text fields; thirdState and flagState keep their values.
                val dialogState = lastArg as MutableState<Any?>
                dialogState.value = false
                extraState.value = false
                firstState.value = ""
                secondState.value = ""
                finalState.value = null
                return Unit
            }
            else -> {
                val onMessage = target as (String) -> Unit
                val builder = worker as ApkBuilder
                val app = subject as WebApp
                val apkExportConfig = app.apkExportConfig
                // This starts from the app's existing export config, or a default one, and
                // overwrites six fields from the states. A null state value replaces the stored
                // setting, so a null firstState drops any existing encryptionConfig.
                val updatedApp = app.copy(
                    apkExportConfig = (apkExportConfig ?: ApkExportConfig()).copy(
                        encryptionConfig = firstState.value as ApkEncryptionConfig?,
                        hardeningConfig = secondState.value as AppHardeningConfig?,
                        isolationConfig = thirdState.value as IsolationConfig?,
                        backgroundRunEnabled = flagState.value as Boolean?,
                        backgroundRunConfig = currentState.value as BackgroundRunExportConfig?,
                        engineType = holderState.value as String?,
                    )
                )
                val progress = ProgressUpdater(extraArg as a1.d1_2, lastArg as MutableState<Any?>, 6)
                val result = builder.build(updatedApp, progress)
                // A result that is neither BuildSuccess nor BuildError produces no message.
                if (result is BuildSuccess) {
                    val report = result.report
                    extraState.value = report
                    finalState.value = false
                    val apkFile = result.apkFile
                    val context = builder.context
                    try {
                        // From API 24 the code asks FileProvider for a content URI, with the
                        // package name plus .fileprovider as authority; file URIs in intents throw
                        // there. Older versions use a plain file URI.
                        val uri = if (Build.VERSION.SDK_INT >= 24)
                            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apkFile)
                        else Uri.fromFile(apkFile)
                        val intent = Intent("android.intent.action.VIEW")
                        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                        intent.addFlags(268435456)
                        intent.addFlags(1)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // A failure to resolve the URI or start the installer is only logged, and
                        // the build still counts as a success.
                        AppLogger.e("ApkBuilder", "Operation failed", e)
                    }
                    // The install message appears only when the build produced no report;
                    // otherwise extraState carries the report.
                    if (report == null) {
                        onMessage("APK \u6784\u5efa\u6210\u529f\uff0c\u6b63\u5728\u542f\u52a8\u5b89\u88c5...")
                    }
                } else if (result is BuildError) {
                    // The builder's error message follows the localized failure prefix.
                    onMessage(Strings.buildFailed + ": " + result.message)
                }
                return Unit
            }
        }
    }
}
