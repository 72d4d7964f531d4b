/*
 * A zero-argument callback that first sets the given Boolean state to false and then clears the
 * stored WordPress download state to null.
 */
package app.console

import androidx.compose.runtime.MutableState
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

class ResetDownloadStates(
    private val visibleState: MutableState<Boolean>,
    private val downloadState: MutableState<WordPressDependencyManager.DownloadState?>
) : Lambda<Unit>(0),
    Function0<
        Unit
    > {
    override fun invoke() {
        visibleState.value = false
        downloadState.value = null
    }
}
