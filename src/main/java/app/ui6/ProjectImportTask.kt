/*
 * Runs as a suspend block in a coroutine and does one of two jobs, fixed by the constructor used.
 * The constructor taking a source path sets mode 0: it inspects the picked project, copies it into
 * app storage under a fresh random id, and writes what it found into the form states. The other
 * constructor sets mode 1: it reads cache sizes and counts project folders into the size and count
 * states. invoke dispatches on mode, so each run reads only the fields its constructor filled.
 */
package app.ui6

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager

import events.GestureEvent
import app.goproject.GoProjectManager as ProjectFileManager
import kotlinx.coroutines.CoroutineScope
import com.brimevo.core.nodejs.NodeDependencyManager as RuntimeManager
import com.brimevo.core.python.PythonDependencyManager as DependencyCache

import java.io.File
import java.util.UUID

/**
 * Coroutine task for the project screens.
 * Mode 0 copies a picked project into app storage and fills the form states;
 * mode 1 refreshes cache sizes and project counts.
 */
class ProjectImportTask : suspend (CoroutineScope) -> Unit {

    /**
     * Set to 0 by the copying constructor and 1 by the refreshing one. invoke reads it to pick the
     * job.
     */
    private val mode: Int
    private val context: Context

    /**
     * Only the mode 0 constructor sets these. Reading any of them in a mode 1 task would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var sourcePath: String
    private lateinit var projectConfig: GestureEvent
    private lateinit var fileTypeState: MutableState<String?>
    private lateinit var fileNameState: MutableState<String?>
    private lateinit var hasThumbnailState: MutableState<Boolean>
    private lateinit var fileDescriptionState: MutableState<String>
    private lateinit var sourceNameState: MutableState<String>
    private lateinit var statusState: MutableState<String>
    private lateinit var projectIdState: MutableState<String>

    /**
     * Only the mode 1 constructor sets these, so they stay uninitialized in mode 0 tasks.
     */
    private lateinit var downloadedBytesState: MutableLongState
    private lateinit var totalBytesState: MutableLongState
    private lateinit var extractedBytesState: MutableLongState
    private lateinit var goBinBytesState: MutableLongState
    private lateinit var wordPressProjectsState: MutableIntState
    private lateinit var phpProjectsState: MutableIntState
    private lateinit var pythonProjectsState: MutableIntState
    private lateinit var goProjectsState: MutableIntState
    private lateinit var docsProjectsState: MutableIntState

    constructor(
        context: Context,
        downloadedBytesState: MutableLongState,
        totalBytesState: MutableLongState,
        extractedBytesState: MutableLongState,
        goBinBytesState: MutableLongState,
        wordPressProjectsState: MutableIntState,
        phpProjectsState: MutableIntState,
        pythonProjectsState: MutableIntState,
        goProjectsState: MutableIntState,
        docsProjectsState: MutableIntState
    ) {
        mode = 1
        this.context = context
        this.downloadedBytesState = downloadedBytesState
        this.totalBytesState = totalBytesState
        this.extractedBytesState = extractedBytesState
        this.goBinBytesState = goBinBytesState
        this.wordPressProjectsState = wordPressProjectsState
        this.phpProjectsState = phpProjectsState
        this.pythonProjectsState = pythonProjectsState
        this.goProjectsState = goProjectsState
        this.docsProjectsState = docsProjectsState
    }

    constructor(
        sourcePath: String,
        context: Context,
        projectConfig: GestureEvent,
        fileTypeState: MutableState<String?>,
        fileNameState: MutableState<String?>,
        hasThumbnailState: MutableState<Boolean>,
        fileDescriptionState: MutableState<String>,
        sourceNameState: MutableState<String>,
        statusState: MutableState<String>,
        projectIdState: MutableState<String>
    ) {
        mode = 0
        this.sourcePath = sourcePath
        this.context = context
        this.projectConfig = projectConfig
        this.fileTypeState = fileTypeState
        this.fileNameState = fileNameState
        this.hasThumbnailState = hasThumbnailState
        this.fileDescriptionState = fileDescriptionState
        this.sourceNameState = sourceNameState
        this.statusState = statusState
        this.projectIdState = projectIdState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Any mode other than 0 refreshes, though the constructors only ever assign 0 or 1.
            0 -> copyProject()
            else -> refreshCounts()
        }
    }

    private suspend fun copyProject() {
        val sourceFile = File(sourcePath)
        val projectFileManager = ProjectFileManager(context)

        fileTypeState.value = ProjectFileManager.detectProjectName(sourceFile)
        // fileNameState and hasThumbnailState change only when a binary name is found. On null
        // both keep their earlier values.
        ProjectFileManager.detectBinaryName(sourceFile)?.let { fileName ->
            fileNameState.value = fileName
            hasThumbnailState.value = true
        }

        val existing = ProjectFileManager.detectVersion(sourceFile)
        // An empty result leaves the description the form already had.
        if (existing.isNotEmpty()) {
            fileDescriptionState.value = existing
        }

        sourceNameState.value = projectConfig.sourceName
        // The status text is set before the copy starts. If copyProject throws, projectIdState
        // stays untouched and the status keeps this copying text.
        statusState.value = Strings.copyingProjectFiles

        // A new random id is made on every run, so two imports of the same folder get different
        // ids.
        val newProjectId = UUID.randomUUID().toString()
        projectFileManager.copyProject(sourceFile, newProjectId)

        // The id is published only after the copy returns, and the status switches to ready only
        // after that.
        projectIdState.value = newProjectId
        statusState.value = Strings.goProjectReady
    }

    private suspend fun refreshCounts() {
        // Each size comes from a dependency manager's cache and is stored through a
        // WordPressScreens setter.
        WordPressScreens.setDownloadedBytesState(
            downloadedBytesState,
            WordPressDependencyManager.getCacheSize(context)
        )
        WordPressScreens.setTotalBytesState(
            totalBytesState,
            RuntimeManager.getCacheSize(context)
        )
        WordPressScreens.setExtractedBytesState(
            extractedBytesState,
            DependencyCache.getSize(context)
        )

        // Calculate Go BIN size
        val goBinDir = File(context.filesDir, "go_bins").apply { mkdirs() }
        // mkdirs ensures the folder exists, so the walk always has a root. The walk yields the
        // folder and every nested entry, the filter keeps only files, and their lengths are summed
        // as a Long. Example: files of 100 and 250 bytes give 350.
        val goBinSize = goBinDir.walk().filter {
            it.isFile
        }.sumOf {
            it.length()
        }
        goBinBytesState.value = goBinSize

        // Count WordPress projects
        val wordPressProjectCount = WordPressScreens.countSubdirectories(
            WordPressDependencyManager.getWordPressProjectsDir(context)
        )
        wordPressProjectsState.value = wordPressProjectCount

        // Count PHP projects
        phpProjectsState.value = WordPressScreens.countSubdirectories(
            RuntimeManager.getProjectsDir(context)
        )

        // Count Python projects
        pythonProjectsState.value = WordPressScreens.countSubdirectories(
            File(context.filesDir, "python_projects")
        )

        // Count Go projects
        goProjectsState.value = WordPressScreens.countSubdirectories(
            File(context.filesDir, "go_projects")
        )

        // Count Docs projects
        docsProjectsState.value = WordPressScreens.countSubdirectories(
            File(context.filesDir, "docs_projects")
        )
    }
}
