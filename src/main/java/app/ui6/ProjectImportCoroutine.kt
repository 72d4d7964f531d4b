/*
 * Runs one of two project-creation flows as a suspend block over Compose state holders: importing
 * a Node.js project from a Uri, or building a WordPress project from a sample. Each constructor
 * fixes mode and fills only the fields its flow reads, and invoke picks the flow from mode. The
 * Node flow marks itself busy, hands every state holder to NodeProjectImporter on the IO
 * dispatcher and reports failures through errorState. The WordPress flow extracts the sample,
 * downloads missing dependencies, creates the project, publishes its details, then scans themes
 * before signalling completion.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.wordpress.WordPressSample
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.core.wordpress.WordPressSampleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An instance is itself a suspend block taking a CoroutineScope, so it can be passed where such a
 * block is expected.
 */
internal class ProjectImportCoroutine : suspend (CoroutineScope) -> Unit {
    // 0 imports a Node.js project, any other value creates a WordPress project from a sample
    private val mode: Int
    /**
     * mode and context are set by both constructors; every other property is lateinit and filled
     * by only one of them.
     */
    private val context: Context

    /**
     * Node-flow holders are assigned only by the first constructor, so reading them on a WordPress
     * instance throws UninitializedPropertyAccessException.
     */
    private lateinit var uri: Uri
    private lateinit var busyState: MutableState<Boolean>
    private lateinit var statusState: MutableState<String?>
    private lateinit var errorState: MutableState<String?>
    private lateinit var projectPath: MutableState<String?>
    private lateinit var detectedEntry: MutableState<String?>
    private lateinit var entryFile: MutableState<String>
    private lateinit var packageManager: MutableState<String>
    private lateinit var hasTypeScript: MutableState<Boolean>
    private lateinit var fallbackName: MutableState<String?>
    private lateinit var projectName: MutableState<String>
    private lateinit var version: MutableState<String?>
    private lateinit var description: MutableState<String?>
    private lateinit var scripts: MutableState<Map<String, String>>
    private lateinit var startScript: MutableState<String>
    private lateinit var nodeVersion: MutableState<String?>
    private lateinit var dependencies: MutableState<Map<String, String>>
    private lateinit var devDependencies: MutableState<Map<String, String>>
    private lateinit var framework: MutableState<String?>
    private lateinit var buildMode: MutableState<NodeJsBuildMode>
    private lateinit var port: MutableState<Int?>
    private lateinit var envExample: MutableState<Map<String, String>>
    private lateinit var busy: MutableState<Boolean>
    private lateinit var resultPath: MutableState<String?>

    /**
     * WordPress-flow state is assigned only by the second constructor and read only by
     * importWordPressProject.
     */
    private lateinit var sample: WordPressSample
    private lateinit var wpCreatingState: MutableState<Boolean>
    private lateinit var wpStatusState: MutableState<String>
    private lateinit var wpErrorState: MutableState<String?>
    private lateinit var wpDoneState: MutableState<Boolean>
    private lateinit var wpDownloadingState: MutableState<Boolean>
    private lateinit var wpProjectDirState: MutableState<String>
    private lateinit var wpProjectNameState: MutableState<String>
    private lateinit var wpVersionState: MutableState<String>
    private lateinit var wpFilesState: MutableState<Any?>
    private lateinit var wpInfoState: MutableState<Any?>

    constructor(
        busyState: MutableState<Boolean>,
        statusState: MutableState<String?>,
        errorState: MutableState<String?>,
        projectPath: MutableState<String?>,
        detectedEntry: MutableState<String?>,
        entryFile: MutableState<String>,
        packageManager: MutableState<String>,
        hasTypeScript: MutableState<Boolean>,
        fallbackName: MutableState<String?>,
        projectName: MutableState<String>,
        version: MutableState<String?>,
        description: MutableState<String?>,
        scripts: MutableState<Map<String, String>>,
        startScript: MutableState<String>,
        nodeVersion: MutableState<String?>,
        dependencies: MutableState<Map<String, String>>,
        devDependencies: MutableState<Map<String, String>>,
        framework: MutableState<String?>,
        buildMode: MutableState<NodeJsBuildMode>,
        port: MutableState<Int?>,
        envExample: MutableState<Map<String, String>>,
        busy: MutableState<Boolean>,
        resultPath: MutableState<String?>,
        context: Context,
        uri: Uri
    ) {
        // Mode 0 routes invoke to importNodeProject, the only path that reads the fields set here.
        this.mode = 0
        this.busyState = busyState
        this.statusState = statusState
        this.errorState = errorState
        this.uri = uri
        this.context = context
        this.projectPath = projectPath
        this.detectedEntry = detectedEntry
        this.entryFile = entryFile
        this.packageManager = packageManager
        this.hasTypeScript = hasTypeScript
        this.fallbackName = fallbackName
        this.projectName = projectName
        this.version = version
        this.description = description
        this.scripts = scripts
        this.startScript = startScript
        this.nodeVersion = nodeVersion
        this.dependencies = dependencies
        this.devDependencies = devDependencies
        this.framework = framework
        this.buildMode = buildMode
        this.port = port
        this.envExample = envExample
        this.busy = busy
        this.resultPath = resultPath
    }

