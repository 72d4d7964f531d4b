package com.brimevo.core.disguise

/**
 * 应用伪装配置：在桌面上创建的图标数量。
 */
data class DisguiseConfig(
    val enabled: Boolean = false,
    val iconCount: Int = 1
)
