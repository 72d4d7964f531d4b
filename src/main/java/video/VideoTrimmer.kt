package video

import android.media.MediaMetadataRetriever
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose3.extractMediaInfo
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings

/**
 * The part of the splash video to play (SplashCardContent): the clip's start and end in the video
 * of [duration] ms, each on a slider. A move hands (start, end, duration) to [onChange]; the start
 * stays before the end. The video is read first by the first commit's media info job
 * (`extractMediaInfo` -> `VideoTrimmerJob`): its length (with no end chosen, the whole video is
 * handed to [onChange]) and the frame at the start, shown above. A video of unknown length (0)
 * shows the times alone.
 */
@Composable
fun VideoTrimmer(url: String, start: Long, end: Long, duration: Long, onChange: (Long, Long, Long) -> Unit) {
    val context = LocalContext.current
    val loading = remember { mutableStateOf(false) }
    val opened = remember { mutableStateOf<Any?>(false) }
    val videoDuration = remember { mutableLongStateOf(0L) }
    val frame = remember { mutableStateOf<Any?>(null) }
    val position = remember { mutableLongStateOf(0L) }
    LaunchedEffect(url) {
        val retriever = MediaMetadataRetriever()
        try {
            extractMediaInfo(loading, url, retriever, context, start, end, onChange, opened, videoDuration, frame, position)
        } finally {
            retriever.release()
        }
    }
    val total = if (duration > 0) duration else videoDuration.longValue
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        frame.value?.let { AsyncImage(model = it, contentDescription = Strings.splashVideoTrim, modifier = Modifier.fillMaxWidth()) }
        Text(
            "${Strings.splashVideoTrim}: ${formatTime(start)} - ${formatTime(end)} / ${formatTime(total)}",
            style = MaterialTheme.typography.bodyMedium
        )
        if (total > 0) {
            Slider(
                value = start.toFloat(),
                onValueChange = { onChange(it.toLong().coerceAtMost(end), end, total) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..total.toFloat()
            )
            Slider(
                value = end.toFloat(),
                onValueChange = { onChange(start, it.toLong().coerceAtLeast(start), total) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..total.toFloat()
            )
        }
    }
}

/** m:ss of a time in ms. */
private fun formatTime(ms: Long): String {
    val seconds = ms / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
