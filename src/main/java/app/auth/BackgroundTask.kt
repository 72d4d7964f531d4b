/*
 * Picks one of eleven unrelated jobs by taskId and casts the four untyped constructor arguments to
 * whatever types the chosen branch expects. The jobs cover two HTTP calls (password reset and team
 * creation), UI side effects (gesture coroutines, exporting AI-generated code, engine status,
 * scanning a folder, list paging, back-stack cleanup) and edits to DataStore preferences (a
 * failed-attempt lockout, a capped per-path item history, checkpoint removal). Callers must put
 * each argument in the position its branch reads, or a ClassCastException is thrown before any
 * work starts. The two HTTP branches return AuthSuccess or AuthError, and the other nine return
 * Unit.
 */
package app.auth

import a0.w1_2
import app.events.i_2
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry as k_2
import app.community2.CloudApiClient
import app.community2.TeamItem
import app.ai.agent.AiCodingSession
import app.ai.agent.Checkpoint as AppItem
import app.ai.agent.FileType as ContentFormat
import app.ai.agent.ExportFile
import app.ai.agent.ExportOptions
import app.ai.agent.ProjectStorage
import engine.EngineManager
import engine.EngineStatus.Installed as EngineReady
import engine.EngineStatus as EngineState
import app.community3.LoadPostsCoroutine
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.ui.viewmodel.CommunityViewModel
import androidx.compose.ui.input.pointer.PointerInputScope
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n0.e0_2
import n0.y0_2
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.ui.text.v0
import w5.h_2

/**
 * Runs one of several background tasks selected by [taskId].
 */
