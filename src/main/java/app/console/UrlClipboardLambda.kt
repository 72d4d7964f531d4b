/*
 * Passes a URL string to the captured LongPressHandler's copyToClipboard and returns Unit.
 */
package app.console

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

class UrlClipboardLambda(
    val longPressHandler: LongPressHandler,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(params: Any?): Any {
        val url = params as String
        longPressHandler.copyToClipboard(url)
        return Unit
    }
}
