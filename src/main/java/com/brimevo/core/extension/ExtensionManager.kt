package com.brimevo.core.extension

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.brimevo.core.logging.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Keeps the user's extension modules (as JSON in the app's preferences), imports and exports them,
 * and gives the script to inject into a page.
 */
class ExtensionManager(private val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val _modules = MutableStateFlow(load())

    val modules: StateFlow<List<ExtensionModule>> = _modules.asStateFlow()

    init {
        DeclarativeNetRequestEngine.loadInstalled(File(context.filesDir, "extensions"))
    }

    private fun load(): List<ExtensionModule> {
        val json = prefs.getString(KEY_MODULES, null) ?: return emptyList()
        return try {
            gson.fromJson<List<ExtensionModule>>(json, object : TypeToken<List<ExtensionModule>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            AppLogger.e(TAG, "Failed to read modules", e)
            emptyList()
        }
    }

    private fun persist(list: List<ExtensionModule>) {
        prefs.edit().putString(KEY_MODULES, gson.toJson(list)).apply()
        _modules.value = list
    }

    private fun getModule(id: String): ExtensionModule? = _modules.value.find { it.id == id }

    /** Adds a module; one with the same id is replaced. */
    suspend fun addModule(module: ExtensionModule): Result<ExtensionModule> = withContext(Dispatchers.IO) {
        runCatching {
            require(module.name.isNotBlank()) { "Module name is empty" }
            synchronized(this@ExtensionManager) {
                persist(_modules.value.filter { it.id != module.id } + module)
            }
            module
        }
    }

    /** Saves a new or edited module, keeping its place in the list. */
    suspend fun saveModule(module: ExtensionModule): Result<ExtensionModule> = withContext(Dispatchers.IO) {
        runCatching {
            require(module.name.isNotBlank()) { "Module name is empty" }
            val saved = module.copy(updatedAt = System.currentTimeMillis())
            synchronized(this@ExtensionManager) {
                val list = _modules.value
                persist(if (list.any { it.id == saved.id }) list.map { if (it.id == saved.id) saved else it } else list + saved)
            }
            saved
        }
    }

    suspend fun deleteModule(id: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            synchronized(this@ExtensionManager) { persist(_modules.value.filter { it.id != id }) }
        }
    }

    /** Imports a module file (`.wtamod`, the module's JSON) as a new module. */
    suspend fun importModule(input: InputStream): Result<ExtensionModule> {
        val module = withContext(Dispatchers.IO) { ExtensionModule.fromJson(input.bufferedReader().readText()) }
            ?: return Result.failure(IllegalArgumentException("Not a module file"))
        return addModule(asImported(module))
    }

    suspend fun importFromShareCode(shareCode: String): Result<ExtensionModule> {
        val module = ExtensionModule.fromShareCode(shareCode)
            ?: return Result.failure(IllegalArgumentException("Invalid share code"))
        return addModule(asImported(module))
    }

    private fun asImported(module: ExtensionModule): ExtensionModule {
        val now = System.currentTimeMillis()
        return module.copy(id = java.util.UUID.randomUUID().toString(), isBuiltIn = false, createdAt = now, updatedAt = now)
    }

    fun getModuleExportFileName(id: String): String? =
        getModule(id)?.let { FILE_NAME_REGEX.replace(it.name, "_") + ".wtamod" }

    suspend fun exportModuleToUri(id: String, uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val module = getModule(id) ?: throw IllegalArgumentException("Module not found")
            val out = context.contentResolver.openOutputStream(uri) ?: throw IllegalStateException("Cannot write $uri")
            out.use { it.write(module.toJson().toByteArray()) }
        }
    }

    /** Writes the module file into Downloads and gives its path. */
    suspend fun exportModuleToDownloads(id: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val module = getModule(id) ?: throw IllegalArgumentException("Module not found")
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), EXPORT_DIR)
            if (!dir.exists() && !dir.mkdirs()) throw IllegalStateException("Cannot create $dir")
            val file = File(dir, getModuleExportFileName(id)!!)
            file.writeText(module.toJson())
            file.absolutePath
        }
    }

    /**
     * The enabled modules an app runs: those named by [moduleIds] (its chosen modules; none when its
     * 扩展模块 switch is off, which saves no ids) or, with no app (null), every enabled one; [embedded]
     * are a built app's own modules, beside the stored ones.
     */
    private fun chosenModules(moduleIds: Collection<String>?, embedded: List<ExtensionModule>): List<ExtensionModule> {
        val all = _modules.value + embedded
        val chosen = if (moduleIds != null) moduleIds.mapNotNull { id -> all.find { it.id == id } } else all
        return chosen.filter { it.enabled }
    }

    /** [modules] with each one's dependencies (from the stored and [embedded] modules) before it. */
    private fun withDependencies(modules: List<ExtensionModule>, embedded: List<ExtensionModule>): List<ExtensionModule> {
        val all = _modules.value + embedded
        val ordered = LinkedHashMap<String, ExtensionModule>()
        fun visit(module: ExtensionModule, path: Set<String>) {
            if (module.id in ordered || module.id in path) return
            module.requires.mapNotNull { id -> all.find { it.id == id } }.forEach { visit(it, path + module.id) }
            ordered[module.id] = module
        }
        modules.forEach { visit(it, emptySet()) }
        return ordered.values.toList()
    }

    /** The modules an app built with [moduleIds] carries: its enabled chosen modules and their dependencies. */
    fun getModulesForApp(moduleIds: Collection<String>?): List<ExtensionModule> =
        withDependencies(chosenModules(moduleIds, emptyList()), emptyList())

    /**
     * The script to inject into [url] at [runTime]; empty when no module applies. A module's
     * downloaded `@require` scripts come before its own code.
     */
    fun getInjectionCode(
        url: String,
        runTime: ModuleRunTime,
        moduleIds: Collection<String>? = null,
        embedded: List<ExtensionModule> = emptyList(),
    ): String {
        val files = ExtensionFileManager(context)
        val modules = withDependencies(chosenModules(moduleIds, embedded).filter { it.runTime == runTime && it.matchesUrl(url) }, embedded)
        // Content scripts of Chrome extensions get the chrome.* APIs first.
        val runtime = if (modules.any { CHROME_EXTENSION_TAG in it.tags }) ChromeExtensionRuntime.POLYFILL + "\n" else ""
        return runtime + modules.joinToString("\n") { module ->
            module.requireUrls.mapNotNull { files.getCachedFile(it)?.readText() }
                .joinToString("") { "$it\n" } + module.generateExecutableCode()
        }
    }

    companion object {
        /** Compose stability flag (the Compose compiler would add it). */
        @JvmField
        val `$stable`: Int = 0

        private const val TAG = "ExtensionManager"
        const val CHROME_EXTENSION_TAG = "chrome-extension"
        private const val PREFS_NAME = "extension_modules"
        private const val KEY_MODULES = "modules"
        private const val EXPORT_DIR = "BrimeVo"
        private val FILE_NAME_REGEX = Regex("[\\\\/:*?\"<>|\\s]+")

        @Volatile
        private var instance: ExtensionManager? = null

        /** One manager for the application (a new application gets its own). */
        fun getInstance(context: Context): ExtensionManager = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: ExtensionManager(context.applicationContext).also { instance = it }
        }
    }
}
