// Stand-in for a minified merged composable lambda (l2.f1_2, its body chosen by kind) as the compiled form builds it:
// kind 21 is the batch import dialog's cancel button (app.ui6.BatchImportDismissButton: onDismiss, running, result).
package l2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class f1_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 21) app.ui6.BatchImportDismissButton(a as () -> Unit, b as MutableState<Any?>, c as MutableState<Any?>).invoke(composer, changed)
    }
}
