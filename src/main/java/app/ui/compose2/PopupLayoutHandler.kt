/*
 * Handles PopupLayout callbacks chosen by kind. Kind 0 passes the argument's A() result, asserted
 * non-null, to layout.l. Kind 1 sets the popup content size from the argument, then calls m().
 * Other kinds run an action on the layout's thread.
 */
package app.ui.compose2

import android.os.Looper
import android.view.View
import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Lambda

class PopupLayoutHandler(val layout: PopupLayout, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> layout.l((p1 as i2.r).A()!!)
            1 -> {
                val packed = (p1 as f3.j).a
                val size = f3.j(packed)
                val popup = layout
                popup.setPopupContentSize_fhxjrPA(size)
                popup.m()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = p1 as () -> Any?
                val view: View = layout
                // Run at once on the view's own thread, otherwise post to its handler.
                if (view.handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    val handler = view.handler
                    // If the view has no handler, the action runs at once only on a thread without
                    // a looper; otherwise nothing is posted and the action does not run.
                    handler?.post(i3.a_2(2, action))
                }
            }
        }
        return Unit
    }
}
