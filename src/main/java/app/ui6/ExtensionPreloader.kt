package app.ui6

import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.ExtensionModule

/**
 * Both helpers only forward one module field to the manager, one for requires and one for
 * resources.
 */
suspend fun preloadRequires(
    extensionManager: ExtensionFileManager,
    module: ExtensionModule
) {
    extensionManager.preloadRequires(module.requireUrls)
}

suspend fun preloadResources(
    extensionManager: ExtensionFileManager,
    module: ExtensionModule
) {
    extensionManager.preloadResources(module.resources)
}
