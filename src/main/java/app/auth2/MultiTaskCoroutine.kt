/*
 * Runs one of many small suspend tasks, chosen by a case number, and each task reads its own
 * receiver and argument cast to the types that case expects. A caller builds an instance from
 * caseId, receiver and argument, then calls run with a scope that only some cases read. The case
 * number alone decides which casts happen, so a receiver or argument of the wrong type fails with
 * a ClassCastException. Most branches return Unit, while case 8 returns a painter state and case
 * 14 returns a ZIP project analysis. Cases 1 and 15 loop until their coroutine is cancelled, and
 * case 14 does its file I/O on whatever thread calls run.
 */
package app.auth2

import action.AppActionResult
import ai.AiConfigManager
import aidev.DevelopParams
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputScope
import app.net.ApiResult
import actionicons.ErrorInfo
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.FileSizeFormatter
import com.brimevo.util.FileTypeSummary as FileTypeStats
import com.brimevo.util.ProjectFile
import com.brimevo.util.ZipFileType as ProjectFileType
import com.brimevo.util.ZipImportException
import com.brimevo.util.ZipAnalysisResult as ZipProjectAnalysis
import com.brimevo.util.ZipProjectImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pwa.PwaAnalysisState
import pwa.PwaAnalyzer
import app.events.AppStatItem
import com.brimevo.core.stats.formatDuration
import app.community2.publishModule
import app.community2.safeApiCall
import app.community2.searchUsers
import e2.y0
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * receiver and argument are untyped and each branch casts them its own way, so the same pair of
 * values can be valid for one caseId and fail for another.
 */
