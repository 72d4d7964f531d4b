// Stand-in for Jetpack Compose foundation layout's WindowInsetsHolder as ActionDispatcher kind 23 uses it: its
// listener (insets, attach state, insets animation) and how many users hold it. The listener keeps the last
// insets the view was given; the last release removes it from the view.
package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsListener : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    @JvmField
    var insets: WindowInsetsCompat? = null

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        this.insets = insets
        return insets
    }

    override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        this.insets = insets
        return insets
    }

    override fun onViewAttachedToWindow(v: View) = v.requestApplyInsets()

    override fun onViewDetachedFromWindow(v: View) {}
}

class WindowInsetsHolder {
    @JvmField
    val insetsListener = InsetsListener()

    @JvmField
    var accessCount: Int = 0

    /** One user lets go; the last one takes the listeners off [view]. */
    fun release(view: View) {
        accessCount--
        if (accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(insetsListener)
        }
    }
}
