package app.ui.compose2

import androidx.compose.material3.SheetValue
import app.media.BottomSheetController
import app.ui.compose3.ProgressAnimator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves a bottom sheet to an anchor: kind 0 to partly expanded, 1 hides it (animations jump here). */
class SheetAnimateTask(
    private val controller: BottomSheetController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.dragState.currentValueState.value = if (kind == 0) SheetValue.PartiallyExpanded else SheetValue.Hidden
    }
}

/** The sheet's predictive-back progress: kind 1 brings it back to 0 (the back gesture was let go). */
class SheetBackTask(
    private val progress: ProgressAnimator,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(0f)
    }
}
