// Stand-in for a Compose material view listener (a global-layout listener on the host view, as the bottom sheet and
// dialog pieces register): each layout pass of the view calls [onLayout]; remove() unregisters it (the effect's
// dispose, j0_2 kind 12).
package material

import android.view.View
import android.view.ViewTreeObserver

class SyncDataAction(private val view: View, private val onLayout: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        onLayout()
    }

    fun remove() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
