/*
 * Builds the launch screen by passing its settings straight to showLaunchScreen, together with one
 * action callback that forwards the current title to the activity's handleSplashAction.
 */
package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.common.showLaunchScreen
import com.brimevo.ui.splash.SplashLauncherActivity

/**
 * 启动画面内容，操作回调交由 Activity 处理
 */
@Composable
internal fun SplashVideoContent(
    title: String, showSplashIcon: Boolean, description: String, iconEmoji: String,
    layoutStyle: Int, showSkipButton: Boolean, photoDurationMs: Long, photoStartOffsetMs: Long,
    backgroundMusicEnabled: Boolean, backgroundMusicMuted: Boolean,
    shadowEffectEnabled: Boolean, volumeFadeOutEnabled: Boolean,
    items: List<String>, itemsEnabled: Boolean,
    buttonText: String, hintText: String, footerText: String,
    activity: SplashLauncherActivity
) {
    // remember is keyed on activity and title. The same lambda therefore survives recompositions,
    // while a new activity or a changed title produces a fresh callback, so it never sends an
    // outdated title.
    val onAction = remember(activity, title) { { activity.handleSplashAction(title) } }
    showLaunchScreen(
        title, showSplashIcon, description, iconEmoji,
        layoutStyle, showSkipButton, photoDurationMs, photoStartOffsetMs,
        backgroundMusicEnabled, backgroundMusicMuted,
        shadowEffectEnabled, volumeFadeOutEnabled,
        items, itemsEnabled,
        buttonText, hintText, footerText,
        onAction
    )
}
