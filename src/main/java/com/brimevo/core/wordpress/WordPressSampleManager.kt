package com.brimevo.core.wordpress

import android.content.Context
import app.wordpress.WordPressSample
import com.brimevo.BrimeVoApplication
import java.io.File

/**
 * Sample sites packaged as zips under the `wordpress_samples` assets folder; none are listed when
 * the app carries none.
 */
object WordPressSampleManager {
    private const val ASSET_DIR = "wordpress_samples"

    fun getSampleProjects(): List<WordPressSample> {
        val names = try {
            BrimeVoApplication.instance.assets.list(ASSET_DIR)?.toList().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        return names.filter { it.endsWith(".zip") }.map { name ->
            val id = name.removeSuffix(".zip")
            WordPressSample(id, id.replace('_', ' ').replace('-', ' ').replaceFirstChar { it.uppercase() })
        }
    }

    /** Unpacks a sample into the cache; the unpacked folder's path. */
    fun extractSampleProject(context: Context, sampleId: String): Result<String> = runCatching {
        val zip = File(context.cacheDir, "wp_sample_$sampleId.zip")
        context.assets.open("$ASSET_DIR/$sampleId.zip").use { input -> zip.outputStream().use { input.copyTo(it) } }
        val target = File(context.cacheDir, "wp_samples/$sampleId")
        target.deleteRecursively()
        WordPressDependencyManager.unzip(zip, target)
        zip.delete()
        target.absolutePath
    }
}
