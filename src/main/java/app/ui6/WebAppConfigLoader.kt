/*
 * Loads a stored web app record into editor state holders, with a Go variant and a PHP variant
 * that follow the same flow. Each resolves WebAppRepository through Koin, takes the first emission
 * of the record's flow, and copies the name, the icon and the type-specific config into the given
 * states. Non-positive ids and missing records leave every state untouched.
 */
package app.ui6

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.first
import org.koin.java.KoinJavaComponent

suspend fun loadGoAppConfig(
    appId: Long,
    appName: MutableState<String>,
    iconUri: MutableState<Uri?>,
    binaryName: MutableState<String>,
    staticDir: MutableState<String>,
    landscapeMode: MutableState<Boolean>,
    envVars: MutableState<Map<String, String>>,
    framework: MutableState<String>,
    projectId: MutableState<String>,
    projectName: MutableState<String>
) {
    if (appId <= 0) return
    val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    // first() suspends until the flow emits once and keeps only that snapshot, so later changes to
    // the record are not applied.
    val existing = repository.getWebAppById(appId).first()
    existing?.let {
        appName.value = it.name
        // The icon is overwritten only when iconPath is non-null; otherwise iconUri keeps its
        // current value.
        it.iconPath?.let { path -> iconUri.value = Uri.parse(path) }
        // Without a Go config, only the name and icon are set.
        it.goAppConfig?.let { config ->
            binaryName.value = config.binaryName
            staticDir.value = config.staticDir
            landscapeMode.value = config.landscapeMode
            envVars.value = config.envVars.toMutableMap()
            framework.value = config.framework
            projectId.value = config.projectId
            projectName.value = config.projectName
        }
    }
}

suspend fun loadPhpAppConfig(
    appId: Long,
    appName: MutableState<String>,
    iconUri: MutableState<Uri?>,
    docRoot: MutableState<String>,
    entryFile: MutableState<String>,
    landscapeMode: MutableState<Boolean>,
    envVars: MutableState<Map<String, String>>,
    framework: MutableState<String>,
    projectId: MutableState<String>,
    projectName: MutableState<String>
) {
    if (appId <= 0) return
    val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    val existing = repository.getWebAppById(appId).first()
    existing?.let {
        appName.value = it.name
        it.iconPath?.let { path -> iconUri.value = Uri.parse(path) }
        // Without a PHP config, only the name and icon are set; documentRoot is stored in docRoot.
        it.phpAppConfig?.let { config ->
            docRoot.value = config.documentRoot
            entryFile.value = config.entryFile
            landscapeMode.value = config.landscapeMode
            envVars.value = config.envVars.toMutableMap()
            framework.value = config.framework
            projectId.value = config.projectId
            projectName.value = config.projectName
        }
    }
}
