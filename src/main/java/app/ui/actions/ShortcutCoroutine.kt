/*
 * Runs many unrelated suspend tasks from one class that is itself a suspend function from Any? to
 * Any?. Each constructor fills some of six slots and fixes a kind, and invoke sends the call to
 * the one private method for that kind, which casts the slots back to their real types. The tasks
 * cover pinning a launcher shortcut, retrying a request after a token refresh, lifecycle and Room
 * invalidation loops, and many screen loaders that write results into Compose state holders. An
 * instance keeps no state besides the kind and the slots, which only constructors write. Most
 * tasks return Unit, but createShortcut returns a CloneSuccess or CloneFailure and
 * requestWithTokenRefresh returns an ApiResult.
 */
package app.ui.actions

import aimodule.DeveloperEvent
import aimodule.DeveloperUiState
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex as MutationLock
import androidx.compose.foundation.MutatorMutex.Mutator as MutationOwner
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.net.ApiResult
import apps.AppQueryTask
import detector.ProjectDetector as AssetCopier
import cloner.AppCloner
import cloner.AppFilter
import cloner.AppListLoader
import cloner.CloneConfig
import cloner.CloneFailure
import cloner.CloneSuccess
import cloner.ProgressForwarder
import app.community2.CloudApiClient
import cloud.CloudCall
import cloud.CloudEntry
import cloud.CloudItem
import cloud.PagedResult
import cloud.ReportCall
import cloud.ToggleResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import com.brimevo.ui.splash.SplashLauncherActivity
import com.brimevo.util.StorageSizeTask
import app.ai.agent.ErrorState as GenerationError
import app.ai.agent.SessionConfig as GenerationOptions
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ai.AiApiClient as AiModelClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import progress.ProgressListener
import samples.ProjectFiles
import model.SampleProject

/**
 * Several suspend blocks sharing one class; [kind] selects the block and the
 * captured values are kept in six slots whose meaning depends on [kind].
 */
@Suppress("UNCHECKED_CAST")
class ShortcutCoroutine private constructor(private val kind: Int) : suspend (Any?) -> Any? {

    /**
     * The six capture slots. Which slot holds which value depends on the kind, so each constructor
     * and the method its kind selects must agree on the layout. A slot left unset stays null, and
     * a cast of the wrong slot fails with ClassCastException when invoke runs.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var fifth: Any? = null
    private var sixth: Any? = null

    /**
     * Kind 1 for mutate: slot five holds the mutation lock and slot six holds the block run while
     * the lock is held.
     */
    constructor(lock: MutationLock, block: suspend () -> Any?, completion: Continuation<*>?) : this(1) {
        fifth = lock
        sixth = block
    }

    /**
     * Kind 20 for handleEvent. The layout matches kind 21 except that slot two is left empty, so
     * collectEvents can pass along the values it has already read.
     */
    constructor(
        context: Context,
        listState: h0.w_2,
        onBack: () -> Unit,
        clipboard: ClipboardManager,
        uiState: State<*>,
        completion: Continuation<*>?
    ) : this(20) {
        first = context
        third = listState
        fourth = onBack
        fifth = clipboard
        sixth = uiState
    }

    /**
     * Kind 19 for refreshDependencyInfo. storageSize goes into slot four and downloadState into
     * slot five, which is not parameter order; refreshDependencyInfo reads them in that swapped
     * order.
     */
    constructor(
        context: Context,
        snackbar: SnackbarHostState,
        downloadState: MutableState<*>,
        storageSize: MutableLongState,
        dependencyInfo: MutableState<*>,
        completion: Continuation<*>?
    ) : this(19) {
        second = context
        third = snackbar
        fifth = downloadState
        fourth = storageSize
        sixth = dependencyInfo
    }

    /**
     * Kind 3 for observeInvalidations: the database, its observer, the channel of invalidation
     * signals, the query and the channel that receives each query result.
     */
    constructor(
        database: RoomDatabase,
        observer: InvalidationTracker.Observer,
        signals: Channel<*>,
        query: Callable<*>,
        results: Channel<*>,
        completion: Continuation<*>?
    ) : this(3) {
        second = database
        third = observer
        fourth = signals
        fifth = query
        sixth = results
    }

    /**
     * Kind 4 for createShortcut. Slot six holds the listener that ProgressForwarder wraps for the
     * progress calls.
     */
    constructor(cloner: AppCloner, config: CloneConfig, completion: Continuation<*>?, listener: ProgressListener) : this(4) {
        fourth = cloner
        fifth = config
        sixth = listener
    }

    /**
     * Kind 21 for collectEvents. Slots two to six are later handed, in the same order, to the kind
     * 20 constructor for each event.
     */
    constructor(
        viewModel: AiModuleDeveloperViewModel,
        context: Context,
        listState: h0.w_2,
        onBack: () -> Unit,
        clipboard: ClipboardManager,
        uiState: State<*>,
        completion: Continuation<*>?
    ) : this(21) {
        first = viewModel
        second = context
        third = listState
        fourth = onBack
        fifth = clipboard
        sixth = uiState
    }

    /**
     * Kind 5 for detectGestures. Slot one holds the pointer scope and slots three to six hold the
     * press, double-tap, long-press and tap callbacks, in that order.
     */
    constructor(
        pointerScope: androidx.compose.ui.input.pointer.PointerInputScope,
        onPress: Function3<*, *, *, *>,
        onDoubleTap: Function1<*, *>,
        onLongPress: Function1<*, *>,
        onTap: Function1<*, *>,
        completion: Continuation<*>?
    ) : this(5) {
        first = pointerScope
        third = onPress
        fourth = onDoubleTap
        fifth = onLongPress
        sixth = onTap
    }

