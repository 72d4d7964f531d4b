package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

/** ComposeLambda kind 16 (guess): a selection area over [content] in [modifier]; [onChange] gets the selection. */
object k0_2 {
    @JvmStatic
    fun c(modifier: Modifier?, selection: r0.m_2?, onChange: Function1<*, *>?, content: i1.c_2?, composer: Composer, changed: Int) =
        compiledNode(composer, "SelectionContainer", modifier, {}) { runContent(content, composer) }
}
