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
        unpackAssetZip(context, "$ASSET_DIR/$sampleId.zip", "wp_sample_$sampleId.zip", File(context.cacheDir, "wp_samples/$sampleId")).absolutePath
    }

    /**
     * Copies the packaged zip [assetPath] to the cache as [cacheName], unpacks it into [target] (emptied first) and
     * deletes the copy; returns [target]. Also the PHP and Python creators' samples.
     */
    fun unpackAssetZip(context: Context, assetPath: String, cacheName: String, target: File): File {
        val zip = File(context.cacheDir, cacheName)
        context.assets.open(assetPath).use { input -> zip.outputStream().use { input.copyTo(it) } }
        target.deleteRecursively()
        WordPressDependencyManager.unzip(zip, target)
        zip.delete()
        return target
    }
}
