package video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The part of the splash video to play (SplashCardContent): the clip's start and end in the video
 * of [duration] ms, each on a slider. A move hands (start, end, duration) to [onChange]; the start
 * stays before the end. A video of unknown length (0) shows the times alone.
 */
@Composable
fun VideoTrimmer(url: String, start: Long, end: Long, duration: Long, onChange: (Long, Long, Long) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            "${Strings.splashVideoTrim}: ${formatTime(start)} - ${formatTime(end)} / ${formatTime(duration)}",
            style = MaterialTheme.typography.bodyMedium
        )
        if (duration > 0) {
            Slider(
                value = start.toFloat(),
                onValueChange = { onChange(it.toLong().coerceAtMost(end), end, duration) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..duration.toFloat()
            )
            Slider(
                value = end.toFloat(),
                onValueChange = { onChange(start, it.toLong().coerceAtLeast(start), duration) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..duration.toFloat()
            )
        }
    }
}

/** m:ss of a time in ms. */
private fun formatTime(ms: Long): String {
    val seconds = ms / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
