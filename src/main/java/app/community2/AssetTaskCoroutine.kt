/*
 * Holds suspend helpers for an AI coding screen: a two-step asset upload, an image decode with
 * downsampling, a paired coroutine launch, a file export to Downloads, a file preview selection,
 * and two edits to a stored coding session. Most of them report results by writing into Compose
 * MutableState or a Ref.ObjectRef instead of returning a value. The upload helper is the exception
 * and returns an AuthResult. Both session helpers load the whole session list through
 * ProjectStorage, replace one entry found by id, and write the full list back as JSON under
 * ProjectStorage.KEY.
 */
package app.community2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brimevo.core.i18n.Strings
import app.community3.copyMediaToLocal
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.jvm.internal.Ref
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.CodeFileReader
import app.ai.agent.ProviderResult as MenuEntry
import app.community2.CloudApiClient as ApiClient
import app.ai.agent.ProjectStorage

/** Uploads [file] as an asset and returns its download URL. */
suspend fun uploadAssetFile(
    accessToken: String,
    file: File,
    contentType: String,
    apiClient: ApiClient,
    onProgress: (Int) -> Unit
): AuthResult<String> {
    // Step 1: Get upload token
    FormBody.Builder()
        .add("file_name", file.name)
        .add("content_type", contentType)
        .build()
    // The token request sends the file name and content type as a JSON body.
    val tokenBody = JsonObject().apply {
        addProperty("file_name", file.name)
        addProperty("content_type", contentType)
    }.toString()
    val tokenReq = Request.Builder()
        .url("https://api.example/api/v1/assets/upload-token")
        .header("Authorization", "Bearer $accessToken")
        .method("POST", tokenBody.toRequestBody("application/json".toMediaType()))
        .build()

    // execute() blocks the calling thread until the response arrives, and this function does not
    // switch dispatchers itself.
    val tokenResp = apiClient.httpClient.newCall(tokenReq).execute()
    // A missing body becomes an empty string, so parseErrorMessage always gets a string.
    val tokenText = tokenResp.body?.string() ?: ""

    if (!tokenResp.isSuccessful) {
        return AuthError(ApiClient.parseErrorMessage(tokenResp.code, tokenText))
    }

    // The response must contain a "data" object with all four fields. If one is missing, Gson
    // throws instead of this function returning AuthError.
    val tokenData = JsonParser.parseString(tokenText).asJsonObject.getAsJsonObject("data")
    val token = tokenData.get("token").asString
    val uploadUrl = tokenData.get("upload_url").asString
    // Step 2 uses the file name and content type the server returned, not the local ones.
    val returnedFileName = tokenData.get("file_name").asString
    val serverContentType = tokenData.get("content_type").asString

    // Step 2: Upload file
    val fileBody = FileRequestBody(serverContentType, file, onProgress)
    // The upload authenticates with the token from step 1, not with accessToken, and passes the
    // returned name as a query parameter.
    val uploadReq = Request.Builder()
        .url("$uploadUrl?name=$returnedFileName")
        .header("Authorization", "Bearer $token")
        .header("Accept", "application/vnd.github+json")
        .method("POST", fileBody)
        .build()

    val uploadResp = apiClient.httpClient.newCall(uploadReq).execute()
    val uploadText = uploadResp.body?.string() ?: ""

    if (!uploadResp.isSuccessful) {
        // Only the status code goes into the message, and uploadText is not parsed on failure.
        return AuthError("Asset upload failed: ${uploadResp.code}")
    }

    val json = JsonParser.parseString(uploadText).asJsonObject
    // The result is the upload response's browser_download_url.
    val publicUrl = json.get("browser_download_url").asString
    return AuthSuccess(publicUrl)
}

/**
 * Decodes the image at [uri] into [loading]; failures are reported through [result].
 */
