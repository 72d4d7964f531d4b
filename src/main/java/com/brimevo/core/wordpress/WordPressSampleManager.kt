package com.brimevo.core.wordpress

import android.content.Context
import app.wordpress.WordPressSample
import com.brimevo.BrimeVoApplication
import detector.ProjectDetector
import java.io.File

/** Sample sites shipped as folders under the `wordpress_samples` assets folder (each one's `wp-content`). */
object WordPressSampleManager {
    private const val ASSET_DIR = "wordpress_samples"

    fun getSampleProjects(): List<WordPressSample> {
        val names = try {
            BrimeVoApplication.instance.assets.list(ASSET_DIR)?.toList().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        // A phone lists the sample folders; Robolectric lists every file below them.
        return names.map { it.substringBefore('/') }.distinct().map { id ->
            WordPressSample(id, id.replace('_', ' ').replace('-', ' ').replaceFirstChar { it.uppercase() })
        }
    }

    /** Copies a sample into the cache (emptied first); the copy's path. */
    fun extractSampleProject(context: Context, sampleId: String): Result<String> = runCatching {
        val target = File(context.cacheDir, "wp_samples/$sampleId")
        target.deleteRecursively()
        ProjectDetector.copyAssets(context, "$ASSET_DIR/$sampleId", target)
        target.absolutePath
    }
}
