/*
 * Exposes a download state's progress as a zero-argument lambda. The state must be Downloading
 * whenever it is invoked, or the cast fails.
 */
package app.console

import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

class DownloadProgress(
    private val state: WordPressDependencyManager.DownloadState
) : Lambda<Float>(0),
    Function0<
        Float
    > {
    override fun invoke(): Float = (state as WordPressDependencyManager.DownloadState.Downloading).progress
}