class MultiTaskCoroutine(private val caseId: Int, private val receiver: Any?, private val argument: Any?) {
    /**
     * Only cases 7, 17, 20, 23 and 24 read scope, and each casts it to the type it needs. Any
     * caseId outside 0 to 28, including negative ones, falls through to the PWA analysis branch at
     * the end.
     */
    suspend fun run(scope: Any?): Any? {
        when (caseId) {
            0 -> {
                // Waits for the next frame from the context's frame clock before collecting. If
                // the receiver yields no flow, the case ends without collecting anything.
                coroutineContext.monotonicFrameClock.withFrameNanos(a0.f1_2(p0.a_2.s, 2))
                val flow = (receiver as p0.d_2).i() ?: return Unit
                flow.collect(cg.o_2(argument as p0.p_2, 3))
                return Unit
            }
            1 -> {
                // Before blinking, the job passed as receiver, which may be null, is cancelled and
                // joined, so an earlier loop has stopped before this one writes to the same cursor
                // state.
                val cursorState = argument as p0.i_2
                (receiver as Job?)?.cancelAndJoin()
                // Blink: visible for 500 ms, hidden for 500 ms, hidden again when cancelled
                try {
                    // The loop has no exit of its own and ends only by throwing, normally the
                    // cancellation raised inside delay.
                    while (true) {
                        cursorState.b.e(1.0f)
                        delay(500L)
                        cursorState.b.e(0.0f)
                        delay(500L)
                    }
                } finally {
                    cursorState.b.e(0.0f)
                }
            }
            2 -> {
                l2.w1_2.a(receiver as p0.q_2, argument as a0.h_2)
                return Unit
            }
            3 -> {
                val visible = receiver as MutableState<Boolean>
                // The auto-hide starts only when both flags are true at launch. After 3000 ms the
                // receiver flag is cleared even if the argument flag changed during the wait.
                if (!visible.value || !(argument as MutableState<Boolean>).value) {
                    return Unit
                }
                delay(3000L)
                visible.value = false
                return Unit
            }
            4 -> {
                val state = receiver as q2.d_2
                val animation = state.e
                // Passes the negation of the current b value back through b, so 12.5 becomes
                // -12.5. The flag is cleared afterwards, and the Runnable argument runs last.
                animation.b(0.0f - animation.b)
                state.c.a.value = false
                (argument as Runnable).run()
                return Unit
            }
            5 -> {
                return q6.h_2.a(receiver as q6.h_2, argument as b7.i_2, 1)
            }
            6 -> {
                val app = argument as WebApp
                (receiver as AppHealthMonitor).checkUrl(app.id, app.url)
                return Unit
            }
            7 -> {
                (scope as e2.f0_2).y0(b0.f_2(argument as Function1<*, *>, null, 3))
                return Unit
            }
            8 -> {
                return loadPainterState()
            }
            9 -> {
                (receiver as AiConfigManager).deleteApiKey((argument as ApiKeyConfig).id)
                return Unit
            }
            10 -> {
                val snackbarHostState = argument as SnackbarHostState
                // Only these three result kinds show a snackbar, and any other AppActionResult is
                // ignored. showSnackbar suspends until the snackbar is gone, so the case returns
                // only after that.
                when (val actionResult = receiver as AppActionResult) {
                    is AppActionResult.ShortcutCreated -> snackbarHostState.showSnackbar(Strings.shortcutCreated)
                    is AppActionResult.CloneSuccess -> snackbarHostState.showSnackbar(Strings.cloneSuccess)
                    is AppActionResult.Failed -> snackbarHostState.showSnackbar("${Strings.failed}: ${actionResult.message}")
                    else -> {}
                }
                return Unit
            }
            11 -> {
                (receiver as SnackbarHostState).showSnackbar(
                    "\u83b7\u53d6\u4e0b\u8f7d\u94fe\u63a5\u5931\u8d25: ${(argument as Throwable).message}"
                )
                return Unit
            }
            12 -> {
                (receiver as SnackbarHostState).showSnackbar(
                    "\u7f51\u7edc\u9519\u8bef: ${(argument as Exception).message}"
                )
                return Unit
            }
            13 -> {
                (receiver as SnackbarHostState).showSnackbar((argument as ErrorInfo).message)
                return Unit
            }
            14 -> {
                // Nothing here switches dispatcher, so the extraction and the directory walk run
                // on the calling coroutine's thread.
                return importZipProject(receiver as Context, argument as Uri)
            }
            15 -> {
                val appStatItem = receiver as AppStatItem
                // A createdAt of zero or less shows no elapsed time. Otherwise the text refreshes
                // every 1000 ms until the coroutine is cancelled.
                if (appStatItem.createdAt <= 0L) {
                    return Unit
                }
                val elapsedText = argument as MutableState<String>
                while (true) {
                    // For a createdAt of now minus 65000 ms, formatDuration receives 65000.
                    elapsedText.value = formatDuration(System.currentTimeMillis() - appStatItem.createdAt)
                    delay(1000L)
                }
            }
            16 -> {
                val viewModel = receiver as AiModuleDeveloperViewModel
                val params = argument as DevelopParams
                // Every streamed event is handed to the view model in order. The case returns only
                // when the stream completes, and an exception from the stream propagates out of
                // run.
                viewModel.agentEngine
                    .developWithStream(params.requirement, params.moduleName, params.existingCode)
                    .collect { event -> viewModel.onStreamEvent(event) }
                return Unit
            }
            17 -> {
                val holder = argument as w0.n_2
                holder.E.a.collect(cg.CollectorLambda(6, holder, scope as CoroutineScope))
                return Unit
            }
            18 -> {
                val animatable = (receiver as e2.v_2).c as Animatable<Float, AnimationVector1D>
                // animateTo suspends until the value reaches 0. If another animation on the same
                // Animatable starts first, this call is cancelled with an exception.
                animatable.animateTo(0.0f, argument as AnimationSpec<Float>)
                return Unit
            }
            19 -> { return runWithProgress() }
            20 -> {
                sg.e_2.Q(scope as PointerInputScope, b0.f_2(argument as je.v0, null, 5))
                return Unit
            }
            21 -> { return copyBounds() }
            22 -> { return applyFilter() }
            23 -> { return showConfirm(scope) }
            24 -> { return observeUiState(scope) }
            25 -> { return runLoading() }
            26 -> { return awaitDismissTimeout() }
            27 -> { return publishExtension() }
            28 -> { return searchUsers() }
            else -> {
                val viewModel = receiver as MainViewModel
                // Analyzing is set before any work, so the state changes even when analyze throws
                // at once.
                viewModel._pwaAnalysisState.value = PwaAnalysisState.Analyzing
                try {
                    val url = argument as String
                    // The analysis runs on Dispatchers.IO, and the state writes that follow happen
                    // back on the caller's context.
                    val analysis = withContext(Dispatchers.IO) { PwaAnalyzer.analyze(url) }
                    val error = analysis.error
                    // A non-null error field wins, even though an analysis object was returned.
                    viewModel._pwaAnalysisState.value =
                        if (error != null) PwaAnalysisState.Error(error) else PwaAnalysisState.Success(analysis)
                } catch (e: Exception) {
                    AppLogger.e("MainViewModel", "PWA analysis error", e)
                    // A null exception message falls back to the localized failure text.
                    viewModel._pwaAnalysisState.value = PwaAnalysisState.Error(e.message ?: Strings.pwaAnalysisFailed)
                }
                return Unit
            }
        }
    }

