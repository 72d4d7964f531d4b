/*
 * Publishes store apps, rolls an AI coding session back to a checkpoint, and starts Node.js app
 * builds, through three suspend functions that share no state. publishApp turns its arguments into
 * a JSON body, POSTs it with a bearer token and wraps the reply in AuthSuccess or AuthError.
 * rollbackToCheckpoint asks ProjectStorage for the restored session and writes the outcome into
 * the caller's Compose states, then shows a toast. buildNodeJsApp optimizes the project folder,
 * reads the form states and passes a NodeJsConfig to the caller's onBuild callback.
 */
package app.community2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.recyclerview.widget.b_2
import app.ai.agent.AiCodingSession
import app.ai.agent.Checkpoint
import app.ai.agent.ChatStateIdle as IdleState
import app.ai.agent.MessageRole
import app.ai.agent.ProjectStorage
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.network.RequestSupport
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.NodeJsConfig
import java.io.File

/**
 * Background jobs of the store and project screens.
 * 商店与项目页面的后台任务。
 */
class StoreActionJob {

    /**
     * Publishes a new app to the store and returns the created app on success.
     * 向商店发布新应用。
     */
    suspend fun publishApp(
        client: CloudApiClient,
        token: String,
        name: String,
        description: String,
        category: String,
        versionName: String,
        versionCode: Int,
        packageName: String?,
        icon: String?,
        tags: String?,
        screenshots: List<String>,
        apkUrlGithub: String?,
        contactEmail: String?,
        websiteUrl: String?,
        privacyPolicyUrl: String?,
        activationCodes: List<String> = emptyList()
    ): AuthResult<*> {
        // Each argument becomes a snake_case field of the request body, such as versionName
        // becoming "version_name".
        val json = JsonObject()
        json.addProperty("name", name)
        json.addProperty("description", description)
        json.addProperty("category", category)
        json.addProperty("version_name", versionName)
        json.addProperty("version_code", versionCode)
        // Nullable fields are left out of the body when null rather than sent as JSON null; icon,
        // tags and the URL and email fields below follow the same rule.
        if (packageName != null) {
            json.addProperty("package_name", packageName)
        }
        if (icon != null) {
            json.addProperty("icon", icon)
        }
        if (tags != null) {
            json.addProperty("tags", tags)
        }
        // Screenshots are always sent, so an empty list still produces "screenshots": [].
        val screenshotArray = JsonArray()
        for (url in screenshots) {
            screenshotArray.add(url)
        }
        json.add("screenshots", screenshotArray)
        if (apkUrlGithub != null) {
            json.addProperty("apk_url_github", apkUrlGithub)
        }
        if (contactEmail != null) {
            json.addProperty("contact_email", contactEmail)
        }
        if (websiteUrl != null) {
            json.addProperty("website_url", websiteUrl)
        }
        if (privacyPolicyUrl != null) {
            json.addProperty("privacy_policy_url", privacyPolicyUrl)
        }
        // The codes made in the form's activation section, which the cloud console lists for the published app.
        if (activationCodes.isNotEmpty()) {
            json.add("activation_codes", JsonArray().apply { activationCodes.forEach(::add) })
        }
        val builder = b_2(1)
        builder.I("https://api.cloud-service.example/api/v1/app-store/apps")
        builder.w("Authorization", "Bearer $token")
        // The request is a POST carrying the JSON text with the client's JSON media type.
        val request = RequestSupport.buildRequest(json.toString(), client.jsonMediaType, builder, "POST")
        // execute() runs the call synchronously, so the calling thread waits for the response.
        val response = client.httpClient.newCall(request).execute()
        val responseBody = response.body
        // A missing body becomes "", so the error parser below always gets a string.
        val text = if (responseBody != null) responseBody.string() else ""
        return if (response.isSuccessful) {
            // A success reply must be a JSON object with a "data" object, which parseAppModule
            // turns into the returned app.
            val data = JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
            AuthSuccess(client.parseAppModule(data))
        } else {
            // Failures keep both the HTTP status code and the raw body text for the error message.
            AuthError(CloudApiClient.parseErrorMessage(response.code, text))
        }
    }

