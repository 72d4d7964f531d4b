/*
 * Suspending loader that fetches a WebApp by id from the Koin-provided WebAppRepository. It takes
 * the first value of the returned flow and copies the name, icon and Python settings into the
 * given states.
 */
package app.ui6

import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.first
import org.koin.java.KoinJavaComponent

suspend fun WebAppLoader(
    appId: Long,
    nameState: a1.g1_2,
    iconState: a1.g1_2,
    entryFileState: a1.g1_2,
    entryModuleState: a1.g1_2,
    serverTypeState: a1.g1_2,
    landscapeState: a1.g1_2,
    envVarsState: a1.g1_2,
    frameworkState: a1.g1_2,
    projectIdState: a1.g1_2,
    projectNameState: a1.g1_2
) {
    // Ids of zero or below return at once and leave every state untouched.
    if (appId <= 0L) return
    val repository = (KoinJavaComponent.get(WebAppRepository::class.java) as WebAppRepository).getWebAppById(appId)
    // first() suspends until the flow emits. A null app leaves every state as it was.
    val webApp: WebApp? = repository.first()
    if (webApp != null) {
        nameState.value = webApp.name
        val iconPath = webApp.iconPath
        // Only a non-null icon path is parsed into a Uri. A null path keeps the previous
        // iconState.
        if (iconPath != null) iconState.value = android.net.Uri.parse(iconPath)
        val pythonConfig = webApp.pythonAppConfig
        // Without a Python config, only the name and icon are updated.
        if (pythonConfig != null) {
            entryFileState.value = pythonConfig.entryFile
            entryModuleState.value = pythonConfig.entryModule
            serverTypeState.value = pythonConfig.serverType
            landscapeState.value = pythonConfig.landscapeMode
            // Stores a new mutable copy of the env vars map rather than the config's own map.
            envVarsState.value = pythonConfig.envVars.toMutableMap()
            frameworkState.value = pythonConfig.framework
            projectIdState.value = pythonConfig.projectId
            projectNameState.value = pythonConfig.projectName
        }
    }
}
