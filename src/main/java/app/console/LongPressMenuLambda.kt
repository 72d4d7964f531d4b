/*
 * A composable-style callback that takes a Composer and an int and calls
 * LongPressMenu.showLongPressMenu. It passes the style, press result, coordinates, handler and
 * dismiss action that were captured at construction, then returns Unit.
 */
package app.console

import androidx.compose.runtime.Composer
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.data.model.LongPressMenuStyle
import kotlin.jvm.internal.Lambda

class LongPressMenuLambda(
    val style: LongPressMenuStyle,
    val result: LongPressHandler.LongPressResult,
    val x: Float,
    val y: Float,
    val handler: LongPressHandler,
    val onDismiss: Function0<Unit>,
    changed: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        p1 as Composer
        // The incoming int is cast but ignored.
        (p2 as Number).toInt()
        // The x and y passed here are the values fixed at construction, not ones recomputed on
        // each call.
        LongPressMenu.showLongPressMenu(
            style,
            result,
            x,
            y,
            handler,
            onDismiss,
        )
        return Unit
    }
}
