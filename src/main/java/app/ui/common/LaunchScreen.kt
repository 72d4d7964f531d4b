package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * A launch screen: the icon emoji (when shown), title and description, the items (when enabled), the hint, a button
 * with [buttonText] and the footer. The button, and the skip button when shown, call [onAction]. Layout style, photo
 * timing and music/shadow/fade flags change nothing in this plain form.
 */
@Composable
fun showLaunchScreen(
    title: String, showSplashIcon: Boolean, description: String, iconEmoji: String,
    layoutStyle: Int, showSkipButton: Boolean, photoDurationMs: Long, photoStartOffsetMs: Long,
    backgroundMusicEnabled: Boolean, backgroundMusicMuted: Boolean,
    shadowEffectEnabled: Boolean, volumeFadeOutEnabled: Boolean,
    items: List<String>, itemsEnabled: Boolean,
    buttonText: String, hintText: String, footerText: String,
    onAction: () -> Unit
) {
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        if (showSkipButton) TextButton(onClick = onAction) { Text(Strings.skip) }
        if (showSplashIcon) Text(iconEmoji, style = MaterialTheme.typography.headlineLarge)
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(description)
        if (itemsEnabled) items.forEach { Text(it) }
        Text(hintText, style = MaterialTheme.typography.bodySmall)
        Button(onClick = onAction) { Text(buttonText) }
        Text(footerText, style = MaterialTheme.typography.bodySmall)
    }
}
