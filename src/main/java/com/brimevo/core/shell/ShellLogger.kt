package com.brimevo.core.shell

import android.util.Log

/**
 * Log of the apps the tool builds (the shell has no app logger).
 */
object ShellLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
