/*
 * Runs one of five background jobs for the Compose UI: AI app generation, downloading an online
 * music track, clearing dependencies, a store update followed by a refresh, or starting a local
 * WordPress preview server. Which job runs is fixed by the constructor used. Each constructor sets
 * `variant` and fills only the lateinit fields its own job reads, so the other jobs' fields stay
 * uninitialized and reading them would throw. Results go back to the UI only by writing into the
 * passed-in state holders and by showing snackbars. The scope argument of invoke is ignored; jobs
 * that need a scope use the one given to their constructor.
 */
package app.ui.compose3

import ai.AiAppGenerator
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.core.wordpress.WordPressPhpRuntime
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WordPressConfig
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.util.DependencyCleanupTask
import download.MusicDownloadTask
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.addLog
import logging.addTypedLog
import app.music.OnlineMusicApi
import app.music.IconWrapper as OnlineTrack
import operations.StoreUpdateTask
import preview.PreviewChecking
import preview.PreviewCreatingProject
import preview.PreviewDownloadingDeps
import preview.PreviewError
import preview.PreviewReady
import preview.PreviewStartingServer
import progress.DownloadProgressListener
import state.refreshStoreState
import store.StoreRepository

class AppSetupTask : suspend (CoroutineScope) -> Unit {
    /**
     * Job selector, set once per constructor: 0 AI generation, 1 music download, 2 dependency
     * clearing, 3 store update, and 4 (or any other value) the WordPress preview.
     */
    private val variant: Int
    private lateinit var context: Context
    private lateinit var scope: CoroutineScope
    private lateinit var snackbarHostState: SnackbarHostState

    // AI generation
    private lateinit var aiGenerator: AiAppGenerator
    /**
     * Nullable; it is passed to the generator as is, with no check here.
     */
    private var apiKeyConfig: ApiKeyConfig? = null
    private var savedModel: SavedModel? = null
    /**
     * Each Uri is turned into its string form before it reaches the generator.
     */
    private lateinit var imageUris: MutableState<List<Uri>>
    private lateinit var prompt: MutableState<String>
    /**
     * These four states are never read or written here; they are only forwarded to
     * GenerationResultTask.
     */
    private lateinit var resultState: MutableState<*>
    private lateinit var errorState: MutableState<*>
    private lateinit var loadingState: MutableState<*>
    private lateinit var outputState: MutableState<*>

    // Online music download
    private lateinit var track: OnlineTrack
    /**
     * Called with the saved item only after a successful download, before the success snackbar is
     * shown.
     */
    private lateinit var onDownloaded: (BgmItem) -> Unit
    /**
     * Holds the id of the track in progress. It is reset to null after success, after failure and
     * after any caught Exception.
     */
    private lateinit var downloadingTrackId: MutableState<String?>
    private lateinit var downloadProgress: MutableFloatState
    private lateinit var downloadLogs: MutableState<List<Any>>
    private lateinit var showDownloadLog: MutableState<Boolean>
    private lateinit var downloadStatusText: MutableState<String>
    /**
     * After a download starts, the entry whose id matches the track is replaced by the resolved
     * track.
     */
    private lateinit var searchResults: MutableState<List<OnlineTrack>>
    /**
     * The track id is added only when the download returns a non-null item.
     */
    private lateinit var downloadedIds: MutableState<Set<String>>

    // Dependency clearing
    private lateinit var firstDepSize: MutableLongState
    private lateinit var secondDepSize: MutableLongState
    private lateinit var thirdDepSize: MutableLongState
    private lateinit var fourthDepSize: MutableLongState
    /**
     * All five readiness flags are reset to false after cleanup, together with the sizes.
     */
    private lateinit var firstDepReady: MutableState<Boolean>
    private lateinit var secondDepReady: MutableState<Boolean>
    private lateinit var thirdDepReady: MutableState<Boolean>
    private lateinit var fourthDepReady: MutableState<Boolean>
    private lateinit var fifthDepReady: MutableState<Boolean>

    // Store update
    private lateinit var storeRepository: StoreRepository
    /**
     * Both texts go straight into the StoreUpdateTask.
     */
    private lateinit var primaryText: String
    private lateinit var secondaryText: String
    private lateinit var itemsState: MutableState<*>
    private lateinit var filterState: MutableState<*>
    /**
     * Counters handed to refreshStoreState; they are not changed directly here.
     */
    private lateinit var totalCount: MutableIntState
    private lateinit var successCount: MutableIntState
    private lateinit var failedCount: MutableIntState
    private lateinit var messageState: MutableState<*>
    /**
     * Set to false only after the operation and the refresh return; an exception in either leaves
     * it unchanged.
     */
    private lateinit var isLoading: MutableState<Boolean>

