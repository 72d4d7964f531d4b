package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

/** Hands the long-pressed image's URL on, then dismisses. */
class LongPressImageAction2(val onUrl: (String) -> Unit, val result: LongPressHandler.LongPressResult, val onDismiss: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        // This throws ClassCastException if result is not an Image. The URL is handed on before
        // dismissing.
        val url = (result as LongPressHandler.LongPressResult.Image).url
        onUrl(url)
        onDismiss()
    }
}
