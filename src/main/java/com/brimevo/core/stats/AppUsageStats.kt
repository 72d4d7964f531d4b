package com.brimevo.core.stats

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 单个应用的使用统计。 */
data class AppUsageStats(
    val appId: Long,
    val launchCount: Int = 0,
    val totalUsageMs: Long = 0L,
    val lastUsedAt: Long = 0L
) {
    val formattedTotalUsage: String
        get() = formatDuration(totalUsageMs)

    val formattedLastUsed: String
        get() = if (lastUsedAt <= 0L) "-" else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(lastUsedAt))
}

/** 全部应用的汇总统计。 */
data class OverallStats(
    val totalLaunchCount: Int = 0,
    val totalUsageMs: Long = 0L,
    val activeAppCount: Int = 0
) {
    val formattedTotalUsage: String
        get() = formatDuration(totalUsageMs)
}

/** 时长显示为 "1h 5m"、"5m" 或 "30s"。 */
internal fun formatDuration(ms: Long): String {
    val seconds = ms / 1000
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    return when {
        hours > 0 -> "${hours}h ${minutes}m"
        minutes > 0 -> "${minutes}m"
        else -> "${seconds}s"
    }
}