    // WordPress preview
    private lateinit var repository: WebAppRepository
    private lateinit var runtime: WordPressPhpRuntime
    private lateinit var webAppState: MutableState<WebApp?>
    /**
     * The server start goes ahead only while both this flag and startAllowed are true.
     */
    private lateinit var busyFlag: MutableState<Boolean>
    private lateinit var startAllowed: MutableState<Boolean>
    /**
     * Moves through Checking, DownloadingDeps, CreatingProject, StartingServer, then Ready or
     * Error.
     */
    private lateinit var previewState: MutableState<Any>
    /**
     * The preview URL is loaded into this WebView once the server is up; a null value skips the
     * load.
     */
    private lateinit var webViewRef: MutableState<WebView?>

    /**
     * Builds the WordPress preview job (variant 4).
     */
    constructor(
        context: Context,
        repository: WebAppRepository,
        runtime: WordPressPhpRuntime,
        webAppState: MutableState<WebApp?>,
        busyFlag: MutableState<Boolean>,
        startAllowed: MutableState<Boolean>,
        previewState: MutableState<Any>,
        webViewRef: MutableState<WebView?>,
    ) {
        variant = 4
        this.context = context
        this.repository = repository
        this.runtime = runtime
        this.webAppState = webAppState
        this.busyFlag = busyFlag
        this.startAllowed = startAllowed
        this.previewState = previewState
        this.webViewRef = webViewRef
    }

    /**
     * Builds the online music download job (variant 1).
     */
    constructor(
        track: OnlineTrack,
        snackbarHostState: SnackbarHostState,
        context: Context,
        onDownloaded: (BgmItem) -> Unit,
        downloadingTrackId: MutableState<String?>,
        downloadProgress: MutableFloatState,
        downloadLogs: MutableState<List<Any>>,
        showDownloadLog: MutableState<Boolean>,
        downloadStatusText: MutableState<String>,
        searchResults: MutableState<List<OnlineTrack>>,
        downloadedIds: MutableState<Set<String>>,
    ) {
        variant = 1
        this.track = track
        this.snackbarHostState = snackbarHostState
        this.context = context
        this.onDownloaded = onDownloaded
        this.downloadingTrackId = downloadingTrackId
        this.downloadProgress = downloadProgress
        this.downloadLogs = downloadLogs
        this.showDownloadLog = showDownloadLog
        this.downloadStatusText = downloadStatusText
        this.searchResults = searchResults
        this.downloadedIds = downloadedIds
    }

    /**
     * Builds the store update job (variant 3); scope is used later for the refresh.
     */
    constructor(
        storeRepository: StoreRepository,
        primaryText: String,
        secondaryText: String,
        scope: CoroutineScope,
        itemsState: MutableState<*>,
        filterState: MutableState<*>,
        totalCount: MutableIntState,
        successCount: MutableIntState,
        failedCount: MutableIntState,
        messageState: MutableState<*>,
        isLoading: MutableState<Boolean>,
    ) {
        variant = 3
        this.storeRepository = storeRepository
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.scope = scope
        this.itemsState = itemsState
        this.filterState = filterState
        this.totalCount = totalCount
        this.successCount = successCount
        this.failedCount = failedCount
        this.messageState = messageState
        this.isLoading = isLoading
    }

    /**
     * Builds the dependency clearing job (variant 2).
     */
    constructor(
        snackbarHostState: SnackbarHostState,
        context: Context,
        firstDepSize: MutableLongState,
        secondDepSize: MutableLongState,
        thirdDepSize: MutableLongState,
        fourthDepSize: MutableLongState,
        firstDepReady: MutableState<Boolean>,
        secondDepReady: MutableState<Boolean>,
        thirdDepReady: MutableState<Boolean>,
        fourthDepReady: MutableState<Boolean>,
        fifthDepReady: MutableState<Boolean>,
    ) {
        variant = 2
        this.snackbarHostState = snackbarHostState
        this.context = context
        this.firstDepSize = firstDepSize
        this.secondDepSize = secondDepSize
        this.thirdDepSize = thirdDepSize
        this.fourthDepSize = fourthDepSize
        this.firstDepReady = firstDepReady
        this.secondDepReady = secondDepReady
        this.thirdDepReady = thirdDepReady
        this.fourthDepReady = fourthDepReady
        this.fifthDepReady = fifthDepReady
    }

    /**
     * Builds the AI generation job (variant 0).
     */
    constructor(
        aiGenerator: AiAppGenerator,
        context: Context,
        apiKeyConfig: ApiKeyConfig?,
        savedModel: SavedModel?,
        imageUris: MutableState<List<Uri>>,
        prompt: MutableState<String>,
        resultState: MutableState<*>,
        scope: CoroutineScope,
        errorState: MutableState<*>,
        loadingState: MutableState<*>,
        outputState: MutableState<*>,
    ) {
        variant = 0
        this.aiGenerator = aiGenerator
        this.context = context
        this.apiKeyConfig = apiKeyConfig
        this.savedModel = savedModel
        this.imageUris = imageUris
        this.prompt = prompt
        this.resultState = resultState
        this.scope = scope
        this.errorState = errorState
        this.loadingState = loadingState
        this.outputState = outputState
    }

