package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.brimevo.data.model.NodeJsBuildMode
import model.SampleProject
import java.io.File

/**
 * Loads the Node.js sample found at [projectPath] (ProjectDetectCoroutine's) as a picked folder is loaded: the
 * [NodeProjectImporter] reads its package.json into the screen's states (entry file, package manager, name, version,
 * Node version, dependencies, framework, build mode, env vars), copies it into the Node.js projects and sets the
 * project id. The states come in the order the Node.js screen hands them to its sample cards (NodeJsProjectContent →
 * ListScreenContent → ProjectDetectCoroutine) and are named here by what the screen keeps in them; what the cards are
 * not given gets a state of its own. A package.json without a name gives the sample's.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun loadDetectedProject(
    projectPath: String,
    context: Context,
    project: SampleProject,
    status: MutableState<String?>,
    unused: MutableState<String?>,
    framework: MutableState<String?>,
    fallbackName: MutableState<String?>,
    packageManager: MutableState<String?>,
    version: MutableState<String?>,
    envExample: MutableState<(() -> Unit)?>,
    entryFile: MutableState<(() -> Unit)?>,
    dependencies: MutableState<(() -> Unit)?>,
    pathState: MutableState<Map<String, String?>>,
    buildMode: MutableState<Map<String, String?>>,
    nodeVersion: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    projectId: MutableState<List<String>>,
) {
    NodeProjectImporter(
        errorMessage, loading, pathState as MutableState<String?>, mutableStateOf(null), entryFile as MutableState<String>,
        packageManager as MutableState<String>, mutableStateOf(false), fallbackName, mutableStateOf(""), version, mutableStateOf(null),
        mutableStateOf(emptyMap()), mutableStateOf(""), nodeVersion as MutableState<String?>, dependencies as MutableState<Map<String, String>>,
        mutableStateOf(emptyMap()), framework, buildMode as MutableState<NodeJsBuildMode>, mutableStateOf(null),
        envExample as MutableState<Map<String, String>>, mutableStateOf(false), status, projectId as MutableState<String?>,
        context, Uri.fromFile(File(projectPath)),
    ).run()
    if (fallbackName.value == null) fallbackName.value = project.name
}
