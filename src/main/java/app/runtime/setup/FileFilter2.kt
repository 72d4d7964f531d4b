/*
 * Checks files against a set of directory names chosen by kind, or, for kind 1, copies an
 * EditState with the set as its extension module ids.
 */
package app.runtime.setup

import app.community3.EditState
import kotlin.jvm.internal.Lambda
import java.io.File

class FileFilter2(private val excludedDirs: Set<String>, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
        // Rejects a path that contains /name/ or ends in /name; for the name build, both
        // /a/build/x and /a/build fail.
        0 -> (p1 as File).let { file -> excludedDirs.none { name -> file.absolutePath.contains("/$name/") || file.absolutePath.endsWith("/$name") } }
        // The set replaces the state's extension module ids.
        1 -> (p1 as EditState).copy(extensionModuleIds = excludedDirs)
        // The last branch checks only /name/, so /a/build passes there.
        2 -> (p1 as File).let { file -> excludedDirs.none { name -> file.absolutePath.contains("/$name/") || file.absolutePath.endsWith("/$name") } }
        else -> (p1 as File).let { file -> excludedDirs.none { name -> file.absolutePath.contains("/$name/") } }
    }
}
