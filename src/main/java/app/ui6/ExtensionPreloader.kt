/*
 * Forwards an extension module's require URLs or its resources to the file manager for preloading,
 * either directly through the two suspend helpers or through ExtensionPreloader, which wraps one
 * of them as a coroutine body.
 */
package app.ui6

import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.ExtensionModule
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** The launched form of the two helpers: kind 0 preloads the requires, any other kind the resources. */
class ExtensionPreloader(
    private val fileManager: ExtensionFileManager,
    private val module: ExtensionModule,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 preloads requires; any other value preloads resources. The scope argument is
        // not used.
        if (kind == 0) preloadRequires(fileManager, module) else preloadResources(fileManager, module)
    }
}