    /**
     * Copies the painter's current request into a builder and sets d from the painter. The fields
     * o, p and e are filled only where the original's defined values leave them open. It executes
     * the request with the painter's image loader and wraps the result in one of two painter
     * states.
     */
    private suspend fun loadPainterState(): Any {
        val painter = argument as r6.n_2
        val imageLoader = painter.J.value as q6.h_2
        val originalRequest = painter.I.value as b7.i_2
        val builder = b7.i_2.a(originalRequest)
        builder.d = ob.e_2(painter, 6)
        // q, r and s are cleared whatever the original request held.
        builder.q = null
        builder.r = null
        builder.s = null
        val defined = originalRequest.y
        if (defined.a == null) {
            builder.o = r6.m_2(painter)
            builder.q = null
            builder.r = null
            builder.s = null
        }
        if (defined.b == null) {
            val contentScale = painter.E
            // A content scale equal to i2.i_2.b or i2.i_2.d maps to FIT, and any other maps to
            // FILL.
            builder.p = if (contentScale == i2.i_2.b || contentScale == i2.i_2.d) c7.g_2.FIT else c7.g_2.FILL
        }
        // Unless the original defines EXACT for d, e is set to INEXACT.
        if (defined.d != c7.d_2.EXACT) {
            builder.e = c7.d_2.INEXACT
        }
        val request = builder.a()
        val imageResult = coroutineScope(a1.w1_2(request, imageLoader, null, 24) as suspend CoroutineScope.() -> Any?) as b7.j
        // A b7.p_2 result becomes r6.h_2 with its a converted by the painter. A b7.e_2 result
        // becomes r6.f_2, and its a may be null. Any other result type throws
        // NoWhenBranchMatchedException.
        return when (imageResult) {
            is b7.p_2 -> r6.h_2(painter.g(imageResult.a), imageResult)
            is b7.e_2 -> r6.f_2(imageResult.a?.let { painter.g(it) }, imageResult)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Extracts the archive behind uri into a new cache directory, then walks the extracted files
     * to build the analysis. Opening failures, the entry limit, the size limit and an empty
     * archive all throw ZipImportException. The extraction directory is deleted before each of
     * those throws.
     */
    private fun importZipProject(context: Context, uri: Uri): ZipProjectAnalysis {
        var displayName: String? = null
        var resolvedFromCursor = false
        // The flag separates finding the display-name column from the value it holds. If the
        // cursor gives a null name, the path fallback is skipped and the name becomes project.zip.
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex("_display_name")
                    if (columnIndex >= 0) {
                        displayName = cursor.getString(columnIndex)
                        resolvedFromCursor = true
                    }
                }
            }
        }
        if (!resolvedFromCursor) {
            // A path of /sdcard/site.zip gives site.zip, and a null path leaves the name null.
            displayName = uri.path?.substringAfterLast('/')
        }
        val zipName = displayName ?: "project.zip"
        AppLogger.i("ZipProjectImporter", "\u5f00\u59cb\u5bfc\u5165 ZIP: $zipName")

        // The directory name carries the current time in milliseconds. A directory of that name
        // that already exists is removed first so no older files mix in.
        var extractDir = File(context.cacheDir, "zip_import_" + System.currentTimeMillis())
        if (extractDir.exists()) {
            extractDir.deleteRecursively()
        }
        extractDir.mkdirs()

