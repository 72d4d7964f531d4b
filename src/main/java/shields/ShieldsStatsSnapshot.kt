package shields

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/** Counts shown by the shields badge: this page's and the running totals. */
data class ShieldsStatsSnapshot(
    val pageAdsBlocked: Int = 0,
    val pageTrackersBlocked: Int = 0,
    val pageHttpsUpgrades: Int = 0,
    val pageTrackersByCategory: Map<TrackerCategory, Int> = emptyMap(),
    val totalAdsBlocked: Int = 0,
    val totalTrackersBlocked: Int = 0,
    val totalHttpsUpgrades: Int = 0
)

/** Live counters, updated from WebView threads; [publishSnapshot] shows them in [state]. */
class ShieldsPageStats {
    val pageAdsBlocked = AtomicInteger()
    val pageTrackersBlocked = AtomicInteger()
    val pageHttpsUpgrades = AtomicInteger()
    val pageScriptsBlocked = AtomicInteger()
    val pageFingerprintingBlocked = AtomicInteger()
    val pageTrackersByCategory = ConcurrentHashMap<TrackerCategory, AtomicInteger>()
    val totalAdsBlocked = AtomicInteger()
    val totalTrackersBlocked = AtomicInteger()
    val totalHttpsUpgrades = AtomicInteger()
    val state = MutableStateFlow(ShieldsStatsSnapshot())

    fun publishSnapshot() {
        state.value = ShieldsStatsSnapshot(
            pageAdsBlocked = pageAdsBlocked.get(),
            pageTrackersBlocked = pageTrackersBlocked.get(),
            pageHttpsUpgrades = pageHttpsUpgrades.get(),
            pageTrackersByCategory = pageTrackersByCategory.mapValues { it.value.get() },
            totalAdsBlocked = totalAdsBlocked.get(),
            totalTrackersBlocked = totalTrackersBlocked.get(),
            totalHttpsUpgrades = totalHttpsUpgrades.get()
        )
    }
}
