// Stand-in for Jetpack Compose (androidx.compose.ui.platform AbstractComposeView, AndroidComposeView): the Android
// views that host a composition. The stand-in composes in ComposeView; these keep what their callers touch: the
// handler view of held Android views (with its holder/node maps), the pending hover-exit event (K0 set while one waits,
// E0 the event, D dispatches it) and key dispatch (c).
package androidx.compose.ui.platform

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.AndroidViewHolder

abstract class AbstractComposeView @JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

/** The view group holding the Android views of a composition. */
class AndroidViewsHandler(context: Context) : FrameLayout(context) {
    val holderToLayoutNode = HashMap<AndroidViewHolder, LayoutNode>()
    val layoutNodeToHolder = HashMap<LayoutNode, AndroidViewHolder>()
}

class AndroidComposeView(context: Context) : FrameLayout(context), Owner {
    val androidViewsHandler = AndroidViewsHandler(context)

    @Suppress("FunctionName")
    fun `getAndroidViewsHandler$ui_release`(): AndroidViewsHandler = androidViewsHandler

    /** Whether a hover-exit event waits to be sent. */
    @JvmField
    var K0: Boolean = false

    /** The waiting hover-exit event. */
    @JvmField
    var E0: MotionEvent? = null

    /** Sends a hover event to this view. */
    fun D(event: MotionEvent): Boolean = dispatchGenericMotionEvent(event)

    companion object {
        /** Sends a key event to [view]. */
        @JvmStatic
        fun c(view: AndroidComposeView, event: KeyEvent): Boolean = view.dispatchKeyEvent(event)
    }
}
