/*
 * Puts several one-argument checks and formatters behind a kind number, with one shared instance
 * per kind in the companion. Kinds 1, 2, 3, 5 and any other call FileChecks.matchesFile with the
 * same "it" argument. Kind 4 wraps a string in an HTML list item, and kind 6 logs a pip line.
 */
package app.runtime.setup

import app.files.FileChecks
import com.brimevo.core.shell.ShellLogger
import kotlin.jvm.internal.Lambda
import java.io.File

class FileAction(private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
        // True only for regular files whose name starts with python3 and whose size is over
        // 1048576 bytes (1 MiB); a 1 MiB file fails.
        0 -> (p1 as File).let { file -> file.name.startsWith("python3") && file.isFile && file.length() > 1048576L }
        1 -> FileChecks.matchesFile(p1 as File, "it")
        2 -> FileChecks.matchesFile(p1 as File, "it")
        3 -> FileChecks.matchesFile(p1 as File, "it")
        4 -> "  <li>" + (p1 as String) + "</li>"
        5 -> FileChecks.matchesFile(p1 as File, "it")
        6 -> ShellLogger.d("PythonRuntime", "[pip] ${p1 as String}")
        else -> FileChecks.matchesFile(p1 as File, "it")
    }
    companion object {
        val findLargePythonBinary = FileAction(0)
        val matchFileOne = FileAction(1)
        val matchFileTwo = FileAction(2)
        val matchFileThree = FileAction(3)
        val htmlListItem = FileAction(4)
        val matchFileFive = FileAction(5)
        val logPipLine = FileAction(6)
        val matchFileSeven = FileAction(7)
    }
}
