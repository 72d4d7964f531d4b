// Stand-in for androidx.viewpager2 (not on Maven Central) as MultiHolder's accessibility command uses it:
// currentItem = the page shown, I = user input enabled, c(item, smooth) = setCurrentItemInternal (clamped to the
// pages it has).
package androidx.viewpager2.widget

import android.content.Context
import android.widget.FrameLayout

class ViewPager2(context: Context) : FrameLayout(context) {
    var currentItem: Int = 0
    @JvmField var I: Boolean = true
    var itemCount: Int = 0

    fun c(item: Int, smoothScroll: Boolean) {
        if (itemCount <= 0) return
        currentItem = item.coerceIn(0, itemCount - 1)
    }
}
