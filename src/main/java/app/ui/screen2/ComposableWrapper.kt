/*
 * Holds the arguments for one EditContent call, so that call can be run again as a (Composer, Int)
 * function.
 */
package app.ui.screen2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ai.agent.AppSettings
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes [EditContent] with the captured arguments.
 */
class ComposableWrapper(
    val item: AppSettings,
    val label: String,
    val content: () -> Unit,
    val dialogContent: ActionLambda2,
    val modifier: Modifier,
    changed: Int,
    val caseId: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Passes the captured values and this composer on, with flags taken from updateChangedFlags on
     * a fixed value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        EditContent(item, label, content, dialogContent, modifier, composer, updateChangedFlags(24969))
    }
}
