package com.brimevo.core.perf

import android.os.Handler
import android.os.Looper

/** App-wide performance state shared by the thermal watcher and the main thread. */
object SystemPerfOptimizer {
    @Volatile
    var isThrottling: Boolean = false

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
