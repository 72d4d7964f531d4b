package app.ui.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import app.settings.SettingSwitch

/** The media form's heading: the kind of media (image or video) in the theme colour, the name and the subtitle. */
@Composable
fun PreviewCard(appType: AppType, themeColor: Color, items: List<*>, title: String, mediaId: Long, subtitle: String, composer: Composer?, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = if (appType == AppType.IMAGE) Strings.image else Strings.video, color = themeColor, style = MaterialTheme.typography.titleMedium)
        if (title.isNotEmpty()) Text(text = title, style = MaterialTheme.typography.titleLarge)
        if (subtitle.isNotEmpty()) Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** One labelled slider row of the sections below. */
@Composable
private fun SliderRow(label: String, value: Float, onValueChange: (Float) -> Unit, range: ClosedFloatingPointRange<Float>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = "$label: ${"%.2f".format(value)}", style = MaterialTheme.typography.bodyMedium)
        Slider(value = value, onValueChange = onValueChange, valueRange = range)
    }
}

/** The video's own setting: its playback speed (1.0 is normal). */
@Composable
fun VideoSettingsSection(speed: Float, onSpeedChange: (Float) -> Unit, themeColor: Color, composer: Composer?, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = Strings.video, color = themeColor, style = MaterialTheme.typography.titleSmall)
        SliderRow(Strings.playbackSpeed, speed, onSpeedChange, 0.25f..3f)
    }
}

/** The image's three adjustments, brightness, contrast and saturation (each 1.0 unchanged; names a guess), and the reset that puts all three back to 1.0. */
@Composable
fun ImageAdjustmentSection(
    first: Float, onFirstChange: (Float) -> Unit,
    second: Float, onSecondChange: (Float) -> Unit,
    third: Float, onThirdChange: (Float) -> Unit,
    onReset: () -> Unit, themeColor: Color, composer: Composer?, changed: Int,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = Strings.image, color = themeColor, style = MaterialTheme.typography.titleSmall)
        SliderRow(Strings.imageBrightness, first, onFirstChange, 0f..2f)
        SliderRow(Strings.imageContrast, second, onSecondChange, 0f..2f)
        SliderRow(Strings.imageSaturation, third, onThirdChange, 0f..2f)
        TextButton(onClick = onReset) { Text(Strings.reset) }
    }
}

/** The text shown over the media. */
@Composable
fun MediaTextSection(text: String, onTextChange: (String) -> Unit, themeColor: Color, composer: Composer?, changed: Int) {
    OutlinedTextField(value = text, onValueChange = onTextChange, modifier = Modifier.fillMaxWidth(), label = { Text(Strings.mediaOverlayText) })
}

/** The two playback switches: loop and, for a video, its sound (an image has no sound, so only the first shows). */
@Composable
fun MediaToggleSection(
    loop: Boolean, onLoopChange: (Boolean) -> Unit,
    audio: Boolean, onAudioChange: (Boolean) -> Unit,
    isImage: Boolean, themeColor: Color, composer: Composer?, changed: Int,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.loopPlay, loop, onLoopChange)
        if (!isImage) SettingSwitch(Strings.enableAudio, audio, onAudioChange)
    }
}
