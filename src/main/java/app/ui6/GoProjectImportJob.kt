/*
 * Imports an existing Go project folder. The URI is first turned into a file-system path, and a
 * missing folder ends the import with an error message. Facts about the project are then written
 * into the caller's Compose states: name, binary, version, and module, Go version and requirements
 * read from go.mod. Last, the folder is copied into a new project under a random id, with progress
 * text set before and after the copy. projectId is written only after copyProject returns, so a
 * failing copy leaves it unchanged and the progress at the copying message.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import androidx.compose.runtime.MutableState
import app.goproject.GoProjectManager
import com.brimevo.core.i18n.Strings
import java.io.File
import java.util.UUID

class GoProjectImportJob(
    val errorMessage: MutableState<String?>,
    val importing: MutableState<Boolean>,
    val projectPath: MutableState<String>,
    val projectName: MutableState<String>,
    val binaryName: MutableState<String>,
    val hasBinary: MutableState<Boolean>,
    val binarySize: MutableState<Long?>,
    val version: MutableState<String>,
    val moduleName: MutableState<String?>,
    val appName: MutableState<String>,
    val goVersion: MutableState<String>,
    val requirements: MutableState<List<Pair<String, String>>>,
    val progress: MutableState<String>,
    val projectId: MutableState<String?>,
    val context: Context,
    val uri: Uri
) {
    suspend operator fun invoke() {
        // The tree id looks like "primary:Go/app" or "ABCD-1234:Go/app". "!!" throws if it is
        // null.
        // A folder of this app's own (a file URI, the AI coding export) is read where it is.
        val docId = if (uri.scheme == "file") "primary:" else DocumentsContract.getTreeDocumentId(uri)!!
        // Takes everything after the first colon, e.g. "primary:Go/app" gives "Go/app". For file
        // URIs docId is "primary:", which gives an empty string that the path below never uses.
        val relativePath = docId.substringAfter(":")
        // Primary storage maps to the external storage root. Other volumes map under /storage by
        // their id, e.g. "ABCD-1234:Go/app" gives "/storage/ABCD-1234/Go/app".
        val basePath =
            if (docId.startsWith("primary:"))
                Environment.getExternalStorageDirectory().absolutePath
            else
                "/storage/" + docId.substringBefore(":")
        // File URIs bypass basePath and relativePath entirely. uri.path!! throws if the URI has no
        // path.
        val path = if (uri.scheme == "file") uri.path!! else "$basePath/$relativePath"
        val dir = File(path)
        // Returns before any project state is touched, so a missing folder leaves all earlier
        // values as they were.
        if (!dir.exists()) {
            errorMessage.value = Strings.dirNotExists
            bf.c0_2.x(importing, false)
            return
        }
        projectPath.value = path
        val manager = GoProjectManager(context)
        projectName.value = GoProjectManager.detectProjectName(dir)
        val detectedBinary = GoProjectManager.detectBinaryName(dir)
        if (detectedBinary != null) {
            binaryName.value = detectedBinary
            hasBinary.value = true
            // The size comes from the first of dir, dir/bin or dir/build that holds the binary. If
            // none does, hasBinary is still true but binarySize keeps its old value.
            for (loc in listOf(dir, File(dir, "bin"), File(dir, "build"))) {
                val f = File(loc, detectedBinary)
                if (f.exists()) {
                    binarySize.value = f.length()
                    break
                }
            }
        }
        val ver = GoProjectManager.detectVersion(dir)
        // An empty detected version keeps whatever version was already in the state.
        if (ver.isNotEmpty()) version.value = ver
        val goModFile = File(dir, "go.mod")
        if (goModFile.exists()) {
            // Any exception while parsing is only logged, and the copy below still runs. Values
            // set before the failure stay, while requirements is assigned only at the end.
            try {
                val lines = goModFile.readText(Charsets.UTF_8).lines()
                // Only lines beginning with "module " at column 0 match, so an indented module
                // line is ignored.
                val moduleLine = lines.firstOrNull { it.startsWith("module ") }
                if (moduleLine != null) {
                    moduleName.value = moduleLine.substringAfter("module ").trim()
                    // Default the app name to the last segment of the module path
                    if (appName.value.isBlank()) {
                        val module = moduleName.value!!
                        appName.value = module.substringAfterLast("/")
                    }
                }
                val goLine = lines.firstOrNull { it.startsWith("go ") }
                if (goLine != null) goVersion.value = goLine.substringAfter("go ").trim()
                val reqs = ArrayList<Pair<String, String>>()
                var inReq = false
                // inReq tracks whether the loop is inside a "require (" block. Lines in other
                // blocks, such as replace, are not collected because inReq is false there.
                for (line in lines) {
                    val trimmed = line.trim()
                    // Only the exact text "require (" opens a block; "require(" without the space
                    // does not.
                    if (trimmed == "require (") {
                        inReq = true
                        continue
                    }
                    // Any lone ")" closes the current block, whichever block it ends.
                    if (trimmed == ")") {
                        inReq = false
                        continue
                    }
                    // Inside a block, blank lines, comment lines and indirect dependencies are
                    // skipped. "github.com/a/b v1.2.0" becomes the pair ("github.com/a/b",
                    // "v1.2.0").
                    if (inReq && trimmed.isNotEmpty() && !trimmed.startsWith("//") && !trimmed.contains("// indirect")) {
                        val parts = trimmed.split(" ", limit = 2)
                        if (parts.size == 2) reqs.add(Pair(parts[0].trim(), parts[1].trim()))
                    }
                    // Handles the one-line form "require path version". The "(" check keeps the
                    // block opener out.
                    if (trimmed.startsWith("require ") && !trimmed.contains("(")) {
                        val parts = trimmed.removePrefix("require ").trim().split(" ", limit = 2)
                        if (parts.size == 2) reqs.add(Pair(parts[0].trim(), parts[1].trim()))
                    }
                }
                // Replaces the whole list, so a go.mod without requirements yields an empty list.
                requirements.value = reqs
            } catch (e: Exception) {
                Log.w("CreateGoApp", "Failed to parse go.mod", e)
            }
        }
        progress.value = Strings.copyingProjectFiles
        // Each call copies under a fresh id, so importing the same folder twice creates two
        // projects.
        val projId = UUID.randomUUID().toString()
        manager.copyProject(dir, projId)
        projectId.value = projId
        progress.value = Strings.goProjectReady
    }
}
