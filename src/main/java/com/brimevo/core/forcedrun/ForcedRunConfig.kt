package com.brimevo.core.forcedrun

/**
 * 强制运行配置。
 */
data class ForcedRunConfig(
    val enabled: Boolean = false,
    val mode: ForcedRunMode = ForcedRunMode.FIXED_TIME
)
