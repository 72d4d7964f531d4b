/*
 * Groups suspend helpers behind community and workspace screens: publishing a post over HTTP,
 * starting a preview-frame job, reloading a file list, scanning a WordPress project on disk,
 * generating an app icon through an image client, and appending a session version. The class holds
 * no state. Each method reads its inputs and writes results only into the Compose state holders,
 * preferences or Ref it is handed, so callers decide ordering and threading.
 */
package app.community2

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Base64

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel

import ai.AiImageClient
import app.auth.AuthError
import app.auth.AuthResult as ApiResult
import app.auth.AuthSuccess
import workspace.ProjectFileManager
import workspace.SessionStore
import workspace.SessionVersion
import app.community2.CommunityPostItem as CommunityPost
import app.community2.PostAppLinkInput as AppLinkInput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File

internal class CommunityBackgroundTask {
    suspend fun publishPost(
        accessToken: String,
        content: String,
        tags: List<String>,
        media: ArrayList<PostMediaInput>,
        appLinks: List<AppLinkInput>,
        api: CloudApiClient
    ): ApiResult<CommunityPost> {
        // The request body holds content, a tags array, and media and app_links arrays. Optional
        // fields such as url_github, app_icon and app_description are left out rather than sent as
        // null, and every link is sent with link_type store.
        val json = JsonObject().also {
            it.addProperty("content", content)
            val tagsArray = JsonArray()
            tags.forEach { tag -> tagsArray.add(tag) }
            it.add("tags", tagsArray)
            val mediaArray = JsonArray()
            media.forEach { m ->
                val mediaJson = JsonObject()
                mediaJson.addProperty("media_type", m.mediaType)
                m.urlGithub?.let { url -> mediaJson.addProperty("url_github", url) }
                mediaArray.add(mediaJson)
            }
            it.add("media", mediaArray)
            val linksArray = JsonArray()
            appLinks.forEach { link ->
                val linkJson = JsonObject()
                linkJson.addProperty("link_type", "store")
                // Each link must carry a storeModuleId; a null one throws here, before any request
                // is made.
                linkJson.addProperty("store_module_id", link.storeModuleId!!)
                linkJson.addProperty("app_name", link.appName)
                link.appIcon?.let { icon -> linkJson.addProperty("app_icon", icon) }
                link.appDescription?.let { desc -> linkJson.addProperty("app_description", desc) }
                linksArray.add(linkJson)
            }
            it.add("app_links", linksArray)
        }

        val request = Request.Builder()
            .url("https://api.community.example/api/v1/community/posts")
            .addHeader("Authorization", "Bearer $accessToken")
            .post(json.toString().toRequestBody(api.jsonMediaType))
            .build()
        // execute() sends the call synchronously on the calling thread, and a missing response
        // body is treated as an empty string.
        val response = api.httpClient.newCall(request).execute()
        val body = response.body?.string() ?: ""
        // A successful status is read from the body's data object and turned into a post by
        // parsePost. Any other status passes the code and body to parseErrorMessage to build the
        // AuthError.
        return if (response.isSuccessful) {
            val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
            AuthSuccess(api.parsePost(data))
        } else {
            AuthError(api.parseErrorMessage(response.code, body))
        }
    }

    suspend fun loadCurrentModule(
        position: MutableLongState,
        isPlaying: MutableState<Boolean>,
        frameState: MutableState<Bitmap?>,
        retriever: MediaMetadataRetriever,
        jobState: MutableState<Job?>,
        scope: CoroutineScope
    ) {
        // Cancelling the previous job first keeps at most one preview loop running per jobState.
        jobState.value?.cancel(null)
        // A new job starts only while playing with a non-negative position. For example, position
        // -1 or a paused player leaves only the cancelled job in jobState.
        if (isPlaying.value && position.longValue >= 0L) {
            val previewJob = scope.launch { updatePreviewFrames(retriever, position, frameState) }
            jobState.value = previewJob
        }
    }

    suspend fun applyChosenPath(
        pathState: MutableState<String?>,
        fileManager: ProjectFileManager,
        itemsState: MutableState<List<Any>>,
        selectedState: MutableState<Any?>,
        detailState: MutableState<Any?>
    ) {
        val path = pathState.value
        // Both branches clear the selection and detail so they never refer into a list that was
        // just replaced; a null path yields an empty list.
        if (path != null) {
            itemsState.value = fileManager.loadEntries(path)
            selectedState.value = null
            detailState.value = null
        } else {
            itemsState.value = emptyList()
            selectedState.value = null
            detailState.value = null
        }
    }

