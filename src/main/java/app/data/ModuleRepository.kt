package app.data

import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule

/** The local extension modules as the store's module panel reaches them: a share code imported into [manager]. */
class ModuleRepository(private val manager: ExtensionManager) {
    suspend fun importFromShareCode(shareCode: String): Result<ExtensionModule> = manager.importFromShareCode(shareCode)
}
