package app.ai.agent

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.brimevo.core.logging.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The AI coding sessions, kept as one JSON list in the "ai_coding" preferences store.
 */
class ProjectStorage(val context: Context) {

    val gson = Gson()

    private val dataStore get() = context.aiCodingDataStore

    /** The stored sessions, or none when the JSON is missing or unreadable. */
    fun loadSessions(prefs: Preferences): List<AiCodingSession> {
        val json = prefs[sessionsKey] ?: return emptyList()
        return try {
            gson.fromJson<List<AiCodingSession>>(json, sessionListType) ?: emptyList()
        } catch (e: Exception) {
            AppLogger.e("ProjectStorage", "Failed to parse sessions", e)
            emptyList()
        }
    }

    fun load(prefs: Preferences): List<AiCodingSession> = loadSessions(prefs)

    /** The code library items saved from the session's replies (`app.ui6.ListLoader`, read where it runs). */
    fun loadItems(sessionId: String): List<CodeLibraryItem> =
        loadCodeLibrary(runBlocking { dataStore.data.first() }).filter { it.sessionId == sessionId }

    /** The newest session of the coding type, or null when there is none (`app.ui6.ListLoader` case 1). */
    fun loadSession(type: CodingType): AiCodingSession? =
        loadSessions(runBlocking { dataStore.data.first() }).firstOrNull { it.codingType == type }

    suspend fun getSession(sessionId: String): AiCodingSession? =
        loadSessions(dataStore.data.first()).find { it.id == sessionId }

    suspend fun createSession(codingType: CodingType? = null): AiCodingSession {
        val now = System.currentTimeMillis()
        val session = AiCodingSession(
            UUID.randomUUID().toString(), "新对话", emptyList(), emptyList(), -1,
            SessionConfig(null, null, 0.7f, emptyList(), null, null, setOf(ToolType.WRITE_HTML)),
            null, codingType ?: CodingType.HTML, now, now
        )
        saveSession(session)
        return session
    }

    /** Stores the session, replacing the one with its id; the newest session comes first. */
    suspend fun saveSession(session: AiCodingSession) {
        dataStore.edit { prefs ->
            val sessions = loadSessions(prefs).filter { it.id != session.id }
            prefs[sessionsKey] = gson.toJson(listOf(session) + sessions)
        }
    }

    /** Removes the session of the id. */
    suspend fun deleteSession(sessionId: String) {
        dataStore.edit { prefs -> prefs[sessionsKey] = gson.toJson(loadSessions(prefs).filter { it.id != sessionId }) }
    }

    /** Appends the message to the session; the first user message names the session. */
    suspend fun addMessage(sessionId: String, message: AiCodingMessage): AiCodingSession? {
        var updated: AiCodingSession? = null
        dataStore.edit { prefs ->
            val sessions = loadSessions(prefs).toMutableList()
            val index = sessions.indexOfFirst { it.id == sessionId }
            if (index < 0) return@edit
            val session = sessions[index]
            val title = if (session.messages.isEmpty() && message.role == MessageRole2.USER) message.content.take(30) else session.title
            updated = session.copy(title = title, messages = session.messages + message, updatedAt = System.currentTimeMillis())
            sessions[index] = updated!!
            prefs[sessionsKey] = gson.toJson(sessions)
        }
        return updated
    }

    /**
     * Adds a checkpoint at the session's current messages and makes it the current one; it keeps where the
     * project's files then stood (the newest version of each), so that rolling back brings their code back.
     */
    suspend fun createCheckpoint(sessionId: String, label: String, filePath: String = "") {
        val codes = MenuEntry(context).getFiles(sessionId).map { it.path }
        dataStore.edit { prefs ->
            val sessions = loadSessions(prefs).toMutableList()
            val index = sessions.indexOfFirst { it.id == sessionId }
            if (index < 0) return@edit
            val session = sessions[index]
            val checkpoint = Checkpoint(UUID.randomUUID().toString(), label, session.messages.size, filePath, System.currentTimeMillis(), codes)
            val checkpoints = session.checkpoints + checkpoint
            sessions[index] = session.copy(checkpoints = checkpoints, currentCheckpointIndex = checkpoints.size - 1)
            prefs[sessionsKey] = gson.toJson(sessions)
        }
    }

    /**
     * Cuts the session holding the checkpoint back to its messages, and writes the code its files held then as
     * their newest versions; null when no session holds it.
     */
    suspend fun rollbackTo(checkpointId: String): AiCodingSession? {
        var restored: AiCodingSession? = null
        dataStore.edit { prefs ->
            val sessions = loadSessions(prefs).toMutableList()
            val index = sessions.indexOfFirst { s -> s.checkpoints.any { it.id == checkpointId } }
            if (index < 0) return@edit
            val session = sessions[index]
            val checkpointIndex = session.checkpoints.indexOfFirst { it.id == checkpointId }
            restored = session.copy(
                messages = session.messages.take(session.checkpoints[checkpointIndex].messageCount),
                currentCheckpointIndex = checkpointIndex,
                updatedAt = System.currentTimeMillis()
            )
            sessions[index] = restored!!
            prefs[sessionsKey] = gson.toJson(sessions)
        }
        restored?.let { session ->
            val files = MenuEntry(context)
            val current = files.getFiles(session.id).map { it.path }
            // A checkpoint stored before it kept its files reads back none.
            @Suppress("USELESS_ELVIS")
            for (path in session.checkpoints[session.currentCheckpointIndex].codes ?: emptyList()) {
                val file = File(path)
                if (path !in current && file.exists()) files.saveFile(session.id, file.name, file.readText())
            }
        }
        return restored
    }

