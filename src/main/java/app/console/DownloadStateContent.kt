/*
 * Captures a PHP dependency host state, a WordPress dependency download state and a retry
 * callback. When invoked as a composable lambda, it passes all three unchanged to
 * phpDependenciesContent.
 */
package app.console

import androidx.compose.runtime.Composer
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

/** Recomposition entry that re-runs [phpDependenciesContent] with the captured arguments. */
class DownloadStateContent(
    private val host: PhpDepsState,
    private val downloadState: WordPressDependencyManager.DownloadState,
    private val onRetry: () -> Unit,
    changed: Int
) : Lambda<Unit>(2),
    Function2<
        Composer,
        Int,
        Unit
    > {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        phpDependenciesContent(
            host,
            downloadState,
            onRetry,
        )
    }
}
