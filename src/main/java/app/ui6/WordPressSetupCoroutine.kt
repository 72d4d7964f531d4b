/*
 * Coroutine bodies for store and WordPress flows, one per public constructor. Mode 0 submits an
 * UpdateConfigJob and then runs a reload. Mode 1 detects a framework at a project path and imports
 * it on IO. Mode 2 downloads WordPress dependencies, creates a project, imports it from a Uri and
 * loads it. All three modes share the same MutableState fields, so a field's role depends on the
 * mode: extractJob holds the update title in mode 0, the detected framework in mode 1 and error
 * text in mode 2. Modes 1 and 2 catch exceptions and record them in a state.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.ProjectLoadTask
import app.community2.UpdateConfigJob
import app.ui.projects.ProjectItem as ProjectSource
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One of three coroutine bodies, chosen by [mode]; the state slots hold mode-specific values.
 */
class WordPressSetupCoroutine private constructor(
    private val mode: Int,
    private val client: CloudApiClient?,
    private val context: Any?,
    private val projectUri: Any?,
    private val cloudApiClient: MutableState<Any?>?,
    private val wordPressRepository: MutableState<Any?>?,
    private val extractJob: MutableState<Any?>,
    private val currentStep: MutableState<Any?>,
    private val confirmUpdateMessage: MutableState<Any?>,
    private val importProgress: MutableState<Any?>,
    private val projectStatus: MutableState<Any?>,
    private val createdProjectId: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val translations: MutableState<Any?>,
    private val framework: MutableState<Any?>,
    private val bindDomain: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Mode 2 constructor: context is the Android Context and projectUri is the Uri to import.
     * client stays null.
     */
    constructor(
        context: Context,
        projectUri: Uri,
        cloudApiClient: MutableState<Any?>,
        wordPressRepository: MutableState<Any?>,
        extractJob: MutableState<Any?>,
        currentStep: MutableState<Any?>,
        confirmUpdateMessage: MutableState<Any?>,
        importProgress: MutableState<Any?>,
        projectStatus: MutableState<Any?>,
        createdProjectId: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        translations: MutableState<Any?>,
        framework: MutableState<Any?>,
        bindDomain: MutableState<Any?>,
    ) : this(
        2, null, context, projectUri, cloudApiClient, wordPressRepository, extractJob, currentStep,
        confirmUpdateMessage, importProgress, projectStatus, createdProjectId, errorMessage, translations,
        framework, bindDomain,
    )

    /**
     * Mode 1 constructor: the ProjectSource is stored in projectUri, and cloudApiClient and
     * wordPressRepository are null. Mode 1 therefore must not touch those two states.
     */
    constructor(
        context: Context,
        source: ProjectSource,
        extractJob: MutableState<Any?>,
        currentStep: MutableState<Any?>,
        confirmUpdateMessage: MutableState<Any?>,
        importProgress: MutableState<Any?>,
        projectStatus: MutableState<Any?>,
        createdProjectId: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        translations: MutableState<Any?>,
        framework: MutableState<Any?>,
        bindDomain: MutableState<Any?>,
    ) : this(
        1, null, context, source, null, null, extractJob, currentStep, confirmUpdateMessage, importProgress,
        projectStatus, createdProjectId, errorMessage, translations, framework, bindDomain,
    )

    /**
     * Mode 0 constructor: the item is stored in context and the scope in projectUri. Mode 0 casts
     * both back before use.
     */
    constructor(
        client: CloudApiClient,
        item: AppStoreItem,
        cloudApiClient: MutableState<Any?>,
        wordPressRepository: MutableState<Any?>,
        extractJob: MutableState<Any?>,
        currentStep: MutableState<Any?>,
        confirmUpdateMessage: MutableState<Any?>,
        importProgress: MutableState<Any?>,
        projectStatus: MutableState<Any?>,
        scope: CoroutineScope,
        createdProjectId: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        translations: MutableState<Any?>,
        framework: MutableState<Any?>,
        bindDomain: MutableState<Any?>,
    ) : this(
        0, client, item, scope, cloudApiClient, wordPressRepository, extractJob, currentStep,
        confirmUpdateMessage, importProgress, projectStatus, createdProjectId, errorMessage, translations,
        framework, bindDomain,
    )

    /**
     * The coroutineScope argument is not used. Mode 0 relies on the scope captured at
     * construction.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            // client is non-null only for the mode 0 constructor, so the !! holds only in that
            // mode.
            0 -> client!!.updateConfig(context as AppStoreItem, projectUri as CoroutineScope)
            1 -> detectFramework()
            else -> setupProject()
        }
    }

    /**
     * 更新配置文件
     */
    private suspend fun CloudApiClient.updateConfig(themeJob: AppStoreItem, scope: CoroutineScope) {
        // versionCode falls back to 1 when the text is not an integer, so "12a" or "" both give 1.
        // sourceAppId is null when no source item is selected.
        runInIo(
            UpdateConfigJob(
                appId = themeJob.id,
                api = this,
                versionName = cloudApiClient!!.value as String,
                versionCode = (wordPressRepository!!.value as String).toIntOrNull() ?: 1,
                title = extractJob.value as String,
                content = currentStep.value as String,
                sourceAppId = (confirmUpdateMessage.value as AppStoreItem?)?.id,
                forceUpdate = importProgress.value as Boolean,
                templateId = projectStatus.value as String,
            ),
        )
        // The reload runs only after the job returns. The three states must be a1.g1_2 instances,
        // or the casts throw.
        RetryLoadAction(2, createdProjectId as a1.g1_2, errorMessage as a1.g1_2, translations as a1.g1_2, scope, themeJob, this).invoke()
        // There is no catch in this method, so an exception from the job or the reload propagates
        // and leaves both flags unchanged.
        framework.value = false
        bindDomain.value = false
    }

    private suspend fun detectFramework() {
        val source = projectUri as ProjectSource
        // detect returns a Result. On failure, the method returns before any state is written.
        val detected = WordPressFrameworkDetector.detect(context as Context, source.path)
            .getOrElse { return }
        extractJob.value = detected
        currentStep.value = true
        confirmUpdateMessage.value = Strings.frameworkDetected
        // currentStep acts as a busy flag around the IO import. confirmUpdateMessage first shows
        // the detected-framework text and is also handed to the task.
        try {
            withContext(
                Dispatchers.IO,
                FrameworkImportTask(
                    detected,
                    context,
                    source,
                    importProgress,
                    projectStatus,
                    createdProjectId,
                    errorMessage,
                    translations,
                    confirmUpdateMessage,
                    framework,
                ),
            )
        } catch (e: Exception) {
            // The exception message, which may be null, is stored in bindDomain.
            bindDomain.value = e.message
        } finally {
            // The busy flag is cleared whether the import returned or threw.
            currentStep.value = false
        }
    }

    private suspend fun setupProject() {
        val appContext = context as Context
        // In this mode, cloudApiClient is the busy flag, wordPressRepository the status text and
        // extractJob the error text. The error text is reset to null before each run.
        cloudApiClient!!.value = true
        wordPressRepository!!.value = Strings.wpCheckingDeps
        extractJob.value = null
        currentStep.value = true
        try {
            // Dependencies are downloaded only when they are not all ready. confirmUpdateMessage
            // stays true only while the download runs.
            if (!WordPressDependencyManager.isAllReady(appContext)) {
                confirmUpdateMessage.value = true
                val downloaded = WordPressDependencyManager.downloadAllDependencies(appContext)
                confirmUpdateMessage.value = false
                // A failed download returns early. The finally block still clears both flags.
                if (!downloaded) {
                    extractJob.value = Strings.wpDownloadFailed
                    cloudApiClient.value = false
                    return
                }
            }

            wordPressRepository.value = Strings.wpCreatingProject
            // A null project id ends the run with the create-failed message, and the flags are
            // still cleared by the outer finally.
            val projectId = WordPressManager.createProject(
                appContext,
                importProgress.value as String,
                projectStatus.value as String,
            ) ?: run {
                extractJob.value = Strings.wpProjectCreateFailed
                return
            }

            // imported starts false so that a throw inside importFullProject still triggers the
            // directory delete. The exception then reaches the outer catch.
            var imported = false
            try {
                imported = WordPressManager.importFullProject(appContext, projectId, projectUri as Uri)
            } finally {
                // An import that fails or throws removes the site made for it.
                if (!imported) WordPressManager.getProjectDir(appContext, projectId).deleteRecursively()
            }
            if (!imported) {
                extractJob.value = Strings.wpProjectCreateFailed
                return
            }

            // The new id is published before the load task starts.
            createdProjectId.value = projectId
            wordPressRepository.value = Strings.wpProjectReady
            withContext(
                Dispatchers.IO,
                ProjectLoadTask(appContext, projectId, errorMessage, translations, framework, bindDomain),
            )
        } catch (e: Exception) {
            // A null exception message falls back to the create-failed text.
            extractJob.value = e.message ?: Strings.wpProjectCreateFailed
        } finally {
            // This runs on every path, including the early returns. Note that currentStep is not
            // reset here.
            confirmUpdateMessage.value = false
            cloudApiClient.value = false
        }
    }
}
