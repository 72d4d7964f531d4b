package app.navigation

import android.content.Context
import com.brimevo.core.extension.ExtensionManager

/** Imports from a share code through ExtensionManager */
class ShareCodeImporter(private val context: Context, private val shareCode: String) {
    /**
     * This suspends until ExtensionManager finishes, so it must be called from a coroutine.
     */
    suspend fun importShareCode() {
        ExtensionManager.getInstance(context).importFromShareCode(shareCode)
    }
}
