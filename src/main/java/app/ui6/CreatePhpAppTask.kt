/*
 * Two task classes that take Compose state holders from their caller and write detection results,
 * progress text and errors back into them from suspend functions. CreatePhpAppTask.run picks the
 * folder that actually contains PHP files and fills state from PhpProjectManager detection and
 * composer.json. It then downloads the PHP runtime if needed and imports the project under a fresh
 * UUID. importProject and extractZip only produce a directory (a resolved tree URI, or an unzipped
 * cache copy) and hand it to run. ModulePublishTask.run uploads an optional icon, publishes the
 * module, then optionally links a team, reporting each outcome in a snackbar.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.ContributorInput
import app.community2.linkTeam
import app.community2.publishModule
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import java.io.File
import java.util.UUID
import php.PhpProjectManager
import app.project.ProjectAnalyzer

/**
 * Analyzes a selected PHP project folder, reads composer.json, makes sure the PHP runtime
 * is available and copies the project into app storage.
 */
class CreatePhpAppTask(
    private val context: Context,
    private val projectPathState: MutableState<String>,
    private val frameworkState: MutableState<String>,
    private val documentRootState: MutableState<String>,
    private val entryFileState: MutableState<String>,
    private val webRootsState: MutableState<List<String>>,
    private val databaseFilesState: MutableState<List<String>>,
    private val firstDatabaseState: MutableState<String?>,
    private val projectNameState: MutableState<String>,
    private val requireMapState: MutableState<Map<String, String>>,
    private val requireDevMapState: MutableState<Map<String, String>>,
    private val phpVersionState: MutableState<String>,
    private val extensionsState: MutableState<Map<String, Boolean>>,
    private val busyState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val creatingState: MutableState<Boolean>,
    private val progressState: MutableState<String?>,
    private val projectIdState: MutableState<String?>,
) {
    suspend fun run(selectedDir: File) {
        // Use the selected folder if it holds PHP files itself, otherwise the first subfolder that does
        val hasRootPhp = selectedDir.listFiles()?.any { it.isFile && it.extension == "php" } == true
        // Example: an archive that unpacks to a single wrapper folder has no .php at its root, so
        // the first subfolder with a .php file is used. macOS metadata folders (__MACOSX, ._*) are
        // skipped. If no subfolder qualifies, the selected folder is kept anyway.
        val projectDir = if (hasRootPhp) {
            selectedDir
        } else {
            selectedDir.listFiles()
                ?.filter { it.isDirectory && it.name != "__MACOSX" && !it.name.startsWith("._") }
                ?.firstOrNull { dir -> dir.listFiles()?.any { it.isFile && it.extension == "php" } == true }
                ?: selectedDir
        }

        // The path of the chosen folder is stored before any detection runs, so the UI shows the
        // folder that was actually analysed.
        projectPathState.value = projectDir.absolutePath
        val manager = PhpProjectManager(context)
        // The detected framework is passed on to document-root detection, and that root is in turn
        // passed to entry-file detection, so these three calls must stay in this order.
        val framework = manager.detectFramework(projectDir)
        frameworkState.value = framework
        val documentRoot = manager.detectDocumentRoot(projectDir, framework)
        // An empty result keeps whatever document root the state already held instead of clearing
        // it.
        if (documentRoot.isNotEmpty()) {
            documentRootState.value = documentRoot
        }
        entryFileState.value = manager.detectEntryFile(projectDir, documentRoot)

        // Only direct children of the project folder are checked; the list keeps the order of the
        // candidate names, not the order on disk.
        webRootsState.value = listOf("public", "www", "htdocs", "web", "webroot", "html")
            .filter { File(projectDir, it).isDirectory }

        val databaseExtensions = listOf(".db", ".sqlite", ".sqlite3")
        // The walk goes at most three levels below the project folder and stores paths relative to
        // it, for example database/app.sqlite.
        databaseFilesState.value = projectDir.walk(FileWalkDirection.TOP_DOWN).maxDepth(3)
            .filter { file -> file.isFile && databaseExtensions.any { file.name.endsWith(it) } }
            .map { it.relativeTo(projectDir).path }
            .toList()
        // With no database files found, firstDatabaseState keeps its previous value rather than
        // being reset to null.
        if (databaseFilesState.value.isNotEmpty()) {
            firstDatabaseState.value = databaseFilesState.value.first()
        }

        val composerFile = File(projectDir, "composer.json")
        if (composerFile.exists()) {
            try {
                val composer = Gson().fromJson(composerFile.readText(Charsets.UTF_8), JsonObject::class.java)
                // A composer name such as vendor/app-name becomes app-name, but only when the user
                // has not already typed a project name.
                composer.get("name")?.asString?.let { name ->
                    if (projectNameState.value.isBlank()) {
                        projectNameState.value = name.substringAfterLast("/")
                    }
                }
                composer.getAsJsonObject("require")?.let { require ->
                    requireMapState.value = require.entrySet()
                        .filter { it.key != "php" }
                        .associate { it.key to it.value.asString }
                }
                // Unlike require, require-dev is copied whole, with no key filtered out.
                composer.getAsJsonObject("require-dev")?.let { requireDev ->
                    requireDevMapState.value = requireDev.entrySet().associate { it.key to it.value.asString }
                }
                composer.getAsJsonObject("require")?.get("php")?.asString?.let { phpVersionState.value = it }

                // Enable PHP extensions that the declared packages most likely need
                val allDependencies = (requireMapState.value.keys + requireDevMapState.value.keys).toSet()
                // Matching is by substring on package names, so intervention/image enables gd, and
                // guzzlehttp/guzzle enables curl through both guzzle and http. Each hit only adds
                // or overwrites one key in a fresh copy of the map, so extensions already enabled
                // stay on.
                if (allDependencies.any { it.contains("gd") || it.contains("image") || it.contains("intervention") }) {
                    extensionsState.value = extensionsState.value.toMutableMap().apply { put("gd", true) }
                }
                if (allDependencies.any { it.contains("zip") || it.contains("archive") }) {
                    extensionsState.value = extensionsState.value.toMutableMap().apply { put("zip", true) }
                }
                if (allDependencies.any { it.contains("xml") || it.contains("soap") }) {
                    extensionsState.value = extensionsState.value.toMutableMap().apply { put("xml", true) }
                }
                if (allDependencies.any { it.contains("curl") || it.contains("guzzle") || it.contains("http") }) {
                    extensionsState.value = extensionsState.value.toMutableMap().apply { put("curl", true) }
                }
            } catch (e: Exception) {
                Log.w("CreatePhpApp", "Failed to parse composer.json dependencies", e)
            }
        }

        // When the runtime is missing, busy is raised for the whole download. On failure, the
        // error is set and creating is cleared, and the method returns before any copy, so
        // projectIdState stays unchanged.
        if (!WordPressDependencyManager.isPhpReady(context)) {
            busyState.value = true
            val success = WordPressDependencyManager.downloadAllDependencies(context)
            busyState.value = false
            if (!success) {
                errorState.value = Strings.wpDownloadFailed
                creatingState.value = false
                return
            }
        }

        progressState.value = Strings.copyingProjectFiles
        // Each run gets a new random ID, so importing the same folder twice yields two separate
        // projects.
        val projectId = UUID.randomUUID().toString()
        manager.importProject(projectId, projectDir)
        // The ID is published only after importProject returns, so observers see it only once the
        // copy has finished.
        projectIdState.value = projectId
        progressState.value = Strings.phpProjectReady
    }

    /** The picked project folder (a document tree [uri]) analysed and copied in by [run]. */
    suspend fun importProject(context: Context, uri: Uri, errorMessage: MutableState<String?>, busy: MutableState<Boolean>, progressMessage: MutableState<String?>) {
        // A tree URI that cannot be resolved to an existing directory stops the import with
        // dirNotExists before any analysis runs.
        val dir = ProjectAnalyzer.resolveTreeDir(uri)
        if (!dir.isDirectory) {
            errorMessage.value = Strings.dirNotExists
            return
        }
        run(dir)
    }

    /** The picked ZIP archive ([uri]) unpacked into the cache, then analysed and copied in by [run]. */
    suspend fun extractZip(context: Context, uri: Uri, errorMessage: MutableState<String?>, busy: MutableState<Boolean>, progressMessage: MutableState<String?>) {
        val zip = File(context.cacheDir, "php_import.zip")
        // The extraction folder is wiped first so files from an earlier import cannot mix into
        // this one.
        val dir = File(context.cacheDir, "php_import").apply { deleteRecursively() }
        try {
            // A null stream from the resolver is turned into an exception, so the unzip and run
            // steps are skipped while finally still cleans up.
            context.contentResolver.openInputStream(uri)?.use { input -> zip.outputStream().use { input.copyTo(it) } }
                ?: throw IllegalStateException(Strings.phpZipExtractFailed)
            WordPressDependencyManager.unzip(zip, dir)
            run(dir)
        } finally {
            zip.delete()
            dir.deleteRecursively()
        }
    }
}