    /** The file checkpoints, newest first (`app.auth.BackgroundTask` 9 keeps ten a file). */
    fun readAppItems(prefs: Preferences): List<Checkpoint> = try {
        prefs[appItemsKey]?.let { gson.fromJson<List<Checkpoint>>(it, checkpointListType) } ?: emptyList()
    } catch (e: Exception) {
        AppLogger.e("ProjectStorage", "Failed to parse file checkpoints", e)
        emptyList()
    }

    /** The code library: the code of replies, newest first. */
    fun loadCodeLibrary(prefs: Preferences): List<CodeLibraryItem> = try {
        prefs[codeLibraryKey]?.let { gson.fromJson<List<CodeLibraryItem>>(it, codeLibraryListType) } ?: emptyList()
    } catch (e: Exception) {
        AppLogger.e("ProjectStorage", "Failed to parse code library", e)
        emptyList()
    }

    /** Adds a reply's code to the code library, with its request and the conversation before it. */
    suspend fun saveCodeBlocks(sessionId: String, messageId: String, userPrompt: String, codeBlocks: List<CodeBlock>, conversationContext: String) {
        val item = CodeLibraryItem(
            UUID.randomUUID().toString(), sessionId, messageId, userPrompt.take(30), userPrompt, codeBlocks,
            codeBlocks.firstOrNull { it.language == "html" }?.content ?: "", conversationContext, userPrompt,
            System.currentTimeMillis(), codeBlocks.map { it.language }.distinct(), false
        )
        dataStore.edit { prefs -> prefs[codeLibraryKey] = gson.toJson(listOf(item) + loadCodeLibrary(prefs)) }
    }

    /** The folder of the project library: one folder a code library item exported to it. */
    fun getProjectsDir(): File = File(context.filesDir, "ai_projects").apply { mkdirs() }

    /**
     * Writes a code library item's files into its project library folder (projectsDir/<item id>), with its
     * preview page as preview.html and [name] as the project's name in project.json.
     */
    @JvmName("exportToLibrary")
    fun exportToLibrary(item: CodeLibraryItem, name: String): Result<File> = runCatching {
        val dir = File(getProjectsDir(), item.id).apply { mkdirs() }
        // Read back from the store, the files are JSON maps; as given, code blocks. Both convert the same way.
        for (block in item.files.map { gson.fromJson(gson.toJsonTree(it), CodeBlock::class.java) }) {
            val fileName = block.filename?.takeIf { it.isNotBlank() } ?: when (block.language) {
                "html" -> "index.html"
                "css" -> "style.css"
                "js" -> "script.js"
                else -> "file.${block.language}"
            }
            File(dir, fileName).writeText(block.content)
        }
        if (item.previewHtml.isNotEmpty()) File(dir, "preview.html").writeText(item.previewHtml)
        File(dir, "project.json").writeText(gson.toJson(mapOf("name" to name)))
        dir
    }

    companion object {
        val codeLibraryKey = stringPreferencesKey("code_library")
        private val codeLibraryListType = object : TypeToken<List<CodeLibraryItem>>() {}.type
        val sessionsKey = stringPreferencesKey("sessions")
        val appItemsKey = stringPreferencesKey("file_checkpoints")
        private val checkpointListType = object : TypeToken<List<Checkpoint>>() {}.type
        /** The three stored lists `PrefListEmitter` reads by index (stored names follow the field names). */
        val firstListKey = stringPreferencesKey("first_list")
        val secondListKey = stringPreferencesKey("second_list")
        val thirdListKey = stringPreferencesKey("third_list")
        @JvmField
        val KEY = sessionsKey

        private val sessionListType = object : TypeToken<List<AiCodingSession>>() {}.type

        /** Writes [content] as a new page in the cache's preview folder, for the HTML preview to open. */
        @JvmStatic
        fun createPreviewFile(storage: ProjectStorage, content: String): File =
            File(storage.context.cacheDir, "html_preview/preview_${System.currentTimeMillis()}.html").apply {
                parentFile?.mkdirs()
                writeText(content)
            }

        /** Writes the files into outputDir/projectName and answers that folder. */
        fun export(options: ExportOptions, files: List<ExportFile>): Result<File> = runCatching {
            val dir = File(options.outputDir, options.projectName)
            if (dir.exists() && !options.overwrite) error("${dir.absolutePath} exists")
            dir.mkdirs()
            for (file in files) File(dir, file.name).apply { parentFile?.mkdirs() }.writeText(file.content)
            dir
        }

        /** A checkpoint of the session as it is, up to and including the message at messageIndex. */
        fun createCheckpoint(session: AiCodingSession, messageIndex: Int, description: String, filePath: String): Checkpoint =
            Checkpoint(UUID.randomUUID().toString(), description, messageIndex + 1, filePath, System.currentTimeMillis())
    }

    /** The stored sessions (the history list), the current one ([sessionId]) among them when kept. */
    suspend fun loadHistory(sessionId: String): List<AiCodingSession> = loadSessions(dataStore.data.first())

    /** The session with [sessionId], read by its id. */
    suspend fun load(sessionId: String): AiCodingSession? = getSession(sessionId)

    /**
     * The explicit-continuation form [FetchContinuation] resumes through: the session [sessionId] names (as [load]).
     * A resumed frame hands back the result it holds.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(sessionId: String?, from: Any?, to: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is FetchContinuation && continuation.stateBits < 0) return resumedValue(continuation.result)
        return suspend { load(sessionId!!) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The explicit-continuation form [StoreContinuation] resumes through: saves [session] (as [saveSession]). */
    @Suppress("UNUSED_PARAMETER")
    fun store(session: AiCodingSession?, options: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is StoreContinuation && continuation.stateBits < 0) return resumedValue(continuation.result)
        return suspend { saveSession(session!!) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun resumedValue(result: Any?): Any? = if (result is Result<*>) result.getOrThrow() else result
}
