package com.brimevo.core.stats

/** 网站可用性：在线、响应慢、离线、未检测。 */
enum class HealthStatus {
    ONLINE,
    SLOW,
    OFFLINE,
    UNKNOWN
}
