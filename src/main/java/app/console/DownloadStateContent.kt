package app.console

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

/** Recomposition entry that re-runs [phpDependenciesContent] with the captured arguments. */
class DownloadStateContent(
    private val host: DownloadHost,
    private val downloadState: WordPressDependencyManager.DownloadState,
    private val onRetry: () -> Unit,
    changed: Int
) : Lambda<Unit>(2),
    Function2<
        Composer,
        Int,
        Unit
    > {
    // The changed mask is a fixed constant with its lowest bit set, which Compose treats as
    // forcing this call to recompose rather than skip.
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        phpDependenciesContent(
            host,
            downloadState,
            onRetry,
            p0,
            updateChangedFlags(0b000_0001_1000_0001),
        )
    }
}
