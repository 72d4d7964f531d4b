/*
 * Starts LongPressHandler.downloadVideo with the given string. The handler receives a kind-0
 * ToastLambda, which shows a short toast when it is called with a Boolean and a message.
 */
package app.console

import android.content.Context
import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

class VideoDownloadLambda(
    val longPressHandler: LongPressHandler,
    val context: Context,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(params: Any?): Any {
        val param = params as String
        val handler = ToastLambda(context, 0)
        longPressHandler.downloadVideo(param, handler)
        return Unit
    }
}
