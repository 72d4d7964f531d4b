// Stand-in for Jetpack Compose (minified androidx.compose.foundation.a_2 = BackgroundKt/ClickableKt): b = background
// (recorded), d = clickable(modifier, enabled, onClickLabel, onClick, defaults): keeps the handler for the harness;
// f = combinedClickable(modifier, onLongClick, onClick).
package androidx.compose.foundation

import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.record("background", color, shape)

    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.then(ClickableModifier(if (defaults and 1 != 0) true else enabled, onClick))

    /** clickable(modifier, interactionSource, indication, enabled, role, onClick, defaults): keeps the handler (4 = enabled default). */
    @JvmStatic
    fun c(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.then(ClickableModifier(if (defaults and 4 != 0) true else enabled, onClick))

    /** combinedClickable(onLongClick, onClick) on [modifier] (its parameters' order): the click is kept for the harness, the long click recorded. */
    @JvmStatic
    fun f(modifier: Modifier, onLongClick: () -> Any?, onClick: () -> Any?): Modifier =
        modifier.then(ClickableModifier(true) { onClick(); Unit }).record("longClick", onLongClick)

    /** background(modifier, brush, shape) (defaults: 4 = alpha 1). */
    @JvmStatic
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Any?, defaults: Int): Modifier =
        modifier.record("background", brush, shape)
}
