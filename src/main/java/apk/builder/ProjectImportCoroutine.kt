/*
 * Runs one of three suspend jobs inside a coroutine scope, picked by the constructor that built
 * the instance. Each constructor fills only the fields its job reads and fixes variant, and invoke
 * dispatches on that value. The resource job starts several tasks in the caller's scope and
 * gathers their results into PreparedResources. The import job drives Compose state around a
 * GoProjectImportJob run on the IO dispatcher. The extraction job copies the current
 * ExtractionState into progress, status and snackbar UI state.
 */
package apk.builder

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.room.d_2
import app.asset.crypto.EncryptionConfig
import app.ui6.GoProjectImportJob
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.WebApp
import extraction.ExtractionCompleted
import extraction.ExtractionError
import extraction.ExtractionStarted
import extraction.ExtractionState
import extraction.PathSelectionResult
import java.io.File
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by three jobs, chosen by [variant]: preparing the build resources of an app,
 * importing a project, and showing the current extraction state.
 */
class ProjectImportCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Set once per constructor: 0 for resource preparation, 1 for project import, 2 for extraction
     * display. invoke sends any value other than 0 or 1 to showExtractionState.
     */
    private val variant: Int

    /**
     * Read only by prepareResources and filled only by the four-argument constructor, so they stay
     * null for the other variants.
     */
    private var app: WebApp? = null
    private var builder: ApkBuilder? = null
    private var config: EncryptionConfig? = null
    private var sourceName: String? = null

    /**
     * Import-job inputs and outputs; context is also set by the extraction constructor.
     */
    private var context: Context? = null
    private var uri: Uri? = null
    private var busyState: MutableState<Boolean>? = null
    private var statusState: MutableState<String?>? = null
    private var errorState: MutableState<String?>? = null
    /**
     * Stored star-projected and cast to concrete value types only when importProject builds the
     * job.
     */
    private var projectDirState: MutableState<*>? = null
    private var projectNameState: MutableState<*>? = null
    private var frameworkState: MutableState<*>? = null
    private var versionState: MutableState<*>? = null
    private var packageNameState: MutableState<*>? = null
    private var iconState: MutableState<*>? = null
    private var entryFileState: MutableState<*>? = null
    private var buildDirState: MutableState<*>? = null
    private var dependenciesState: MutableState<*>? = null
    private var scriptsState: MutableState<*>? = null
    private var resultState: MutableState<*>? = null

    /**
     * Extraction-display targets, filled only by the constructor that sets variant 2.
     */
    private var snackbarHostState: SnackbarHostState? = null
    private var extractionState: MutableState<ExtractionState?>? = null
    private var progressVisible: MutableState<Boolean>? = null
    private var extractionStarted: MutableState<Boolean>? = null
    private var progress: MutableFloatState? = null
    private var statusText: MutableState<String?>? = null

    constructor(
        busyState: MutableState<Boolean>,
        statusState: MutableState<String?>,
        errorState: MutableState<String?>,
        projectDirState: MutableState<*>,
        projectNameState: MutableState<*>,
        frameworkState: MutableState<*>,
        versionState: MutableState<*>,
        packageNameState: MutableState<*>,
        iconState: MutableState<*>,
        entryFileState: MutableState<*>,
        buildDirState: MutableState<*>,
        dependenciesState: MutableState<*>,
        scriptsState: MutableState<*>,
        resultState: MutableState<*>,
        context: Context,
        uri: Uri,
        completion: Continuation<*>?
    ) {
        variant = 1
        this.busyState = busyState
        this.statusState = statusState
        this.errorState = errorState
        this.projectDirState = projectDirState
        this.projectNameState = projectNameState
        this.frameworkState = frameworkState
        this.versionState = versionState
        this.packageNameState = packageNameState
        this.iconState = iconState
        this.entryFileState = entryFileState
        this.buildDirState = buildDirState
        this.dependenciesState = dependenciesState
        this.scriptsState = scriptsState
        this.resultState = resultState
        this.context = context
        this.uri = uri
    }

    constructor(
        context: Context,
        snackbarHostState: SnackbarHostState,
        extractionState: MutableState<ExtractionState?>,
        progressVisible: MutableState<Boolean>,
        extractionStarted: MutableState<Boolean>,
        progress: MutableFloatState,
        statusText: MutableState<String?>,
        fileNameState: MutableState<*>,
        filePathState: MutableState<*>,
        descriptionState: MutableState<*>,
        mimeTypeState: MutableState<*>,
        savedPathState: MutableState<*>,
        downloaded: MutableLongState,
        total: MutableLongState,
        extracted: MutableLongState,
        completion: Continuation<*>?
    ) {
        variant = 2
        this.context = context
        this.snackbarHostState = snackbarHostState
        this.extractionState = extractionState
        this.progressVisible = progressVisible
        this.extractionStarted = extractionStarted
        this.progress = progress
        this.statusText = statusText
    }

    constructor(
        app: WebApp,
        builder: ApkBuilder,
        config: EncryptionConfig,
        sourceName: String,
        completion: Continuation<*>?
    ) {
        variant = 0
        this.app = app
        this.builder = builder
        this.config = config
        this.sourceName = sourceName
    }

    /**
     * Each variant's constructor filled the fields its branch reads, so the non-null assertions
     * inside the branches hold.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> prepareResources(scope)
        1 -> importProject()
        else -> showExtractionState()
    }

    // Starts all resource tasks at once, then waits for them one after another.
    @Suppress("UNCHECKED_CAST")
    private suspend fun prepareResources(scope: CoroutineScope): PreparedResources {
        val app = app!!
        val builder = builder!!
        // All seven async calls run in the caller's scope before any await, so the tasks can
        // overlap while the path lists below are built.
        val baseFileTask = scope.async(block = d_2(builder, null, 2))
        val encryptTask = scope.async(block = SecretKeyTask(config!!, builder, sourceName!!, null, 0))
        val writeTask = scope.async(block = PrepareFileTask(app, builder, null, 4))
        val writeMediaTask = scope.async(block = PrepareFileTask(app, builder, null, 1))
        val writeHtmlTask = scope.async(block = PrepareFileTask(app, builder, null, 2))
        val writeAssetsTask = scope.async(block = PrepareFileTask(app, builder, null, 3))
        val writeIconTask = scope.async(block = PrepareFileTask(app, builder, null, 0))
        // A static media path exists only for image and video apps; for example, a VIDEO app
        // yields app.url and an HTML app yields null.
        val staticMediaPath = if (app.appType == AppType.IMAGE || app.appType == AppType.VIDEO) app.url else null
        // Every missing link in the chain (wrong type, null htmlConfig, null files) ends in an
        // empty list, never null.
        val htmlFiles = (if (app.appType == AppType.HTML) app.htmlConfig?.files else null) ?: emptyList()
        // Music paths and lyric data come from the same playlist, so when background music is on,
        // the two lists have equal length and matching order; when it is off, both are empty.
        val musicFiles = (if (app.bgmEnabled) app.bgmConfig?.playlist?.map { it.path } else null) ?: emptyList()
        val lyricFiles = (if (app.bgmEnabled) app.bgmConfig?.playlist?.map { it.lrcData } else null) ?: emptyList()
        val galleryItems = (if (app.appType == AppType.GALLERY) app.galleryConfig?.items else null) ?: emptyList()
        // Only FRONTEND apps get a project directory, wrapped as a File; other types, or a missing
        // projectDir, give null.
        val projectDir = if (app.appType == AppType.FRONTEND) app.htmlConfig?.projectDir?.let { File(it) } else null
        // Each await rethrows a failure from its task. The unchecked casts only fix the static
        // type, and the values go into PreparedResources by position, so the argument order below
        // must match its constructor.
        val baseFile = baseFileTask.await() as File?
        val writeResult = writeTask.await() as File?
        val writeMediaResult = writeMediaTask.await() as File?
        val writeHtmlResult = writeHtmlTask.await() as File?
        val writeAssetsResult = writeAssetsTask.await() as File?
        val writeIconResult = writeIconTask.await() as File?
        val encryptionKey = encryptTask.await() as SecretKey?
        return PreparedResources(
            baseFile,
            staticMediaPath,
            htmlFiles.map { File(it.path) },
            musicFiles,
            lyricFiles as List<LrcData>,
            galleryItems.map { it.path },
            writeResult,
            writeMediaResult,
            writeHtmlResult,
            writeAssetsResult,
            writeIconResult,
            projectDir,
            encryptionKey
        )
    }

    /**
     * The status text is shown before the job starts, and errors are routed into errorState rather
     * than thrown to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun importProject() {
        val busyState = busyState!!
        val errorState = errorState!!
        // Busy is raised and any earlier error cleared first, so the UI reflects the new run
        // before slow work begins.
        busyState.value = true
        statusState!!.value = Strings.frameworkDetected
        errorState.value = null
        try {
            // The star-projected states are cast to the value types GoProjectImportJob expects; a
            // state holding another type would fail only when the job reads or writes it.
            val job = GoProjectImportJob(
                    errorState, busyState, projectDirState as MutableState<String>, projectNameState as MutableState<String>, frameworkState as MutableState<String>, versionState as MutableState<Boolean>,
                    packageNameState as MutableState<Long?>, iconState as MutableState<String>, entryFileState as MutableState<String?>, buildDirState as MutableState<String>, dependenciesState as MutableState<String>,
                    scriptsState as MutableState<List<Pair<String, String>>>, statusState as MutableState<String>, resultState as MutableState<String?>, context!!, uri!!
                )
            // withContext suspends until the job finishes on the IO dispatcher, so the finally
            // block runs only after the job is done.
            withContext(Dispatchers.IO) { job() }
        } catch (e: Exception) {
            // Any Exception lands here, including CancellationException, which is a subclass; a
            // null message falls back to the generic import-failed string.
            errorState.value = e.message ?: Strings.projectImportFailed
        } finally {
            // Runs on success, failure and cancellation alike, so busy never stays true after this
            // method exits.
            busyState.value = false
        }
    }

    /**
     * Maps a single snapshot of the extraction state onto the visibility, started flag, progress
     * and status states.
     */
    private suspend fun showExtractionState() {
        val progressVisible = progressVisible!!
        val extractionStarted = extractionStarted!!
        val progress = progress!!
        val statusText = statusText!!
        // The value is read once, so all branches act on one consistent state even if it changes
        // meanwhile.
        when (val current = extractionState!!.value) {
            is ExtractionError -> {
                // After an error the bar stays visible and keeps its last progress value, while
                // the started flag is cleared.
                progressVisible.value = true
                extractionStarted.value = false
                progress.floatValue = current.progress
                statusText.value = current.status
            }
            is ExtractionStarted -> {
                // The only branch that sets extractionStarted to true.
                progressVisible.value = true
                extractionStarted.value = true
                progress.floatValue = current.progress
                statusText.value = current.status
            }
            is PathSelectionResult -> {
                // Progress is left untouched here, so the bar keeps whatever value it last had.
                progressVisible.value = true
                extractionStarted.value = false
                statusText.value = current.status
            }
            is ExtractionCompleted -> {
                progressVisible.value = false
                extractionStarted.value = false
                // showSnackbar suspends until the snackbar is dismissed or acted on, so this
                // coroutine does not finish until then.
                snackbarHostState!!.showSnackbar(current.message)
            }
            else -> {
                // Covers a null state and any other ExtractionState subtype by hiding the progress
                // UI.
                progressVisible.value = false
                extractionStarted.value = false
            }
        }
    }
}
