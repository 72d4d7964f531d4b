/*
 * Takes a folder the user picked, turns it into a filesystem path, checks that it holds a
 * package.json and fills the Compose states passed to the constructor with what it finds about the
 * Node.js project. run() turns the tree URI into a path and hands it to scan(). scan() reads lock
 * files, tsconfig.json, package.json, .env, the entry file and .env.example in that order, and
 * later steps read states that earlier ones set (entryFile, scripts, port). If the build mode
 * needs Node.js and it is not installed, scan() downloads it, then copies the folder on the IO
 * dispatcher under a new random id and publishes that id in resultPath.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.NodeJsBuildMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brimevo.core.nodejs.NodeDependencyManager as ConnectivityHelper
import app.server.JsBridge
import app.agent.ui.ComposeHelpers
import t0.ComposeReconciler
import java.io.File
import java.util.UUID

/**
 * Holds no state of its own: every result goes into the MutableState objects it is given, so the
 * caller sees each value as soon as it is set, and anything the project does not provide keeps
 * whatever value the caller held before.
 */
class NodeProjectImporter(
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val projectPath: MutableState<String?>,
    private val detectedEntry: MutableState<String?>,
    private val entryFile: MutableState<String>,
    private val packageManager: MutableState<String>,
    private val hasTypeScript: MutableState<Boolean>,
    private val fallbackName: MutableState<String?>,
    private val projectName: MutableState<String>,
    private val version: MutableState<String?>,
    private val description: MutableState<String?>,
    private val scripts: MutableState<Map<String, String>>,
    private val startScript: MutableState<String>,
    private val nodeVersion: MutableState<String?>,
    private val dependencies: MutableState<Map<String, String>>,
    private val devDependencies: MutableState<Map<String, String>>,
    private val framework: MutableState<String?>,
    private val buildMode: MutableState<NodeJsBuildMode>,
    private val port: MutableState<Int?>,
    private val envExample: MutableState<Map<String, String>>,
    private val busy: MutableState<Boolean>,
    private val progressMessage: MutableState<String?>,
    private val resultPath: MutableState<String?>,
    private val context: Context,
    private val treeUri: Uri
) {
    suspend fun run() {
        // A folder of this app's own (a file URI, the AI coding export) is read where it is.
        if (treeUri.scheme == "file") return scan(treeUri.path!!)
        val documentId = DocumentsContract.getTreeDocumentId(treeUri)!!
        // For a document id such as "1234-ABCD:code/app" this is "code/app"; an id with no colon
        // is kept whole.
        val substringAfter = documentId.substringAfter(":", documentId)
        // The primary volume is external storage, other volumes live under /storage/<volume id>
        val absolutePath = if (documentId.startsWith("primary:")) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            "/storage/" + documentId.substringBefore(":", documentId)
        }
        // So "1234-ABCD:code/app" becomes "/storage/1234-ABCD/code/app", and
        // "primary:Projects/app" becomes the external storage directory followed by
        // "/Projects/app".
        scan("$absolutePath/$substringAfter")
    }

    private suspend fun scan(path: String) {
        val directory = File(path)

        val exists = directory.exists()
        // Stops before any state is touched except the error, the progress line and the loading flag.
        if (!exists || !ComposeReconciler.containsFile(directory, "package.json")) {
            errorMessage.value = "未找到 package.json，请选择有效的 Node.js 项目目录"
            progressMessage.value = null
            ComposeHelpers.setBooleanState(loading, false)
            return
        }

        projectPath.value = path
        // Created here but used only for the copy at the end.
        val bridge = JsBridge(context)
        val detectedEntry = JsBridge.detectEntryFile(directory)
        // With no detected entry, entryFile keeps its current value, and the port search below
        // still reads that file.
        if (detectedEntry != null) {
            this.detectedEntry.value = detectedEntry
            entryFile.value = detectedEntry
        }

        // The first lock file found wins, so a folder with both pnpm-lock.yaml and yarn.lock
        // reports pnpm; a folder with none of the three, including one with only
        // package-lock.json, falls back to npm.
        packageManager.value = when {
            ComposeReconciler.containsFile(directory, "pnpm-lock.yaml") -> "pnpm"
            ComposeReconciler.containsFile(directory, "yarn.lock") -> "yarn"
            ComposeReconciler.containsFile(directory, "bun.lockb") -> "bun"
            else -> "npm"
        }

        // Set from tsconfig.json first; the dependency check below can only turn it on, never off.
        hasTypeScript.value = File(directory, "tsconfig.json").exists()

        val packageJsonFile = File(directory, "package.json")
        // The whole parse sits in one try, so any error stops all the package.json steps that
        // remain.
        if (packageJsonFile.exists()) {
            try {
                val text = packageJsonFile.readText()
                val jsonObject = Gson().fromJson(text, JsonObject::class.java)
                // A name fills projectName only when the caller left it blank, so a name the user
                // typed survives, while fallbackName takes the package name whenever one is
                // present.
                jsonObject.get("name")?.asString?.let { name ->
                    fallbackName.value = name
                    if (projectName.value.isBlank()) {
                        projectName.value = name
                    }
                }
                jsonObject.get("version")?.asString?.let { value ->
                    version.value = value
                }
                jsonObject.get("description")?.asString?.let { value ->
                    description.value = value
                }
                val jsonObject2 = jsonObject.getAsJsonObject("scripts")
                if (jsonObject2 != null) {
                    val linkedHashMap = LinkedHashMap<String, String>()
                    for (key in jsonObject2.keySet()) {
                        // A value that is not a JSON primitive makes asString throw, which jumps
                        // to the catch and leaves scripts and every later field unchanged.
                        linkedHashMap[key] = jsonObject2.get(key).asString
                    }
                    scripts.value = linkedHashMap
                    // Prefers start, then dev, then serve, then the first script in file order. An
                    // empty "scripts" object keeps the current start script.
                    startScript.value = when {
                        linkedHashMap.containsKey("start") -> "start"
                        linkedHashMap.containsKey("dev") -> "dev"
                        linkedHashMap.containsKey("serve") -> "serve"
                        else -> linkedHashMap.keys.firstOrNull() ?: startScript.value
                    }
                }
                jsonObject.getAsJsonObject("engines")?.get("node")?.asString?.let { value ->
                    nodeVersion.value = value
                }
                val jsonObject3 = jsonObject.getAsJsonObject("dependencies")
                val jsonObject4 = jsonObject.getAsJsonObject("devDependencies")
                // Holds the names from both maps, so a package listed only under devDependencies
                // still counts for the TypeScript, framework and build mode checks below.
                val linkedHashSet = LinkedHashSet<String>()
                if (jsonObject3 != null) {
                    val linkedHashMap4 = LinkedHashMap<String, String>()
                    for (key2 in jsonObject3.keySet()) {
                        linkedHashMap4[key2] = jsonObject3.get(key2).asString
                    }
                    dependencies.value = linkedHashMap4
                    linkedHashSet.addAll(jsonObject3.keySet())
                }
                if (jsonObject4 != null) {
                    val linkedHashMap5 = LinkedHashMap<String, String>()
                    for (key3 in jsonObject4.keySet()) {
                        linkedHashMap5[key3] = jsonObject4.get(key3).asString
                    }
                    devDependencies.value = linkedHashMap5
                    linkedHashSet.addAll(jsonObject4.keySet())
                }
                if (!hasTypeScript.value && (linkedHashSet.contains("typescript") || linkedHashSet.contains("ts-node"))) {
                    hasTypeScript.value = true
                }
                // The first match wins in this order, so a project with both express and next is
                // labelled Express.
                framework.value = when {
                    linkedHashSet.contains("express") -> "Express"
                    linkedHashSet.contains("fastify") -> "Fastify"
                    linkedHashSet.contains("koa") -> "Koa"
                    linkedHashSet.contains("@nestjs/core") -> "NestJS"
                    linkedHashSet.contains("@hapi/hapi") -> "Hapi"
                    linkedHashSet.contains("next") -> "Next.js"
                    linkedHashSet.contains("nuxt") -> "Nuxt.js"
                    else -> null
                }
                // Unlike the label above, next or nuxt is checked first here, so that same express
                // plus next project is FULLSTACK; with none of the listed packages the mode is
                // STATIC.
                buildMode.value = when {
                    linkedHashSet.contains("next") || linkedHashSet.contains("nuxt") -> NodeJsBuildMode.FULLSTACK
                    linkedHashSet.contains("express") || linkedHashSet.contains("fastify") || linkedHashSet.contains("koa") || linkedHashSet.contains("@nestjs/core") || linkedHashSet.contains("@hapi/hapi") -> NodeJsBuildMode.API_BACKEND
                    else -> NodeJsBuildMode.STATIC
                }
                // Reads the scripts state, so a package.json without a scripts object uses
                // whatever start script was held before.
                val value4 = scripts.value["start"]
                if (value4 != null) {
                    // Takes 4 or 5 digits after PORT= or --port, and a match overwrites any port
                    // already held; "PORT=3000 node server.js" gives 3000, while "--port 80" has
                    // too few digits and sets nothing.
                    val match = Regex("(?:PORT=|--port[= ])(\\d{4,5})").find(value4)
                    match?.groupValues?.get(1)?.toIntOrNull()?.let { port.value = it }
                }
                // Searched only when neither the caller nor the start script supplied a port.
                if (port.value == null) {
                    val envFile = File(directory, ".env")
                    if (envFile.exists()) {
                        val text2 = envFile.readLines()
                        // Only the first PORT= line counts, even if its value is not a number:
                        // "PORT=8080" gives 8080, while "PORT=${X}" leaves the port unset.
                        val portLine = text2.firstOrNull { line ->
                            line.trimStart().startsWith("PORT=")
                        }
                        if (portLine != null) {
                            val trimmed = portLine.substringAfter("=").trim()
                            trimmed.toIntOrNull()?.let { port.value = it }
                        }
                    }
                }
                if (port.value == null) {
                    // Resolves entryFile as set above, relative to the project folder;
                    // "app.listen(3000" matches but "listen(PORT" does not.
                    val serverFile = File(directory, entryFile.value)
                    if (serverFile.exists()) {
                        val text4 = serverFile.readText()
                        val match2 = Regex("\\.listen\\((\\d{4,5})").find(text4)
                        match2?.groupValues?.get(1)?.toIntOrNull()?.let { port.value = it }
                    }
                }
                val exampleFile = File(directory, ".env.example")
                if (exampleFile.exists()) {
                    val text6 = exampleFile.readLines()
                    for (line in text6) {
                        val line2 = line.trim()
                        // Skips blank lines, # comments and lines without "="; "API_KEY=abc=1"
                        // splits at the first "=" into API_KEY and abc=1.
                        if (line2.isNotEmpty() && !line2.startsWith("#") && line2.contains("=")) {
                            val key4 = line2.substringBefore("=").trim()
                            val value10 = line2.substringAfter("=").trim()
                            if (key4.isNotEmpty()) {
                                // Merges into the existing map, so keys already held are kept and
                                // a later duplicate key replaces the earlier value.
                                val linkedHashMap10 = envExample.value.toMutableMap()
                                linkedHashMap10[key4] = value10
                                envExample.value = linkedHashMap10
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An unreadable package.json leaves the values detected so far in place
            }
        }

        // Only non-static projects need the Node.js runtime
        if (buildMode.value != NodeJsBuildMode.STATIC && !ConnectivityHelper.isNodeInstalled(context)) {
            // busy covers only the download and is false again before the result is checked.
            busy.value = true
            val downloaded = ConnectivityHelper.downloadNode(context)
            busy.value = false
            // A failed download ends the import here, with no copy and no resultPath.
            if (!downloaded) {
                errorMessage.value = Strings.njsDownloadFailed
                ComposeHelpers.setBooleanState(loading, false)
                return
            }
        }

        progressMessage.value = "正在复制项目文件..."
        // Each import gets a new id, so importing the same folder twice yields two different ids.
        val randomUUID = UUID.randomUUID().toString()

        withContext(Dispatchers.IO) {
            bridge.copyProject(randomUUID, directory)
        }
        // Set only after copyProject returns, so a non-null resultPath means the copy finished; if
        // the copy throws, the exception leaves scan() and resultPath stays unset.
        resultPath.value = randomUUID
        progressMessage.value = Strings.njsProjectReady
    }
}
