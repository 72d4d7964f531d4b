package app.ui.compose3

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import app.community3.copyMediaToLocal
import data.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.community2.safeCall
import loading.LoadTask
import processing.ProcessTextTask
import app.ai.agent.AiCodingSession as CodingSession
import app.ai.agent.CodingSettings
import app.ai.agent.ExportFile
import app.ai.agent.ExportOptions
import app.ai.agent.FileType
import app.ai.agent.ProviderResult as ProjectFile
import app.ai.agent.MenuEntry as ProjectFileStore
import app.ai.agent.ProjectStorage

/**
 * Coroutine body shared by several screens; the constructor used decides which work it runs.
 */
class ProjectExportCoroutine private constructor(
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Result constructor. The lambda only captures its arguments, so nothing runs until the
     * instance is invoked. handleResult is not suspending, and the text processing it starts goes
     * into the captured scope, not the coroutine that invokes this instance.
     */
    constructor(
        result: Result<String>,
        loadingState: MutableState<Boolean>,
        scope: CoroutineScope,
        textState: MutableState<String?>,
        context: Context,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        errorState: MutableState<String?>
    ) : this({
        handleResult(result, loadingState, scope, textState, context, primaryState, secondaryState, errorState)
    })

    /**
     * Export constructor. Passing a null builder makes exportProject write the files under the
     * project storage directory instead of handing them to the builder.
     */
    constructor(
        context: Context,
        builder: ((List<ExportFile>, String, CodingSettings) -> Unit)?,
        projectStorage: ProjectStorage,
        pathState: MutableState<String?>,
        filesState: MutableState<List<ProjectFile>>,
        fileStore: ProjectFileStore,
        sessionState: MutableState<CodingSession?>,
        settingsState: MutableState<CodingSettings>
    ) : this({
        exportProject(context, builder, projectStorage, pathState, filesState, fileStore, sessionState, settingsState)
    })

    /**
     * Save constructor. All arguments go unchanged, in the same order, to saveFile, which writes
     * the edited text of the selected file and refreshes the file list.
     */
    constructor(
        fileStore: ProjectFileStore,
        context: Context,
        selectedFileState: MutableState<ProjectFile?>,
        projectIdState: MutableState<String?>,
        editedContentState: MutableState<String>,
        savedContentState: MutableState<String>,
        modifiedState: MutableState<Boolean>,
        filesState: MutableState<List<ProjectFile>>
    ) : this({
        saveFile(
            fileStore,
            context,
            selectedFileState,
            projectIdState,
            editedContentState,
            savedContentState,
            modifiedState,
            filesState
        )
    })

    /**
     * Video constructor. The Uri is copied to local storage first, and the states are updated only
     * if that copy succeeds.
     */
    constructor(
        context: Context,
        input: Uri,
        pathState: MutableState<String?>,
        contentState: MutableState<String?>,
        statusState: MutableState<Boolean>,
        resultState: MutableLongState,
        pageState: MutableLongState,
        projectState: MutableLongState
    ) : this({
        selectVideo(context, input, pathState, contentState, statusState, resultState, pageState, projectState)
    })

    /**
     * Load constructor. The work is a fire-and-forget launch, so invoking this instance completes
     * before the LoadTask it starts has finished.
     */
    constructor(
        scope: CoroutineScope,
        repository: Repository,
        itemsState: MutableState<*>,
        selectedState: MutableState<*>,
        queryState: MutableState<*>,
        loadingState: MutableState<*>,
        pageState: a1.d1_2,
        messageState: MutableState<*>
    ) : this({
        startLoad(scope, repository, itemsState, selectedState, queryState, loadingState, pageState, messageState)
    })

    /**
     * Uses the same repository and item and selection states as the previous constructor, but
     * offset, limit and total in place of query and message. All eight arguments are passed, in
     * the same order, to bf.p_2.R.
     */
    constructor(
        scope: CoroutineScope,
        repository: Repository,
        itemsState: MutableState<*>,
        selectedState: MutableState<*>,
        offsetState: a1.d1_2,
        limitState: a1.d1_2,
        totalState: a1.d1_2,
        loadingState: MutableState<*>
    ) : this({
        bf.p_2.R(scope, repository, itemsState, selectedState, offsetState, limitState, totalState, loadingState)
    })

    /**
     * The continuation and mask parameters are accepted and ignored, so only the remaining eight
     * values reach publishPost.
     */
    constructor(
        client: app.community2.CloudApiClient,
        media: ArrayList<app.community2.PostMediaInput>,
        listState: androidx.compose.foundation.lazy.LazyListState,
        host: androidx.compose.material3.SnackbarHostState,
        linksState: MutableState<*>,
        textState: MutableState<*>,
        tagsState: MutableState<*>,
        postingState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ) : this({
        publishPost(client, media, listState, host, linksState, textState, tagsState, postingState)
    })

    /**
     * Of the ten parameters, only client, store, itemsState, errorState and loadingState are used.
     * The other five are ignored.
     */
    constructor(
        client: app.community2.CloudApiClient,
        store: cloud.CloudStore,
        itemsState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") valueState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") capturedState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") extraState: MutableState<*>,
        errorState: MutableState<*>,
        loadingState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ) : this({
        // The star-projected states are cast to MutableState<Any?> so they can be written. On
        // success the loaded value replaces itemsState, and on failure errorState receives the
        // exception message. The loading flag is cleared after whichever branch ran.
        @Suppress("UNCHECKED_CAST")
        store.load(client)
            .onSuccess { (itemsState as MutableState<Any?>).value = it }
            .onFailure { (errorState as MutableState<Any?>).value = it.message }
        (loadingState as MutableState<Any?>).value = false
    })

    /**
     * The scope argument is ignored. Work that launches children uses the scope given to the
     * constructor, while the other bodies run directly in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }

    /**
     * Private, so these bodies can only be reached through the constructors above.
     */
    private companion object {

        /**
         * The setup sheet's post click (AppSetupTask kind 6), as [app.ui6.SubmitPostAction] publishes: on success
         * the text, tags and links are cleared and the list scrolls to the top.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun publishPost(
            client: app.community2.CloudApiClient,
            media: ArrayList<app.community2.PostMediaInput>,
            listState: androidx.compose.foundation.lazy.LazyListState,
            host: androidx.compose.material3.SnackbarHostState,
            linksState: MutableState<*>,
            textState: MutableState<*>,
            tagsState: MutableState<*>,
            postingState: MutableState<*>
        ) {
            // These unchecked casts throw if a state holds a value of another type. The text must
            // be a String, the tags a Set whose elements are all Strings, and the links a List.
            val text = textState.value as String
            val tags = (tagsState.value as Set<*>).map { it as String }
            val links = linksState.value as List<app.community2.PostAppLinkInput>
            (postingState as MutableState<Any?>).value = true
            // The lambda receives the token from safeCall, and the publish itself runs on
            // Dispatchers.IO so the network call does not block the calling dispatcher.
            val result = client.safeCall { token ->
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    app.community2.CommunityBackgroundTask().publishPost(token, text, tags, media, links, client)
                }
            }
            // The flag is reset before branching on the result, so the posting indicator stops on
            // both success and error.
            postingState.value = false
            when (result) {
                is app.auth.AuthSuccess -> {
                    (textState as MutableState<Any?>).value = ""
                    (tagsState as MutableState<Any?>).value = emptySet<String>()
                    (linksState as MutableState<Any?>).value = emptyList<app.community2.PostAppLinkInput>()
                    // scrollToItem suspends, so the success snackbar appears only after the list
                    // has moved to the top. showSnackbar then suspends until the snackbar is
                    // dismissed.
                    listState.scrollToItem(0)
                    host.showSnackbar(Strings.communityPostSuccess)
                }
                is app.auth.AuthError -> host.showSnackbar("${Strings.communityPublishFailed}: ${result.message}")
            }
        }

        fun handleResult(
            result: Result<String>,
            loadingState: MutableState<Boolean>,
            scope: CoroutineScope,
            textState: MutableState<String?>,
            context: Context,
            primaryState: MutableState<*>,
            secondaryState: MutableState<*>,
            errorState: MutableState<String?>
        ) {
            // The loading flag is cleared first, so it is reset whether the result holds text or
            // an error.
            loadingState.value = false
            result.onSuccess { text ->
                textState.value = text
                // The processing task is launched as a new coroutine in the captured scope, so
                // handleResult returns without waiting for it.
                scope.launch(block = ProcessTextTask(context, text, primaryState, secondaryState, 13))
            }.onFailure { error ->
                errorState.value = error.message
            }
        }

        suspend fun selectVideo(
            context: Context,
            input: Uri,
            pathState: MutableState<String?>,
            contentState: MutableState<String?>,
            statusState: MutableState<Boolean>,
            resultState: MutableLongState,
            pageState: MutableLongState,
            projectState: MutableLongState
        ) {
            // If copyMediaToLocal returns null, the function returns at once and leaves every
            // state untouched.
            val resolvedState = copyMediaToLocal(context, input, true) ?: return
            pathState.value = resolvedState
            // After a successful copy the content kind is set to "VIDEO" and the status flag to
            // true. resultState and projectState go back to 0, and pageState is set to 5000.
            contentState.value = "VIDEO"
            statusState.value = true
            resultState.longValue = 0L
            pageState.longValue = 5000L
            projectState.longValue = 0L
        }

        suspend fun exportProject(
            context: Context,
            builder: ((List<ExportFile>, String, CodingSettings) -> Unit)?,
            projectStorage: ProjectStorage,
            pathState: MutableState<String?>,
            filesState: MutableState<List<ProjectFile>>,
            fileStore: ProjectFileStore,
            sessionState: MutableState<CodingSession?>,
            settingsState: MutableState<CodingSettings>
        ) {
            // Everything is inside one try, so any exception thrown while reading files or
            // exporting ends as a short toast prefixed with exportFailed.
            try {
                val localPath = pathState.value
                val localValues: List<ExportFile>
                // Saved project files are used only when a project path is set and the file list
                // is non-empty. Otherwise the code blocks from the session messages are exported.
                if (localPath != null && filesState.value.isNotEmpty()) {
                    localValues = filesState.value.map { file ->
                        val content = fileStore.readFile(localPath, file.name) ?: ""
                        // The mapping goes by ordinal: ordinals 0, 1 and 2 become HTML, CSS and
                        // JS, and any other ordinal keeps the file's own type. For example, a file
                        // whose type has ordinal 1 is exported as FileType.CSS.
                        val type = when (file.type.ordinal) {
                            0 -> FileType.HTML
                            1 -> FileType.CSS
                            2 -> FileType.JS
                            else -> file.type
                        }
                        ExportFile(file.name, content, type)
                    }
                } else {
                    // A null session or null message list yields an empty list and falls into the
                    // early-return branch.
                    val codeBlocks = sessionState.value?.messages?.flatMap { it.codeBlocks } ?: emptyList()
                    if (codeBlocks.isEmpty()) {
                        Toast.makeText(context, Strings.noCodeToExport, Toast.LENGTH_SHORT).show()
                        // Returns after the toast, so neither the builder nor ProjectStorage is
                        // called when there is no code to export.
                        return
                    }
                    // Every code block is exported with FileType.OTHER, whatever its content.
                    localValues = codeBlocks.map { codeBlock ->
                        // Blank or missing file names fall back to the configured default
                        val name = codeBlock.filename?.takeIf { !it.isBlank() }
                            ?: settingsState.value.defaultFileName
                        ExportFile(name, codeBlock.content, FileType.OTHER)
                    }
                }

                if (builder != null) {
                    // The session title is cut to its first 20 characters; for example, a
                    // 30-character title keeps characters 1 to 20. Without a title, the plain
                    // aiGeneratedProject name is used, with no timestamp.
                    val projectName = sessionState.value?.title?.take(20) ?: Strings.aiGeneratedProject
                    builder(localValues, projectName, settingsState.value)
                    Toast.makeText(context, Strings.exportedToHtmlProject, Toast.LENGTH_SHORT).show()
                } else {
                    // On this path an untitled project gets the current time in milliseconds
                    // appended, so repeated untitled exports get different names.
                    val projectName = sessionState.value?.title?.take(20)
                        ?: "${Strings.aiGeneratedProject}_${System.currentTimeMillis()}"
                    val outputDir = projectStorage.getProjectsDir().absolutePath
                    // On success the toast shows the written file's absolute path in place of
                    // "%s", with the long duration. A failed Result shows its message instead.
                    ProjectStorage.export(ExportOptions(outputDir, projectName, true), localValues)
                        .onSuccess { file ->
                            Toast.makeText(
                                context,
                                Strings.savedToPath.replace("%s", file.absolutePath),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        .onFailure { error ->
                            Toast.makeText(
                                context,
                                "${Strings.exportFailed}: ${error.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                }
            } catch (localException: Exception) {
                Toast.makeText(
                    context,
                    "${Strings.exportFailed}: ${localException.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        fun saveFile(
            fileStore: ProjectFileStore,
            context: Context,
            selectedFileState: MutableState<ProjectFile?>,
            projectIdState: MutableState<String?>,
            editedContentState: MutableState<String>,
            savedContentState: MutableState<String>,
            modifiedState: MutableState<Boolean>,
            filesState: MutableState<List<ProjectFile>>
        ) {
            // With no selected file or no project id, the function returns silently and shows no
            // toast.
            val selectedFile = selectedFileState.value ?: return
            val projectId = projectIdState.value ?: return
            try {
                fileStore.writeFile(projectId, selectedFile.name, editedContentState.value, false)
                // Making the saved content equal to the edited content means comparing the two
                // shows no pending changes.
                savedContentState.value = editedContentState.value
                bf.p_2.t(modifiedState, false)
                // The project id is read again after the write, and the file list is refreshed
                // from the store so it reflects the saved file.
                val currentProjectId = projectIdState.value
                if (currentProjectId != null) {
                    filesState.value = fileStore.listFiles(currentProjectId)
                }
                // The success toast shows only if the write and the refresh both finish. An
                // exception from either gives a toast with errorPrefix, and if only the refresh
                // failed, savedContentState has already been updated.
                Toast.makeText(context, Strings.fileSaved, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(context, "${Strings.errorPrefix}: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }

        fun startLoad(
            scope: CoroutineScope,
            repository: Repository,
            itemsState: MutableState<*>,
            selectedState: MutableState<*>,
            queryState: MutableState<*>,
            loadingState: MutableState<*>,
            pageState: a1.d1_2,
            messageState: MutableState<*>
        ) {
            // The LoadTask is launched in the given scope with false as its first argument plus
            // the seven remaining values, and startLoad returns right away.
            scope.launch(
                block = LoadTask(
                    false,
                    repository,
                    itemsState,
                    selectedState,
                    queryState,
                    loadingState,
                    pageState,
                    messageState
                )
            )
        }
    }
}
