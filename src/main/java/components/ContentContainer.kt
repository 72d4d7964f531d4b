package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent

/** A box with [modifier] holding one content slot (`PaddedContentBox`'s container). */
object ContentContainer {
    @JvmStatic
    fun container(modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
        Box(modifier) { runContent(content, composer) }
    }
}
