/*
 * Routes PHP runtime output by kind. Kind 0 answers a DisposableEffectScope with j0_2(state, 14).
 * Kind 1 logs a stdout line at debug level and kind 2 logs a stderr line at error level, and each
 * appends the line to its own buffer on state.
 */
package app.console

import androidx.compose.foundation.lazy.layout.j0_2
import php.PhpAppRuntime as DownloadHandler
import androidx.compose.runtime.DisposableEffectScope
import com.brimevo.core.logging.AppLogger
import kotlin.jvm.internal.Lambda

class PhpOutputLambda(
    val state: DownloadHandler,
    val kind: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(params: Any?): Any =
        when (kind) {
            0 -> {
                params as DisposableEffectScope
                j0_2(state, 14)
            }
            1 -> {
                val line = params as String
                AppLogger.d("PhpAppRuntime", "[PHP] $line")
                // The size is checked before appending, so the cap is soft: at 4090 chars a
                // 100-char line still goes in, making 4191. Later lines are only logged.
                if (state.stdoutBuffer.length >= 4096) Unit else run {
                    state.stdoutBuffer.append(line).append('\n')
                    Unit
                }
            }
            else -> {
                val line = params as String
                AppLogger.e("PhpAppRuntime", "[PHP-ERR] $line")
                if (state.stderrBuffer.length >= 4096) Unit else run {
                    state.stderrBuffer.append(line).append('\n')
                    Unit
                }
            }
        }
}
