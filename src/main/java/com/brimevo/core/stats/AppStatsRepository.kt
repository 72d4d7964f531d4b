package com.brimevo.core.stats

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * 应用使用统计：启动次数与使用时长，保存在 SharedPreferences 中。
 */
class AppStatsRepository(context: Context) {

    private val prefs = context.getSharedPreferences("app_usage_stats", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val stats = MutableStateFlow(load())

    private fun load(): Map<Long, AppUsageStats> {
        val json = prefs.getString("stats", null) ?: return emptyMap()
        val list: List<AppUsageStats> = gson.fromJson(json, object : TypeToken<List<AppUsageStats>>() {}.type)
        return list.associateBy { it.appId }
    }

    @Synchronized
    private fun update(appId: Long, change: (AppUsageStats) -> AppUsageStats) {
        val updated = stats.value + (appId to change(stats.value[appId] ?: AppUsageStats(appId)))
        prefs.edit().putString("stats", gson.toJson(updated.values.toList())).apply()
        stats.value = updated
    }

    fun recordLaunch(appId: Long) = update(appId) {
        it.copy(launchCount = it.launchCount + 1, lastUsedAt = System.currentTimeMillis())
    }

    fun recordUsage(appId: Long, durationMs: Long) = update(appId) {
        it.copy(totalUsageMs = it.totalUsageMs + durationMs, lastUsedAt = System.currentTimeMillis())
    }

    /** Records the time [appId] (none when not above 0) is in front: each stretch while [owner], the activity that runs it, is resumed. */
    fun trackUsage(owner: androidx.lifecycle.LifecycleOwner, appId: Long) = if (appId > 0) owner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        private var resumedAt = 0L
        override fun onResume(owner: androidx.lifecycle.LifecycleOwner) { resumedAt = android.os.SystemClock.elapsedRealtime() }
        override fun onPause(owner: androidx.lifecycle.LifecycleOwner) = recordUsage(appId, android.os.SystemClock.elapsedRealtime() - resumedAt)
    }) else Unit

    fun getAllStats(): Flow<List<AppUsageStats>> = stats.map { it.values.toList() }

    fun getOverallStats(): OverallStats {
        val all = stats.value.values
        return OverallStats(
            totalLaunchCount = all.sumOf { it.launchCount },
            totalUsageMs = all.sumOf { it.totalUsageMs },
            activeAppCount = all.count { it.launchCount > 0 }
        )
    }
}