    /**
     * General constructor for a caller-chosen kind that fills slots one to four and six. Its
     * parameter order differs from the slot order, so callers must pass values in the order of the
     * parameter names.
     */
    constructor(
        first: Any?,
        sixth: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind) {
        this.first = first
        this.sixth = sixth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * General constructor for a caller-chosen kind that fills all slots except none. fifth and
     * sixth come before third and fourth in the parameter list.
     */
    constructor(
        first: Any?,
        second: Any?,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind) {
        this.first = first
        this.second = second
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
        this.fourth = fourth
    }

    /**
     * General constructor that fills only slots three to six. This is the layout forwardLatest
     * uses, since it passes slots four to six on to each launched task.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, completion: Continuation<*>?, kind: Int) : this(kind) {
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * General constructor that fills every slot except the second.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind) {
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * General constructor that fills all six slots in order. The kinds that use it read every
     * slot, for example generate and runRecomposer.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Kind 15 for toggleEntry. likeCount goes into slot four and liked into slot five, which
     * matches the order toggleEntry reads them in.
     */
    constructor(
        client: CloudApiClient,
        entry: CloudEntry,
        snackbar: SnackbarHostState,
        liked: MutableState<*>,
        likeCount: MutableIntState,
        busy: MutableState<*>,
        completion: Continuation<*>?
    ) : this(15) {
        first = client
        second = entry
        third = snackbar
        fifth = liked
        fourth = likeCount
        sixth = busy
    }

    /**
     * Kind 6 for requestWithTokenRefresh. The request lambda takes an access token and must return
     * an ApiResult, because its result is cast to one.
     */
    constructor(client: CloudApiClient, request: suspend (String) -> Any?, completion: Continuation<*>?) : this(6) {
        fifth = client
        sixth = request
    }

    /** Slot layout read by loadAppScreenshots: client, app, loading, error, screenshots, message in slot order. */
    constructor(
        client: CloudApiClient,
        app: app.community2.AppStoreItem,
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        screenshots: MutableState<List<String>?>,
        message: MutableState<String?>
    ) : this(24) {
        first = client
        second = app
        third = loading
        fourth = error
        fifth = screenshots
        sixth = message
    }

    /**
     * Kind 9 for loadModels. The slots are filled out of parameter order: apiKeyConfig goes to
     * two, models to three, error to four, loading to five and selection to six.
     */
    constructor(
        modelClient: AiModelClient,
        loading: MutableState<*>,
        selection: MutableState<*>,
        apiKeyConfig: MutableState<*>,
        models: MutableState<*>,
        error: MutableState<*>,
        completion: Continuation<*>?
    ) : this(9) {
        first = modelClient
        fifth = loading
        sixth = selection
        second = apiKeyConfig
        third = models
        fourth = error
    }

    /**
     * Dispatches on kind. The argument is used only by kinds 0, 1, 5 and 7 (as the scope), 20 (as
     * the event) and 22 (as the flow). Any kind not listed here, for example 23, falls through to
     * generate.
     */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> forwardLatest(value as CoroutineScope)
        1 -> mutate(value as CoroutineScope)
        2 -> repeatOnState()
        3 -> observeInvalidations()
        4 -> createShortcut()
        5 -> detectGestures(value as CoroutineScope)
        6 -> requestWithTokenRefresh()
        7 -> runRecomposer(value as CoroutineScope)
        8 -> advanceSlideshow()
        9 -> loadModels()
        10 -> loadApps()
        11 -> toggleItem()
        12 -> reportItem()
        13 -> loadItemLists()
        14 -> loadEntryDetails()
        15 -> toggleEntry()
        16 -> loadWebApp()
        17 -> prepareSampleProject()
        18 -> clearHostsRules()
        19 -> refreshDependencyInfo()
        20 -> handleEvent(value)
        21 -> collectEvents()
        22 -> runWithPriority(value as Flow<*>)
        24 -> loadAppScreenshots()
        else -> generate()
    }

