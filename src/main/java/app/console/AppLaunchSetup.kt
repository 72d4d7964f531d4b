/*
 * Decides which launch-time features of a stored web app apply when a screen opens, and writes the
 * results into Compose state holders. Four early exits set both readiness flags true and skip
 * everything else: first launch, a non-blank url, a non-positive id, or a missing app. Otherwise
 * the app's activation settings decide adBlockReady. That flag then gates the announcement, splash
 * and background-music steps, while orientation and keep-screen-on are applied regardless. It must
 * run in a coroutine because it awaits the first value of the activation flow.
 */
package app.console

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.music.WebViewToolbarState
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.BgmPlayMode
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import java.io.File
import java.util.Collections
import kotlinx.coroutines.flow.first

internal suspend fun appLaunchSetup(
    isFirstLaunch: Boolean,
    url: String?,
    webAppId: Long,
    webAppRepository: WebAppRepository,
    adBlocker: AdBlocker,
    activationManager: ActivationManager,
    announcementManager: AnnouncementManager,
    activity: Activity,
    bgmController: WebViewToolbarState,
    context: Context,
    adBlockReady: MutableState<Boolean>,
    bgmReady: MutableState<Boolean>,
    webAppState: MutableState<WebApp?>,
    showActivation: MutableState<Boolean>,
    showAnnouncement: MutableState<Boolean>,
    showSplash: MutableState<Boolean>,
    splashDuration: MutableIntState,
    originalOrientation: MutableIntState
) {
    // Each early exit sets both readiness flags true and leaves dialogs, splash, music and
    // orientation unchanged.
    if (isFirstLaunch) {
        adBlockReady.value = true
        bgmReady.value = true
        return
    }
    // A non-blank url takes precedence over webAppId, so the stored app is not loaded at all.
    if (url != null && url.isNotBlank()) {
        adBlockReady.value = true
        bgmReady.value = true
        return
    }
    if (webAppId <= 0) {
        adBlockReady.value = true
        bgmReady.value = true
        return
    }
    val app = webAppRepository.getWebApp(webAppId)
    // Stored even when null, so webAppState reflects the lookup before the null exit below.
    webAppState.value = app
    if (app == null) {
        adBlockReady.value = true
        bgmReady.value = true
        return
    }
    // Ad blocking is set up before the activation check, so it happens even when activation later
    // holds adBlockReady false.
    if (app.adBlockEnabled) {
        adBlocker.initialize(app.adBlockRules, true)
        adBlocker.setEnabled(true)
    }
    if (!app.activationEnabled) {
        adBlockReady.value = true
        bgmReady.value = true
    } else {
        // Activation is required on every launch here: the stored activation is reset and
        // adBlockReady is held false. That also suppresses the announcement, splash and music
        // steps below, while bgmReady is still true.
        if (app.activationRequireEveryTime) {
            activationManager.resetActivation(webAppId)
            adBlockReady.value = false
            bgmReady.value = true
            showActivation.value = true
        } else {
            // Only the first emitted value is read. For example, false gives adBlockReady false
            // and shows the activation dialog.
            val activated = activationManager.isActivated(webAppId).first()
            adBlockReady.value = activated
            bgmReady.value = true
            if (!activated) {
                showActivation.value = true
            }
        }
    }
    val announcement = app.announcement
    if (app.announcementEnabled &&
        adBlockReady.value &&
        announcement != null &&
        announcement.triggerOnLaunch
    ) {
        val launchConfig = app.announcement
        showAnnouncement.value =
            announcementManager.shouldShowAnnouncementForTrigger(webAppId, launchConfig, true)
    }
    val splashConfig = app.splashConfig
    if (app.splashEnabled &&
        splashConfig != null &&
        adBlockReady.value
    ) {
        val path = splashConfig.mediaPath
        // The splash shows only if its media file exists on disk. A null or missing path skips it
        // and leaves splashDuration untouched.
        if (path != null && File(path).exists()) {
            showSplash.value = true
            splashDuration.intValue = splashConfig.duration
            if (splashConfig.orientation == SplashOrientation.LANDSCAPE) {
                // The previous requested orientation is saved into originalOrientation before
                // forcing landscape (0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).
                val currentOrientation = activity.requestedOrientation
                originalOrientation.intValue = currentOrientation
                activity.requestedOrientation = 0
            }
        }
    }
    val bgmConfig = app.bgmConfig
    if (app.bgmEnabled &&
        bgmConfig != null &&
        adBlockReady.value &&
        !bgmConfig.playlist.isEmpty()
    ) {
        bgmController.config = bgmConfig
        // Playback starts at position 0. In shuffle mode the queue is a random permutation of
        // playlist indices; for three tracks that could be [2, 0, 1].
        bgmController.index = 0
        if (bgmConfig.playMode == BgmPlayMode.SHUFFLE) {
            val bgmShuffledQueue =
                bgmConfig.playlist
                    .indices
                    .toMutableList()
            Collections.shuffle(bgmShuffledQueue)
            bgmController.queue = bgmShuffledQueue
        }
        // Without autoPlay the controller is configured but not started.
        if (bgmConfig.autoPlay) {
            bgmController.start()
        }
    }
    val appOrientation = app.webViewConfig.orientationMode
    // This runs after the splash step, so a PORTRAIT, LANDSCAPE or AUTO mode replaces any
    // landscape orientation the splash just requested. Other modes leave it as is. The values are
    // ActivityInfo constants: 1 portrait, 0 landscape, 4 sensor, -1 unspecified.
    when (appOrientation) {
        OrientationMode.PORTRAIT -> {
            val uiModeManager =
                context.getSystemService("uimode") as? UiModeManager
            // The device counts as a TV if the UiModeManager mode type is 4
            // (UI_MODE_TYPE_TELEVISION) or a leanback or television feature is present. On a TV
            // the orientation is left unspecified instead of forced to portrait.
            val isTV =
                (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) ||
                    context.packageManager.hasSystemFeature("android.software.leanback") ||
                    context.packageManager.hasSystemFeature("android.software.leanback") ||
                    context.packageManager.hasSystemFeature("android.hardware.type.television")
            if (isTV) {
                activity.requestedOrientation = -1
            } else {
                activity.requestedOrientation = 1
            }
        }
        OrientationMode.LANDSCAPE -> activity.requestedOrientation = 0
        OrientationMode.AUTO -> activity.requestedOrientation = 4
        else -> {}
    }
    if (app.webViewConfig.keepScreenOn) {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. This code only adds the flag and
        // never clears it.
        activity.window.addFlags(128)
    }
}