/** Publishes a module to the store, uploading its icon first and linking team contributors afterwards. */
class ModulePublishTask(
    private val repository: CloudApiClient,
    private val snackbarHostState: SnackbarHostState,
    private val onDone: () -> Unit,
    private val busyState: MutableState<Boolean>,
    private val progressFloatState: MutableFloatState,
    private val iconUrlState: MutableState<String>,
    private val iconUriState: MutableState<Uri?>,
    private val progressState: MutableState<String>,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val contentState: MutableState<String>,
    private val tagsState: MutableState<String>,
    private val repoUrlState: MutableState<String>,
    private val versionCodeState: MutableIntState,
    private val versionNameState: MutableState<String>,
    private val teamIdState: MutableState<Int?>,
    private val contributorsState: MutableState<List<ContribEntry>>,
) {
    suspend fun run() {
        busyState.value = true
        progressFloatState.floatValue = 0f

        // An icon URL the user already entered is the fallback. It is replaced only when a new
        // icon is picked and its upload succeeds.
        var uploadedIconUrl: String? = iconUrlState.value.takeIf { it.isNotBlank() }
        val iconUri = iconUriState.value
        var iconFile: File? = null

        if (iconUri != null) {
            progressState.value = "\u6b63\u5728\u4e0a\u4f20\u56fe\u6807..."
            progressFloatState.floatValue = 0.1f
            try {
                // The picked icon is copied into a timestamped cache file because uploadImage
                // takes a File. A null stream or a copy error leaves iconFile null, and the upload
                // is skipped silently.
                val inputStream = context.contentResolver.openInputStream(iconUri)
                if (inputStream != null) {
                    iconFile = File(context.cacheDir, "icon_${System.currentTimeMillis()}.png")
                    iconFile.outputStream().use { out -> inputStream.copyTo(out) }
                    inputStream.close()
                }
            } catch (_: Exception) {
                iconFile = null
            }

            if (iconFile != null) {
                when (val iconResult = repository.uploadImage(iconFile)) {
                    is AuthSuccess -> {
                        uploadedIconUrl = iconResult.value
                    }
                    is AuthError -> {
                        // A failed upload does not stop publishing: the error appears in the
                        // progress text, and the module is published with the fallback URL.
                        progressState.value = "\u56fe\u6807\u4e0a\u4f20\u5931\u8d25: " + iconResult.message
                    }
                }
                // The temporary copy is deleted after the upload attempt, whatever its result.
                iconFile.delete()
            }
        }

        progressState.value = "\u6b63\u5728\u53d1\u5e03\u6a21\u5757..."
        // Progress moves through fixed steps: 0 at start, 0.1 during the icon upload, 0.8 before
        // publishing, and 1 once the publish call returns.
        progressFloatState.floatValue = 0.8f

        try {
            val result = repository.publishModule(
                nameState.value,
                descriptionState.value,
                uploadedIconUrl,
                contentState.value,
                tagsState.value.takeIf { it.isNotBlank() },
                repoUrlState.value.takeIf { it.isNotBlank() },
                versionCodeState.intValue,
                versionNameState.value,
            )
            progressFloatState.floatValue = 1f
            when (result) {
                is AuthSuccess -> {
                    // Link the team only when a team is chosen and a lead contributor is present
                    val moduleId = result.value.id

                    // With no team or no contributors, publishing counts as complete and no link
                    // call is made.
                    if (teamIdState.value == null || contributorsState.value.isEmpty()) {
                        snackbarHostState.showSnackbar(Strings.storeModulePublishSuccess)
                    } else {
                        val hasLead = contributorsState.value.any { it.role == "lead" }
                        if (!hasLead) {
                            snackbarHostState.showSnackbar(
                                Strings.storeModulePublishSuccess +
                                    " \u00b7 \u56e2\u961f\u5173\u8054\u9700\u81f3\u5c11\u4e00\u4f4d\u4e3b\u8d1f\u8d23\u4eba"
                            )
                        } else {
                            // A blank contributor description is sent as null.
                            val contribs = contributorsState.value.map { pc ->
                                ContributorInput(
                                    pc.userId,
                                    pc.role,
                                    pc.points,
                                    pc.desc.takeIf { it.isNotBlank() }
                                )
                            }
                            when (val linkResult = repository.linkTeam(moduleId, contribs, teamIdState.value!!)) {
                                is AuthSuccess -> {
                                    snackbarHostState.showSnackbar(
                                        Strings.storeModulePublishSuccess + " \u00b7 \u56e2\u961f\u5df2\u5173\u8054"
                                    )
                                }
                                is AuthError -> {
                                    snackbarHostState.showSnackbar(
                                        Strings.storeModulePublishSuccess +
                                            " \u00b7 \u56e2\u961f\u5173\u8054\u5931\u8d25: " + linkResult.message
                                    )
                                }
                            }
                        }
                    }
                    // onDone runs after any successful publish, even when team linking was skipped
                    // or failed; a failed publish never calls it.
                    onDone()
                }
                is AuthError -> {
                    snackbarHostState.showSnackbar("\u53d1\u5e03\u5931\u8d25: " + result.message)
                }
            }
        } catch (e: Exception) {
            // Exceptions from publishing or linking end up here, and finally always clears busy.
            snackbarHostState.showSnackbar("\u7f51\u7edc\u9519\u8bef: " + e.message)
        } finally {
            busyState.value = false
        }
    }
}
