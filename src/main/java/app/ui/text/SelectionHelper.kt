package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

/** Compiled-form SelectionContainer: its content, whose text can be selected and copied, in a box with [modifier]. */
object SelectionHelper {
    @JvmStatic
    fun setContent(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Box", modifier, {}) { content.invoke(composer, 0) }
}
