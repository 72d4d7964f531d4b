/*
 * Bundles many unrelated suspend bodies in one class that acts as a suspend (CoroutineScope) ->
 * Unit function, picking a body by the integer kind. invoke routes only kind 22 to testApiKey and
 * throws for every other kind, so the remaining methods are reached only by direct calls. The
 * constructor's three untyped slots are shared state: invoke casts them to the testApiKey
 * arguments, while the context, target and extension getters cast them to Context,
 * ExtensionManager and ExtensionModule. Each method that uses those getters needs the slots to
 * hold those types. The other methods take all their inputs as parameters and report results
 * through Compose state, snackbars, toasts, flows or callbacks.
 */
package app.ui.actions

import ai.AiApiClient
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.widget.Toast
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntRect
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.room.RoomDatabase
import app.auth.AuthError as ApiErrorResult
import app.auth.AuthResult as ApiResult
import app.auth.AuthSuccess as ApiSuccess
import app.community2.ApiCallLambda
import apk.builder.ApkBuilder
import apk.builder.ApkBuilder.OutputResult as ApkBuilderResult
import apk.builder.ErrorResult
import capture.ScrollCaptureHandler
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.WebApp
import com.brimevo.util.FaviconFetcher
import com.brimevo.util.IconGenerator
import flows.FlowMarkers
import gesture.GestureConfig
import gesture.GestureState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.music.IconWrapper as MusicTrack
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import scroll.ScrollAnimation
import scroll.ScrollIntoViewNode
import scroll.ScrollSpec
import session.Session
import store.AppDownloadManager
import app.community2.CloudApiClient as CommunityApi
import app.community2.CommunityItem
import app.community2.parseErrorMessage
import store.DownloadStatus
import store.DownloadedApp
import symbols.FlowSymbols
import template.TemplateLoader
import template.TemplateResult
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The merged suspend bodies, one a kind in the order below (kind 22 is testApiKey); [invoke] runs the kind
 * the route table launches.
 */
class ActionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Casts on every access, so any method reading context throws ClassCastException unless first
     * holds a Context; this differs from the AiApiClient that kind 22 expects in the same slot.
     */
    private val context get() = first as Context
    /**
     * Used only by exportExtensionModule and saveExtensionModule; second must hold an
     * ExtensionManager for them.
     */
    private val target get() = second as ExtensionManager
    /**
     * Supplies the module id for export and the module itself for save.
     */
    private val extension get() = third as ExtensionModule

    /**
     * The scope argument is not used; dispatch depends only on kind, fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Casts the slots in order, so a wrong type throws ClassCastException before any
            // connection test starts.
            22 -> testApiKey(first as AiApiClient, second as ApiKeyConfig, third as SnackbarHostState)
            else -> throw IllegalStateException("ActionCoroutine kind $kind is not launched")
        }
    }

    /**
     * When the state already holds targetValue, this returns without animating and without calling
     * onSettled. Otherwise it animates with the spec read once at call time and then reports the
     * value that the state settled on.
     */
    suspend fun settleToTarget(
        targetValue: Any?,
        state: AnchoredState,
        animationSpec: State<AnchorSpec>,
        onSettled: State<((Any?) -> Unit)?>,
    ) {
        // Compares with ==, so an equal but distinct target object also counts as already reached.
        if (targetValue == state.valueState.value) return
        state.animateTo(targetValue, animationSpec.value)
        // Runs only if animateTo returns normally; when animateTo throws, including on
        // cancellation, onSettled is skipped. The callback gets currentValue, not targetValue.
        onSettled.value?.invoke(state.currentValue)
    }

    /**
     * Never returns and ends only when the coroutine is cancelled. The FloatRef lets the frame
     * callback write the speed that the loop reads afterwards.
     */
    suspend fun CoroutineScope.runFrameLoop(offset: MutableState<Float>, frameTarget: FrameTarget): Nothing {
        val speed = Ref.FloatRef()
        speed.element = 1.0f
        while (true) {
            // Suspends until the next frame and hands its timestamp to advance, which returns the
            // speed for that frame.
            withInfiniteAnimationFrameNanos { frameTimeNanos ->
                speed.element = frameTarget.advance(offset, frameTimeNanos, this@runFrameLoop)
            }
            // Stopped: wait until the target moves again before requesting more frames
            if (speed.element == 0.0f) {
                // snapshotFlow emits the current velocity first, so a velocity that is already
                // nonzero resumes at once. Otherwise the loop requests no frames until a snapshot
                // change makes velocity read nonzero.
                snapshotFlow { frameTarget.velocity }.first { it != 0.0f }
            }
        }
    }

    /**
     * The mutex stays held until block and every child it launches have finished, because
     * coroutineScope waits for its children. withLock releases the mutex on both return and
     * exception.
     */
    suspend fun runLocked(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
        mutex.withLock {
            coroutineScope { block() }
        }
    }

    /**
     * Runs block at most once, on the main thread; Main.immediate skips redispatching when the
     * caller is already there. The lifecycle is checked once, so if minState is not reached,
     * nothing runs.
     */
    suspend fun CoroutineScope.repeatOnMainThread(
        lifecycle: Lifecycle,
        minState: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        val parentScope = this
        withContext(Dispatchers.Main.immediate) {
            if (lifecycle.currentState.isAtLeast(minState)) {
                // Invoked with the caller's scope as receiver, so coroutines block launches belong
                // to the outer scope, not to the withContext.
                parentScope.block()
            }
        }
    }

    /**
     * Emits the callable's result once, on the current dispatcher, and only when the database is
     * open and at least one table name is given. In every other case it returns without emitting.
     */
    suspend fun FlowCollector<Any?>.emitQuery(db: RoomDatabase, tableNames: Array<String>, callable: Callable<Any?>) {
        val collector = this
        coroutineScope {
            if (db.isOpen && tableNames.isNotEmpty()) {
                collector.emit(callable.call())
            }
        }
    }

    /**
     * Prepares source and target concurrently as children of the receiver scope. It awaits the
     * target first and returns only the source result, and await rethrows whatever either
     * preparation threw.
     */
    suspend fun CoroutineScope.prepareApkFiles(sourceFile: File, builder: ApkBuilder, outputFile: File): Any? {
        val source = async { builder.prepareSource(sourceFile) }
        val output = async { builder.prepareTarget(outputFile) }
        output.await()
        return source.await()
    }

    /**
     * Handles one channel receive result. A successful receive only records the value. When the
     * channel is closed, the cause is rethrown if there is one; otherwise the last recorded value
     * is emitted. Example: receiving A, then B, then a normal close emits B once.
     */
    suspend fun emitLastValue(
        result: ChannelResult<Any?>,
        lastValue: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) {
        if (!result.isFailure) {
            // Later values overwrite earlier ones, so only the most recent value survives until
            // close.
            lastValue.element = result.getOrNull()
            return
        }
        // exceptionOrNull returns non-null when the channel closed with a cause, and that cause
        // ends the flow.
        result.exceptionOrNull()?.let { throw it }
        val last = lastValue.element
        // A null element means no value was received before close, so nothing is emitted.
        if (last != null) {
            // FlowSymbols.NULL_VALUE is turned back into null because the null element itself
            // means that nothing was received.
            downstream.emit(if (last === FlowSymbols.NULL_VALUE) null else last)
        }
        // Stores the DONE marker so that later readers of lastValue can tell that the close was
        // handled.
        lastValue.element = FlowSymbols.DONE
    }

    /**
     * Handles one sharing command. START collects upstream into shared until the next command
     * cancels it through collectLatest, so STOP needs no code here.
     */
    suspend fun applySharingCommand(
        command: SharingCommand,
        upstream: Flow<Any?>,
        shared: MutableStateFlow<Any?>,
        initialValue: Any?,
    ) {
        when (command) {
            // A MutableStateFlow is a FlowCollector, so each upstream value becomes shared.value.
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // FlowMarkers.NO_VALUE means no initial value was supplied; in that case the
                // replay cache is reset instead of a value being restored.
                if (initialValue === FlowMarkers.NO_VALUE) {
                    shared.resetReplayCache()
                } else {
                    shared.value = initialValue
                }
            }
        }
    }

    /**
     * Eagerly collects at once. Lazily waits for the first subscriber and then collects for good.
     * Any other strategy is driven by the commands it derives from the subscription count.
     */
    suspend fun launchSharing(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableStateFlow<Any?>,
        initialValue: Any?,
    ) {
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
        } else if (started === SharingStarted.Lazily) {
            // Suspends until the subscription count exceeds zero; counts of 0, 0, 1 resume on the
            // 1.
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        } else {
            // distinctUntilChanged drops repeated commands, so a second START does not restart
            // upstream. collectLatest cancels the previous command's work when a new one arrives.
            started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                applySharingCommand(command, upstream, shared, initialValue)
            }
        }
    }

    /**
     * Runs a scroll-into-view animation at Default priority, so another mutation of the scrollable
     * state at equal or higher priority can cancel it. The finally block clears both flags and
     * calls requests.a on success, on cancellation and on any other failure.
     */
    suspend fun CoroutineScope.animateIntoView(node: ScrollIntoViewNode, animation: ScrollAnimation, spec: ScrollSpec) {
        // The job of the current coroutine is passed to animate.
        val job = coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            node.isAnimationRunning = true
            node.scrollableState.scroll(MutatePriority.Default) {
                animation.animate(this, node, spec, job)
            }
            // Reached only when the scroll finished without throwing.
            node.requests.b()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isAnimationRunning = false
            // The argument is non-null only for a cancellation; a normal finish or any other
            // exception passes null.
            node.requests.a(cancellation)
            node.isTrackingChild = false
        }
    }

    /**
     * Executes the HTTP call on the calling dispatcher and writes into downloadDir. Progress is
     * tracked in manager.tasks keyed by appId, and removing the entry from that map is how a
     * running download is stopped. Any exception leaves the task FAILED with its message.
     */
    suspend fun downloadApp(appName: String, appId: Int, manager: AppDownloadManager, url: String) {
        val tasks = manager.tasks
        try {
            // Every character outside ASCII letters, digits and the U+4E00 to U+9FFF range becomes
            // an underscore. Example: "My App!" with id 7 gives "My_App__7.apk".
            val pattern = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fff]")
            val safeName = pattern.matcher(appName).replaceAll("_")
            val fileName = safeName + "_" + appId + ".apk"
            // The same name and id always give the same path, and FileOutputStream overwrites an
            // existing file there.
            val file = File(manager.downloadDir, fileName)
            val request = Request.Builder().url(url).build()
            val response = manager.httpClient.newCall(request).execute()
            // A non-success status stops before any file is created and records the code, for
            // example "HTTP 404".
            if (!response.isSuccessful) {
                manager.updateTask(appId) { it.copy(status = DownloadStatus.FAILED, error = "HTTP ${response.code}") }
                response.close()
                manager.notifyFailed(appId, appName)
                return
            }
            val body = response.body
            if (body == null) {
                // The task is updated here only while its entry is still in the map; a missing
                // entry leaves the map unchanged.
                tasks.update { map ->
                    val task = map[appId]
                    if (task != null) {
                        map + (appId to task.copy(status = DownloadStatus.FAILED, error = "Empty response"))
                    } else {
                        map
                    }
                }
                manager.notifyFailed(appId, appName)
                return
            }
            // contentLength is -1 when the length is unknown; progress then stays 0 and the
            // notification is flagged with the unknown-length argument.
            val contentLength = body.contentLength()
            manager.updateTask(appId) { it.copy(totalBytes = contentLength) }
            var downloaded = 0L
            var lastTime = System.currentTimeMillis()
            FileOutputStream(file).use { output ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    var lastBytes = 0L
                    var lastNotify = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        // The task was removed from the map: the download was cancelled
                        if (tasks.value[appId] == null) {
                            file.delete()
                            // The notification id is offset by appId; appId 12 gives 50012.
                            manager.notificationManager.cancel(50000 + appId)
                            return
                        }
                        output.write(buffer, 0, read)
                        downloaded += read.toLong()
                        val now = System.currentTimeMillis()
                        val elapsed = now - lastTime
                        val speed: Long
                        // Speed is resampled only after more than 500 ms, as bytes since the last
                        // sample per second. Example: 300,000 bytes in 600 ms gives 500,000.
                        // Between samples the task's previous speed is reused, or 0 when the task
                        // is missing.
                        if (elapsed > 500L) {
                            speed = (downloaded - lastBytes) * 1000 / elapsed
                            lastTime = now
                            lastBytes = downloaded
                        } else {
                            speed = tasks.value[appId]?.speed ?: 0L
                        }
                        // Example: 2,500,000 of 10,000,000 bytes gives 0.25, which is reported as
                        // 25 to notifyProgress.
                        val progress = if (contentLength <= 0L) 0.0f else downloaded.toFloat() / contentLength
                        manager.updateTask(appId) {
                            it.copy(progress = progress, downloadedBytes = downloaded, speed = speed)
                        }
                        // lastNotify starts at 0, so the first chunk always notifies; after that,
                        // notifications follow at most about every 500 ms, while the task is
                        // updated on every chunk.
                        if (now - lastNotify > 500L) {
                            manager.notifyProgress(appId, appName, contentLength <= 0L, (progress * 100).toInt())
                            lastNotify = now
                        }
                    }
                }
            }
            manager.updateTask(appId) {
                it.copy(status = DownloadStatus.COMPLETED, downloadedBytes = downloaded, filePath = file.absolutePath)
            }
            // Drops any earlier record for the same appId and appends the new one with the file's
            // size and the current time, so each app keeps a single entry.
            manager.downloadedApps.update { list ->
                list.filter { it.appId != appId } + DownloadedApp(
                    appId,
                    appName,
                    file.absolutePath,
                    file.length(),
                    System.currentTimeMillis(),
                )
            }
            manager.notifyCompleted(appId, appName)
            AppLogger.i("AppDownloadManager", "Download complete: " + appName + " → " + file.absolutePath)
        } catch (e: Exception) {
            AppLogger.e("AppDownloadManager", "Download failed: $appName", e)
            // e.message can be null, which leaves the task's error null.
            manager.updateTask(appId) { it.copy(status = DownloadStatus.FAILED, error = e.message) }
            manager.notifyFailed(appId, appName)
        }
    }

    /**
     * Sends a blocking POST on the calling dispatcher and reads the whole body as text, using ""
     * when there is none. A success status is parsed into a comment; any other status becomes an
     * error built from the code and the body.
     */
    suspend fun postComment(token: String, postId: Int, api: CommunityApi, content: String, parentId: Int?): ApiResult<Any?> {
        val json = JsonObject()
        json.addProperty("content", content)
        // When parentId is null the key is left out, not sent as JSON null.
        if (parentId != null) {
            json.addProperty("parent_id", parentId)
        }
        val builder = Request.Builder()
        // postId is concatenated into the request path.
        builder.url("https://api.community.example/api/v1/community/posts/" + postId + "/comment")
        builder.addHeader("Authorization", "Bearer $token")
        val request = builder.post(json.toString().toRequestBody(api.jsonMediaType)).build()
        val response = api.httpClient.newCall(request).execute()
        val bodyText = response.body?.string() ?: ""
        return if (response.isSuccessful) {
            // asJsonObject throws when the body is not a JSON object, and that exception is not
            // caught here. A missing "data" member hands null to parseComment.
            val root = JsonParser.parseString(bodyText).asJsonObject
            val data = root.getAsJsonObject("data")
            ApiSuccess(api.parseComment(data))
        } else {
            ApiErrorResult(api.parseErrorMessage(response.code, bodyText))
        }
    }

    /**
     * The file is deleted on the IO dispatcher, and the Boolean result of delete is not checked.
     * Both lists are then filtered by path, so every entry that shares the path is removed.
     */
    suspend fun deleteBgm(item: BgmItem, items: MutableState<List<BgmItem>>, selected: MutableState<List<BgmItem>>) {
        withContext(Dispatchers.IO) {
            File(item.path).delete()
        }
        items.value = items.value.filter { it.path != item.path }
        selected.value = selected.value.filter { it.path != item.path }
    }

    suspend fun generateIcon(prompt: String, name: MutableState<String>, iconPath: MutableState<String?>) {
        // Example: a 25-character name keeps its first 20 characters. A name whose first 20
        // characters are blank switches to the fixed default label.
        val trimmed = name.value.take(20)
        val label = if (trimmed.isBlank()) "AI图标" else trimmed
        val result = withContext(Dispatchers.IO) {
            IconGenerator.generate(prompt, context, label)
        }
        // A null result from the generator sets iconPath to null, clearing any earlier icon.
        iconPath.value = result?.path
    }

    suspend fun fetchFavicon(url: String, onIconFetched: (String) -> Unit, loading: MutableState<Boolean>) {
        val iconPath = withContext(Dispatchers.IO) {
            FaviconFetcher.fetch(url, context)
        }
        // loading is cleared on both outcomes, after the fetch returns to the caller's dispatcher,
        // where the toasts are also shown.
        loading.value = false
        if (iconPath != null) {
            onIconFetched(iconPath)
            Toast.makeText(context, Strings.faviconFetchSuccess, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, Strings.faviconFetchFailed, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun watchPreviewTimeout(
        track: MusicTrack,
        snackbarHostState: SnackbarHostState,
        loading: MutableState<Boolean>,
        previewId: MutableState<String?>,
    ) {
        // Waits 15 seconds and then acts only if loading is still true and the preview id still
        // equals this track's id. A finished load or a newer preview turns this into a no-op.
        delay(15000L)
        if (!loading.value || previewId.value != track.id) return
        AppLogger.w("OnlineMusicSearch", "Preview load timeout for: ${track.name}")
        loading.value = false
        previewId.value = null
        // showSnackbar suspends until the message is dismissed.
        snackbarHostState.showSnackbar(Strings.loadingTimeout)
    }

    /**
     * Keeps at most one session running. The new session replaces the holder's value atomically,
     * and the previous job is cancelled and joined before block starts.
     */
    suspend fun CoroutineScope.runLatestJob(
        holder: AtomicReference<Session?>,
        create: (CoroutineScope) -> Any?,
        block: suspend (Any?) -> Any?,
    ): Any? {
        val session = Session(coroutineContext.job, create(this))
        // Only one session runs at a time: cancel the previous one and wait for it to finish
        val previous = holder.getAndSet(session)
        if (previous != null) {
            previous.job.cancel()
            previous.job.join()
        }
        try {
            return block(session.value)
        } finally {
            // The holder is cleared only if it still holds this session. Example: A runs and B
            // starts, so the holder becomes B; A's finally then fails compareAndSet(A, null), and
            // B stays registered.
            holder.compareAndSet(session, null)
        }
    }

    suspend fun advanceGalleryIndex(images: List<*>, pagerState: PagerState, gallery: GalleryConfig, index: State<Int>) {
        val current = index.value
        // With an empty list the bound is -1, so this branch is skipped and a looping gallery
        // scrolls to page 0.
        if (current < images.size - 1) {
            pagerState.animateScrollToPage(current + 1)
        } else if (gallery.loop) {
            pagerState.animateScrollToPage(0)
        }
    }

    /**
     * Never returns; it loops until the pointer input coroutine is cancelled. The gesture state is
     * updated with each event before onGesture receives it.
     */
    suspend fun PointerInputScope.detectGestures(
        onGesture: (Any?) -> Unit,
        state: GestureState,
        config: GestureConfig,
    ): Nothing {
        val pointerScope = this
        coroutineScope {
            while (true) {
                val event = pointerScope.awaitPointerEventScope { awaitPointerEvent() }
                state.update(event, config)
                onGesture(event)
            }
        }
    }

    suspend fun captureScrollArea(
        captureHandler: ScrollCaptureHandler,
        session: ScrollCaptureSession,
        rect: Rect,
        consumer: Consumer<Rect>,
    ) {
        // Converts the platform Rect to an IntRect for the capture and converts the returned
        // rectangle back; consumer is called only when the capture returns normally.
        val captured = captureHandler.captureImage(session, IntRect(rect.left, rect.top, rect.right, rect.bottom))
        consumer.accept(captured.toAndroidRect())
    }

    suspend fun loadTemplateResult(
        loader: TemplateLoader,
        text: String,
        result: MutableState<TemplateResult?>,
        output: MutableState<String>,
    ) {
        // If load throws, neither state is written. Otherwise result is set before output, and
        // output gets text unchanged.
        val loaded = loader.load()
        result.value = loaded
        output.value = text
    }

    suspend fun testConnection(
        client: AiApiClient,
        config: ApiKeyConfig,
        testing: MutableState<Boolean>,
        status: MutableState<String>,
    ) {
        // testing and status are set before the call, and testing is cleared only after
        // testConnection returns.
        testing.value = true
        status.value = Strings.testing
        val result = client.testConnection(config)
        // A failure with a null message shows "[FAIL] null".
        status.value = result.fold(
            onSuccess = { Strings.connectionSuccess },
            onFailure = { "[FAIL] ${it.message}" }
        )
        testing.value = false
    }

    /**
     * Exactly one branch runs. Success shows a short snackbar with the provider's name, and
     * failure shows a long one with the error message. Each showSnackbar suspends until its
     * message is dismissed.
     */
    suspend fun testApiKey(client: AiApiClient, config: ApiKeyConfig, snackbarHostState: SnackbarHostState) {
        val result = client.testConnection(config)
        result.onSuccess {
            snackbarHostState.showSnackbar(
                "[OK] ${config.provider.name} 连接成功",
                duration = SnackbarDuration.Short
            )
        }
        result.onFailure {
            snackbarHostState.showSnackbar(
                "[FAIL] 连接失败: ${it.message}",
                duration = SnackbarDuration.Long
            )
        }
    }

    suspend fun deleteCommunityItem(
        api: CommunityApi,
        item: CommunityItem,
        successFlag: MutableState<Boolean>,
        errorFlag: MutableState<Boolean>,
    ) {
        // A result that is neither ApiSuccess nor ApiErrorResult leaves both flags untouched.
        val result = api.runInIo(ApiCallLambda(item.id, api, null, 2))
        if (result is ApiSuccess) {
            successFlag.value = true
        } else if (result is ApiErrorResult) {
            errorFlag.value = true
        }
    }

    /**
     * Requires the target and extension slots. A failed export appends the exception's message to
     * the toast, which shows "null" when the result carries no message.
     */
    suspend fun exportExtensionModule(uri: Uri) {
        val result = target.exportModuleToUri(extension.id, uri)
        if (result.isSuccess) {
            Toast.makeText(context, Strings.exportSuccess, Toast.LENGTH_SHORT).show()
        } else {
            val error = result.exceptionOrNull()
            Toast.makeText(context, Strings.exportFailed + ": " + error?.message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun shareApkFile(app: WebApp, builder: ApkBuilder, snackbarHostState: SnackbarHostState) {
        // showSnackbar suspends until the message is dismissed, so building starts only after
        // that.
        snackbarHostState.showSnackbar(Strings.shareApkBuilding)
        // The progress callback ignores both arguments.
        val result = builder.prepareApk(app) { _, _ -> }
        if (result is ApkBuilderResult) {
            try {
                // The authority is the package name plus ".fileprovider". Exceptions from building
                // the URI or starting the chooser are shown through the failure snackbar.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    result.file
                )
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/vnd.android.package-archive"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, Strings.shareApkTitle.replace("%s", app.name))
                    // Lets the receiving app read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(intent, Strings.shareApkTitle.replace("%s", app.name)))
            } catch (e: Exception) {
                snackbarHostState.showSnackbar(Strings.shareApkFailed.replace("%s", e.message ?: "Unknown error"))
            }
        } else if (result is ErrorResult) {
            snackbarHostState.showSnackbar(Strings.shareApkFailed.replace("%s", result.message))
        }
    }

    suspend fun refreshAdBlockRules(blocker: AdBlocker, count: MutableIntState, sources: MutableState<Set<String>>) {
        // The rules are loaded before the count and the sources are read, so both reflect the new
        // load.
        blocker.loadHostsRules(context)
        count.intValue = blocker.hostsFileRuleCount
        sources.value = blocker.enabledHostsSources
    }

    suspend fun checkLinuxEnvironment(
        manager: LinuxEnvironmentManager,
        checking: MutableState<Boolean>,
        info: MutableState<EnvironmentInfo?>,
    ) {
        // checking is cleared only after both the check and the info read return.
        checking.value = true
        manager.checkEnvironment()
        val result = manager.getEnvironmentInfo()
        info.value = result
        checking.value = false
    }

    suspend fun saveExtensionModule(onSaved: () -> Unit) {
        val result = target.addModule(extension)
        if (result.isSuccess) {
            Toast.makeText(context, Strings.saveSuccess, Toast.LENGTH_SHORT).show()
            // onSaved runs only after a successful add, following the success toast.
            onSaved()
        } else {
            val error = result.exceptionOrNull()
            Toast.makeText(context, Strings.saveFailed + ": " + error?.message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun pollWhileActive(active: MutableState<Boolean>, first: MutableState<Any?>, second: MutableState<Any?>) {
        // active is read once, before the first delay; after that the loop runs every 5 seconds
        // until the coroutine is cancelled.
        if (!active.value) return
        while (true) {
            delay(5000L)
            @Suppress("UNCHECKED_CAST")
            com.google.android.gms.internal.play_billing.a0_2.t(first as MutableState<com.brimevo.util.UpdateInfo?>, second as MutableState<Boolean>)
        }
    }
}
