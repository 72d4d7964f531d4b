/*
 * Converts image request data into another form. Byte arrays become ByteBuffers, file-style Uris
 * become Files, and workers yield their Uri. Resource ids, or named android.resource Uris, become
 * numeric android.resource Uris. Branches 1 to 4 always return, giving null when the input does
 * not fit, so only other kinds reach the final String parse.
 */
package fetch

import android.content.res.Resources
import android.net.Uri
import image.ImageOptions
import util.ColorConfigs
import java.io.File
import java.nio.ByteBuffer
import work.ProjectWorker

// Maps image data to another form; kind selects the mapping, anything else parses a String into a Uri
class UriMapper(val kind: Int) {
    operator fun invoke(data: Any, options: ImageOptions): Any? {
        when (kind) {
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                if (ColorConfigs.isAssetUri(uri)) return null
                // Only scheme-less or file Uris pass. The path must be absolute and have at least
                // one segment.
                if (uri.scheme != null && uri.scheme != "file") return null
                val path = uri.path.orEmpty()
                if (!path.startsWith('/') || uri.pathSegments.firstOrNull() == null) return null
                // A scheme-less Uri such as /data/x.png becomes a File built from the whole Uri
                // string.
                if (uri.scheme != "file") {
                    return File(uri.toString())
                }
                return uri.path?.let { File(it) }
            }
            2 -> return (data as ProjectWorker).uri
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.context
                try {
                    // An unknown id throws NotFoundException, which is caught below and turned
                    // into null.
                    if (context.resources.getResourceEntryName(resId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme != "android.resource") return null
                val packageName = uri.authority
                if (packageName.isNullOrBlank()) return null
                if (uri.pathSegments.size != 2) return null
                val resources = options.context.packageManager.getResourcesForApplication(packageName)
                val type = uri.pathSegments[0]
                val name = uri.pathSegments[1]
                val resId = resources.getIdentifier(name, type, packageName)
                // getIdentifier returns 0 when nothing matches, so check throws
                // IllegalStateException here instead of returning a Uri.
                check(resId != 0) { "Invalid android.resource URI: $uri" }
                return Uri.parse("android.resource://" + packageName + "/" + resId)
            }
        }
        return Uri.parse(data as String)
    }
}
