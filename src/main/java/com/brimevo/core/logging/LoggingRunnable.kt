package com.brimevo.core.logging

import com.brimevo.core.perf.SystemPerfOptimizer

/**
 * A merged runnable posted to the main thread; the kind picks the body. Kind 6 (posted when thermal throttling
 * turns on) logs the throttling state from the main thread.
 */
class LoggingRunnable(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> AppLogger.i("SysPerfOpt", "Thermal throttling: ${SystemPerfOptimizer.isThrottling}")
            else -> throw UnsupportedOperationException("LoggingRunnable kind $kind")
        }
    }
}
