package com.brimevo.util

import android.content.Context
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlinx.coroutines.CoroutineScope

/**
 * The runtime dependency screens' disk work, run on the IO dispatcher, picked by [kind]: 5 the
 * WordPress dependencies' size, 6 the Node.js runtime's, 7 the Python runtime's (bytes).
 */
class DelayedAction(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = when (kind) {
        5 -> WordPressDependencyManager.getCacheSize(context)
        6 -> NodeDependencyManager.getNodeBinaryDir(context).parentFile!!.walk().filter { it.isFile }.sumOf { it.length() }
        7 -> PythonDependencyManager.getDependencyInfo(context).sizeBytes
        // Kinds 0-2 are cache clears whose bodies no file of the first commit shows.
        else -> throw IllegalArgumentException("DelayedAction kind $kind")
    }
}
