/*
 * Draws one of two selectable rows in a lazy list, chosen by mode: mode 0 builds the row backed by
 * ListItemSlots.noneOption, and any other mode builds the row backed by ListItemSlots.offOption.
 * Both rows go through ThreadKt.saveCounter with a selected flag computed from trackId, a
 * ResetInvoker built from callbacks, and an ItemRenderer that gets the same trackId and the row
 * index.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import app.ui6.MainViewModelUpdater
import kotlin.jvm.internal.Lambda

class ListItemLambda(
    val trackId: Long?,
    val callbacks: MainViewModelUpdater,
    val mode: Int
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (mode == 0) {
            // Selected only when no track id is set: trackId null gives true, and trackId 7 gives
            // false.
            val enabledText = trackId == null
            ThreadKt.saveCounter(
                enabledText,
                remember(callbacks) {
                    // remember keyed on callbacks keeps one ResetInvoker across recompositions and
                    // builds a new one only when callbacks changes; the second argument is 0 here
                    // and 1 in the other row.
                    ResetInvoker(callbacks, 0)
                },
                ListItemSlots.noneOption,
                null,
                false,
                rememberComposableLambda(
                    723179917,
                    true,
                    ItemRenderer(trackId, 0)
                ),
                composer,
                196992,
                24
            )
        } else {
            // Selected only for the exact value -1, and null gives false here. With null, -1 and 7
            // traced through both rows, at most one row is ever selected for a given trackId.
            val enabledText2 = trackId != null && trackId == -1L
            ThreadKt.saveCounter(
                enabledText2,
                remember(callbacks) {
                    ResetInvoker(callbacks, 1)
                },
                ListItemSlots.offOption,
                null,
                false,
                rememberComposableLambda(
                    1511969412,
                    true,
                    ItemRenderer(trackId, 1)
                ),
                composer,
                196992,
                24
            )
        }
    }
}