    /**
     * Dispatches on `variant`. Any value other than 0 to 3 falls through to the WordPress server
     * start.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0 -> runAiGeneration()
            1 -> runOnlineMusicDownload()
            2 -> runDependencyClear()
            3 -> runProjectSetup()
            else -> runServerStart()
        }
    }

    private suspend fun runAiGeneration() {
        val imagePaths = imageUris.value.map { it.toString() }
        // Generation runs on the caller's dispatcher. Only the handling of its result is moved to
        // Main.
        val result = aiGenerator.generate(context, prompt.value, imagePaths, apiKeyConfig, savedModel)
        // The result is handled on the main thread
        withContext(
            Dispatchers.Main,
            GenerationResultTask(result, resultState, scope, errorState, context, prompt, loadingState, outputState),
        )
    }

    /**
     * Resets all download UI state, logs the track and its channel, resolves a play URL if one is
     * missing, and downloads on IO. Each outcome ends in a log line and a snackbar.
     */
    private suspend fun runOnlineMusicDownload() {
        val trackId = track.id
        downloadingTrackId.value = trackId
        downloadProgress.floatValue = 0f
        downloadLogs.value = emptyList()
        showDownloadLog.value = true
        downloadStatusText.value = ""
        addLog(downloadLogs, "${Strings.startDownload}: ${track.name} - ${track.artist}")
        val musicChannelLabel = Strings.musicChannelLabel
        // Uses the channel's display name when its key is known, otherwise the raw channel id.
        val channelName = OnlineMusicApi.channelsByKey[track.sourceChannelId]?.displayName ?: track.sourceChannelId
        addLog(downloadLogs, "$musicChannelLabel: $channelName")
        try {
            addLog(downloadLogs, Strings.gettingMusicDetails)
            // A track without a play URL is looked up again before downloading
            val resolvedTrack = if (!track.playUrl.isNullOrBlank()) {
                track
            } else {
                OnlineMusicApi.resolveSong(track).getOrNull()
            }
            // Covers both cases where no usable URL exists: resolveSong failed (getOrNull gives
            // null), or the resolved track still has a blank playUrl.
            if (resolvedTrack != null && !resolvedTrack.playUrl.isNullOrBlank()) {
                addTypedLog(downloadLogs, Strings.getPlayUrlSuccess, LogType.SUCCESS)
                addLog(downloadLogs, Strings.startDownloadMusic)
                // Swaps in the resolved track so the search list holds its play URL. Entries are
                // matched by id, and every other entry keeps its identity.
                searchResults.value = searchResults.value.map { if (it.id == trackId) resolvedTrack else it }
                // The start time is kept in a shared reference so the progress listener reads the
                // same value that is set on the next line.
                val startTime = Ref.LongRef()
                startTime.element = System.currentTimeMillis()
                val item = withContext(
                    Dispatchers.IO,
                    MusicDownloadTask(
                        context,
                        resolvedTrack,
                        DownloadProgressListener(startTime, downloadProgress, downloadLogs, 13),
                        6,
                    ),
                )
                // A null item means the download task failed without throwing, so it is reported
                // as a failure.
                if (item != null) {
                    downloadedIds.value = downloadedIds.value + trackId
                    addTypedLog(downloadLogs, Strings.downloadCompleteSaved, LogType.SUCCESS)
                    if (item.coverPath != null) {
                        addTypedLog(downloadLogs, Strings.coverImageSaved, LogType.SUCCESS)
                    }
                    onDownloaded(item)
                    // showSnackbar suspends until the snackbar is dismissed, so downloadingTrackId
                    // stays set while the message is visible.
                    snackbarHostState.showSnackbar(Strings.downloadSuccess)
                } else {
                    addTypedLog(downloadLogs, Strings.downloadFailed, LogType.ERROR)
                    snackbarHostState.showSnackbar(Strings.searchFailed)
                }
            } else {
                addTypedLog(downloadLogs, Strings.getPlayUrlFailed, LogType.ERROR)
                snackbarHostState.showSnackbar(Strings.searchFailed)
            }
        } catch (e: Exception) {
            // Any Exception from resolution, download or callback ends here, and the flow still
            // goes on to clear downloadingTrackId.
            AppLogger.e("OnlineMusicSearch", "Download failed", e)
            addTypedLog(downloadLogs, "${Strings.downloadError}: ${e.message}", LogType.ERROR)
            snackbarHostState.showSnackbar("${Strings.searchFailed}: ${e.message}")
        }
        // Runs after every branch, including the catch, so the UI never stays stuck on one track.
        downloadingTrackId.value = null
    }