class BackgroundTask(
    private val taskId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val owner: Any?,
) {
    /**
     * The suppression covers the unchecked casts to generic types such as MutableState<HtmlFile?>
     * and State<List<*>>, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        // Ids 0 through 9 each have their own branch, and any other value, including a negative
        // one, runs the checkpoint-removal branch in else.
        when (taskId) {
            0 -> {
        val email = first as String
        val code = second as String
        val newPassword = third as String
        val client = owner as ApiClient
                return try {
                    val body = JsonObject().apply {
                        addProperty("email", email)
                        addProperty("code", code)
                        addProperty("new_password", newPassword)
                    }

                    // The request body is the JSON object above serialized as a string, sent with
                    // the client's JSON media type.
                    val request = Request.Builder()
                        .url("https://api.cloud.example/api/v1/auth/reset-password")
                        .post(body.toString().toRequestBody(client.jsonMediaType))
                        .build()

                    // execute() blocks the calling thread until the server responds or the call
                    // fails.
                    val response = client.httpClient.newCall(request).execute()
                    val responseBody = response.body?.string() ?: ""

                    // On a 2xx status the body must hold data.user and data.tokens. If either is
                    // missing, or a token field has the wrong type, the exception lands in the
                    // catch below and is reported the same way as a network failure.
                    if (response.isSuccessful) {
                        val json = JsonParser.parseString(responseBody).asJsonObject
                        val data = json.getAsJsonObject("data")
                        val userJson = data.getAsJsonObject("user")
                        val user = client.parseUserProfile(userJson)
                        val tokensJson = data.getAsJsonObject("tokens")
                        AuthSuccess(
                            LoginResponse(
                                user = user,
                                accessToken = tokensJson.get("access_token").asString,
                                refreshToken = tokensJson.get("refresh_token").asString,
                                expiresIn = tokensJson.get("expires_in").asInt
                            )
                        )
                    } else {
                        // For non-2xx statuses the client's own parser turns the response body
                        // into the message the user sees.
                        val errorMsg = client.parseErrorMessage(responseBody)
                        AuthError(errorMsg)
                    }
                } catch (e: Exception) {
                    AppLogger.e("AuthApiClient", "Reset password failed", e)
                    // Every exception, whether from the network or from parsing, is turned into
                    // this single fixed message, and the cause is only logged.
                    AuthError("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5")
                }
            }
            1 -> {
        val name = first as String
        val token = owner as String
        // The description may be null, and then no description property is added to the JSON body.
        val description = second as String?
        val client = third as CloudApiClient
                val bodyJson = JsonObject().apply {
                    addProperty("name", name)
                    description?.let { addProperty("description", it) }
                }
                val request = Request.Builder()
                    .url("https://api.cloud.example/api/v1/teams")
                    .header("Authorization", "Bearer $token")
                    .post(bodyJson.toString().toRequestBody(client.jsonMediaType))
                    .build()

                // Unlike the password-reset branch, this one has no try, so network and parsing
                // exceptions propagate to whoever calls run.
                val response = client.httpClient.newCall(request).execute()
                val responseBody = response.body?.string() ?: ""

                return if (response.isSuccessful) {
                    // getAsJsonObject returns null when data is absent, so each field below falls
                    // back to its default: id 0, the requested name, owner "?", owner id 0 and
                    // member count 1.
                    val json: JsonObject? = JsonParser.parseString(responseBody).asJsonObject.getAsJsonObject("data")
                    // A JSON null description becomes a Kotlin null rather than calling asString
                    // on it, so an explicit null value does not throw.
                    val item = TeamItem(
                        id = json?.get("id")?.asInt ?: 0,
                        name = json?.get("name")?.asString ?: name,
                        description = json?.get("description")?.let { if (it is JsonNull) null else it.asString },
                        ownerName = json?.get("owner_name")?.asString ?: "?",
                        ownerId = json?.get("owner_id")?.asInt ?: 0,
                        memberCount = json?.get("member_count")?.asInt ?: 1,
                        0,
                        true,
                        null
                    )
                    AuthSuccess(item)
                } else {
                    // Unlike branch 0, this parser also receives the HTTP status code.
                    val msg = CloudApiClient.parseErrorMessage(response.code, responseBody)
                    AuthError(msg)
                }
            }
            2 -> {
        val scope = owner as CoroutineScope
        val pointerScope = first as PointerInputScope
        val panZoomState = second as y0_2
        val resetPanZoom = third as v0
                // Both coroutines are started in the caller's scope and run at the same time, and
                // run returns Unit at once without waiting for them.
                scope.launch(
                    block = e0_2(
                        pointerScope,
                        panZoomState,
                        null,
                        0
                    ) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = i_2(
                        pointerScope,
                        resetPanZoom,
                        null,
                        27
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            3 -> {
        val onExport = first as ((List<ExportFile>, String) -> Unit)?
        val projectStorage = second as ProjectStorage
        val context = owner as Context
        val project = third as MutableState<AiCodingSession?>
                try {
                    // Code blocks are gathered from every message in order. A null session or
                    // messages list gives an empty list, which leads to the toast below.
                    val allCodeBlocks = project.value?.messages?.flatMap { it.codeBlocks } ?: emptyList()

                    if (allCodeBlocks.isEmpty()) {
                        Toast.makeText(
                            context,
                            Strings.noCodeToExport,
                            Toast.LENGTH_SHORT
                        ).show()
                        return Unit
                    }

                    // Each block becomes one export file. If a block has no file name, or only a
                    // blank one, a name is chosen by language, for example "py" becomes "file.py".
                    val exportFiles = allCodeBlocks.map { block ->
                        val language = block.language
                        // Blank or missing file names fall back to a name derived from the language
                        val fileName = block.filename?.takeIf { !it.isBlank() } ?: when (language) {
                            "html" -> "index.html"
                            "css" -> "style.css"
                            "js" -> "script.js"
                            else -> "file.$language"
                        }
                        // Languages are matched exactly and case-sensitively, so "HTML" falls
                        // through to OTHER.
                        val type = when (language) {
                            "html" -> ContentFormat.HTML
                            "css" -> ContentFormat.CSS
                            "js" -> ContentFormat.JS
                            else -> ContentFormat.OTHER
                        }
                        ExportFile(fileName, block.content, type)
                    }

                    // When a callback is supplied it takes all the files and nothing is written to
                    // disk by this branch.
                    if (onExport != null) {
                        // The title is cut to its first 20 characters. With no title the plain
                        // generated-project label is used, with no timestamp added, unlike the
                        // disk path below.
                        val projectName = project.value?.title?.take(20) ?: Strings.aiGeneratedProject
                        onExport(exportFiles, projectName)
                        Toast.makeText(
                            context,
                            Strings.exportedToHtmlProject,
                            Toast.LENGTH_SHORT
                        ).show()
                        return Unit
                    }

                    // Without a title the folder name gets the current epoch milliseconds
                    // appended, so repeated exports do not share the same fallback name.
                    val projectName = project.value?.title?.take(20)
                        ?: "${Strings.aiGeneratedProject}_${System.currentTimeMillis()}"
                    val outputDir = projectStorage.getProjectsDir().absolutePath
                    // The export returns a Result, so a failure reported through it shows a toast
                    // here instead of reaching the catch block.
                    ProjectStorage.export(ExportOptions(outputDir, projectName, true), exportFiles)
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
                    return Unit
                } catch (e: Exception) {
                    // This catches exceptions thrown outside that Result, such as one from reading
                    // the session or from getProjectsDir.
                    Toast.makeText(
                        context,
                        "${Strings.exportFailed}: ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                    return Unit
                }
            }
            4 -> {
        val initialValue = owner as EngineManager
        val holder = first as MutableState<EngineState>
        val animatableRef = second as MutableState<Any?>
        val animatable = third as MutableLongState
                // Engine type and size are copied into the UI states only when the status is
                // Installed. In any other status both states keep their earlier values.
                if (holder.value is EngineReady) {
                    animatableRef.value = initialValue.currentEngineType()
                    animatable.longValue = initialValue.engineSize()
                }
                return Unit
            }
            5 -> {
        val path = first as String?
        val htmlFiles = owner as MutableState<HtmlFile?>
        val cssFiles = second as MutableState<HtmlFile?>
        val jsFiles = third as MutableState<HtmlFile?>
                // A null path, a missing path or a non-directory does nothing. listFiles returning
                // null, as it does on an I/O error, also skips the loop.
                path?.let {
                    val dir = File(it)
                    if (dir.exists() && dir.isDirectory) {
                        // Extensions are matched without regard to case, so INDEX.HTM counts as
                        // HTML. Each match overwrites its state, so with several files of one kind
                        // the last one listed wins.
                        dir.listFiles()?.forEach { file ->
                            when {
                                file.name.endsWith(".html", true) || file.name.endsWith(".htm", true) ->
                                    htmlFiles.value = HtmlFile(file.name, file.absolutePath, HtmlFileType.HTML)
                                file.name.endsWith(".css", true) ->
                                    cssFiles.value = HtmlFile(file.name, file.absolutePath, HtmlFileType.CSS)
                                file.name.endsWith(".js", true) ->
                                    jsFiles.value = HtmlFile(file.name, file.absolutePath, HtmlFileType.JS)
                            }
                        }
                    }
                }
                return Unit
            }
            6 -> {
        val visibleIndex = first as State<Int>
        val filteredProjects = second as State<List<*>>
        val isLoading = third as State<Boolean>
        val viewModel = owner as CommunityViewModel
                val lastVisibleIndex = visibleIndex.value
                // Paging starts when the last visible index is within three of the list's end.
                // With 20 items, index 17 meets 17 >= 17 and starts it, while index 16 does not.
                if (lastVisibleIndex >= filteredProjects.value.size - 3 &&
                    !isLoading.value &&
                    filteredProjects.value.isNotEmpty()) {
                    // A second check uses the view model's own state: it must not be loading, must
                    // report more pages and must already hold posts, so the first page is never
                    // requested here.
                    if (!viewModel.isLoading.value &&
                        viewModel.hasMore &&
                        !viewModel.posts.value.isNullOrEmpty()) {
                        val nextPage = viewModel.pageNumber + 1
                        // The load runs in viewModelScope, so it keeps going even if the caller's
                        // scope is cancelled.
                        viewModel.viewModelScope.launch(
                            block = { LoadPostsCoroutine(
                                nextPage,
                                true,
                                viewModel
                            ).run() }
                        )
                    }
                }
                return Unit
            }
            7 -> {
        val saveableStateHolders = first as MutableMap<Any?, Any?>
        val state = owner as w1_2
        val entryKeyHolder = second as State<List<k_2>>
        val backStack = third as h_2
                val targetState = state.d
                val destroyed =
                    state.c() == targetState.value

                if (destroyed) {
                    // Each navigation back-stack entry held in the list is passed to
                    // backStack.b().b.
                    entryKeyHolder.value.forEach {
                        backStack.b().b(it)
                    }

                    // The keys to drop are copied into a separate map first, so the mutable map is
                    // not changed while it is being iterated.
                    val filtered = saveableStateHolders.filterKeys {
                        // Every saveable state holder is removed except the one keyed by the
                        // target entry's id.
                        it != (targetState.value as k_2).id
                    }

                    filtered.forEach {
                        saveableStateHolders.remove(it.key)
                    }
                }

                return Unit
            }
            8 -> {
        val shouldStart = first as Preferences.Key<Long>
        val sessionIndex = third as Preferences.Key<Int>
        val projectStorage = owner as MutablePreferences
        val attemptData = second as Ref.LongRef
                val currentTime = System.currentTimeMillis()
                // The first key stores an epoch-millisecond time until which a lockout lasts, and
                // a missing value counts as 0, meaning not locked.
                val lockoutUntil = projectStorage[shouldStart] ?: 0L

                // While a lockout is active, only the time left is reported through the ref and
                // the counter stays unchanged. Once that time has passed, the code falls through
                // and counts this attempt.
                if (lockoutUntil > currentTime) {
                    val remainingMs = lockoutUntil - currentTime
                    attemptData.element = remainingMs
                    return Unit
                }

                val currentIndex = projectStorage[sessionIndex] ?: 0
                // The fifth counted attempt, when the stored count is 4, starts a two-minute
                // lockout (120000 ms) and resets the counter to 0.
                if (currentIndex + 1 >= 5) {
                    val remainingMs = 2 * 60 * 1000L
                    projectStorage[shouldStart] = currentTime + remainingMs
                    projectStorage[sessionIndex] = 0
                    attemptData.element = remainingMs
                } else {
                    // Below the limit the count goes up by one, any stale lockout time is cleared
                    // and 0 is reported, meaning not locked.
                    projectStorage[sessionIndex] = currentIndex + 1
                    projectStorage.remove(shouldStart)
                    attemptData.element = 0L
                }
                return Unit
            }
            9 -> {
        val path = first as String
        val errorData = owner as MutablePreferences
        val sessionKey = second as ProjectStorage
        val isPaused = third as AppItem
                // The whole stored list is read and written back, while the limit applies only to
                // items whose filePath matches this path.
                val currentList = sessionKey.readAppItems(errorData).toMutableList()
                val errorsForPath = currentList.filter { it.filePath == path }
                // Each path keeps at most ten items. With ten already stored, the one with the
                // smallest timestamp is dropped, so the count stays at ten after the insert.
                if (errorsForPath.size >= 10) {
                    val oldest = errorsForPath.minByOrNull { it.timestamp }
                    if (oldest != null) {
                        currentList.remove(oldest)
                    }
                }
                // New items go to the front, so the list is ordered newest first.
                currentList.add(0, isPaused)
                errorData[ProjectStorage.appItemsKey] = sessionKey.gson.toJson(currentList)
                return Unit
            }
            else -> {
        val path = first as String
        val errorData = second as String
        val projectStorage = third as ProjectStorage
        val session = owner as MutablePreferences
                val currentList = projectStorage.loadSessions(session).toMutableList()
                // The session is found by its id. If no id matches, nothing is written and the
                // stored preferences stay as they were.
                val index = currentList.indexOfFirst { it.id == path }

                if (index >= 0) {
                    val currentSession = currentList[index]
                    // Every checkpoint with the given id is removed. The session is still
                    // rewritten with a new updatedAt even if none matched.
                    val newCheckpoints = currentSession.checkpoints.filterNot {
                        it.id == errorData
                    }
                    currentList[index] = currentSession.copy(
                        checkpoints = newCheckpoints,
                        currentCheckpointIndex = currentSession.currentCheckpointIndex.coerceAtMost(
                            newCheckpoints.size - 1
                        ),
                        updatedAt = System.currentTimeMillis()
                    )
                    session[ProjectStorage.sessionsKey] = projectStorage.gson.toJson(currentList)
                }
                return Unit
            }
        }
    }
}
