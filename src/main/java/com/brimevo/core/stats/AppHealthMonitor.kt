package com.brimevo.core.stats

import android.content.Context
import com.brimevo.core.logging.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkConstants
import okhttp3.Request

/**
 * 网站可用性监测：请求应用的网址，按结果与响应时间记为在线、响应慢或离线，记录保存在 SharedPreferences 中。
 */
class AppHealthMonitor(context: Context) {

    companion object {
        private const val TAG = "AppHealthMonitor"
        const val SLOW_THRESHOLD_MS = 3000L
        const val CHECK_INTERVAL_MS = 30 * 60 * 1000L
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var monitorJob: Job? = null

    private val prefs = context.getSharedPreferences("app_health", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val records = MutableStateFlow(load())
    private val client = NetworkConstants.getClient().newBuilder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    private fun load(): Map<Long, AppHealthRecord> {
        val json = prefs.getString("records", null) ?: return emptyMap()
        val list: List<AppHealthRecord> = gson.fromJson(json, object : TypeToken<List<AppHealthRecord>>() {}.type)
        return list.associateBy { it.appId }
    }

    /** Checks every web app now and then every [CHECK_INTERVAL_MS], following changes to the list. */
    fun startMonitoring(apps: Flow<List<WebApp>>) {
        monitorJob?.cancel()
        monitorJob = scope.launch {
            apps.collectLatest { list ->
                val webApps = list.filter { it.appType == AppType.WEB && it.url.startsWith("http") }
                while (true) {
                    webApps.forEach { checkUrl(it.id, it.url) }
                    delay(CHECK_INTERVAL_MS)
                }
            }
        }
    }

    private val allRecords: Flow<List<AppHealthRecord>> = records.map { it.values.toList() }

    /** Every app's last check, one flow for every caller (a screen that asks on each pass keeps collecting it). */
    fun getAllHealthRecords(): Flow<List<AppHealthRecord>> = allRecords

    suspend fun checkUrl(appId: Long, url: String): AppHealthRecord {
        val start = System.currentTimeMillis()
        val ok = withContext(Dispatchers.IO) {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { it.code < 400 }
            } catch (e: Exception) {
                AppLogger.w(TAG, "Health check failed for $url: ${e.message}")
                false
            }
        }
        val elapsed = System.currentTimeMillis() - start
        val status = when {
            !ok -> HealthStatus.OFFLINE
            elapsed > SLOW_THRESHOLD_MS -> HealthStatus.SLOW
            else -> HealthStatus.ONLINE
        }
        val record = AppHealthRecord(appId, url, status, elapsed, System.currentTimeMillis())
        synchronized(this) {
            val updated = records.value + (appId to record)
            prefs.edit().putString("records", gson.toJson(updated.values.toList())).apply()
            records.value = updated
        }
        return record
    }
}
