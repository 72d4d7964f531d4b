package com.brimevo.ui.splash

import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import activation.ActivationDialog
import app.splash.videoProgressJob
import app.splash.videoSurfaceFactory
import coil.compose.AsyncImage
import com.brimevo.BrimeVoApplication
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The start of a cloned app's shortcut (extra `target_package`): its splash, activation gate (the
 * comma-joined `activation_codes`) and announcement, then the cloned app itself. A video splash (`splash_type` VIDEO)
 * plays from `video_start_ms` and ends at `video_end_ms` or at the clip's end.
 */
class SplashLauncherActivity : ComponentActivity() {
    private enum class Step { SPLASH, ACTIVATION, ANNOUNCEMENT, DONE }

    /** What the launch screen's action does: set while the content composes (the splash ends, on to the activation gate). */
    private var splashAction: () -> Unit = {}

    /** The launch screen's action ([title]: the screen's title): ends the splash as its skip does; the gate still follows. */
    fun handleSplashAction(title: String) = splashAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent
        val targetPackage = extras.getStringExtra("target_package").orEmpty()
        val appId = targetPackage.hashCode().toLong()
        val splashPath = extras.getStringExtra("splash_path")
        val codes = extras.getStringExtra("activation_codes").orEmpty().split(",").filter { it.isNotBlank() }
        val activationManager = BrimeVoApplication.instance.activationManager
        val isVideo = extras.getStringExtra("splash_type") == "VIDEO"
        setContent {
            val step = remember {
                mutableStateOf(if (splashPath != null && File(splashPath).exists()) Step.SPLASH else Step.ACTIVATION)
            }
            splashAction = { if (step.value == Step.SPLASH) step.value = Step.ACTIVATION }
            LaunchedEffect(step.value) {
                when (step.value) {
                    Step.SPLASH -> {
                        if (!isVideo) {
                            delay(extras.getIntExtra("splash_duration", 3) * 1000L)
                            step.value = Step.ACTIVATION
                        }
                    }
                    Step.ACTIVATION -> {
                        val needed = extras.getBooleanExtra("activation_enabled", false) && codes.isNotEmpty()
                        if (needed && extras.getBooleanExtra("activation_require_every_time", false)) activationManager.resetActivation(appId)
                        if (!needed || activationManager.isActivated(appId).first()) step.value = Step.ANNOUNCEMENT
                    }
                    Step.ANNOUNCEMENT -> {
                        if (!extras.getBooleanExtra("announcement_enabled", false)) step.value = Step.DONE
                    }
                    Step.DONE -> {
                        packageManager.getLaunchIntentForPackage(targetPackage)?.let { startActivity(it) }
                        finish()
                    }
                }
            }
            when (step.value) {
                Step.SPLASH -> Box(modifier = Modifier.fillMaxSize()) {
                    if (isVideo && splashPath != null) {
                        val ready = remember { mutableStateOf(false) }
                        val player = remember { mutableStateOf<MediaPlayer?>(null) }
                        val remaining = remember { mutableLongStateOf(0L) }
                        val endMs = extras.getLongExtra("video_end_ms", 0L)
                        AndroidView(factory = videoSurfaceFactory(
                            { step.value = Step.ACTIVATION }, splashPath, extras.getBooleanExtra("splash_enable_audio", true),
                            extras.getLongExtra("video_start_ms", 0L), ready, player
                        ))
                        LaunchedEffect(ready.value) {
                            if (endMs > 0) videoProgressJob(ready, player, endMs, { step.value = Step.ACTIVATION }, remaining)
                        }
                    } else {
                        AsyncImage(model = splashPath, contentDescription = extras.getStringExtra("splash_type"))
                    }
                    if (extras.getBooleanExtra("splash_click_skip", true)) {
                        TextButton(onClick = { step.value = Step.ACTIVATION }) { Text(Strings.skip) }
                    }
                }
                Step.ACTIVATION -> ActivationDialog(
                    onDismiss = { finish() },
                    onActivate = { code ->
                        activationManager.verifyActivationCode(appId, code, codes).onSuccess { step.value = Step.ANNOUNCEMENT }
                    }
                )
                Step.ANNOUNCEMENT -> AlertDialog(
                    onDismissRequest = { step.value = Step.DONE },
                    title = { Text(extras.getStringExtra("announcement_title").orEmpty()) },
                    text = { Text(extras.getStringExtra("announcement_content").orEmpty()) },
                    confirmButton = { TextButton(onClick = { step.value = Step.DONE }) { Text(Strings.gotIt) } }
                )
                Step.DONE -> Unit
            }
        }
    }
}
