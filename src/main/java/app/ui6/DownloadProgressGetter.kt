package app.ui6

import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda

/**
 * Supplies the progress of a running download.
 */
class DownloadProgressGetter(
    val downloading: WordPressDependencyManager.DownloadState.Downloading,
) : Lambda<Float>(0), () -> Float {

    /**
     * progress is read on every call, not once at construction.
     */
    override fun invoke(): Float = downloading.progress
}