suspend fun loadImageFromUri(context: Context, uri: Uri, loading: MutableState<Any?>, result: MutableState<Any?>) {
    // Any Exception from opening or decoding ends up in result as a formatted loadImageFailed
    // message. A null e.message is formatted as "null".
    try {
        // The first stream only reads the bounds and stays open while the second one decodes
        val loaded = context.contentResolver.openInputStream(uri)?.use { probeStream ->
            // First pass: read dimensions only without allocating pixel memory
            val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, decodeStream allocates no bitmap and only fills
            // outWidth and outHeight.
            BitmapFactory.decodeStream(probeStream, null, boundsOptions)

            // A second stream is opened because the bounds pass has already consumed the first
            // one.
            context.contentResolver.openInputStream(uri)?.use { stream ->
                // Calculate sampleSize: target ≤ 2048px per side to keep memory under control
                val maxDimension = 2048
                val decodeOptions = BitmapFactory.Options().apply {
                    // Sampling applies only when a side exceeds 2048. Otherwise inSampleSize keeps
                    // its default and the image is decoded at full size.
                    if (boundsOptions.outWidth > maxDimension || boundsOptions.outHeight > maxDimension) {
                        var sampleSize = 1
                        val halfW = boundsOptions.outWidth / 2
                        val halfH = boundsOptions.outHeight / 2
                        // The loop doubles only while both halves stay at or above 2048. For
                        // 9000x9000, half is 4500: 4500≥2048 gives 2, 2250≥2048 gives 4, 1125
                        // stops, so the result is about 2250x2250. For 5000x3000 the loop never
                        // runs, because 1500<2048.
                        while (halfW / sampleSize >= maxDimension && halfH / sampleSize >= maxDimension) {
                            sampleSize *= 2
                        }
                        inSampleSize = sampleSize
                    }
                }

                // Second pass: decode with calculated sample size
                val bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions)

                // A null bitmap means the stream opened but could not be decoded.
                if (bitmap != null) {
                    loading.value = bitmap
                } else {
                    result.value = Strings.cannotParseImage
                }
            }
        }
        // loaded is null when either openInputStream call returned null. A completed decode yields
        // Unit instead.
        if (loaded == null) {
            result.value = Strings.cannotOpenImage
        }
    } catch (e: Exception) {
        result.value = String.format(Strings.loadImageFailed, e.message)
    }
}

/** Starts [first] and [second] in [scope] and returns the job of [second]. */
fun launchPairedJobs(
    scope: CoroutineScope,
    first: suspend CoroutineScope.() -> Unit,
    second: suspend CoroutineScope.() -> Unit
): Job {
    // Both blocks start at once in the same scope with no ordering between them. Only the second
    // block's Job is returned, so the caller can join or cancel only that one.
    scope.launch(block = first)
    return scope.launch(block = second)
}

/**
 * Writes every file of the current project into a folder under Downloads.
 */
