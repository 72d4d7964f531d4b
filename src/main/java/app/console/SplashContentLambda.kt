/*
 * Composable lambda that forwards the captured splash config, flags and both callbacks to
 * SplashScreen.show; mode 0 and every other mode make the identical call.
 */
package app.console

import androidx.compose.runtime.Composer
import app.splash.SplashScreen
import com.brimevo.data.model.SplashConfig
import kotlin.jvm.internal.Lambda

/**
 * Renders the splash screen content; both modes draw the same content.
 */
internal class SplashContentLambda(
    private val config: SplashConfig,
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val onFinish: () -> Unit,
    changedFlags: Int,
    private val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is not passed on; the last argument is a1.e_2.e0(1) in both
     * branches.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> SplashScreen.show(
                config, flags, onDismiss, onFinish, composer, a1.e_2.e0(1),
            )
            else -> SplashScreen.show(
                config, flags, onDismiss, onFinish, composer, a1.e_2.e0(1),
            )
        }
    }
}
