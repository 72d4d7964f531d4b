/*
 * Wraps a Link long-press result as a no-argument callback that passes its url to onLinkOpen and
 * then calls onDone; any other result kind makes the cast throw.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

class LinkOpenAction(@JvmField val onLinkOpen: (String) -> Unit, @JvmField val result: LongPressHandler.LongPressResult, @JvmField val onDone: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        onLinkOpen((result as LongPressHandler.LongPressResult.Link).url)
        onDone()
    }
}
