package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.server.JsBridge
import com.google.gson.Gson
import com.google.gson.JsonObject
import model.SampleProject
import java.io.File

/**
 * Reads the Node.js project found at [projectPath] (ProjectDetectCoroutine's sample) into the screen's states:
 * entry file, package manager, version, name (the sample's when package.json has none), description, Node
 * version, scripts, dependencies, TypeScript flag, dev dependencies present, file list. The launcher states,
 * the error, loading and message states are left to the caller.
 */
fun loadDetectedProject(
    projectPath: String,
    context: Context,
    project: SampleProject,
    outputState: MutableState<String?>,
    statusState: MutableState<String?>,
    urlState: MutableState<String?>,
    titleState: MutableState<String?>,
    bannerState: MutableState<String?>,
    logoState: MutableState<String?>,
    onOpenLauncher: MutableState<(() -> Unit)?>,
    onRenameLauncher: MutableState<(() -> Unit)?>,
    onDeleteLauncher: MutableState<(() -> Unit)?>,
    recentMapState: MutableState<Map<String, String?>>,
    pinnedMapState: MutableState<Map<String, String?>>,
    showHiddenState: MutableState<Boolean>,
    showBadgeState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    loadingFlagState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    itemListState: MutableState<List<String>>,
) {
    val dir = File(projectPath)
    val json = Gson().fromJson(File(dir, "package.json").readText(), JsonObject::class.java)
    fun map(key: String): Map<String, String?> =
        json.getAsJsonObject(key)?.entrySet()?.associate { it.key to it.value.asString }.orEmpty()
    outputState.value = JsBridge.detectEntryFile(dir)
    statusState.value = when {
        File(dir, "pnpm-lock.yaml").exists() -> "pnpm"
        File(dir, "yarn.lock").exists() -> "yarn"
        else -> "npm"
    }
    urlState.value = json.get("version")?.asString
    titleState.value = json.get("name")?.asString ?: project.name
    bannerState.value = json.get("description")?.asString ?: project.description
    logoState.value = json.getAsJsonObject("engines")?.get("node")?.asString
    recentMapState.value = map("scripts")
    pinnedMapState.value = map("dependencies")
    showHiddenState.value = File(dir, "tsconfig.json").exists()
    showBadgeState.value = map("devDependencies").isNotEmpty()
    itemListState.value = dir.list().orEmpty().sorted()
}