        var entryCount = 0
        try {
            // This throw happens inside the try, so it reaches the ZipImportException handler and
            // the directory is cleaned up before it is rethrown.
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: throw ZipImportException("\u65e0\u6cd5\u6253\u5f00 ZIP \u6587\u4ef6", null)
            inputStream.use { input ->
                ZipInputStream(input).use { zip ->
                    var entry = zip.nextEntry
                    // totalBytes sums decompressed bytes across all entries, not per file. The
                    // limit of 524288000 is 500 × 1024 × 1024.
                    var totalBytes = 0L
                    while (entry != null) {
                        // Every entry counts, skipped and out-of-directory ones included, so the
                        // limit applies to entries read rather than files written.
                        entryCount++
                        if (entryCount > 10000) {
                            throw ZipImportException(
                                "ZIP \u6587\u4ef6\u5305\u542b\u8fc7\u591a\u6761\u76ee\uff08\u8d85\u8fc7 10000\uff09",
                                null
                            )
                        }
                        val name = entry.name
                        // Entries rejected by shouldSkipEntry are not written but still count
                        // toward the entry limit.
                        if (ZipProjectImporter.shouldSkipEntry(name)) {
                            zip.closeEntry()
                            entry = zip.nextEntry
                            continue
                        }
                        val outFile = File(extractDir, name).canonicalFile
                        // Entries that resolve outside the extraction directory are skipped
                        if (!outFile.path.startsWith(extractDir.canonicalPath)) {
                            AppLogger.w("ZipProjectImporter", "\u8df3\u8fc7\u4e0d\u5b89\u5168\u7684 ZIP \u6761\u76ee: $name")
                            zip.closeEntry()
                            entry = zip.nextEntry
                            continue
                        }
                        if (entry.isDirectory) {
                            outFile.mkdirs()
                        } else {
                            // Parent folders are created here because a file entry can arrive
                            // without any directory entry before it.
                            outFile.parentFile?.mkdirs()
                            FileOutputStream(outFile).use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = zip.read(buffer)
                                    if (read == -1) break
                                    totalBytes += read.toLong()
                                    // The check runs after each read of up to 8192 bytes and
                                    // before the write, so the buffer that crosses the limit is
                                    // never written.
                                    if (totalBytes > 524288000L) {
                                        throw ZipImportException(
                                            "\u89e3\u538b\u540e\u6587\u4ef6\u5927\u5c0f\u8d85\u8fc7\u9650\u5236\uff08500MB\uff09",
                                            null
                                        )
                                    }
                                    output.write(buffer, 0, read)
                                }
                            }
                        }
                        zip.closeEntry()
                        entry = zip.nextEntry
                    }
                }
            }
        } catch (e: ZipImportException) {
            extractDir.deleteRecursively()
            throw e
        } catch (e: Exception) {
            extractDir.deleteRecursively()
            AppLogger.e("ZipProjectImporter", "\u89e3\u538b ZIP \u5931\u8d25", e)
            throw ZipImportException("\u89e3\u538b\u5931\u8d25: ${e.message}", e)
        }
        // An archive whose entries were all skipped still has a count above zero and passes this
        // check.
        if (entryCount == 0) {
            extractDir.deleteRecursively()
            throw ZipImportException("ZIP \u6587\u4ef6\u4e3a\u7a7a", null)
        }
        AppLogger.i("ZipProjectImporter", "\u89e3\u538b\u5b8c\u6210: ${extractDir.absolutePath}")

        // A single top-level folder becomes the project root
        val topLevel = extractDir.listFiles()
        // listFiles includes hidden entries, so a hidden file beside the single folder keeps
        // extractDir as the root. A null listing also leaves the root unchanged.
        if (topLevel != null && topLevel.size == 1 && topLevel[0].isDirectory) {
            extractDir = topLevel[0]
        }

        val projectFiles = ArrayList<ProjectFile>()
        val warnings = ArrayList<String>()
        // Only each file's own name is tested for a leading dot, so visible files inside hidden
        // folders are still included.
        extractDir.walk()
            .filter { it.isFile }
            .filter { !it.name.startsWith(".") }
            .forEach { file ->
                val relativePath = file.relativeTo(extractDir).path
                // The extension is lowercased, so Main.JS gives js, and a name with no dot gives
                // an empty extension. The sets are checked in order and the first match wins.
                val extension = file.name.substringAfterLast('.', "").lowercase()
                val type = when {
                    ZipProjectImporter.HTML_EXTENSIONS.contains(extension) -> ProjectFileType.HTML
                    ZipProjectImporter.CSS_EXTENSIONS.contains(extension) -> ProjectFileType.CSS
                    ZipProjectImporter.JS_EXTENSIONS.contains(extension) -> ProjectFileType.JS
                    ZipProjectImporter.IMAGE_EXTENSIONS.contains(extension) -> ProjectFileType.IMAGE
                    ZipProjectImporter.FONT_EXTENSIONS.contains(extension) -> ProjectFileType.FONT
                    ZipProjectImporter.AUDIO_EXTENSIONS.contains(extension) -> ProjectFileType.AUDIO
                    ZipProjectImporter.VIDEO_EXTENSIONS.contains(extension) -> ProjectFileType.VIDEO
                    ZipProjectImporter.DATA_EXTENSIONS.contains(extension) -> ProjectFileType.DATA
                    else -> ProjectFileType.OTHER
                }
                projectFiles.add(ProjectFile(relativePath, file.absolutePath, file.length(), type))
            }

        val htmlFiles = projectFiles.filter { it.type == ProjectFileType.HTML }
        // The entry file is chosen in this order: index.html at the root, then index.htm at the
        // root, then index.html in any folder, then any HTML file at the root, then the first HTML
        // file. For example, with site/about.html and docs/index.html the result is
        // docs/index.html.
        var entryFile: String? = if (htmlFiles.isNotEmpty()) {
            (htmlFiles.firstOrNull { it.relativePath.equals("index.html", ignoreCase = true) }
                ?: htmlFiles.firstOrNull { it.relativePath.equals("index.htm", ignoreCase = true) }
                ?: htmlFiles.firstOrNull { it.relativePath.substringAfterLast('/').equals("index.html", ignoreCase = true) }
                ?: htmlFiles.firstOrNull { !it.relativePath.contains('/') }
                ?: htmlFiles.firstOrNull())?.relativePath
        } else {
            null
        }
        if (entryFile == null && htmlFiles.isEmpty()) {
            warnings.add("\u672a\u627e\u5230 HTML \u6587\u4ef6\uff0c\u8bf7\u786e\u8ba4 ZIP \u5185\u5bb9\u6b63\u786e")
        }

        // Produces one entry per file type in enum order and drops types that have no files.
        val typeStats = ProjectFileType.entries.map { type ->
            val filesOfType = projectFiles.filter { it.type == type }
            FileTypeStats(type, filesOfType.size, filesOfType.sumOf { it.size })
        }.filter { it.count > 0 }

        // The threshold of 52428800 bytes is 50 × 1024 × 1024, and one file above it adds the
        // warning once.
        if (projectFiles.any { it.size > 52428800L }) {
            warnings.add("\u5b58\u5728\u8d85\u8fc7 50MB \u7684\u5927\u6587\u4ef6\uff0c\u6253\u5305 APK \u65f6\u53ef\u80fd\u5f71\u54cd\u5b89\u88c5\u5305\u5927\u5c0f")
        }

        val projectDir = extractDir.absolutePath
        if (entryFile == null) {
            // With no HTML files at all, the entry name defaults to index.html, so the analysis
            // carries an entry file even when the warning was added.
            entryFile = htmlFiles.firstOrNull()?.relativePath ?: "index.html"
        }
        val fileCount = projectFiles.size
        // The total covers only the non-hidden files under the chosen root, so it can be smaller
        // than the decompressed bytes counted during extraction.
        val totalSize = projectFiles.sumOf { it.size }
        val analysis = ZipProjectAnalysis(
            projectDir, projectFiles, entryFile, htmlFiles, typeStats, fileCount, totalSize, warnings, zipName
        )
        AppLogger.i(
            "ZipProjectImporter",
            "\u5206\u6790\u5b8c\u6210: $fileCount \u4e2a\u6587\u4ef6, ${FileSizeFormatter.format(totalSize)}"
        )
        return analysis
    }

    /**
     * Resets c to 0 before launching, so the launched block starts from zero. The job runs in the
     * argument scope and is stored in g before this coroutine suspends until it completes.
     */
    private suspend fun runWithProgress(): Any {
        val state = receiver as we.z_2
        state.c.snapTo(0.0f)
        val job = (argument as CoroutineScope).launch(block = a1.d2_2(state, null, 15))
        state.g = job
        job.join()
        return Unit
    }

    /**
     * Copies four values into the state. c takes the argument's d and d takes its c, and b() is
     * called only after all four are set.
     */
    private suspend fun copyBounds(): Any {
        val pullToRefreshState = receiver as x0.t2_2
        val contentPadding = argument as x0.q2_2
        pullToRefreshState.a = contentPadding.a
        pullToRefreshState.b = contentPadding.b
        pullToRefreshState.c = contentPadding.d
        pullToRefreshState.d = contentPadding.c
        pullToRefreshState.b()
        return Unit
    }

    private suspend fun applyFilter(): Any {
        val pullToRefreshState = receiver as x0.t2_2
        val value = argument as f0.k_2
        pullToRefreshState.a(value)
        return Unit
    }

    /**
     * detectTapGestures keeps handling taps for as long as the pointer input scope lives, so this
     * returns only when that handling is cancelled.
     */
    private suspend fun showConfirm(scope: Any?): Any {
        val onTap = argument as () -> Unit
        (scope as PointerInputScope).detectTapGestures(onTap = { onTap() })
        return Unit
    }

    private suspend fun observeUiState(scope: Any?): Any {
        val state = argument as x0.y7
        (scope as PointerInputScope).detectTapGestures(
            onPress = x0.f1_2(state, null, 1),
            onTap = x0.o7_2(state, 2)
        )
        return Unit
    }

    private suspend fun runLoading(): Any {
        val state = receiver as x0.y7
        val isDragging = state.A
        isDragging.value = true
        val block = argument as suspend x0.x7_2.() -> Unit
        // mutateWith runs block with state.E as its receiver at UserInput priority. Starting
        // another mutation of equal or higher priority on the same mutator cancels this one.
        state.F.mutateWith(state.E, MutatePriority.UserInput, block)
        isDragging.value = false
        return Unit
    }

    private suspend fun awaitDismissTimeout(): Any {
        val snackbarData = receiver as x0.a8_2?
        if (snackbarData == null) return Unit
        val accessibilityManager = argument as l2.d_2?
        val baseTimeoutMs: Long = when (a0.l_2.d(snackbarData.a.b)) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        val timeoutMs: Long = if (accessibilityManager != null) {
            val systemManager = (accessibilityManager as l2.e_2).a
            // The check against Int.MAX_VALUE keeps the infinite case away from the Int
            // conversion. On SDK 29 and above, if the call yields 8000 for a base of 4000, the
            // wait is 8000 ms.
            if (baseTimeoutMs < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                val recommended = l2.y0_2.a.a(systemManager, baseTimeoutMs.toInt(), 3)
                // A recommendation of Int.MAX_VALUE is mapped back to Long.MAX_VALUE, so it still
                // means no timeout.
                if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
            } else {
                baseTimeoutMs
            }
        } else {
            baseTimeoutMs
        }
        delay(timeoutMs)
        val continuation = snackbarData.b
        // The continuation is resumed only if it is still active. Resuming one that has already
        // been resumed would throw IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(SnackbarResult.Dismissed)
        }
        return Unit
    }

    private suspend fun publishExtension(): Any {
        val cloudViewModel = receiver as CloudViewModel
        val statusMessage = cloudViewModel._statusMessage
        val extensionModule = argument as ExtensionModule
        // The in-progress text is set before the network call. Any ApiResult that is neither
        // Success nor Error leaves that text in place.
        statusMessage.value = "\u53d1\u5e03\u4e2d..."
        val shareCode = extensionModule.toShareCode()
        val repository = cloudViewModel.repository
        val name = extensionModule.name
        val description = extensionModule.description
        val icon = extensionModule.icon
        val category = extensionModule.category.name
        // Tags are sent as one comma-joined string, so a and b become a,b, and an empty list
        // becomes an empty string.
        val tags = extensionModule.tags.joinToString(",")
        val versionName = extensionModule.version.name
        val versionCode = extensionModule.version.code
        val apiClient = repository.apiClient
        val publishResult = apiClient.safeApiCall {
            apiClient.publishModule(name, description, icon, category, tags, versionName, versionCode, shareCode)
        }
        if (publishResult is ApiResult.Success) {
            statusMessage.value = "\u6a21\u5757\u5df2\u53d1\u5e03\u5230\u5e02\u573a"
        } else if (publishResult is ApiResult.Error) {
            // The error's message replaces the status text as it is, without a fallback.
            statusMessage.value = publishResult.message
        }
        return Unit
    }

    private suspend fun searchUsers(): Any {
        val communityViewModel = receiver as CommunityViewModel
        val isSearching = communityViewModel._isSearchingUsers
        // On success the results list is replaced with the returned data. On error the message is
        // logged and exposed, with fixed fallback text when it is null.
        try {
            val searchResult = communityViewModel.apiClient.searchUsers(argument as String)
            if (searchResult is ApiResult.Success) {
                communityViewModel._userSearchResults.value = searchResult.data
            } else if (searchResult is ApiResult.Error) {
                AppLogger.e("CommunityViewModel", "API error: ${searchResult.message}")
                communityViewModel._errorMessage.value = searchResult.message ?: "\u64cd\u4f5c\u5931\u8d25"
            }
        } catch (e: Exception) {
            AppLogger.e("CommunityViewModel", "Failed to search users", e)
        } finally {
            // The searching flag is cleared on every outcome, including exceptions and
            // cancellation. This method only ever sets it to false.
            isSearching.value = false
        }
        return Unit
    }
}
