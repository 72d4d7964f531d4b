package com.brimevo.core.blacktech

/**
 * 高级功能 (黑科技) 配置。
 */
data class BlackTechConfig(
    val enabled: Boolean = false
)