    constructor(
        context: Context,
        sample: WordPressSample,
        creatingState: MutableState<Boolean>,
        statusState: MutableState<String>,
        errorState: MutableState<String?>,
        doneState: MutableState<Boolean>,
        downloadingState: MutableState<Boolean>,
        projectDirState: MutableState<String>,
        projectNameState: MutableState<String>,
        versionState: MutableState<String>,
        filesState: MutableState<Any?>,
        infoState: MutableState<Any?>
    ) {
        // Mode 1 routes invoke to importWordPressProject; any nonzero value would do the same.
        this.mode = 1
        this.context = context
        this.sample = sample
        this.wpCreatingState = creatingState
        this.wpStatusState = statusState
        this.wpErrorState = errorState
        this.wpDoneState = doneState
        this.wpDownloadingState = downloadingState
        this.wpProjectDirState = projectDirState
        this.wpProjectNameState = projectNameState
        this.wpVersionState = versionState
        this.wpFilesState = filesState
        this.wpInfoState = infoState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            importNodeProject()
        } else {
            importWordPressProject()
        }
    }

    private suspend fun importNodeProject() {
        // Busy is raised and any previous error cleared before work starts, so no stale message
        // shows while the importer runs.
        busyState.value = true
        statusState.value = Strings.njsProjectDetected
        errorState.value = null
        try {
            // The importer runs on the IO dispatcher; the state writes before and after it stay on
            // the caller's dispatcher.
            withContext(Dispatchers.IO) {
                // The importer gets the same holders, busyState included; whatever it leaves there
                // is overwritten by the finally block below.
                NodeProjectImporter(
                    errorState, busyState, projectPath, detectedEntry, entryFile, packageManager, hasTypeScript,
                    fallbackName, projectName, version, description, scripts, startScript, nodeVersion,
                    dependencies, devDependencies, framework, buildMode, port, envExample, busy,
                    statusState, resultPath, context, uri
                ).run()
            }
        } catch (e: Exception) {
            // Any exception from the importer lands here; its message is shown, or a fixed
            // fallback text when the message is null.
            errorState.value = e.message ?: "项目导入失败"
        } finally {
            // Runs on success and failure alike, so the busy flag is cleared whenever this
            // function returns or throws.
            busyState.value = false
        }
    }

    private suspend fun importWordPressProject() {
        // A failed extraction returns at once, before any WordPress state is touched, so the
        // screen shows neither progress nor an error for that case.
        val samplePath = WordPressSampleManager.extractSampleProject(context, sample.id).getOrElse { return }
        // Creating goes on, the error is cleared and done is reset so an earlier success is not
        // still displayed.
        wpCreatingState.value = true
        wpStatusState.value = Strings.wpCheckingDeps
        wpErrorState.value = null
        wpDoneState.value = false
        try {
            val manager = WordPressDependencyManager
            // Dependencies are downloaded only when isAllReady reports something missing; the
            // downloading flag brackets just that call.
            if (!manager.isAllReady(context)) {
                wpDownloadingState.value = true
                val downloaded = manager.downloadAllDependencies(context)
                wpDownloadingState.value = false
                // A false result stops the flow with an error; the finally block clears the
                // downloading and creating flags again, so both end false.
                if (!downloaded) {
                    wpErrorState.value = Strings.wpDownloadFailed
                    wpCreatingState.value = false
                    return
                }
            }
            wpStatusState.value = Strings.wpCreatingProject
            // The sample's name becomes the project name; a null result means creation failed, and
            // the flow stops with an error while wpDoneState stays false.
            val projectDir = WordPressManager.createProject(context, sample.name, "admin")
            if (projectDir == null) {
                wpErrorState.value = Strings.wpProjectCreateFailed
                return
            }
            // Directory, name and version are published only after a successful create; the
            // version is a fixed string, not read from the project.
            wpProjectDirState.value = projectDir
            wpProjectNameState.value = sample.name
            wpVersionState.value = "6.4"
            // Lists the sample's themes on the IO dispatcher (WpThemeScanner mode 1: the theme
            // folders and the first of them) before the ready status is shown.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, WpThemeScanner(samplePath, wpFilesState as a1.g1_2, wpInfoState as a1.g1_2, null, 1) as suspend CoroutineScope.() -> Any?)
            // The ready status and done flag follow the scan, so an exception during the scan
            // skips both and reaches the catch.
            wpStatusState.value = Strings.wpProjectReady
            wpDoneState.value = true
        } catch (e: Exception) {
            // Exceptions from downloading, creation or the scan end here with their message, or
            // the create-failed text when the message is null.
            wpErrorState.value = e.message ?: Strings.wpProjectCreateFailed
        } finally {
            // Clearing downloading here covers an exception thrown mid-download, which skips the
            // reset right after downloadAllDependencies.
            wpDownloadingState.value = false
            wpCreatingState.value = false
        }
    }
}
