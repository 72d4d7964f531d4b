package com.brimevo.core.perf

/**
 * System readings from the app's native library. Where the library is not packaged (as in this
 * build), [isAvailable] is false and nothing native is called.
 */
object NativeSysOptimizer {
    val isAvailable: Boolean by lazy {
        try {
            System.loadLibrary("sysopt")
            true
        } catch (e: Throwable) {
            false
        }
    }

    /** Highest thermal zone temperature in °C, or 0 when no zone can be read. */
    fun getMaxThermalTemp(): Int = if (isAvailable) nativeMaxThermalTemp() else 0

    private external fun nativeMaxThermalTemp(): Int
}
