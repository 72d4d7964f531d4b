/*
 * Provides two suspend flows that report only through MutableState objects. sendMessage stores the
 * user's message in the session through ProjectStorage, starts AiGenerationService and binds a new
 * AiServiceConnection, after cancelling any earlier job and releasing any earlier binding.
 * setupNodeProject fills form states from an imported Node.js folder's lockfiles and package.json,
 * makes sure the Node runtime is installed, then copies the folder under a fresh id. The class
 * keeps nothing of its own beyond the constructor references.
 */
package app.ui6

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.ChatState
import app.ai.agent.ChatStateError
import app.ai.agent.ChatStateGenerating
import app.ai.agent.ChatStateIdle
import app.ai.agent.CodingType
import app.ai.agent.MenuEntry
import app.ai.agent.MessageRole2
import app.ai.agent.ProjectStorage
import app.agent.ui.ComposeHelpers
import app.ui.projects.ProjectItem as ImportedProject
import com.brimevo.core.nodejs.NodeDependencyManager as ConnectivityHelper
import app.server.JsBridge
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * setupNodeProject uses only context from the constructor and takes every state it fills as a
 * parameter.
 */
class ProjectSetupCoroutine(
    private val context: Context,
    private val projectStorage: ProjectStorage,
    private val sessionState: MutableState<AiCodingSession?>,
    private val codingTypeState: MutableState<CodingType>,
    private val showModelSelector: MutableState<Boolean>,
    private val inputState: MutableState<String>,
    private val attachmentsState: MutableState<List<String>>,
    private val chatState: MutableState<ChatState>,
    private val generatingSessionId: MutableState<String?>,
    private val savedModels: MutableState<List<SavedModel>>,
    private val streamingContent: MutableState<String>,
    private val streamingThinking: MutableState<String>,
    private val generationJob: MutableState<Job?>,
    private val serviceBound: MutableState<Boolean>,
    private val serviceConnection: MutableState<ServiceConnection?>,
    private val scope: CoroutineScope,
    private val config: MenuEntry,
    private val progressState: MutableState<String?>,
    private val selectionState: MutableState<List<*>>
) {
    /**
     * Nothing is stored until a session exists and has a text model, so a rejected send leaves
     * input and attachments as they were.
     */
    suspend fun sendMessage() {
        var session = sessionState.value
        if (session == null) {
            // The first send without a session creates one of the selected coding type.
            session = projectStorage.createSession(codingType = codingTypeState.value)
            sessionState.value = session
        }
        val selectedConfig = session.config
        if (selectedConfig.textModelId == null) {
            Toast.makeText(context, Strings.pleaseSelectTextModel, Toast.LENGTH_SHORT).show()
            showModelSelector.value = true
            return
        }
        // The message is saved with the current attachments before the try block, so it stays in
        // the session even if a later step throws.
        val userMessage = AiCodingMessage(role = MessageRole2.USER, content = inputState.value, images = attachmentsState.value)
        val updatedSession = projectStorage.addMessage(session.id, userMessage)
        sessionState.value = updatedSession
        // The text is captured before inputState is cleared so the connection still receives it.
        val messageText = inputState.value
        inputState.value = ""
        attachmentsState.value = emptyList()
        chatState.value = ChatStateGenerating()
        val sessionId = session.id
        generatingSessionId.value = sessionId
        try {
            val model = savedModels.value.firstOrNull { it.id == selectedConfig.textModelId }
                ?: throw Exception(Strings.modelConfigInvalid)
            // Latest HTML code block across the whole conversation
            val existingHtml = updatedSession?.messages?.flatMap { it.codeBlocks }?.lastOrNull { it.language == "html" }?.content
            // Both streaming buffers start empty for each new generation.
            streamingContent.value = ""
            streamingThinking.value = ""
            val intent = Intent(context, AiGenerationService::class.java)
            // startForegroundService is used from API 26 (O) upward and startService below; the
            // same intent is bound further down.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            // The earlier job and binding are released first, so serviceConnection holds only the
            // newest connection; an unbind error is logged and the flags are still reset.
            generationJob.value?.cancel()
            generationJob.value = null
            if (serviceBound.value && serviceConnection.value != null) {
                try { context.unbindService(serviceConnection.value!!) } catch (e: Exception) { AppLogger.e("AiCodingScreen", "Error unbinding previous service", e) }
                serviceBound.value = false
                serviceConnection.value = null
            }
            // chatState is cast to MutableState<Any> to fit the parameter type of the connection.
            val conn = AiServiceConnection(
                    scope,
                    messageText,
                    existingHtml,
                    selectedConfig,
                    model,
                    sessionId,
                    serviceBound,
                    session,
                    config,
                    projectStorage,
                    userMessage,
                    context,
                    progressState,
                    @Suppress("UNCHECKED_CAST") (chatState as MutableState<Any>),
                    streamingContent,
                    streamingThinking,
                    selectionState,
                    sessionState,
                    generatingSessionId,
                    serviceConnection,
                    generationJob
                )
            serviceConnection.value = conn
            // conn is stored before binding so a later send can find and unbind it;
            // BIND_AUTO_CREATE creates the service if it is not running.
            context.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            // A stale model id lands here as well; the message falls back to sendFailed, a long
            // toast is shown, and chatState ends at ChatStateIdle.
            chatState.value = ChatStateError(e.message ?: Strings.sendFailed)
            Toast.makeText(context, "${Strings.errorPrefix}: ${e.message}", Toast.LENGTH_LONG).show()
            chatState.value = ChatStateIdle
        }
    }
    /**
     * The steps run in order: entry file, package manager, package.json, runtime check, copy. A
     * failed runtime download returns before the copy and leaves projectIdState unchanged.
     */
    suspend fun setupNodeProject(
        projectPath: String,
        project: ImportedProject,
        detectedEntryFile: MutableState<String>,
        entryFileState: MutableState<String>,
        packageManagerState: MutableState<String>,
        nameState: MutableState<String>,
        versionState: MutableState<String>,
        descriptionState: MutableState<String>,
        scriptsState: MutableState<Map<String, String>>,
        startScriptState: MutableState<String>,
        dependenciesState: MutableState<Map<String, String>>,
        frameworkState: MutableState<String?>,
        buildModeState: MutableState<NodeJsBuildMode>,
        projectNameState: MutableState<String>,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        processingState: MutableState<Boolean>,
        stateHolder: MutableState<String>,
        projectIdState: MutableState<String?>
    ) {
        val projectDir = File(projectPath)
        val jsBridge = JsBridge(context)

        JsBridge.detectEntryFile(projectDir)?.let {
            detectedEntryFile.value = it
            entryFileState.value = it
        }

        // 检测包管理器
        packageManagerState.value = when {
            // A folder containing both pnpm-lock.yaml and yarn.lock counts as pnpm; with no
            // lockfile the result is npm.
            File(projectDir, "pnpm-lock.yaml").exists() -> "pnpm"
            File(projectDir, "yarn.lock").exists() -> "yarn"
            else -> "npm"
        }

        // 解析 package.json 信息
        val packageJsonFile = File(projectDir, "package.json")
        // Without package.json, every field derived from it keeps its previous value.
        if (packageJsonFile.exists()) {
            try {
                val packageJson = Gson().fromJson(
                    packageJsonFile.readText(Charsets.UTF_8), JsonObject::class.java
                )
                // A missing key leaves its state untouched.
                packageJson.get("name")?.asString?.let { nameState.value = it }
                packageJson.get("version")?.asString?.let { versionState.value = it }
                packageJson.get("description")?.asString?.let { descriptionState.value = it }

                // 解析 scripts
                val scripts = packageJson.getAsJsonObject("scripts")
                scripts?.let {
                    val scriptsMap = mutableMapOf<String, String>()
                    // If a value cannot be read by asString, the call throws into the catch below
                    // and every later field is skipped.
                    it.keySet().forEach { key ->
                        scriptsMap[key] = it.get(key).asString
                    }
                    scriptsState.value = scriptsMap

                    // "start" is chosen first, then "dev", then the first key in iteration order.
                    // Scripts {build, test} give "build", and an empty scripts object gives "dev".
                    if (scriptsMap.containsKey("start")) {
                        startScriptState.value = "start"
                    } else if (scriptsMap.containsKey("dev")) {
                        startScriptState.value = "dev"
                    } else {
                        startScriptState.value = scriptsMap.keys.firstOrNull() ?: "dev"
                    }
                }

                // 解析 dependencies
                val allDeps = mutableSetOf<String>()
                // Only the "dependencies" object feeds allDeps. If it is absent, dependenciesState
                // is kept and the framework check below sees an empty set.
                val deps = packageJson.getAsJsonObject("dependencies")
                deps?.let {
                    val depsMap = mutableMapOf<String, String>()
                    it.keySet().forEach { key ->
                        depsMap[key] = it.get(key).asString
                    }
                    dependenciesState.value = depsMap
                    allDeps.addAll(it.keySet())
                }

                // 检测框架类型
                frameworkState.value = when {
                    // Express outranks Fastify, which outranks Koa; with no match, frameworkState
                    // becomes null.
                    allDeps.contains("express") -> "Express"
                    allDeps.contains("fastify") -> "Fastify"
                    allDeps.contains("koa") -> "Koa"
                    else -> null
                }

                // Reached only when parsing succeeds, so a parse error leaves the build mode as it
                // was.
                buildModeState.value = NodeJsBuildMode.API_BACKEND
            } catch (e: Exception) {
                // The error is not rethrown: states written before the failure keep their new
                // values and setup continues.
                Log.w("CreateNodeJsApp", "Failed to parse package.json", e)
            }
        }

        projectNameState.value = project.name

        // Ensure Node.js runtime is installed
        if (!ConnectivityHelper.isNodeInstalled(context)) {
            loadingState.value = true
            val installed = ConnectivityHelper.downloadNode(context)
            loadingState.value = false
            // On failure the error is set and processingState is cleared before any files are
            // copied.
            if (!installed) {
                errorState.value = Strings.njsDownloadFailed
                ComposeHelpers.setBoolean(processingState, false)
                return
            }
        }

        // 复制项目文件
        stateHolder.value = Strings.copyingProjectFiles
        // Each call draws a new random id, so setting up the same folder twice produces two
        // copies.
        val projectId = UUID.randomUUID().toString()
        // projectIdState is written only after the copy on the IO dispatcher returns; if
        // copyProject throws, the exception reaches the caller and the id stays unset.
        withContext(Dispatchers.IO) {
            jsBridge.copyProject(projectId, projectDir)
        }
        projectIdState.value = projectId

        stateHolder.value = Strings.njsProjectReady
    }
}
