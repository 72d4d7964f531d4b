/*
 * Tap callback for a web app thumbnail that records the tap's context before forwarding it.
 */
package app.ui6

import android.util.Log
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.WebApp

/**
 * Logs a thumbnail tap and forwards it to the handler, if any.
 */
class ThumbnailTapHandler(
    private val app: WebApp,
    private val onTap: (() -> Unit)?,
    private val path: String?,
    private val version: Int,
    private val loading: Boolean
) : () -> Unit {
    override fun invoke() {
        // The same message goes to both loggers under one tag. Without onTap the tap is logged and
        // nothing else happens.
        val msg = "thumbnail tapped: appId=${app.id}, hasHandler=${onTap != null}, hasPath=${path != null}, version=$version, loading=$loading"
        AppLogger.i("ScreenshotFlow", msg)
        Log.i("ScreenshotFlow", msg)
        onTap?.invoke()
    }
}
