/*
 * Handles one line of Python output. Kind 0 logs it as stdout and any other kind as stderr, to
 * both AppLogger and ShellLogger. It then appends the line with a newline to the collector's
 * matching buffer.
 */
package app.runtime.setup

import com.brimevo.core.logging.AppLogger
import com.brimevo.core.shell.ShellLogger
import kotlin.jvm.internal.Lambda

class PythonOutputLogger(private val collector: FileChooserHandler, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 -> {
            AppLogger.d("PythonRuntime", "[Python] ${p1 as String}")
            ShellLogger.d("PythonRuntime", "[Python] $p1")
            // Appends only while the buffer is under 4096 chars, so the last line can push it past
            // that; at 4000, a 200-char line gives 4201.
            if (collector.stdout.length < 4096) collector.stdout.append(p1).append('\n')
        }
        else -> {
            AppLogger.w("PythonRuntime", "[Python-ERR] ${p1 as String}")
            ShellLogger.w("PythonRuntime", "[Python-ERR] $p1")
            if (collector.stderr.length < 4096) collector.stderr.append(p1).append('\n')
        }
    }
    return Unit
    }
}
