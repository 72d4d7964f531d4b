package app.console

import android.content.Context
import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

/**
 * Saves the image at the given URL through the long-press handler.
 */
internal class SaveImageAction(
    private val longPressHandler: LongPressHandler,
    private val context: Context,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override operator fun invoke(url: String) {
        longPressHandler.saveImage(url, ToastLambda(context, 1))
    }
}
