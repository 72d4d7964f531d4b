package com.brimevo.util

import java.io.File

/**
 * Copies a picked project folder to [target] (emptied first), leaving out folders named in [skipped]; with
 * [keepExecutable], files that can run stay executable (built binaries). Returns [target].
 */
fun copyProjectFolder(sourceDir: File, target: File, skipped: Set<String> = setOf(".git"), keepExecutable: Boolean = false): File {
    target.deleteRecursively()
    sourceDir.walkTopDown().onEnter { it.name !in skipped }.forEach { file ->
        val dest = File(target, file.relativeTo(sourceDir).path)
        if (file.isDirectory) dest.mkdirs() else {
            file.copyTo(dest, overwrite = true)
            if (keepExecutable && file.canExecute()) dest.setExecutable(true)
        }
    }
    return target
}
