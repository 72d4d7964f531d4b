/*
 * Draws one row of a lazy list. The four-argument invoke receives the item scope, the row index,
 * the composer and a change mask, takes the plan at that index and passes it to
 * DefaultSettingsHolder.MessageItem along with five callback objects built on each call. Several
 * of those callbacks hold the same MutableState fields, so a change made through one is seen by
 * the others on the next recomposition.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingMessage
import app.ai.agent.MenuEntry
import app.ai.agent.ProjectStorage
import app.ui.text.ComposeCallbackLambda
import app.ui.screen2.DefaultSettingsHolder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class PlanListContent(
    val plans: List<Any>,
    val currentUsageId: MutableState<Any?>,
    val onProductSelected: MutableState<Any?>,
    val itemContent: Context,
    val scope: CoroutineScope,
    val scrollState: ProjectStorage,
    val onItemClick: Function3<Any?, Any?, Any?, Any?>,
    val onPlanSelected: MutableState<Any?>,
    val tabIndex: MutableState<Any?>,
    val selectedTabIndex: MenuEntry,
    val onPageChanged: MutableState<Any?>
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // The composer compares the scope only when the caller left its bits at zero; it or-s in 4
        // if the scope changed and 2 if it did not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when bits 2, 16 and 128 are set and bit 1 is clear. For example, changed 0
        // with an unchanged scope and index gives dirty 18, which masks to 18 rather than 146, so
        // the row is rebuilt.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is outside plans or if the element is not an AiCodingMessage.
            val item = plans[index] as AiCodingMessage
            composer.startReplaceGroup(-2134016356)
            val action = UserSelectAction(item, currentUsageId as MutableState<AiCodingMessage?>, 0)
            val onClick = MediaPreviewHandler(onProductSelected, itemContent, scope, scrollState)
            val onDismiss = ItemPlaceholder(itemContent, 0)
            val previewContent = ComposeCallbackLambda(3, scope, itemContent)
            val onPreviewClick = LaunchLoaderAction(
                scope, itemContent, onItemClick as Function3<*, *, *, Unit>, scrollState,
                onPlanSelected, tabIndex, selectedTabIndex,
                onPageChanged, onProductSelected, 0
            )
            DefaultSettingsHolder.MessageItem(
                item,
                action,
                onClick,
                onDismiss,
                previewContent,
                onPreviewClick,
                null,
                composer,
                8
            )
            composer.endReplaceGroup()
        }
    }
}
