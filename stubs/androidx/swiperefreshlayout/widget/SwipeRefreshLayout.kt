// Stand-in for androidx.swiperefreshlayout (SwipeRefreshLayout; not in this build's offline repository): a FrameLayout
// holding its child that keeps the colours and the two callbacks the code sets (no touch gestures run here).
package androidx.swiperefreshlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class SwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    fun interface OnChildScrollUpCallback {
        fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean
    }

    var refreshListener: OnRefreshListener? = null
        private set
    var childScrollUpCallback: OnChildScrollUpCallback? = null
        private set
    var colorSchemeColors: IntArray = IntArray(0)
        private set

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
    }

    fun setOnChildScrollUpCallback(callback: OnChildScrollUpCallback?) {
        childScrollUpCallback = callback
    }

    fun setColorSchemeColors(vararg colors: Int) {
        colorSchemeColors = colors
    }
}
