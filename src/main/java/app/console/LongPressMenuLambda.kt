package app.console

import app.task.ChangedFlags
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
    /**
     * The arguments are the composer and a changed-flags int, in that order.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The incoming int is cast but ignored, so the menu is always called with flags derived
        // from this fixed value.
        val flags = ChangedFlags.update(229377)
        LongPressMenu.showLongPressMenu(
            style,
            result,
            x,
            y,
            handler,
            onDismiss,
            composer,
            flags,
        )
        return Unit
    }
}
