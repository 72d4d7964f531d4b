// Stand-in for Jetpack Compose (androidx.compose.ui.viewinterop): AndroidView makes its view once (kept while the call
// stays), adds it to the root view so that it is attached to the window, calls update on every pass and emits an
// "AndroidView" node holding the view. ViewFactoryHolder / AndroidViewHolder hold a factory-made view the same way.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** Holds one Android view inside the composition (L: set while the holder draws its view). */
open class AndroidViewHolder(context: Context, val view: View) : FrameLayout(context) {
    @JvmField
    var L: Boolean = false

    /** The node that shows the view. */
    val layoutNode = LayoutNode("AndroidView").also { it.view = view }
}

/** A holder whose view a factory made (AndroidView's holder). */
class ViewFactoryHolder(
    context: Context,
    val factory: (Context) -> View,
    val parentContext: CompositionContext?,
    val saveStateRegistry: SaveableStateRegistry?,
    val compositeKeyHash: Int,
    val owner: Owner,
) : AndroidViewHolder(context, factory(context))

/** The made view, added to the root while remembered and removed when forgotten. */
private class KeptView<T : View>(val view: T, val parent: ViewGroup?) : RememberObserver {
    override fun onRemembered() {
        if (view.parent == null) parent?.addView(view)
    }
    override fun onForgotten() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val root = LocalView.current as? ViewGroup
    val kept = remember { KeptView(factory(context), root) }
    update(kept.view)
    emitNode("AndroidView", modifier, { view = kept.view })
}
