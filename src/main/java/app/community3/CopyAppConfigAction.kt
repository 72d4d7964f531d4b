/*
 * Builds an updated copy of a WebApp that replaces its name, its icon path and one type-specific
 * config, picked by configType. Its invoke signature matches the updateIconProvider parameter of
 * UpdateAppAction: it takes the stored app and the resolved icon path and returns the copy to
 * store.
 */
package app.community3

import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.WebApp

/**
 * Applies the new name, icon path and type-specific config to an existing app.
 * @param configType 0=gallery, 1=goApp, 2=node, 3=php, 4=python
 */
internal class CopyAppConfigAction(
    private val appId: String,
    private val config: Any,
    private val configType: Int,
) : suspend (WebApp, String?) -> WebApp {
    /** The form `AppCreationHandler` builds (its completion is unused). */
    constructor(appId: String, config: Any, @Suppress("UNUSED_PARAMETER") completion: Any?, configType: Int) : this(appId, config, configType)

    override suspend operator fun invoke(
        targetApp: WebApp,
        targetName: String?,
    ): WebApp {
        // appId supplies the new name here, and a blank value such as "  " keeps targetApp.name.
        val name = if (appId.isBlank()) targetApp.name else appId
        // config is cast to the class that configType selects, so a mismatched pair throws
        // ClassCastException, and any value outside 0 to 3 is treated as python. Only that one
        // config field changes. targetName becomes iconPath, so a null clears the icon, and
        // updatedAt gets the current epoch milliseconds.
        return when (configType) {
            0 -> targetApp.copy(name = name, iconPath = targetName, galleryConfig = config as GalleryConfig, updatedAt = System.currentTimeMillis())
            1 -> targetApp.copy(name = name, iconPath = targetName, goAppConfig = config as GoAppConfig, updatedAt = System.currentTimeMillis())
            2 -> targetApp.copy(name = name, iconPath = targetName, nodejsConfig = config as NodeJsConfig, updatedAt = System.currentTimeMillis())
            3 -> targetApp.copy(name = name, iconPath = targetName, phpAppConfig = config as PhpAppConfig, updatedAt = System.currentTimeMillis())
            else -> targetApp.copy(name = name, iconPath = targetName, pythonAppConfig = config as PythonAppConfig, updatedAt = System.currentTimeMillis())
        }
    }
}
