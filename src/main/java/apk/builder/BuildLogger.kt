package apk.builder

import com.brimevo.core.logging.AppLogger

/** The log of one APK build: every line goes to [AppLogger] and is kept for the build report. */
class BuildLogger {
    val lines = mutableListOf<String>()

    private fun add(line: String) {
        synchronized(lines) { lines.add(line) }
    }

    fun info(message: String) {
        AppLogger.i("ApkBuilder", message)
        add("INFO $message")
    }

    fun warn(message: String) {
        AppLogger.w("ApkBuilder", message)
        add("WARN $message")
    }

    fun error(message: String, e: Throwable? = null) {
        AppLogger.e("ApkBuilder", message, e)
        add("ERROR $message${e?.let { ": ${it.message}" } ?: ""}")
    }

    fun stat(value: Any?, key: String) = add("STAT $key=$value")

    fun section(name: String) = add("SECTION $name")

    fun startPhase(name: String) = add("PHASE $name")

    fun endPhase(summary: String) = add("END $summary")
}
