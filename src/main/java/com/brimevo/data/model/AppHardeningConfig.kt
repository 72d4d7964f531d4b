package com.brimevo.data.model

/** Protections built into an exported APK, and what it does on a threat. */
data class AppHardeningConfig(
    val enabled: Boolean = false,
    val enableDebugDetection: Boolean = false,
    val debuggerDetection: Boolean = false,
    val removeDebuggerHooks: Boolean = false,
    val enableRootDetection: Boolean = false,
    val emulatorDetection: Boolean = false,
    val enableBackgroundImage: Boolean = false,
    val enableHoneypot: Boolean = false,
    val enableSelfDestruct: Boolean = false,
    val threatResponse: ThreatResponse = ThreatResponse.LOG_ONLY,
    val responseDelay: Int = 0,
) {
    /** What the app does when a check finds a threat. */
    enum class ThreatResponse { LOG_ONLY, WARN, EXIT }

    companion object {
        val BASIC = AppHardeningConfig(enabled = true, enableDebugDetection = true)
        val STANDARD = BASIC.copy(debuggerDetection = true, enableRootDetection = true)
        val ADVANCED = STANDARD.copy(emulatorDetection = true, removeDebuggerHooks = true, threatResponse = ThreatResponse.WARN)
        val FORTRESS = ADVANCED.copy(enableHoneypot = true, enableSelfDestruct = true, threatResponse = ThreatResponse.EXIT)
    }
}