    /**
     * Clears dependencies on IO first. The state reset and the snackbar come only after that
     * cleanup returns.
     */
    private suspend fun runDependencyClear() {
        withContext(Dispatchers.IO, DependencyCleanupTask(context, 16))
        firstDepSize.longValue = 0L
        secondDepSize.longValue = 0L
        thirdDepSize.longValue = 0L
        fourthDepSize.longValue = 0L
        firstDepReady.value = false
        secondDepReady.value = false
        thirdDepReady.value = false
        fourthDepReady.value = false
        fifthDepReady.value = false
        snackbarHostState.showSnackbar(Strings.depClearDone)
    }

    private suspend fun runProjectSetup() {
        // The store operation must finish before the refresh, so that the refreshed counters
        // reflect the update.
        storeRepository.runOperation(StoreUpdateTask(storeRepository, primaryText, secondaryText, 1))
        refreshStoreState(scope, storeRepository, itemsState, filterState, totalCount, successCount, failedCount, messageState)
        isLoading.value = false
    }

    /**
     * Checks and downloads dependencies, makes sure a WordPress project exists (creating and
     * saving one if needed), starts the PHP server, and runs the install step. It then publishes
     * the URL and loads it. Every failure sets PreviewError and returns early.
     */
    private suspend fun runServerStart() {
        val app = webAppState.value
        // Does nothing for a missing app or an app of another type, leaving previewState
        // untouched.
        if (app == null || app.appType != AppType.WORDPRESS) return
        if (!busyFlag.value || !startAllowed.value) return

        previewState.value = PreviewChecking
        val depManager = WordPressDependencyManager
        // Dependencies are downloaded only when something is missing; a false result stops the
        // flow.
        if (!depManager.isAllReady(context)) {
            previewState.value = PreviewDownloadingDeps
            val success = depManager.downloadAllDependencies(context)
            if (!success) {
                previewState.value = PreviewError(Strings.wpDownloadFailed)
                return
            }
        }

        // A project counts as present only when its WordPress core files exist
        var projectId = app.wordpressConfig?.projectId ?: ""
        val existingDir = if (projectId.isNotEmpty()) WordPressManager.getProjectDir(context, projectId) else null
        // Recreates the project if the directory is missing, or if it exists without
        // wp-includes/version.php.
        if (existingDir == null || !existingDir.exists() || !File(existingDir, "wp-includes/version.php").exists()) {
            previewState.value = PreviewCreatingProject
            val newProjectId = WordPressManager.createProject(
                context,
                app.wordpressConfig?.siteTitle ?: "My Site",
                app.wordpressConfig?.adminUser ?: "admin",
                app.wordpressConfig?.adminEmail ?: "",
            )
            if (newProjectId == null) {
                previewState.value = PreviewError(Strings.wpProjectCreateFailed)
                return
            }
            projectId = newProjectId
            // The new id is saved to the repository and pushed to the UI state. Later code takes
            // the id from the local projectId, because `app` still holds the old config.
            val config = (app.wordpressConfig ?: WordPressConfig()).copy(projectId = newProjectId)
            repository.updateWebApp(app.copy(wordpressConfig = config))
            webAppState.value = app.copy(wordpressConfig = config)
        }

        previewState.value = PreviewStartingServer
        val projectDir = WordPressManager.getProjectDir(context, projectId)
        WordPressManager.ensureDbPhpExists(context, projectDir)
        // Port 0 is passed when no port is configured. A returned port of 0 or below counts as a
        // failed start.
        val port = runtime.startServer(projectDir.absolutePath, app.wordpressConfig?.phpPort ?: 0)
        if (port <= 0) {
            previewState.value = PreviewError(Strings.wpServerError)
            return
        }

        // The WebView URL ends with a slash, while the install call gets the base address without
        // one.
        val url = "http://127.0.0.1:$port/"
        WordPressManager.autoInstallIfNeeded(
            "http://127.0.0.1:$port",
            app.wordpressConfig?.siteTitle?.takeIf { !it.isBlank() } ?: "My Site",
            app.wordpressConfig?.adminUser?.takeIf { !it.isBlank() } ?: "admin",
            adminEmail = app.wordpressConfig?.adminEmail?.takeIf { !it.isBlank() } ?: "admin@localhost.local",
        )
        previewState.value = PreviewReady(url)
        // A 200 ms pause separates publishing PreviewReady from loading the URL. If webViewRef is
        // still null at that point, the URL is not loaded here.
        delay(200L)
        webViewRef.value?.loadUrl(url)
    }
}
