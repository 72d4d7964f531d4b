package app.console

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

/** Recomposition entry that re-runs [wordPressDependenciesContent] with the captured arguments. */
class DownloadingContent(
    private val downloadUiState: DownloadUiState,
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
        // Re-runs wordPressDependenciesContent with the captured state and retry callback. The
        // constant changed mask has its lowest bit set, forcing recomposition.
        wordPressDependenciesContent(
            downloadUiState,
            downloadState,
            onRetry,
            p0,
            updateChangedFlags(0b1_1000_0001),
        )
    }
}
