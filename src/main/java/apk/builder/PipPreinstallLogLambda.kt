package apk.builder

import com.brimevo.core.logging.AppLogger

/** Logs each pip-preinstall line to the build logger. */
object PipPreinstallLogLambda : (String) -> Unit {
    override fun invoke(line: String) {
        // The prefix sets pip lines apart from other ApkBuilder log output.
        AppLogger.d("ApkBuilder", "[pip-preinstall] $line")
    }
}
