package app.ui.common

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import activation.ActivationDialog
import app.splash.UNDERSTAND_BUTTON
import app.splash.VIEW_DETAILS_BUTTON
import app.splash.videoProgressJob
import app.splash.videoSurfaceFactory
import coil.compose.AsyncImage
import com.brimevo.BrimeVoApplication
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

private enum class LaunchStep { SPLASH, ACTIVATION, ANNOUNCEMENT, DONE }

/**
 * A cloned app's launch screen (`SplashLauncherActivity`'s extras, in their order): its splash (an image for
 * [splashDuration] seconds, or a video from [videoStartMs] to [videoEndMs] or its end), the activation gate when
 * [activationEnabled] and there are [activationCodes], and the announcement when [announcementTitle] is set (its
 * details open [announcementLink]); then [onComplete] starts the app. Orientation and fill ([splashLandscape],
 * [splashFillScreen]) change nothing in this plain form.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showLaunchScreen(
    targetPackage: String, hasSplash: Boolean, splashType: String, splashPath: String,
    splashDuration: Int, splashClickSkip: Boolean, videoStartMs: Long, videoEndMs: Long,
    splashLandscape: Boolean, splashFillScreen: Boolean,
    splashEnableAudio: Boolean, activationEnabled: Boolean,
    activationCodes: List<String>, activationRequireEveryTime: Boolean,
    announcementTitle: String, announcementContent: String, announcementLink: String,
    onComplete: () -> Unit
) {
    val context = LocalContext.current
    val activationManager = BrimeVoApplication.instance.activationManager
    val appId = targetPackage.hashCode().toLong()
    val isVideo = splashType == "VIDEO"
    val step = remember { mutableStateOf(if (hasSplash) LaunchStep.SPLASH else LaunchStep.ACTIVATION) }
    LaunchedEffect(step.value) {
        when (step.value) {
            LaunchStep.SPLASH -> {
                if (!isVideo) {
                    delay(splashDuration * 1000L)
                    step.value = LaunchStep.ACTIVATION
                }
            }
            LaunchStep.ACTIVATION -> {
                val needed = activationEnabled && activationCodes.isNotEmpty()
                if (needed && activationRequireEveryTime) activationManager.resetActivation(appId)
                if (!needed || activationManager.isActivated(appId).first()) step.value = LaunchStep.ANNOUNCEMENT
            }
            LaunchStep.ANNOUNCEMENT -> {
                if (announcementTitle.isBlank()) step.value = LaunchStep.DONE
            }
            LaunchStep.DONE -> onComplete()
        }
    }
    when (step.value) {
        LaunchStep.SPLASH -> Box(modifier = Modifier.fillMaxSize()) {
            if (isVideo) {
                val ready = remember { mutableStateOf(false) }
                val player = remember { mutableStateOf<MediaPlayer?>(null) }
                val remaining = remember { mutableLongStateOf(0L) }
                AndroidView(factory = videoSurfaceFactory(
                    { step.value = LaunchStep.ACTIVATION }, splashPath, splashEnableAudio, videoStartMs, ready, player
                ))
                LaunchedEffect(ready.value, player.value) {
                    if (videoEndMs > 0) videoProgressJob(ready, player, videoEndMs, { step.value = LaunchStep.ACTIVATION }, remaining)
                }
            } else {
                AsyncImage(model = splashPath, contentDescription = splashType)
            }
            if (splashClickSkip) {
                TextButton(onClick = { step.value = LaunchStep.ACTIVATION }) { Text(Strings.skip) }
            }
        }
        LaunchStep.ACTIVATION -> ActivationDialog(
            onDismiss = { (context as Activity).finish() },
            onActivate = { code ->
                activationManager.verifyActivationCode(appId, code, activationCodes).onSuccess { step.value = LaunchStep.ANNOUNCEMENT }
            }
        )
        LaunchStep.ANNOUNCEMENT -> AlertDialog(
            onDismissRequest = { step.value = LaunchStep.DONE },
            title = { Text(announcementTitle) },
            text = { Text(announcementContent) },
            confirmButton = { TextButton(onClick = { step.value = LaunchStep.DONE }, content = UNDERSTAND_BUTTON) },
            dismissButton = if (announcementLink.isBlank()) null else {
                { TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(announcementLink))) }, content = VIEW_DETAILS_BUTTON) }
            }
        )
        LaunchStep.DONE -> Unit
    }
}
