package app.ui6

import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.first
import org.koin.java.KoinJavaComponent

suspend fun WebAppLoader(
    appId: Long,
    nameState: a1.g1_2<Any?>,
    iconState: a1.g1_2<Any?>,
    entryFileState: a1.g1_2<Any?>,
    entryModuleState: a1.g1_2<Any?>,
    serverTypeState: a1.g1_2<Any?>,
    landscapeState: a1.g1_2<Any?>,
    envVarsState: a1.g1_2<Any?>,
    frameworkState: a1.g1_2<Any?>,
    projectIdState: a1.g1_2<Any?>,
    projectNameState: a1.g1_2<Any?>
) {
    // Zero or negative ids return before the repository is asked, leaving every state untouched.
    if (appId <= 0L) return
    val repository = (KoinJavaComponent.get(WebAppRepository::class.java) as WebAppRepository).getWebAppById(appId)
    // Only the first emission is used. Later changes to the stored app do not reach these states.
    val webApp: WebApp? = repository.first()
    if (webApp != null) {
        nameState.value = webApp.name
        val iconPath = webApp.iconPath
        // A null icon path keeps whatever icon state was already set.
        if (iconPath != null) iconState.value = android.net.Uri.parse(iconPath)
        val pythonConfig = webApp.pythonAppConfig
        // Without a Python config only name and icon are filled; the other states keep their
        // values.
        if (pythonConfig != null) {
            entryFileState.value = pythonConfig.entryFile
            entryModuleState.value = pythonConfig.entryModule
            serverTypeState.value = pythonConfig.serverType
            landscapeState.value = pythonConfig.landscapeMode
            // Copied into a new mutable map, so edits to the state leave the loaded WebApp's map
            // alone.
            envVarsState.value = pythonConfig.envVars.toMutableMap()
            frameworkState.value = pythonConfig.framework
            projectIdState.value = pythonConfig.projectId
            projectNameState.value = pythonConfig.projectName
        }
    }
}
