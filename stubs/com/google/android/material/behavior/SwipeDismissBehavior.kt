// Stand-in for Material's SwipeDismissBehavior (Material Components is not taken, see README): u = the swipe
// direction (0 start to end, 1 end to start, 2 any, the library's default), w(view) = whether the view may be
// dismissed (any view, as the library's default).
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    @JvmField var u = 2
    open fun w(view: View): Boolean = true
}
