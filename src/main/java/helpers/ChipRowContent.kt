package helpers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui6.ScreenshotItemContent

/**
 * The app publish form's screenshot row (kind 22): the screenshots already uploaded ([tags]), then the ones picked
 * ([selected]), each the first commit's cell ([ScreenshotItemContent] 0 "截图 N", 1 "新截图 N").
 */
@Suppress("UNCHECKED_CAST")
class ChipRowContent(private val tags: a1.g1_2, private val selected: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val uploaded = tags as MutableState<List<Any?>>
        val picked = selected as MutableState<List<Any?>>
        (scope as LazyListScope).items(uploaded.value.size) { index -> ScreenshotItemContent(index, uploaded, 0)(currentComposer, 0) }
        scope.items(picked.value.size) { index -> ScreenshotItemContent(index, picked, 1)(currentComposer, 0) }
    }
}
