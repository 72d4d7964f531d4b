package callbacks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.ui.compose2.ScreenActionInvoker
import kotlinx.coroutines.CoroutineScope

/**
 * The gallery page's video-finished action (the one kind its callers build, 3): the first commit's
 * [ScreenActionInvoker] kind 3 (with videoAutoNext set, the pager steps to the next page, or back to the first when the
 * last one ends and the gallery loops).
 */
class CallbackAction(
    private val config: Any?,
    private val scope: CoroutineScope,
    private val items: List<*>,
    private val pagerState: PagerState,
    private val pageState: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        ScreenActionInvoker(config, scope, items, pagerState, pageState, kind).invoke()
    }

    companion object {
        /** Kind 7: an entry row's "more" action: the entry and the flag's value handed to [onResult] (guess). */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        operator fun invoke(
            scope: CoroutineScope, context: android.content.Context, onResult: Function2<*, *, *>, manager: entries.EntryManager,
            flag: androidx.compose.runtime.MutableState<*>, kind: Int,
        ): (entries.Entry) -> Unit = { entry -> (onResult as Function2<Any?, Any?, Any?>).invoke(entry, flag.value) }
    }
}
