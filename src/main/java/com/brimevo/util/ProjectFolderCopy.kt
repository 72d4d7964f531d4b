package com.brimevo.util

import app.runtime.setup.FileFilter2
import app.runtime.setup.RelativePathMapper
import java.io.File

/**
 * Copies a picked project folder to [target] (emptied first), leaving out folders named in [skipped]; with
 * [keepExecutable], files that can run stay executable (built binaries). Returns [target].
 */
fun copyProjectFolder(sourceDir: File, target: File, skipped: Set<String> = setOf(".git"), keepExecutable: Boolean = false): File {
    target.deleteRecursively()
    // The first commit's walk helpers: FileFilter2 0 leaves out the skipped folders, RelativePathMapper maps a file into target.
    sourceDir.walkTopDown().filter { FileFilter2(skipped, 0)(it) as Boolean }.forEach { file ->
        val dest = File(target, RelativePathMapper(sourceDir, 0)(file) as String)
        if (file.isDirectory) dest.mkdirs() else {
            file.copyTo(dest, overwrite = true)
            if (keepExecutable && file.canExecute()) dest.setExecutable(true)
        }
    }
    return target
}
