// Stand-in for Jetpack Compose (androidx.compose.ui.platform.ComposeView): a view that holds one composition root.
// setContent composes at once and registers the root with the screen harness (Screen); state writes recompose it.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.LayoutNode

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** The root node: the screen this view shows (rebuilt on every pass). */
    val rootNode = LayoutNode("Root")
    private val composer = a1.r(rootNode)
    private var content: (@Composable () -> Unit)? = null
    internal var dirty = false

    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = disposeComposition()
        })
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        Screen.register(this)
        recompose()
    }

    /** Runs one pass of the content now. */
    fun recompose() {
        dirty = false
        val body = content ?: return
        composer.compose {
            CompositionLocalProvider(
                LocalContext provides context,
                LocalView provides this,
                LocalDensity provides androidx.compose.ui.unit.Density(resources.displayMetrics.density, resources.configuration.fontScale),
                LocalUriHandler provides AndroidUriHandler(context),
                content = body
            )
        }
    }

    fun disposeComposition() {
        content = null
        composer.dispose()
        rootNode.children.clear()
        Screen.unregister(this)
    }
}

/** The locals a root provides. */
val LocalContext = androidx.compose.runtime.staticCompositionLocalOf<Context> { error("no LocalContext") }
val LocalView = androidx.compose.runtime.staticCompositionLocalOf<View> { error("no LocalView") }
