package j1

import app.ui6.AppImageState
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The merged action `j1.b_2` in its kind-12 form (the app card's screenshot refresh, `AppListContent2`): marks the app
 * busy in [busyById], captures its site again with [service] and then counts one more capture in [capturesById], so
 * the card reloads the new image. Without a service there is nothing to capture.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b_2(service: WebsiteScreenshotService?, app: WebApp, scope: CoroutineScope, busyById: Any?, imageState: AppImageState, capturesById: Any?, kind: Int): () -> Unit = {
    val busy = busyById as MutableMap<Any?, Any?>
    val captures = capturesById as MutableMap<Any?, Any?>
    if (service != null && busy[app.id] != true) {
        busy[app.id] = true
        scope.launch {
            try {
                service.captureScreenshot(app.id, app.url)
                captures[app.id] = ((captures[app.id] as Int?) ?: 0) + 1
            } finally {
                busy[app.id] = false
            }
        }
    }
}
