package com.brimevo.core.stats

/** 一次网站可用性检测的结果。 */
data class AppHealthRecord(
    val appId: Long,
    val url: String,
    val status: HealthStatus,
    val responseTimeMs: Long,
    val checkedAt: Long
)
