package php

import android.content.Context
import java.io.File

/** Tells a picked folder's PHP framework (PhpProjectManager's names, "raw" for plain PHP); fails for a folder with no PHP file. */
object PhpFrameworkDetector {
    fun detect(context: Context, path: String): Result<String> = runCatching {
        val dir = File(path)
        require(dir.walk().maxDepth(3).any { it.isFile && it.extension == "php" }) { "No PHP files in $path" }
        PhpProjectManager(context).detectFramework(dir)
    }
}
