/*
 * Holds two helpers: one keeps the highlighted lyric index in step with playback position and
 * scrolls the list to it, the other opens the activity that matches a web app's type, guarded by a
 * launching flag.
 */
package app.ui.compose3

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppType
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.WebApp
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun findLyricLine(
    lrc: LrcData,
    scope: CoroutineScope,
    positionMs: Long,
    index: MutableIntState,
    listState: LazyListState,
) {
    // For lines in start-time order this is the current line: starts 0, 5000, 9000 at position
    // 6000 give 1; a position before the first start gives -1.
    val newIndex = lrc.lines.indexOfLast { it.startTime <= positionMs }
    // Skips when unchanged, so the list scrolls only on a line change, and skips -1, keeping the
    // old index.
    if (newIndex != index.intValue && newIndex >= 0) {
        index.intValue = newIndex
        scope.launch {
            listState.animateScrollToItem(newIndex)
        }
    }
}

internal fun launchWebApp(
    context: Context,
    appId: Long,
    onLaunched: () -> Unit,
    webAppState: MutableState<WebApp?>,
    launching: MutableState<Boolean>,
) {
    val app = webAppState.value ?: return
    // While a launch is in progress, further calls return early, so repeated taps start one
    // activity.
    if (launching.value) return
    launching.value = true
    when (app.appType) {
        AppType.IMAGE, AppType.VIDEO -> {
            val intent = Intent(context, MediaAppActivity::class.java).apply {
                putExtra("extra_web_app", MediaAppActivity.gson.toJson(app))
            }
            context.startActivity(intent)
        }
        AppType.GALLERY -> {
            val galleryConfig = app.galleryConfig
            // A gallery app with no galleryConfig starts nothing, yet launching stays true and
            // onLaunched still runs.
            if (galleryConfig != null) {
                val intent = Intent(context, GalleryPlayerActivity::class.java).apply {
                    putExtra("gallery_config", GalleryPlayerActivity.gson.toJson(galleryConfig))
                    putExtra("start_index", 0)
                    putExtra("app_id", appId)
                }
                context.startActivity(intent)
            }
        }
        else -> {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("app_id", appId)
            }
            context.startActivity(intent)
        }
    }
    onLaunched.invoke()
}
