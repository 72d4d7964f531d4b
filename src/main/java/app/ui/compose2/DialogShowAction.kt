/*
 * Kind 0 shows the target dialog, whose class extends Dialog, and returns a j0_2 built from it;
 * the scope is only type-checked. Any other kind calls target.u only when target.v.a is true.
 */
package app.ui.compose2

import android.app.Dialog
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.runtime.DisposableEffectScope
import app.ui.compose2.v_2
import kotlin.jvm.internal.Lambda

class DialogShowAction(val target: v_2, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                p1 as DisposableEffectScope
                val dialog: Dialog = target
                dialog.show()
                j0_2(dialog, 6)
            }
            else -> {
                p1 as androidx.activity.y_2
                if (target.v.a) target.u.invoke()
                Unit
            }
        }
}
