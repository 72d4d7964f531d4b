/*
 * Stops the PHP runtime when the Compose effect that returned it leaves composition or restarts.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult
import php.PhpAppRuntime as PhpRuntime

/** DisposableEffectResult that stops the PHP runtime. */
internal class PhpRuntimeDisposable(private val phpRuntime: PhpRuntime) : DisposableEffectResult {
    override fun dispose() {
        phpRuntime.stop()
    }
}
