package helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent

/** Steps the compiled card bodies repeat, and the model picker's (ModelSelectionContent) small helpers. */
object ComposeHelpers {
    /** A spacer [spacing] high (in a column), then [target] filling [fraction] of the width for the next child. */
    @JvmStatic
    fun spacedFullWidth(modifier: Modifier, spacing: Float, composer: Composer, target: Modifier, fraction: Float): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
        return androidx.compose.foundation.layout.c_2.e(target, fraction)
    }

    /** The Boolean a flag state holds. */
    fun stateFlag(state: MutableState<Any?>): Boolean = state.value as Boolean

    /** A wrapping row of tags: [content] laid out with the given spacings. */
    @Suppress("UNUSED_PARAMETER")
    fun tagFlowRow(modifier: Modifier, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, content: Any?, composer: Composer, changed: Int) =
        FlowRow(modifier, horizontal, vertical) { runContent(content, composer) }
}
