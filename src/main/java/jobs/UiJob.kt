package jobs

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apk.builder.ApkBuilder
import app.ui.actions.ActionCoroutine
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.WebApp
import content.ContentItem
import content.ContentRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The screens' launched jobs, one a kind; each casts the four values to what it works on. The bodies
 * are [ActionCoroutine]'s, save the content download (kind 23).
 */
class UiJob(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Deletes a music file of the user's and drops it from the list and the selection.
            12 -> ActionCoroutine(first, null, null, null, kind).deleteBgm(
                second as BgmItem, third as MutableState<List<BgmItem>>, fourth as MutableState<List<BgmItem>>,
            )
            // Fetches the site's icon for the URL typed; the busy flag clears when done.
            14 -> ActionCoroutine(first, null, null, null, kind).fetchFavicon(
                second as String, third as (String) -> Unit, fourth as MutableState<Boolean>,
            )
            // The gallery's next picture after a video ends.
            17 -> ActionCoroutine(null, null, null, null, kind).advanceGalleryIndex(
                first as List<*>, second as PagerState, third as GalleryConfig, fourth as State<Int>,
            )
            23 -> downloadContent(first as ContentRepository, second as ContentItem, third as MutableState<Any?>, fourth as MutableState<Any?>)
            // Builds the app's APK and offers it to share.
            else -> ActionCoroutine(fourth, null, null, null, kind).shareApkFile(
                third as WebApp, second as ApkBuilder, first as SnackbarHostState,
            )
        }
    }

    /** Downloads [item]; [result] gets the saved file's path, or the failure's message. [downloading] clears either way. */
    private suspend fun downloadContent(repository: ContentRepository, item: ContentItem, result: MutableState<Any?>, downloading: MutableState<Any?>) {
        result.value = try {
            repository.download(item).absolutePath
        } catch (e: Exception) {
            e.message
        }
        downloading.value = false
    }
}
