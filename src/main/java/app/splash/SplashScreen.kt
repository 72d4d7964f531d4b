package app.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashConfig
import kotlinx.coroutines.delay

/**
 * The splash page: the config's picture, a skip button when it allows a click to skip
 * ([onDismiss]), and [onFinish] once its duration (seconds) has passed.
 */
object SplashScreen {
    @Suppress("UNUSED_PARAMETER")
    fun show(config: SplashConfig, flags: Int, onDismiss: () -> Unit, onFinish: () -> Unit, composer: Composer, changed: Int) {
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(model = config.mediaPath, contentDescription = config.type.name)
            if (config.clickToSkip) {
                TextButton(onClick = onDismiss) { Text(Strings.skip) }
            }
        }
        LaunchedEffect(config) {
            delay(config.duration * 1000L)
            onFinish()
        }
    }
}
