package helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent

/** The model picker's (ModelSelectionContent) small helpers. */
object ComposeHelpers {
    /** The Boolean a flag state holds. */
    fun stateFlag(state: MutableState<Any?>): Boolean = state.value as Boolean

    /** A wrapping row of tags: [content] laid out with the given spacings. */
    @Suppress("UNUSED_PARAMETER")
    fun tagFlowRow(modifier: Modifier, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, content: Any?, composer: Composer, changed: Int) =
        FlowRow(modifier, horizontal, vertical) { runContent(content, composer) }
}