    /**
     * Rolls the session back to a checkpoint. When the last remaining message is the user's,
     * its text and images go back into the input and that message is removed.
     * 回滚到检查点。
     */
    suspend fun rollbackToCheckpoint(
        context: Context,
        storage: ProjectStorage,
        checkpoint: Checkpoint,
        agentState: MutableState<app.ai.agent.ChatState>,
        streamingText: MutableState<String>,
        thinkingText: MutableState<String>,
        pendingError: MutableState<String?>,
        inputText: MutableState<String>,
        inputImages: MutableState<List<String>>,
        session: MutableState<AiCodingSession?>,
        isRollingBack: MutableState<Boolean>
    ) {
        // A null result means the rollback failed and leads to the rollbackFailed toast further
        // down.
        val restored = storage.rollbackTo(checkpoint.id)
        val result = if (restored == null) {
            null
        } else {
            val messages = restored.messages
            // These states are reset before the branch, so both outcomes leave the agent idle with
            // no streaming text, thinking text or pending error.
            agentState.value = IdleState
            streamingText.value = ""
            thinkingText.value = ""
            pendingError.value = null
            val lastMessage = messages.lastOrNull()
            // For example, messages [user, assistant] keep the restored session as is, while
            // [user, assistant, user] take the second branch.
            if (lastMessage == null || lastMessage.role != MessageRole.USER) {
                session.value = restored
                Toast.makeText(context, Strings.rolledBackTo.replace("%s", checkpoint.label), Toast.LENGTH_SHORT)
                    .show()
            } else {
                inputText.value = lastMessage.content
                inputImages.value = lastMessage.images
                // The trailing user message moves into the input, so [user, assistant, user] is
                // stored as [user, assistant], with updatedAt set one second after the current
                // time.
                val trimmed = restored.copy(
                    messages = messages.dropLast(1),
                    updatedAt = System.currentTimeMillis() + 1000
                )
                session.value = trimmed
                // Only this branch saves the session here, because only it changes the session
                // that rollbackTo returned.
                storage.saveSession(trimmed)
                Toast.makeText(
                    context,
                    Strings.rolledBackWithInputHint.replace("%s", checkpoint.label),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Unit marks success, so result is non-null and the failure toast is skipped.
            Unit
        }
        if (result == null) {
            Toast.makeText(context, Strings.rollbackFailed, Toast.LENGTH_SHORT).show()
        }
        // The flag is cleared after both success and failure.
        isRollingBack.value = false
    }

    /**
     * Optimizes the Node.js project folder if it exists, then hands the build configuration to [onBuild].
     * 优化 Node.js 项目并开始构建。
     */
    suspend fun buildNodeJsApp(
        context: Context,
        projectId: String,
        onBuild: (String, NodeJsConfig, Uri?, String) -> Unit,
        port: Int?,
        isBuilding: MutableState<Boolean>,
        appName: State<String>,
        entryFile: MutableState<String?>,
        buildMode: MutableState<NodeJsBuildMode>,
        startCommand: MutableState<String>,
        envVars: MutableState<Map<String, String>>,
        dependencies: MutableState<Map<String, String>>,
        buildCommand: MutableState<String?>,
        keepAlive: MutableState<Boolean>,
        iconUri: MutableState<Uri?>
    ) {
        // A project id of "abc" maps to filesDir/nodejs_projects/abc, and optimization is skipped
        // when that folder is missing.
        val projectDir = File(context.filesDir, "nodejs_projects/" + projectId)
        if (projectDir.exists()) {
            HtmlProjectOptimizer.optimizeDirectory(context, projectDir.absolutePath)
        }
        // The building flag is cleared before the configuration is read and handed on.
        isBuilding.value = false
        val name = appName.value
        // A blank name such as "  " becomes "Node.js App", and the same rule is applied again for
        // the config name.
        val label = if (name.isBlank()) "Node.js App" else name
        val nameForConfig = appName.value
        val configName = if (!nameForConfig.isBlank()) nameForConfig else "Node.js App"
        // A null entry file and, below, a null build command are passed on as "".
        val entry = entryFile.value ?: ""
        val mode = buildMode.value
        val command = startCommand.value
        // A null port falls back to 3000.
        val serverPort = port ?: 3000
        val env = envVars.value
        // Only a flag is passed: it is true when at least one dependency is listed, and the map
        // itself is not.
        val hasDependencies = !dependencies.value.isEmpty()
        val build = buildCommand.value ?: ""
        val keepRunning = keepAlive.value
        // onBuild receives the label, the config, the chosen icon URI or null, and a fixed
        // "AURORA" string.
        onBuild(
            label,
            NodeJsConfig(projectId, configName, entry, mode, command, serverPort, env, hasDependencies, build, keepRunning),
            iconUri.value,
            "AURORA"
        )
    }
}
