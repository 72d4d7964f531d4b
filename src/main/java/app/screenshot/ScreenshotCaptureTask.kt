package app.screenshot

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui6.AppImageState
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

/**
 * The home list's screenshot effect: every app shown by its site's screenshot (its preview has a tag) that has none on
 * disk yet is captured once through [service]; [requests] marks it busy while asked, and [captured] counts its
 * captures, so its card loads the new image.
 */
class ScreenshotCaptureTask(
    private val service: WebsiteScreenshotService?,
    private val requests: SnapshotStateMap<Long, Boolean>,
    private val captured: SnapshotStateMap<Long, Int>,
    private val appsState: State<*>,
    private val previewsState: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screenshots = service ?: return
        val previews = previewsState.value as Map<*, *>
        for (app in appsState.value as List<*>) {
            if (app !is WebApp || (previews[app.id] as AppImageState?)?.screenshotTag == null) continue
            if (screenshots.hasScreenshot(app.id) || captured.containsKey(app.id) || requests[app.id] == true) continue
            requests[app.id] = true
            try {
                if (screenshots.captureScreenshot(app.id, app.url) != null) captured[app.id] = (captured[app.id] ?: 0) + 1
            } finally {
                requests[app.id] = false
            }
        }
    }
}
