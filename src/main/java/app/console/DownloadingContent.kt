package app.console

import androidx.compose.runtime.Composer
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

/** Recomposition entry that re-runs [wordPressDependenciesContent] with the captured arguments. */
class DownloadingContent(
    private val downloadUiState: WpDepsState,
    private val downloadState: WordPressDependencyManager.DownloadState,
    private val onRetry: () -> Unit,
    changed: Int
) : Lambda<Unit>(
        2
    ),
    Function2<
        Composer,
        Int,
        Unit
    > {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Re-runs wordPressDependenciesContent with the captured state and retry callback.
        wordPressDependenciesContent(
            downloadUiState,
            downloadState,
            onRetry,
        )
    }
}
