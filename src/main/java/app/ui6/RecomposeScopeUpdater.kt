/*
 * Recomposes ChromeArchitecture with the same stored arguments and a freshly computed changed
 * value, for use when its scope is invalidated.
 */
package app.ui6

import androidx.compose.runtime.Composer
import runtime.RuntimeSupport
import screens.ScreenComposables

/**
 * 重组回调：以更新后的 changed 标志重新调用 ChromeArchitecture
 */
class RecomposeScopeUpdater constructor(
    val paddingValues: Boolean,
    val onDownload: Function1<*, *>,
    val isCompiling: Boolean,
    val recompilePadding: Function1<*, *>,
    val isCheckingUpdate: Boolean,
    val progressTitle: Long,
    val updateCheckResult: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Setting the lowest bit first means a stored value of 4 is passed in as 5.
        val changed = RuntimeSupport.updateElementCounter(updateCheckResult or 1)
        ScreenComposables.ChromeArchitecture(paddingValues, onDownload, isCompiling, recompilePadding, isCheckingUpdate, progressTitle, composer, changed)
    }
}
