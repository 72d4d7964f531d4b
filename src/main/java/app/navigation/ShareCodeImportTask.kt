package app.navigation

import android.content.Context
import com.brimevo.core.extension.ExtensionManager

/** Task: import from a share code through ExtensionManager. */
class ShareCodeImportTask(private val context: Context, private val shareCode: String) {
    suspend fun importShareCode() {
        ExtensionManager.getInstance(context).importFromShareCode(shareCode)
    }
}
