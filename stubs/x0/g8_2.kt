// Stand-in for Jetpack Compose material3 (minified x0.g8_2 = the snackbar's one-row content, OneRowSnackbar(text,
// action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor)): a "Row" node holding the
// text, then the action and the dismiss action when given.
package x0

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class g8_2(
    private val text: Function2<Any?, Any?, Any?>,
    private val action: Function2<Any?, Any?, Any?>?,
    private val dismissAction: Function2<Any?, Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") actionTextStyle: androidx.compose.ui.text.TextStyle,
    @Suppress("UNUSED_PARAMETER") actionContentColor: Long,
    @Suppress("UNUSED_PARAMETER") dismissActionContentColor: Long,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Row {
            val c: Composer = currentComposer
            text.invoke(c, 0)
            action?.invoke(c, 0)
            dismissAction?.invoke(c, 0)
        }
        return Unit
    }
}
