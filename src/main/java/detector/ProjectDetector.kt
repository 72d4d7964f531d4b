package detector

import android.content.Context
import java.io.File

/** Finds a bundled sample project: copies its asset folder `sample_projects/<id>` into the app's files once. */
object ProjectDetector {
    /** The sample's unpacked folder; fails when it holds no package.json (not a Node.js project). */
    fun detect(context: Context, id: String): Result<String> = runCatching {
        val dir = File(context.filesDir, "sample_projects/$id")
        if (!File(dir, "package.json").exists()) {
            dir.deleteRecursively()
            copyAssets(context, "sample_projects/$id", dir)
        }
        check(File(dir, "package.json").exists()) { "no package.json in sample $id" }
        dir.absolutePath
    }

    fun copyAssets(context: Context, path: String, target: File) {
        val children = context.assets.list(path).orEmpty()
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            context.assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
            return
        }
        target.mkdirs()
        for (child in children) copyAssets(context, "$path/$child", File(target, child))
    }
}
