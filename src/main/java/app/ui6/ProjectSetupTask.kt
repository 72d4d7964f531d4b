/*
 * Runs the setup steps behind the project screens: PHP folder import, keystore import, WordPress
 * project creation, storage stats, team join and app store actions. Each step reports progress,
 * errors and results by writing into Compose MutableState holders supplied by the caller, so the
 * screen recomposes as the values change. Heavy work is moved off the caller's dispatcher through
 * withContext or runInIo, and the keystore outcome is handed back on Main. Used as a suspend
 * function of a CoroutineScope, an instance does work only if the secondary constructor gave it a
 * block; the other methods are called directly.
 */
package app.ui6

import a1.d1_2
import a1.e1_2
import app.task.w1_2
import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import signing.JarSigner as EncryptionKeyProvider
import apk.builder.ProjectCopyAction
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import app.auth.AuthError
import app.auth.AuthSuccess
import app.ui6.ContribEntry
import keystore.ui.KeystoreImportState as ImportErrorAction
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.CommunityActionTask as JoinTeamRequest
import app.community2.TeamSearchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result2.DownloadHandler
import androidx.compose.runtime.mutableStateOf
import cloud.AppRelease

/**
 * Suspend steps started from the setup screens; each one updates the given UI states.
 */
class ProjectSetupTask() : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the secondary constructor; with the primary constructor it stays null and invoke
     * does nothing.
     */
    private var importBlock: (suspend () -> Unit)? = null

    /**
     * The PHP folder import as a block (`FrameworkDetectionTask` variant 0, run on the IO
     * dispatcher): [copyProject]'s steps for a picked [project] of [framework], its document root
     * from the framework.
     */
    constructor(
        framework: String,
        context: Context,
        project: app.ui.projects.ProjectItem,
        projectName: MutableState<String>,
        entryFile: MutableState<String>,
        documentRoot: MutableState<String>,
        sourceName: MutableState<String>,
        statusMessage: MutableState<String>,
        resultHolder: MutableState<String>,
    ) : this() {
        // Captures the constructor arguments and runs on each invoke, making a new project id
        // every time, so two invocations copy the folder twice under different ids. Unlike
        // copyProject, the document root comes from PhpProjectManager using framework, the source
        // name is project.name, and the copy action is called in the current context, only
        // receiving a new scope built on Dispatchers.IO.
        importBlock = {
            val baseDir = File(project.path)
            projectName.value = DownloadHandler.detectProjectName(baseDir)
            val detectedEntry = DownloadHandler.detectEntryFile(baseDir, projectName.value)
            if (detectedEntry.isNotEmpty()) entryFile.value = detectedEntry
            documentRoot.value = php.PhpProjectManager(context).detectDocumentRoot(baseDir, framework)
            sourceName.value = project.name
            statusMessage.value = Strings.copyingProjectFiles
            val projectId = UUID.randomUUID().toString()
            ProjectCopyAction(DownloadHandler(context), projectId, baseDir, null, 21).invoke(CoroutineScope(Dispatchers.IO))
            resultHolder.value = projectId
            statusMessage.value = Strings.phpProjectReady
        }
    }

    /**
     * The scope argument is not used; the block runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        importBlock?.invoke()
    }

    @PublishedApi
    internal suspend fun importKeystore(
        context: Context,
        uri: Uri,
        provider: EncryptionKeyProvider,
        password: MutableState<String>,
        statusMessage: MutableState<String>,
        errorMessage: MutableState<String?>,
        finishedFlag: MutableState<Boolean>,
        loadingFlag: MutableState<Boolean>,
        resultHolder: MutableState<String?>,
        dialogVisible: MutableState<Boolean>
    ) {
        // The picked document is copied into the cache so it can be read as a plain file.
        val tempFile = File(context.cacheDir, "import_keystore_temp")
        try {
            // The use calls close both streams even when the copy throws.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(tempFile).use { output -> input.copyTo(output) }
            }
            // The password is read from its state at this moment, so later edits do not affect
            // this import.
            val imported = provider.importKeystore(tempFile, password.value)
            // The file is also deleted in finally, which covers failures; deleting a missing file
            // just returns false.
            tempFile.delete()
            // The success action runs on Main because it writes to UI state; it gets the import
            // result together with every holder.
            withContext(
                Dispatchers.Main,
                KeystoreImportResultAction(
                    imported, provider, statusMessage, errorMessage, finishedFlag, loadingFlag, password,
                    resultHolder, dialogVisible, null
                )
            )
        } catch (e: Exception) {
            // Any exception from the copy or the import ends here and is passed to the error
            // action on Main; the cast is needed because that action takes a MutableState<Any?>.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, ImportErrorAction(resultHolder as MutableState<Any?>, null, 6) as suspend CoroutineScope.() -> Any?)
        } finally {
            tempFile.delete()
        }
    }

    @PublishedApi
    internal suspend fun copyProject(
        projectPath: String,
        context: Context,
        entry: ContribEntry,
        projectName: MutableState<String>,
        entryFile: MutableState<String>,
        documentRoot: MutableState<String>,
        sourceName: MutableState<String>,
        statusMessage: MutableState<String>,
        resultHolder: MutableState<String>
    ) {
        val baseDir = File(projectPath)
        val handler = DownloadHandler(context)
        // The name is detected first because entry detection takes it as input.
        val detectedName = DownloadHandler.detectProjectName(baseDir)
        projectName.value = detectedName
        val detectedEntry = DownloadHandler.detectEntryFile(baseDir, detectedName)
        // An empty detection result leaves the previous entryFile value in place.
        if (detectedEntry.isNotEmpty()) {
            entryFile.value = detectedEntry
        }
        // The document root is derived from the detected entry, even when it is empty, rather than
        // from a framework.
        documentRoot.value = DownloadHandler.detectDocumentRoot(baseDir, detectedEntry)
        // A null display name becomes an empty string.
        sourceName.value = entry.displayName.orEmpty()
        statusMessage.value = Strings.copyingProjectFiles
        val projectId = UUID.randomUUID().toString()
        // The copy runs on IO and this call suspends until it finishes. The id and the ready
        // message are set only afterwards, so observers never see an id for an unfinished copy. If
        // the copy throws, the status stays at the copying message.
        withContext(Dispatchers.IO, ProjectCopyAction(handler, projectId, baseDir, null, 21))
        resultHolder.value = projectId
        statusMessage.value = Strings.phpProjectReady
    }

    @PublishedApi
    internal suspend fun setupWordPress(
        context: Context,
        busyState: MutableState<Boolean>,
        statusMessage: MutableState<String>,
        errorMessage: MutableState<String?>,
        finishedFlag: MutableState<Boolean>,
        loadingFlag: MutableState<Boolean>,
        projectName: MutableState<String>,
        siteTitle: MutableState<String>,
        projectPath: MutableState<String>,
        version: MutableState<String>
    ) {
        // Busy is raised before any check, and the outer finally clears it on every exit,
        // including the early return.
        setSwitchChecked(busyState, true)
        statusMessage.value = Strings.wpCheckingDeps
        errorMessage.value = null
        // Reset at the start of each run; this method does not set it back to true.
        finishedFlag.value = false
        try {
            try {
                val allReady = WordPressDependencyManager.isAllReady(context)
                if (!allReady) {
                    // loadingFlag marks only the download phase, and the inner finally clears it
                    // even if the download throws.
                    setCheckboxChecked(loadingFlag, true)
                    val depsReady = try {
                        WordPressDependencyManager.downloadAllDependencies(context)
                    } finally {
                        setCheckboxChecked(loadingFlag, false)
                    }
                    // A failed download stops before project creation is tried.
                    if (!depsReady) {
                        errorMessage.value = Strings.wpDownloadFailed
                        setSwitchChecked(busyState, false)
                        return
                    }
                }
                statusMessage.value = Strings.wpCreatingProject
                val project = WordPressManager.createProject(context, projectName.value, siteTitle.value)
                // A null path counts as failure and leaves projectPath and version unchanged.
                if (project != null) {
                    projectPath.value = project
                    statusMessage.value = Strings.wpProjectReady
                    version.value = "6.4"
                } else {
                    errorMessage.value = Strings.wpProjectCreateFailed
                }
            } catch (e: Exception) {
                // The exception's own message is shown, with the generic create-failed text when
                // the message is null.
                errorMessage.value = e.message ?: Strings.wpProjectCreateFailed
            }
        } finally {
            setSwitchChecked(busyState, false)
        }
    }

    @PublishedApi
    internal suspend fun loadStats(
        context: Context,
        firstCount: e1_2,
        secondCount: e1_2,
        thirdCount: e1_2,
        fourthCount: e1_2,
        firstSize: d1_2,
        secondSize: d1_2,
        thirdSize: d1_2,
        fourthSize: d1_2,
        fifthSize: d1_2
    ) {
        // All nine holders go to StatsLoadAction on IO, and this call suspends until it completes.
        withContext(
            Dispatchers.IO,
            StatsLoadAction(
                context, firstCount, secondCount, thirdCount, fourthCount,
                firstSize, secondSize, thirdSize, fourthSize, fifthSize, null
            )
        )
    }

    @PublishedApi
    internal suspend fun fetchTeamJoin(
        api: CloudApiClient,
        item: TeamSearchItem,
        message: String,
        snackbarHostState: SnackbarHostState,
        scope: CoroutineScope,
        busyState: MutableState<Boolean>,
        statusMessage: MutableState<String>,
        errorMessage: MutableState<String?>,
        finishedFlag: MutableState<Boolean>,
        selectedTeam: MutableState<TeamSearchItem?>
    ) {
        // The request is built from the team id and the message. The result type alone decides
        // which snackbar is shown, and any other result shows nothing.
        val result = api.runInIo(JoinTeamRequest(item.id, 4, message, api))
        when (result) {
            is AuthSuccess<*> -> {
                // showSnackbar suspends until the snackbar is dismissed or acted on, so the
                // refresh below starts only after that.
                snackbarHostState.showSnackbar(Strings.teamJoinSent)
                // Launched in the given scope, so this method returns without waiting for the
                // refresh.
                scope.launch(
                    block = TeamRefreshAction(api, busyState, statusMessage, errorMessage, finishedFlag, null, 1)
                )
            }
            is AuthError -> snackbarHostState.showSnackbar("Failed")
            else -> {}
        }
        // The selection is cleared whatever the result, which closes the join target either way.
        selectedTeam.value = null
    }

    @PublishedApi
    internal suspend fun prependItem(
        item: AppStoreItem,
        client: CloudApiClient,
        list: ArrayList<Any>,
        scope: CoroutineScope,
        busyState: MutableState<Boolean>,
        statusMessage: MutableState<String>,
        errorMessage: MutableState<String?>,
        finishedFlag: MutableState<Boolean>,
        loadingFlag: MutableState<Boolean>,
        resultHolder: MutableState<String>
    ) {
        // Runs and completes before the primary action is launched.
        client.runInIo(w1_2(item.id, client, list, null))
        // The release state is created fresh here and not kept, so nothing in this method sees
        // what the action writes to it.
        AppStoreScreens.launchPrimaryAction(busyState, errorMessage, mutableStateOf<AppRelease?>(null), scope, item, client)
        // These resets happen after the action has only been started, not finished.
        finishedFlag.value = false
        loadingFlag.value = false
        resultHolder.value = ""
    }
}

// WordPressSettingsScreenKt's two flag setters (that file is still pending): the flag set to [checked].
private fun setSwitchChecked(state: MutableState<Boolean>, checked: Boolean) { state.value = checked }
/**
 * Same as setSwitchChecked, applied to the loading flag during WordPress dependency downloads.
 */
private fun setCheckboxChecked(state: MutableState<Boolean>, checked: Boolean) { state.value = checked }
