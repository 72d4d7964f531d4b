package app.ui.media

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui6.MediaAdjustPanel
import app.ui6.MediaGestureCard
import app.ui6.PlaybackSpeedCard
import app.ui6.PreviewContentLambda2
import app.ui6.SettingsPanelLambda
import com.brimevo.data.model.AppType

/** The media form's sections (`app.ui6.MediaPreviewContent`), each a card around the first commit's piece. */

/** The heading: the kind of media, the pick hint and the picked file's size and format (PreviewContentLambda2 0). */
@Composable
fun PreviewCard(appType: AppType, themeColor: Color, items: List<*>, fileUri: String?, fileSize: Long?, mimeType: String?, composer: Composer?, changed: Int) {
    PreviewContentLambda2(items, themeColor.value, appType, fileUri, fileSize, mimeType).invoke(currentComposer, 0)
}

/** The speeds a video can play at ([PlaybackSpeedCard]'s chips, a quarter of the row each). */
val playbackSpeeds = listOf(0.5f, 1.0f, 1.5f, 2.0f)

/** The video's playback speed ([PlaybackSpeedCard]). */
@Composable
fun VideoSettingsSection(speed: Float, onSpeedChange: (Float) -> Unit, themeColor: Color, composer: Composer?, changed: Int) {
    Card(modifier = Modifier.fillMaxWidth()) { PlaybackSpeedCard(themeColor, playbackSpeeds, speed, onSpeedChange) }
}

/** The image's brightness, contrast and saturation and their reset ([MediaAdjustPanel]). */
@Composable
fun ImageAdjustmentSection(
    brightness: Float, onBrightnessChange: (Float) -> Unit,
    contrast: Float, onContrastChange: (Float) -> Unit,
    saturation: Float, onSaturationChange: (Float) -> Unit,
    onReset: () -> Unit, themeColor: Color, composer: Composer?, changed: Int,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        MediaAdjustPanel(brightness, onBrightnessChange, contrast, onContrastChange, saturation, onSaturationChange, themeColor, onReset)
    }
}

/** The background colours the media can show on (colour, label). */
val mediaBackgroundColors = listOf("#000000" to "black", "#FFFFFF" to "white", "#212121" to "dark grey", "#1A237E" to "navy")

/** The colour behind the media (SettingsPanelLambda 1: its title and the colour swatches). */
@Composable
fun MediaTextSection(color: String, onColorChange: (String) -> Unit, themeColor: Color, composer: Composer?, changed: Int) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingsPanelLambda(themeColor.value, mediaBackgroundColors, color, onColorChange, 1).invoke(ColumnScope, currentComposer, 0)
    }
}

/** The gestures: swipe to close, and for an image double-tap zoom ([MediaGestureCard]). */
@Composable
fun MediaToggleSection(
    swipeDismiss: Boolean, onSwipeDismissChange: (Boolean) -> Unit,
    doubleTapZoom: Boolean, onDoubleTapZoomChange: (Boolean) -> Unit,
    isImage: Boolean, themeColor: Color, composer: Composer?, changed: Int,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        MediaGestureCard(isImage, themeColor, swipeDismiss, onSwipeDismissChange, doubleTapZoom, onDoubleTapZoomChange).invoke(ColumnScope, currentComposer, 0)
    }
}
