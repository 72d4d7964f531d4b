package app.community2

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/** Shows the video frame at the playing position (ms) every 100 ms until the preview job is cancelled. */
suspend fun updatePreviewFrames(retriever: MediaMetadataRetriever, position: MutableLongState, frameState: MutableState<Bitmap?>) {
    while (coroutineContext.isActive) {
        frameState.value = retriever.getFrameAtTime(position.longValue * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        delay(100)
    }
}
