/*
 * Factory that builds a SurfaceView for a given Context and registers a SplashSurfaceCallback on
 * it. The callback carries the finish callback, target URL, config and delay, plus the visibility
 * and progress states it shares with whoever else holds them.
 */
package app.console

import android.content.Context
import android.view.SurfaceView
import android.view.View
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.SplashConfig
import kotlin.jvm.internal.Lambda

/**
 * Creates the SurfaceView for the splash screen and attaches its surface callback.
 */
internal class SplashSurfaceFactory(
    private val onFinish: () -> Unit,
    private val targetUrl: String,
    private val config: SplashConfig,
    private val delayMillis: Long,
    private val isVisibleState: MutableState<Boolean>,
    private val progressState: MutableState<Float>,
) : Lambda<View>(1), Function1<Context, View> {

    override operator fun invoke(context: Context): View {
        val surfaceView = SurfaceView(context)
        // The callback is registered before the view is returned, so it is in place before any
        // surface is created for this view.
        surfaceView.holder.addCallback(
            SplashSurfaceCallback(
                onFinish = onFinish,
                targetUrl = targetUrl,
                config = config,
                delayMillis = delayMillis,
                isVisibleState = isVisibleState,
                progressState = progressState,
            ),
        )
        return surfaceView
    }
}
