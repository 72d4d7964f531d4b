/*
 * Sets up a DarkModeLocal scope with false and then passes every argument unchanged, in the same
 * order, to SplashVideoContent, which builds the screen and routes its action to the activity.
 */
package app.splash

import androidx.compose.runtime.Composable
import theme.DarkModeLocal
import com.brimevo.ui.splash.SplashLauncherActivity

@Composable
internal fun SplashPlayerContent(
    title: String, showSplashIcon: Boolean, description: String, iconEmoji: String,
    layoutStyle: Int, showSkipButton: Boolean, photoDurationMs: Long, photoStartOffsetMs: Long,
    backgroundMusicEnabled: Boolean, backgroundMusicMuted: Boolean,
    shadowEffectEnabled: Boolean, volumeFadeOutEnabled: Boolean,
    items: List<String>, itemsEnabled: Boolean,
    buttonText: String, hintText: String, footerText: String,
    activity: SplashLauncherActivity
) {
    // The lambda ignores its single argument. The content only relies on being composed inside
    // DarkModeLocal(false), so no parameter here is transformed or filtered.
    DarkModeLocal(false) { _ ->
        SplashVideoContent(
            title, showSplashIcon, description, iconEmoji,
            layoutStyle, showSkipButton, photoDurationMs, photoStartOffsetMs,
            backgroundMusicEnabled, backgroundMusicMuted,
            shadowEffectEnabled, volumeFadeOutEnabled,
            items, itemsEnabled,
            buttonText, hintText, footerText,
            activity
        )
    }
}
