/*
 * Six shared one-argument handlers chosen by kind, each returning Unit. Kinds 0 and 3 call h on
 * the r2.j argument with different q_2 values, kind 5 calls m() on a PopupLayout that is attached
 * to a window, and the other kinds only cast or convert the argument.
 */
package app.ui.compose2

import androidx.compose.ui.window.PopupLayout
import i2.s0
import kotlin.jvm.internal.Lambda
import r2.q_2

class WindowEventHandler(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as r2.j).h(q_2.r, Unit)
            // Kinds 1, 2 and 4 discard their result, so their only effect is a ClassCastException
            // when the argument has the wrong type.
            1 -> (p1 as Number).toLong()
            2 -> p1 as s0
            3 -> (p1 as r2.j).h(q_2.q, Unit)
            4 -> p1 as s0
            else -> {
                val layout = p1 as PopupLayout
                if (layout.isAttachedToWindow) layout.m()
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val HANDLER_0 = WindowEventHandler(1, 0)

        @JvmField
        val HANDLER_1 = WindowEventHandler(1, 1)

        @JvmField
        val HANDLER_2 = WindowEventHandler(1, 2)

        @JvmField
        val HANDLER_3 = WindowEventHandler(1, 3)

        @JvmField
        val HANDLER_4 = WindowEventHandler(1, 4)

        @JvmField
        val HANDLER_5 = WindowEventHandler(1, 5)
    }
}
