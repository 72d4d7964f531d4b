/*
 * Logs a security check result as a warning, printing block=true for level 3 or higher and
 * block=false for, say, level 2.
 */
package app.service.locator

import com.brimevo.core.logging.AppLogger

import security.SecurityCheckResult

object SecurityThreatLogger : (SecurityCheckResult) -> Unit {
    override fun invoke(result: SecurityCheckResult) {
        AppLogger.w(
            "BrimeVoApplication",
            "Security threat detected: level=${result.level}, block=${result.level >= 3}, threats=${result.threats}"
        )
    }
}
