package com.brimevo.core.isolation

/**
 * 应用隔离配置：独立的 Cookie 与存储，可选的 IP 伪装。
 */
data class IsolationConfig(
    val enabled: Boolean = false,
    val ipSpoofConfig: IpSpoofConfig = IpSpoofConfig()
) {
    companion object {
        @JvmField
        val DISABLED = IsolationConfig()

        @JvmField
        val STANDARD = IsolationConfig(enabled = true)
    }
}

data class IpSpoofConfig(
    val enabled: Boolean = false,
    val ipRange: IpRange = IpRange.RANDOM
)
