/*
 * One function class whose behaviour is picked by kind, with six shared instances. Kinds 0 to 2
 * act the same and accept a File by name. Kind 3 returns DisposeHandle(4) for a
 * DisposableEffectScope, and kinds 4 and 5 turn a Number into an Int.
 */
package app.console

import androidx.compose.runtime.DisposableEffectScope
import app.ui.actions.DisposeHandle
import java.io.File
import kotlin.jvm.internal.Lambda

class HtmlFileFilter(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField val HTML_FILTER_0 = HtmlFileFilter(1, 0)
        @JvmField val HTML_FILTER_1 = HtmlFileFilter(1, 1)
        @JvmField val HTML_FILTER_2 = HtmlFileFilter(1, 2)
        @JvmField val DISPOSABLE_EFFECT = HtmlFileFilter(1, 3)
        @JvmField val INT_VALUE_0 = HtmlFileFilter(1, 4)
        @JvmField val INT_VALUE_1 = HtmlFileFilter(1, 5)
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        // HTML files, skipping the generated preview page
        0, 1, 2 -> {
            val file = p1 as File
            // The extension check is case-sensitive, so "index.html" passes but "INDEX.HTML" does
            // not.
            file.extension == "html" && file.name != "_preview_.html"
        }
        3 -> {
            p1 as DisposableEffectScope
            DisposeHandle(4)
        }
        else -> (p1 as Number).toInt()
    }
}
