package com.brimevo.util

import android.content.Context
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Clears the downloaded runtime dependencies (the runtime dependencies screen's "clear all"): PHP and
 * the WordPress core with its SQLite plugin, the Node.js runtime, the Python runtime and the Go
 * binaries, the four sizes that screen reads and the clear sets to 0. Projects stay.
 */
class DependencyCleanupTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WordPressDependencyManager.getPhpDir(context).deleteRecursively()
        WordPressDependencyManager.getWordPressCoreDir(context).parentFile?.deleteRecursively()
        NodeDependencyManager.getNodeBinaryDir(context).parentFile?.deleteRecursively()
        PythonDependencyManager.getPythonRuntimeDir(context).deleteRecursively()
        File(context.filesDir, "go_bins").deleteRecursively()
    }
}
