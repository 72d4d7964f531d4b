package com.brimevo.core.forcedrun

/**
 * 强制运行配置。[countdownMinutes]: the countdown / duration modes' length; [emergencyPassword]: ends a forced run.
 */
data class ForcedRunConfig(
    val enabled: Boolean = false,
    val mode: ForcedRunMode = ForcedRunMode.FIXED_TIME,
    val countdownMinutes: Int = 30,
    val emergencyPassword: String = ""
)
