package app.screenshot

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

/**
 * The home list's screenshot effect: every web app with a URL and neither a preview nor a capture yet is captured once
 * through [service] (the URL is kept in [requests] while asked); a path it returns goes into [captured].
 */
class ScreenshotCaptureTask(
    private val service: WebsiteScreenshotService?,
    private val requests: SnapshotStateMap<Long, String>,
    private val captured: SnapshotStateMap<Long, String>,
    private val appsState: State<*>,
    private val previewsState: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screenshots = service ?: return
        val previews = previewsState.value as Map<*, *>
        for (app in appsState.value as List<*>) {
            if (app !is WebApp || app.url.isBlank()) continue
            if (previews.containsKey(app.id) || captured.containsKey(app.id) || requests.containsKey(app.id)) continue
            requests[app.id] = app.url
            screenshots.captureScreenshot(app.id, app.url)?.let { captured[app.id] = it }
        }
    }
}