    /**
     * Launches one task per received value until the channel is closed. The loop ends when the
     * channel closes, and cancellation of the calling coroutine also ends it.
     */
    private suspend fun forwardLatest(scope: CoroutineScope): Any? {
        val channel = third as Channel<Any?>
        for (item in channel) {
            // Skip to the newest value if more arrived meanwhile
            val latest = channel.tryReceive().getOrNull() ?: item
            // tryReceive takes at most one extra item, so it skips one value, not the whole
            // backlog. With A, B and C queued, the first pass receives A and launches B, and the
            // next pass launches C.
            scope.launch(block = ChannelItemTask(latest, fourth, fifth, sixth, null, 0))
        }
        return Unit
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val lock = fifth as MutationLock
        // The owner is tied to the calling coroutine's Job. The non-null assertion requires the
        // scope to carry a Job, otherwise it throws before the lock is touched.
        val owner = MutationOwner(scope.coroutineContext[Job]!!)
        // Compare-and-set retry loop. It only exits once this owner has replaced whatever owner
        // was current, so two callers racing here both keep retrying until one wins each swap.
        while (true) {
            val previous = lock.currentOwner.get()
            // Both sides have the same priority, so a running mutation is always interrupted
            if (previous != null && 1 - 1 < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (lock.currentOwner.compareAndSet(previous, owner)) {
                if (previous != null) {
                    // The displaced mutation's job is cancelled with MutationInterruptedError, so
                    // its own withLock section unwinds and releases the mutex that this call then
                    // waits for.
                    previous.job.cancel(MutationInterruptedError("Mutation interrupted", 0))
                }
                break
            }
        }
        // Ownership is claimed before the mutex is taken, so a newer caller can cancel this one
        // even while it is still waiting for the mutex.
        return lock.mutex.withLock {
            try {
                (sixth as suspend () -> Any?).invoke()
            } finally {
                // The owner is cleared only if it is still this one. If a later mutation has
                // already taken over, its ownership is left in place.
                lock.currentOwner.compareAndSet(owner, null)
            }
        }
    }

    /**
     * Keeps the calling coroutine suspended while an observer on the lifecycle starts and stops
     * work around the target state. It returns at once, without registering anything, when the
     * lifecycle is already DESTROYED.
     */
    private suspend fun repeatOnState(): Any? {
        val lifecycle = third as Lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            val state = fourth as Lifecycle.State
            val scope = fifth as CoroutineScope
            val block = sixth as a1.w1_2
            // The suspension ends only when the continuation passed to the observer is resumed or
            // the calling coroutine is cancelled. The refs let the finally block see the job and
            // observer created inside.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startWorkEvent = when (state) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // downFrom gives the event that leaves the state going down: ON_PAUSE for RESUMED,
                // ON_STOP for STARTED and ON_DESTROY for CREATED. For INITIALIZED or DESTROYED
                // there is no start event, so startWorkEvent is null.
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val eventObserver = androidx.lifecycle.l0_2(
                    startWorkEvent, launchedJob, scope, cancelWorkEvent, continuation, mutex, block
                )
                observer.element = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Runs on normal resumption and on cancellation alike, so any running work job is
            // stopped and the observer never outlives this call.
            launchedJob.element?.cancel(null)
            val registered = observer.element
            if (registered != null) {
                lifecycle.removeObserver(registered)
            }
        }
        return Unit
    }