    suspend fun scanWordPressProject(
        currentProject: String,
        themesState: MutableState<List<String>>,
        selectedThemeState: MutableState<String?>,
        pluginsState: MutableState<List<String>>,
        versionState: MutableState<String?>,
        context: Context
    ) {
        // Any exception silently stops the scan and leaves whatever states were already set. Each
        // block below updates its state only when its folder or file exists; otherwise the earlier
        // value stays.
        try {
            val projectDir = WordPressManager.getProjectDir(context, currentProject)
            if (projectDir != null) {
                val themesDir = File(projectDir, "wp-content/themes")
                if (themesDir.exists() && themesDir.isDirectory) {
                    themesState.value = themesDir.listFiles()
                        ?.filter { file -> file.isDirectory }
                        ?.map { it.name }
                        ?: emptyList()
                    // The default theme is the first subdirectory name other than index.php, or
                    // null when there is none.
                    val first = themesState.value.firstOrNull { str -> str != "index.php" }
                    selectedThemeState.value = first
                }
                val pluginsDir = File(projectDir, "wp-content/plugins")
                if (pluginsDir.exists() && pluginsDir.isDirectory) {
                    pluginsState.value = pluginsDir.listFiles()
                        ?.filter { file -> file.isDirectory && file.name != "index.php" }
                        ?.map { it.name }
                        ?: emptyList()
                }
                val versionFile = File(projectDir, "wp-includes/version.php")
                if (versionFile.exists()) {
                    val versionSource = versionFile.readText()
                    // Captures the single-quoted value after $wp_version =, so the text
                    // $wp_version = 'abc'; yields abc. No match sets the version to null.
                    val match = Regex("\\\$wp_version\\s*=\\s*'([^']+)'").find(versionSource)
                    versionState.value = match?.groupValues?.get(1)
                }
            }
        } catch (ex: Exception) {
            // Unreadable project files are ignored
        }
    }

    suspend fun generateIcon(
        client: AiImageClient,
        selectedClient: SavedModel,
        keyConfig: ApiKeyConfig,
        prompt: String,
        imagePaths: List<String>,
        context: Context
    ): Result<String> {
        return try {
            // A base URL on the key config overrides the provider's default one.
            val apiUrlToUse = keyConfig.baseUrl ?: keyConfig.provider.baseUrl
            // The user's prompt is embedded in a fixed template; trimIndent removes the blank
            // first and last lines and the common indentation.
            val refinedPrompt = "\n生成一个精美的应用图标：\n- 尺寸：1024x1024，正方形\n- 风格：现代简洁专业\n- 背景：纯色或简单渐变\n- 图案：居中清晰，辨识度高\n\n用户需求：${prompt}\n\n直接输出图标图片。\n    ".trimIndent()
            val base64Images = imagePaths.take(3).mapNotNull { path ->
                try {
                    val bytes = if (path.startsWith("content://")) {
                        context.contentResolver.openInputStream(Uri.parse(path))?.use { it.readBytes() }
                    } else {
                        File(path).readBytes()
                    }
                    bytes?.let { Base64.encodeToString(it, 2) }
                } catch (exc: Exception) {
                    null
                }
            }
            // Only AiProvider.GOOGLE uses the Google call; every other provider goes through the
            // OpenAI-style call. Both receive the key trimmed of surrounding whitespace.
            when (keyConfig.provider) {
                AiProvider.GOOGLE -> client.generateGoogleImage(apiUrlToUse, keyConfig.apiKey.trim(), selectedClient.model.id, refinedPrompt, base64Images)
                else -> client.generateOpenAiImage(apiUrlToUse, keyConfig.apiKey.trim(), selectedClient.model.id, refinedPrompt, base64Images)
            }
        } catch (ex: Exception) {
            // Exceptions outside the per-image reads come back as a failed Result instead of being
            // thrown.
            Result.failure(ex)
        }
    }

    suspend fun renameSessionTitle(
        storage: SessionStore,
        prefs: MutablePreferences,
        step: String,
        content: String,
        versionRef: kotlin.jvm.internal.Ref.ObjectRef<SessionVersion?>,
        sessionId: String
    ) {
        val mutableSessions = storage.readSessions(prefs).toMutableList()
        // An unknown sessionId leaves prefs and versionRef untouched.
        val sessionIndex = mutableSessions.indexOfFirst { it.id == sessionId }
        if (sessionIndex >= 0) {
            val session = mutableSessions[sessionIndex]
            // The new version is built from the session's current entry count and handed back to
            // the caller through versionRef.
            val responseMessage = storage.createVersion(session, session.entries.size, step, content)
            versionRef.element = responseMessage
            val newVersions = session.versions + responseMessage
            // The version is appended and made current. With two existing versions the list grows
            // to three and currentVersionIndex becomes 2.
            mutableSessions[sessionIndex] = session.copy(
                versions = newVersions,
                currentVersionIndex = newVersions.size - 1,
                updatedAt = System.currentTimeMillis()
            )
            // The whole session list is serialized and written under SESSIONS_KEY, replacing the
            // stored list in these preferences.
            val sessionsJson = storage.gson.toJson(mutableSessions)
            prefs[SessionStore.SESSIONS_KEY] = sessionsJson
        }
    }

}