suspend fun exportAiCodeFiles(
    context: Context,
    code: MutableState<String?>,
    session: MutableState<AiCodingSession?>,
    lastMessage: State<List<MenuEntry>>,
    template: CodeFileReader
) {
    try {
        // With no code content the function returns silently, before the empty-list toast.
        val content = code.value ?: return
        val files = lastMessage.value
        if (files.isEmpty()) {
            Toast.makeText(context, Strings.noCodeToExport, Toast.LENGTH_SHORT).show()
            return
        }
        @Suppress("DEPRECATION")
        val downloadsDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        // The session title is cut to 20 characters. Without a session, the current time in
        // milliseconds names the folder.
        val sessionName = session.value?.title?.take(20) ?: System.currentTimeMillis()
        val exportDir = java.io.File(downloadsDir, "AiCoding_$sessionName")
        // The mkdirs result is ignored, so a failure shows up when writing throws and reaches the
        // toast below.
        exportDir.mkdirs()

        // The trailing separator keeps a sibling folder that shares the prefix from passing the
        // check.
        val exportRoot = exportDir.canonicalPath + java.io.File.separator
        for (file in files) {
            val target = java.io.File(exportDir, file.path)
            // An entry whose path resolves outside exportDir, such as "../a.txt", is skipped
            // without notice.
            if (!target.canonicalPath.startsWith(exportRoot)) continue
            val fileContent = template.readFile(content, file.path)
            target.parentFile?.mkdirs()
            // A file the reader cannot return is written as an empty file.
            target.writeText(fileContent ?: "")
        }

        // The path is inserted with replace on "%s" rather than String.format.
        Toast.makeText(context, Strings.savedToPath.replace("%s", exportDir.absolutePath), Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        Toast.makeText(context, "${Strings.downloadFailed}: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Selects [entry] and shows its content in [result].
 */
suspend fun applyEntrySelection(selected: MutableState<MenuEntry?>, code: State<String?>, result: MutableState<String?>, template: CodeFileReader, entry: MenuEntry) {
    selected.value = entry
    // Update code preview when selecting a file
    val content = code.value
    // The selection changes even without content, but then the preview keeps its previous text.
    if (content != null) {
        result.value = template.readFile(content, entry.path)
    }
}

/**
 * Resolves [uri] to a path and marks it as an image.
 */
suspend fun detectImageType(
    context: Context,
    uri: Uri,
    path: MutableState<String?>,
    type: MutableState<String?>,
    isImage: MutableState<Boolean?>
) {
    val resolved = copyMediaToLocal(context, uri, false)
    // When copyMediaToLocal returns null, none of the three states change.
    if (resolved != null) {
        path.value = resolved
        type.value = "IMAGE"
        isImage.value = true
    }
}

/**
 * Appends [updatedMessage] to the session [sessionId] and stores the session list.
 */
suspend fun updateSessionMessage(
    store: MutablePreferences,
    gson: ProjectStorage,
    sessionId: String,
    updatedMessage: AiCodingMessage,
    session: Ref.ObjectRef<AiCodingSession?>
) {
    val sessions = gson.load(store).toMutableList()
    val sessionIndex = sessions.indexOfFirst { it.id == sessionId }
    // An unknown sessionId leaves both the store and the ref untouched.
    if (sessionIndex >= 0) {
        val sessionItem = sessions[sessionIndex]
        val newMessages = sessionItem.messages + updatedMessage
        val updatedSession = sessionItem.copy(messages = newMessages, updatedAt = System.currentTimeMillis())
        // The ref lets the caller see the updated session after this suspend call returns.
        session.element = updatedSession
        sessions[sessionIndex] = updatedSession
        store[ProjectStorage.KEY] = gson.gson.toJson(sessions)
    }
}

/**
 * Cuts the messages of session [sessionId] back to checkpoint [checkpointId] and stores the session list.
 */
suspend fun removeSessionCheckpoint(
    store: MutablePreferences,
    gson: ProjectStorage,
    sessionId: String,
    checkpointId: String,
    session: Ref.ObjectRef<AiCodingSession?>
) {
    val sessions = gson.load(store).toMutableList()
    val sessionIndex = sessions.indexOfFirst { it.id == sessionId }
    if (sessionIndex >= 0) {
        val sessionItem = sessions[sessionIndex]
        val checkpointIndex = sessionItem.checkpoints.indexOfFirst { it.id == checkpointId }
        if (checkpointIndex >= 0) {
            val checkpoint = sessionItem.checkpoints[checkpointIndex]
            // take keeps the first messageCount messages. With 10 messages and a count of 4,
            // messages 0–3 remain; a count above the size keeps them all. The checkpoints list
            // itself is not trimmed.
            val restoredMessages = sessionItem.messages.take(checkpoint.messageCount)
            val updatedSession = sessionItem.copy(
                messages = restoredMessages,
                currentCheckpointIndex = checkpointIndex,
                updatedAt = System.currentTimeMillis()
            )
            session.element = updatedSession
            sessions[sessionIndex] = updatedSession
            store[ProjectStorage.KEY] = gson.gson.toJson(sessions)
        }
    }
}
