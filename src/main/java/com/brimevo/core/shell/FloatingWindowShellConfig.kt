package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName as b_2

/**
 * Shell应用内置的悬浮窗配置
 */
data class FloatingWindowShellConfig(
    @b_2("enabled") val enabled: Boolean = false,
    @b_2("windowSizePercent") val windowSizePercent: Int = 80,
    @b_2("opacity") val opacity: Int = 100,
    @b_2("showTitleBar") val showTitleBar: Boolean = true,
    @b_2("startMinimized") val startMinimized: Boolean = false,
    @b_2("rememberPosition") val rememberPosition: Boolean = true
)