    /**
     * Re-runs the query once for each signal and forwards every result in order. The observer is
     * registered before the loop, so invalidations that arrive while a query runs still queue a
     * signal.
     */
    private suspend fun observeInvalidations(): Any? {
        val database = second as RoomDatabase
        val observer = third as InvalidationTracker.Observer
        database.invalidationTracker.addObserver(observer)
        try {
            val signals = fourth as Channel<Any?>
            // The loop blocks on the signal channel and ends only when it is closed or this
            // coroutine is cancelled. A closed result channel makes send throw, which also leaves
            // through the finally.
            for (signal in signals) {
                val result = (fifth as Callable<*>).call()
                (sixth as Channel<Any?>).send(result)
            }
        } finally {
            // Unregisters the observer on every exit path, including an exception thrown by the
            // query.
            database.invalidationTracker.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Pins a launcher shortcut for the configured source app and reports progress at 10, 50, 80
     * and 100. It returns CloneFailure with a message on any expected failure, and any Exception
     * is logged and also turned into a CloneFailure.
     */
    private suspend fun createShortcut(): Any? {
        val cloner = fourth as AppCloner
        val config = fifth as CloneConfig
        val label = config.appName
        val announcementTitle = config.announcementTitle
        val announcementEnabled = config.announcementEnabled
        val activationEnabled = config.activationEnabled
        val splashPath = config.splashPath
        val sourceApp = config.sourceApp
        val onProgress = ProgressForwarder(sixth as ProgressListener, null, 1)
        try {
            onProgress(10, "\u51c6\u5907\u56fe\u6807...")
            val iconPath = config.iconPath
            var bitmap: Bitmap? = null
            // Icon order: the configured icon path first, then the source app's drawable, and
            // finally a flat 192 by 192 ARGB bitmap filled with a fixed color. This ensures bitmap
            // is never null below.
            if (iconPath != null) {
                bitmap = cloner.loadIconBitmap(iconPath)
            }
            if (bitmap == null) {
                val appIcon = sourceApp.icon
                if (appIcon != null) {
                    bitmap = AppCloner.drawableToBitmap(appIcon)
                } else {
                    bitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888)
                    Canvas(bitmap).drawColor(-10354450)
                }
            }
            val icon = IconCompat.createWithBitmap(bitmap)
            onProgress(50, "\u521b\u5efa\u5feb\u6377\u65b9\u5f0f...")

            // Splash counts only when enabled and the path is non-blank and exists on disk.
            // Activation needs at least one code, and an announcement needs a non-blank title.
            val hasSplash = config.splashEnabled && splashPath != null && !splashPath.isBlank() && File(splashPath).exists()
            val hasActivation = activationEnabled && !config.activationCodes.isEmpty()
            val hasAnnouncement = announcementEnabled && !announcementTitle.isBlank()
            // Any one of the three features routes the shortcut through SplashLauncherActivity.
            // Only when all are off does the shortcut launch the target app directly.
            val needsSplashLauncher = hasSplash || hasActivation || hasAnnouncement
            AppLogger.d(
                "AppCloner",
                "\u5feb\u6377\u65b9\u5f0f\u914d\u7f6e: hasSplash=" + hasSplash + ", hasActivation=" + hasActivation +
                    ", hasAnnouncement=" + hasAnnouncement + ", needsSplashLauncher=" + needsSplashLauncher
            )
            val intent: Intent
            // The target package and every splash, activation and announcement setting travel as
            // intent extras. Activation codes are joined with commas, so ["a","b"] becomes "a,b".
            if (needsSplashLauncher) {
                intent = Intent(cloner.context, SplashLauncherActivity::class.java)
                intent.action = "android.intent.action.VIEW"
                intent.putExtra("target_package", sourceApp.packageName)
                intent.putExtra("splash_type", config.splashType)
                intent.putExtra("splash_path", splashPath)
                intent.putExtra("splash_duration", config.splashDuration)
                intent.putExtra("splash_click_skip", config.splashClickSkip)
                intent.putExtra("video_start_ms", config.videoStartMs)
                intent.putExtra("video_end_ms", config.videoEndMs)
                intent.putExtra("splash_landscape", config.splashLandscape)
                intent.putExtra("splash_fill_screen", config.splashFillScreen)
                intent.putExtra("splash_enable_audio", config.splashEnableAudio)
                intent.putExtra("activation_enabled", activationEnabled)
                intent.putExtra("activation_codes", config.activationCodes.joinToString(","))
                intent.putExtra("activation_require_every_time", config.activationRequireEveryTime)
                intent.putExtra("announcement_enabled", announcementEnabled)
                intent.putExtra("announcement_title", announcementTitle)
                intent.putExtra("announcement_content", config.announcementContent)
                intent.putExtra("announcement_link", config.announcementLink)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                // The direct path depends on the package manager having a launch intent for the
                // package. An app without one yields a failure before any shortcut is built.
                intent = cloner.context.packageManager.getLaunchIntentForPackage(sourceApp.packageName)
                    ?: return CloneFailure("\u65e0\u6cd5\u83b7\u53d6\u5e94\u7528\u542f\u52a8 Intent")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Checked after the intent is built but before the shortcut, so a launcher without pin
            // support fails fast with its own message.
            if (!ShortcutManagerCompat.isRequestPinShortcutSupported(cloner.context)) {
                return CloneFailure("\u5f53\u524d\u542f\u52a8\u5668\u4e0d\u652f\u6301\u521b\u5efa\u5feb\u6377\u65b9\u5f0f")
            }
            // The timestamp suffix gives each request a distinct id, so cloning the same package
            // twice asks for a second shortcut instead of reusing the first id.
            val shortcutId = "modified_" + sourceApp.packageName + "_" + System.currentTimeMillis()
            // The labels are cut to 10 and 25 characters. For "Calculator Pro Edition", the short
            // label is "Calculator" and the long label is the whole 22-character name.
            val shortcut = ShortcutInfoCompat.Builder(cloner.context, shortcutId)
                .setShortLabel(label.take(10))
                .setLongLabel(label.take(25))
                .setIcon(icon)
                .setIntent(intent)
                .build()
            onProgress(80, "\u8bf7\u6c42\u521b\u5efa...")
            // The pin request runs on the main dispatcher. Its false result means the request was
            // not accepted, and that is mapped to a failure below.
            val pinned = withContext(Dispatchers.Main) {
                ShortcutManagerCompat.requestPinShortcut(cloner.context, shortcut, null)
            }
            // The bitmap is recycled once the shortcut has been requested, on both the success and
            // the refusal path.
            bitmap.recycle()
            if (!pinned) {
                return CloneFailure("\u521b\u5efa\u5feb\u6377\u65b9\u5f0f\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u6743\u9650\u8bbe\u7f6e")
            }
            onProgress(100, "Done")
            return CloneSuccess()
        } catch (e: Exception) {
            // Logs the same exception twice under the same tag before building a failure from its
            // message. A null message falls back to a fixed text.
            AppLogger.e("AppCloner", "\u521b\u5efa\u5feb\u6377\u65b9\u5f0f\u5931\u8d25", e)
            AppLogger.e("AppCloner", "Operation failed", e)
            return CloneFailure(e.message ?: "\u521b\u5efa\u5feb\u6377\u65b9\u5f0f\u5931\u8d25")
        }
    }

    private suspend fun detectGestures(scope: CoroutineScope): Any? {
        val pointerScope = first as androidx.compose.ui.input.pointer.PointerInputScope
        val pressScope = d0.u0_2(pointerScope)
        val gestureBlock = d0.b2_2(
            scope,
            third as Function3<*, *, *, *>,
            fourth as Function1<*, *>,
            fifth as Function1<*, *>,
            sixth as Function1<*, *>,
            pressScope,
            null
        )
        sg.e_2.Q(pointerScope, gestureBlock)
        return Unit
    }

    /**
     * Calls the request with the stored access token and retries once after a token refresh when
     * the result is an Error whose message contains "HTTP 401". Cancellation is rethrown, and any
     * other exception becomes an ApiResult.Error.
     */
    private suspend fun requestWithTokenRefresh(): Any? {
        val client = fifth as CloudApiClient
        val request = sixth as suspend (String) -> Any?
        try {
            // With no stored access token the request is never sent, and an Error asking the user
            // to sign in is returned.
            val token = client.tokenStore.getAccessToken()
                ?: return ApiResult.Error("\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55")
            val result = request(token) as ApiResult<*>
            // Any Success, or any Error without the 401 text, is returned unchanged. The 401 test
            // is a case-sensitive substring match on the message.
            if (result !is ApiResult.Error || !result.message.contains("HTTP 401", false)) {
                return result
            }
            // The client's shared refresh mutex serializes refreshes. Concurrent 401 failures
            // therefore run one refresh at a time, and later ones can reuse the token the first
            // one saved.
            return client.refreshMutex.withLock {
                val store = client.tokenStore
                val latestToken = store.getAccessToken()
                // Another request may already have refreshed the token
                if (latestToken != null && latestToken != token) {
                    return request(latestToken)
                }
                // With no refresh token saved the call gives up with the expired-session error and
                // does not clear the store.
                val refreshToken = store.prefs.getString("refresh_token", null)
                    ?: return ApiResult.Error("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                val requestBody = JsonObject()
                requestBody.addProperty("refresh_token", refreshToken)
                val refreshRequest = Request.Builder()
                    .url("https://api.cloud.example/api/v1/auth/refresh")
                    .method("POST", requestBody.toString().toRequestBody(client.jsonMediaType))
                    .build()
                val response = client.httpClient.newCall(refreshRequest).execute()
                // A failed refresh response clears every stored token, so later calls fail at the
                // access-token check until the user signs in again.
                if (!response.isSuccessful) {
                    response.close()
                    store.clear()
                    return ApiResult.Error("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                }
                val body = response.body
                // Expects a JSON object whose "data" object holds both tokens. A missing field or
                // a non-JSON body throws, and that is reported by the generic catch as a network
                // error.
                val data = JsonParser.parseString(if (body != null) body.string() else "").asJsonObject
                    .getAsJsonObject("data")
                val accessToken = data.get("access_token").asString
                val newRefreshToken = data.get("refresh_token").asString
                // The new pair is saved before the retry, so callers waiting on the mutex see a
                // changed token and take the early-return branch.
                store.saveTokens(accessToken, newRefreshToken)
                request(accessToken)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as a network failure.
            throw e
        } catch (e: Exception) {
            AppLogger.e("CloudApiClient", "API request failed", e)
            return ApiResult.Error("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25: " + e.message)
        }
    }

    /**
     * Runs the recomposer until it finishes or is cancelled. When a pausable clock is present, it
     * first applies the current duration scale and launches a job to follow later changes.
     */
    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val observer = fifth as androidx.lifecycle.LifecycleObserver
        val lifecycleOwner = fourth as LifecycleOwner
        var durationScaleJob: Job? = null
        // Slot one holds an ObjectRef, so the clock is read at run time; a null element skips the
        // duration-scale setup entirely.
        try {
            val pausableClock = (first as Ref.ObjectRef<*>).element as l2.r1_2?
            if (pausableClock != null) {
                val durationScale = l2.z2_2.a((sixth as View).context.applicationContext)
                val scale = (durationScale.value as Number).toFloat()
                pausableClock.r.e(scale)
                durationScaleJob = scope.launch(block = ae.i_2(durationScale, pausableClock, null, 26))
            }
            val recomposer = third as a1.a2_2
            val recompose = a1.z1_2(recomposer, null)
            val frameClock = a1.e_2.J(coroutineContext)
            withContext(recomposer.a, a1.x1_2(recomposer, recompose, frameClock, null, 0))
        } finally {
            // On every exit, the duration-scale job is stopped and the lifecycle observer is
            // detached from the owner held in slot four.
            durationScaleJob?.cancel(null)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Advances the pager one page after the configured interval, but only while playing and when
     * the current item is an image. It wraps to the first page when looping, and otherwise stops
     * playback at the end.
     */
    private suspend fun advanceSlideshow(): Any? {
        val pagerState = second as j0.b0_2
        val currentIndex = sixth as State<Number>
        val config = third as GalleryConfig
        val isPlaying = fifth as MutableState<Boolean>
        // Nothing is scheduled while paused. A null item, or one that is not an image, also
        // returns early, as does the pager check on the next condition.
        if (!isPlaying.value) {
            return Unit
        }
        val item = first as GalleryItem?
        if ((if (item != null) item.type else null) != GalleryItemType.IMAGE || pagerState.j.a()) {
            return Unit
        }
        // The interval is in seconds; for imageInterval 3 the delay is 3000 ms.
        delay(config.imageInterval * 1000L)
        // Compared with the last index of the item list in slot four. With 5 items, indexes 0 to 3
        // advance by one and index 4 wraps or stops.
        if (currentIndex.value.toInt() < (fourth as List<*>).size - 1) {
            val nextIndex = currentIndex.value.toInt() + 1
            j0.b0_2.g(nextIndex, pagerState)
        } else {
            // Without looping, reaching the end turns playback off and leaves the pager on the
            // last page.
            if (!config.loop) {
                isPlaying.value = false
                return Unit
            }
            j0.b0_2.g(0, pagerState)
        }
        return Unit
    }

    private suspend fun loadModels(): Any? {
        val error = fourth as MutableState<String?>
        val models = third as MutableState<List<*>>
        val isLoading = fifth as MutableState<Boolean>
        // The loading flag is raised and the selection emptied before the fetch, so a stale
        // selection can't refer to models from the previous key.
        isLoading.value = true
        (sixth as MutableState<Set<*>>).value = emptySet<Any?>()
        val modelClient = first as AiModelClient
        val apiKeyConfig = (second as MutableState<ApiKeyConfig>).value
        // Uses the API key config as it stands at call time. Changes made during the fetch are not
        // picked up.
        val result = modelClient.fetchModels(apiKeyConfig)
        if (result.isSuccess) {
            val list = result.getOrNull() as List<*>?
            models.value = if (list != null) list else emptyList<Any?>()
            error.value = null
        } else {
            models.value = emptyList<Any?>()
            val failure = result.exceptionOrNull()
            error.value = if (failure != null) failure.message else null
        }
        // Reached on both the success and the failure branch. On failure the list is emptied, and
        // the error holds the exception message, or null if there is none.
        isLoading.value = false
        return Unit
    }

    /**
     * Loads the app list for the current filter and query and publishes it, with the loading flag
     * set around the work.
     */
    private suspend fun loadApps(): Any? {
        val isLoading = sixth as MutableState<Boolean>
        isLoading.value = true
        val results = fourth as MutableState<List<*>>
        val loader = first as AppListLoader
        val filter = (second as MutableState<*>).value as AppFilter
        val query = (third as MutableState<*>).value as String
        // Filter and query are read once before the switch to Dispatchers.IO, so edits made during
        // loading don't affect this result.
        val apps = withContext(Dispatchers.IO, AppQueryTask(loader, filter, query, null, 1))
        results.value = apps as List<*>
        isLoading.value = false
        return Unit
    }

    /**
     * Toggles the item through the authenticated call and writes back the new enabled flag and
     * count. A result that is neither Success nor Error only clears the busy flag.
     */
    private suspend fun toggleItem(): Any? {
        val busy = fourth as MutableState<Boolean>
        val client = first as CloudApiClient
        val itemId = (fifth as State<CloudItem>).value.id
        val result = client.withAuth(CloudCall(itemId, client, null, 16))
        if (result is ApiResult.Success) {
            val toggle = result.data as ToggleResult
            (sixth as MutableState<Boolean>).value = toggle.enabled
            (third as MutableIntState).intValue = toggle.count
        } else if (result is ApiResult.Error) {
            // busy is cleared before showSnackbar, which suspends until the snackbar is dismissed,
            // so the control is usable again while the message shows.
            busy.value = false
            (second as SnackbarHostState).showSnackbar(result.message)
            return Unit
        }
        busy.value = false
        return Unit
    }

    /**
     * Sends a report for the current item with the reason and details from slots two and three,
     * then tells the user the outcome through the snackbar in slot four.
     */
    private suspend fun reportItem(): Any? {
        val snackbar = fourth as SnackbarHostState
        val client = first as CloudApiClient
        val itemId = (fifth as State<CloudItem>).value.id
        val result = client.withAuth(ReportCall(client, itemId, second as String, third as String, null))
        if (result is ApiResult.Success) {
            snackbar.showSnackbar("\u4e3e\u62a5\u5df2\u63d0\u4ea4\uff0c\u611f\u8c22\u60a8\u7684\u53cd\u9988")
        } else if (result is ApiResult.Error) {
            snackbar.showSnackbar("\u4e3e\u62a5\u5931\u8d25: " + result.message)
        }
        (sixth as MutableState<Boolean>).value = false
        // The busy flag in slot six is cleared only after showSnackbar returns, so it stays set
        // while the outcome message is displayed.
        return Unit
    }

    /**
     * Runs two list calls for the item in sequence and fills slots three and four. The loading
     * flag covers both calls.
     */
    private suspend fun loadItemLists(): Any? {
        val itemId = (second as CloudItem).id
        val client = first as CloudApiClient
        val error = sixth as MutableState<String?>
        val isLoading = fifth as MutableState<Boolean>
        isLoading.value = true
        error.value = null
        // Only this first call can set the error. The error was cleared above, so after a success
        // it stays null.
        val firstResult = client.withAuth(CloudCall(itemId, client, null, 8))
        if (firstResult is ApiResult.Success) {
            (third as MutableState<List<*>>).value = firstResult.data as List<*>
        } else if (firstResult is ApiResult.Error) {
            error.value = firstResult.message
        }
        // A failure of the second call is ignored; its list keeps its previous value.
        val secondResult = client.withAuth(CloudCall(itemId, client, null, 15))
        if (secondResult is ApiResult.Success) {
            (fourth as MutableState<List<*>>).value = secondResult.data as List<*>
        }
        isLoading.value = false
        return Unit
    }

    /**
     * Fetches the entry's boolean status into slot five, then a page of related items and their
     * total. A failed status call doesn't stop the page load.
     */
    private suspend fun loadEntryDetails(): Any? {
        val isLoading = sixth as MutableState<Boolean>
        val entryId = (second as CloudEntry).id
        val client = first as CloudApiClient
        val result = client.withAuth(CloudCall(entryId, client, null, 11))
        if (result is ApiResult.Success) {
            (fifth as MutableState<Boolean>).value = result.data as Boolean
        }
        // The loading flag goes up only after the status call has finished, so it covers only the
        // page load.
        isLoading.value = true
        // Called with the entry id and the arguments 1 and 5. On failure the items and total keep
        // their previous values.
        val page = client.loadPage(entryId, 1, 5)
        if (page.isSuccess) {
            val paged = page.getOrThrow() as PagedResult
            (third as MutableState<Any?>).value = paged.items
            (fourth as MutableIntState).intValue = paged.total
        }
        isLoading.value = false
        return Unit
    }

    /**
     * Same flow as toggleItem for an entry. Here the busy flag in slot six is cleared after any
     * snackbar has been dismissed, not before.
     */
    private suspend fun toggleEntry(): Any? {
        val client = first as CloudApiClient
        val entryId = (second as CloudEntry).id
        val result = client.withAuth(CloudCall(entryId, client, null, 17))
        if (result is ApiResult.Success) {
            val toggle = result.data as ToggleResult
            (fifth as MutableState<Boolean>).value = toggle.enabled
            (fourth as MutableIntState).intValue = toggle.count
        } else if (result is ApiResult.Error) {
            (third as SnackbarHostState).showSnackbar(result.message)
        }
        (sixth as MutableState<Boolean>).value = false
        return Unit
    }

    /**
     * Loads the web app with the id from slot one and fills the name, icon URI and project
     * directory states from it.
     */
    private suspend fun loadWebApp(): Any? {
        val webAppState = sixth as MutableState<WebApp?>
        // A null id leaves every state untouched.
        val webAppId = first as Long? ?: return Unit
        val repository = KoinJavaComponent.get(WebAppRepository::class.java) as WebAppRepository
        // Takes only the first value the repository flow emits, so later changes to the stored app
        // are not observed here.
        webAppState.value = repository.getWebAppById(webAppId).first() as WebApp?
        val webApp = webAppState.value
        if (webApp != null) {
            (second as MutableState<Any?>).value = webApp.name
            val iconPath = webApp.iconPath
            if (iconPath != null) {
                (third as MutableState<Any?>).value = Uri.parse(iconPath)
            }
            // The directory is the parent of the first HTML file. For a path
            // "/data/site/index.html" it becomes "/data/site"; a bare file name has no parent, and
            // the state is left alone.
            val path = webApp.htmlConfig?.files?.firstOrNull()?.path
            if (path != null) {
                // If the app has no HTML files the directory state is not touched, and the same
                // holds for an app without an icon path.
                val parentFile = File(path).parentFile
                val directory = if (parentFile != null) parentFile.absolutePath else null
                if (directory != null) {
                    (fourth as MutableState<Any?>).value = directory
                }
            }
        }
        return Unit
    }

    /**
     * Ensures the sample project is extracted under filesDir/sample_projects/<id> and matches the
     * installed app version. It then publishes the path and name and scans the files.
     */
    private suspend fun prepareSampleProject(): Any? {
        val project = second as SampleProject
        val context = first as Context
        val projectId = project.id
        val result: Result<String> = try {
            val projectDir = File(context.filesDir, "sample_projects/" + projectId)
            val versionFile = File(projectDir, ".version")
            // Stays 0 if the package info lookup throws. A stored ".version" of "0" then still
            // counts as a match.
            var appVersion = 0L
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                appVersion = if (Build.VERSION.SDK_INT >= 28) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
            } catch (e: Exception) {
            }
            // The marker file holds the version as decimal text. Unreadable or non-numeric content
            // gives null, which forces re-extraction.
            val extractedVersion = if (versionFile.exists()) {
                versionFile.readText(Charsets.UTF_8).trim().toString().toLongOrNull()
            } else {
                null
            }
            // Reused only if the directory, dist/index.html and a matching version all exist. With
            // a stored "41" and an installed version 42, the project is extracted again.
            if (projectDir.exists() && File(projectDir, "dist/index.html").exists() &&
                extractedVersion != null && extractedVersion == appVersion
            ) {
                AppLogger.d(
                    "SampleProjectManager",
                    "\u793a\u4f8b\u9879\u76ee\u5df2\u5b58\u5728\u4e14\u7248\u672c\u5339\u914d: " + projectDir.absolutePath
                )
                Result.success(projectDir.absolutePath)
            } else {
                AppLogger.i(
                    "SampleProjectManager",
                    "\u91cd\u65b0\u89e3\u538b\u793a\u4f8b\u9879\u76ee (\u7248\u672c: " + extractedVersion + " -> " + appVersion + ")"
                )
                // The old copy is removed before the copy, so files dropped from the assets don't
                // linger.
                projectDir.deleteRecursively()
                projectDir.mkdirs()
                AssetCopier.copyAssets(context, "sample_projects/" + projectId, projectDir)
                // The version marker is written last, so a copy that throws leaves no marker and
                // the next call extracts again.
                versionFile.writeText(appVersion.toString())
                AppLogger.i(
                    "SampleProjectManager",
                    "\u793a\u4f8b\u9879\u76ee\u5df2\u89e3\u538b: " + projectDir.absolutePath
                )
                Result.success(projectDir.absolutePath)
            }
        } catch (e: Exception) {
            AppLogger.e("SampleProjectManager", "\u89e3\u538b\u793a\u4f8b\u9879\u76ee\u5931\u8d25", e)
            Result.failure(e)
        }
        // On failure nothing is published; the error has already been logged in the catch above.
        if (result.isSuccess) {
            val path = result.getOrThrow()
            val isScanning = third as MutableState<Boolean>
            (fifth as MutableState<Any?>).value = path
            (sixth as MutableState<Any?>).value = project.name
            // The scanning flag is set only around the scan, after path and name are published.
            isScanning.value = true
            (fourth as MutableState<Any?>).value = ProjectFiles.scan(path)
            isScanning.value = false
        }
        return Unit
    }

    /**
     * Clears the hosts-file rules, persists the empty set, then resets the count, the selection
     * and the flag.
     */
    private suspend fun clearHostsRules(): Any? {
        val adBlocker = first as AdBlocker
        // Clearing comes before saving, so the save writes the emptied rule set.
        adBlocker.clearHostsFileRules()
        adBlocker.saveHostsRules(second as Context)
        (fourth as MutableIntState).intValue = 0
        (fifth as MutableState<Set<*>>).value = emptySet<Any?>()
        (sixth as MutableState<Boolean>).value = false
        (third as SnackbarHostState).showSnackbar(Strings.hostsCleared)
        return Unit
    }

    /**
     * Acts only on the final download states. Completed refreshes the stored size and dependency
     * info, and Error shows its message; every other state returns with no change.
     */
    private suspend fun refreshDependencyInfo(): Any? {
        val context = second as Context
        val downloadState = fifth as State<*>
        val state = downloadState.value
        // A state that is neither Completed nor Error, for example one still in progress, leaves
        // everything as it is.
        if (state !is PythonDependencyManager.DownloadState.Completed) {
            if (state !is PythonDependencyManager.DownloadState.Error) {
                return Unit
            }
            val error = downloadState.value as PythonDependencyManager.DownloadState.Error
            (third as SnackbarHostState).showSnackbar(error.message)
            return Unit
        }
        val storageSize = fourth as MutableLongState
        // The size is computed off the main thread and written back as a Long.
        val size = withContext(Dispatchers.IO, StorageSizeTask(context, null, 15))
        storageSize.longValue = (size as Number).toLong()
        (sixth as MutableState<Any?>).value = PythonDependencyManager.getDependencyInfo(context)
        return Unit
    }

    /**
     * Handles one developer-screen event using the context, list state, back callback, clipboard
     * and UI state from slots one and three to six. Events of other types do nothing.
     */
    private suspend fun handleEvent(event: Any?): Any? {
        val listState = third as h0.w_2
        if (event is DeveloperEvent.ShowToast) {
            Toast.makeText(first as Context, event.message, Toast.LENGTH_SHORT).show()
        } else if (event is DeveloperEvent.ScrollToBottom) {
            if ((sixth as State<DeveloperUiState>).value.autoScroll) {
                val itemCount = listState.h().m
                // Scrolling happens only with auto-scroll on and a non-empty list. The target is
                // the last index, so 12 items scroll to index 11.
                if (itemCount > 0) {
                    listState.f(itemCount - 1, 0)
                }
            }
        } else if (event !is DeveloperEvent.Ignored) {
            // Ignored events are filtered out first. Of the rest, only NavigateBack and
            // CopyToClipboard have an effect.
            if (event is DeveloperEvent.NavigateBack) {
                (fourth as () -> Unit).invoke()
            } else if (event is DeveloperEvent.CopyToClipboard) {
                (fifth as ClipboardManager).setText(AnnotatedString(event.text))
            }
        }
        return Unit
    }

    /**
     * Collects the view model's events for as long as the calling coroutine runs, and gives each
     * one to a new kind 20 instance.
     */
    private suspend fun collectEvents(): Any? {
        val viewModel = first as AiModuleDeveloperViewModel
        val context = second as Context
        val listState = third as h0.w_2
        val onBack = fourth as () -> Unit
        val clipboard = fifth as ClipboardManager
        val uiState = sixth as State<*>
        // With collectLatest, a new event cancels the handling of the previous one if it is still
        // suspended, so only the newest event is sure to finish.
        viewModel.events.collectLatest { event ->
            ShortcutCoroutine(context, listState, onBack, clipboard, uiState, null).invoke(event)
        }
        return Unit
    }

    /**
     * Runs a block built from slots three to six and the given flow, under the MutatorMutex from
     * slot one, at MutatePriority.Default.
     */
    private suspend fun runWithPriority(flow: Flow<*>): Any? {
        val target = first as androidx.compose.foundation.MutatorMutex
        val block = x0.k6_2(
            third as a1.c1_2,
            flow,
            fourth as ItemHandler,
            fifth as MutableState<*>,
            sixth as MutableState<*>,
            null
        )
        // The surrounding coroutineScope makes this call return only once that prioritized block
        // and any children it starts have finished.
        coroutineScope(a1.u2_2(MutatePriority.Default, target, block, null))
        return Unit
    }

    /**
     * The store app's current screenshots: the store list searched by the app's name, the entry with its id. A failed
     * call or a missing entry sets the error; the message is cleared first.
     */
    private suspend fun loadAppScreenshots(): Any? {
        val client = first as CloudApiClient
        val app = second as app.community2.AppStoreItem
        val loading = third as MutableState<Boolean>
        val error = fourth as MutableState<String?>
        loading.value = true
        error.value = null
        (sixth as MutableState<String?>).value = null
        when (val result = client.fetchItems(1, 20, app.name)) {
            is app.auth.AuthSuccess -> {
                // Matching is by id, so a listed app with the same name but another id doesn't
                // count. An app outside the first 20 results sets the error to its name.
                val found = result.value.firstOrNull { it.id == app.id }
                if (found != null) (fifth as MutableState<List<String>?>).value = found.screenshots
                else error.value = app.name
            }
            is app.auth.AuthError -> error.value = result.message
            else -> {}
        }
        // Reached on every branch, including results of neither type, which change neither the
        // screenshots nor the error.
        loading.value = false
        return Unit
    }

    /**
     * Runs the service generator with the prompt strings, options and model from slots two to six,
     * and collects its updates. isGenerating is reset however the run ends.
     */
    private suspend fun generate(): Any? {
        val service = first as AiGenerationService
        try {
            try {
                val generator = service.generator
                // With no generator, or a null update flow, nothing is emitted and only the
                // finally below runs.
                if (generator != null) {
                    val updates = generator.generate(
                        second as String,
                        third as String,
                        fourth as GenerationOptions,
                        fifth as SavedModel,
                        sixth as String
                    )
                    if (updates != null) {
                        updates.collect(cg.o_2(service, 5))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is logged, reported as an error event and followed by cleanup
                // inside this handler, and it is not rethrown.
                AppLogger.w("AiGenerationService", "Generation cancelled")
                service.events.emit(GenerationError(Strings.generationCancelled))
                service.cleanup()
            } catch (e: Exception) {
                AppLogger.e("AiGenerationService", "Generation error", e)
                service.events.emit(GenerationError(String.format(Strings.generationFailed, e.message)))
                service.cleanup()
            }
        } finally {
            // Runs after success, cancellation and failure alike, so the generating flag never
            // stays true.
            service.isGenerating.value = false
        }
        return Unit
    }
}
