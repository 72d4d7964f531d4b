/*
 * Draws a music card for one BGM track, in three parts. The header shows the track name, the lyric
 * line count and previous/next buttons. The middle is a scrolling lyric list that highlights one
 * line. The bottom holds a seek slider and rewind, play/pause and forward buttons. All playback
 * state comes from the caller: the MediaPlayer in dragState, the position and duration counters,
 * the highlighted line index in playerController and the playing flag in seekHandler. The
 * composables read these states when drawing and write them back after acting on the player, so
 * the caller and this UI stay in step. BgmPlayerCard only places BgmPlayerContent inside an
 * elevated Surface.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.ui.shell.formatTimeMs as formatDuration

/**
 * Each button reads dragState.value at click time, so it acts on whichever player is current.
 * Rewind, play/pause and forward do nothing while dragState holds null. The slider still writes
 * positionMs in that case.
 */
@Composable
internal fun BgmPlayerContent(
    scrollState: LazyListState,
    onPreviousClick: (() -> Unit)?,
    onNextClick: () -> Unit,
    bgm: BgmItem,
    lrcData: LrcData,
    dragState: MutableState<MediaPlayer?>,
    playerController: MutableIntState,
    positionMs: MutableLongState,
    durationMs: MutableLongState,
    seekHandler: MutableState<Boolean>
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the buttons, so a long name is
            // cut with an ellipsis instead of pushing the buttons off the row.
            Column(modifier = Modifier.weight(1f)) {
                // 歌名
                Text(
                    text = bgm.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium
                )
                // 歌词数量
                val lrcSummary = "${Strings.lyricsPreview} · ${lrcData.lines.size} ${Strings.lines}"
                Text(
                    text = lrcSummary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // 上一首
            if (onPreviousClick != null) {
                // The remember is keyed on the caller's callback, so a new callback rebuilds this
                // wrapper. Pausing first stops the current track before the caller switches to
                // another.
                val onPrevious = remember(onPreviousClick) {
                    {
                        dragState.value?.pause()
                        onPreviousClick()
                    }
                }
                IconButton(onClick = onPrevious) {
                    Icon(imageVector = Icons.Default.SkipPrevious, contentDescription = null)
                }
            }
            // 下一首
            val onNext = remember(onNextClick) {
                {
                    // Same order as the previous button: pause the current player, then hand
                    // control to the caller.
                    dragState.value?.pause()
                    onNextClick()
                }
            }
            IconButton(onClick = onNext) {
                Icon(imageVector = Icons.Default.SkipNext, contentDescription = null)
            }
        }

        HorizontalDivider()

        // 歌词列表
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.03f), RectangleShape),
            state = scrollState,
            contentPadding = PaddingValues(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Items are built by index so each line can be compared with playerController. With
            // playerController at 3, the fourth line takes the primary colour. An index outside
            // the list highlights no line.
            items(lrcData.lines.size) { index ->
                val line = lrcData.lines[index]
                Text(
                    text = line.text,
                    color = if (index == playerController.intValue) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }
        }

        HorizontalDivider()

        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // 进度条（当前位置 / 总时长）
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val positionLabel = formatDuration(positionMs.longValue)
                Text(
                    text = positionLabel,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                val positionMsValue = positionMs.longValue
                val durationValue = durationMs.longValue
                // The slider takes a fraction from 0 to 1. For example, 30000 ms of 120000 ms
                // gives 0.25. While durationMs is 0 or less, the value stays at 0f instead of
                // dividing by zero.
                val sliderValue = if (durationValue > 0) {
                    positionMsValue.toFloat() / durationValue
                } else {
                    0f
                }
                // The remember has no keys and holds the state objects, so durationMs is read at
                // drag time, not when the lambda was built. Dragging to 0.5 on a 200000 ms track
                // seeks to 100000 ms. positionMs is set even with no player, so the thumb follows
                // the finger.
                val onSeek = remember {
                    { newValue: Float ->
                        val newPos = (newValue * durationMs.longValue).toLong()
                        dragState.value?.seekTo(newPos.toInt())
                        positionMs.longValue = newPos
                    }
                }
                Slider(
                    value = sliderValue,
                    onValueChange = onSeek,
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp)
                )
                val durationLabel = formatDuration(durationMs.longValue)
                Text(
                    text = durationLabel,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // 播放控制
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Jumps back 5 s, clamped at 0. At 12000 ms it seeks to 7000; at 3000 ms it seeks
                // to 0. positionMs is set right away so the label and slider move without waiting
                // for the caller's next update.
                val onRewind = remember {
                    {
                        dragState.value?.let { player ->
                            val newPos = (positionMs.longValue - 5000).coerceAtLeast(0)
                            player.seekTo(newPos.toInt())
                            positionMs.longValue = newPos
                        }
                        // The trailing Unit makes the lambda return Unit, since the safe-call let
                        // yields a nullable value that onClick does not accept.
                        Unit
                    }
                }
                IconButton(onClick = onRewind) {
                    Icon(imageVector = Icons.Default.FastRewind, contentDescription = null)
                }
                Spacer(modifier = Modifier.width(16.dp))
                // seekHandler acts as the playing flag. When true, a tap pauses and sets it false;
                // when false, a tap starts playback and sets it true. The flag is flipped only
                // when a player exists.
                val onTogglePlay = remember {
                    {
                        dragState.value?.let { player ->
                            if (seekHandler.value) player.pause() else player.start()
                            seekHandler.value = !seekHandler.value
                        }
                        Unit
                    }
                }
                FilledIconButton(
                    onClick = onTogglePlay,
                    modifier = Modifier.size(56.dp)
                ) {
                    // Shows Pause while the flag says playing and PlayArrow otherwise. The icon
                    // therefore names the action the next tap will take.
                    Icon(
                        imageVector = if (seekHandler.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // Jumps forward 5 s, clamped at the player's own duration rather than durationMs.
                // With a 180000 ms track at 178000 ms, it seeks to 180000.
                val onForward = remember {
                    {
                        dragState.value?.let { player ->
                            val newPos = (positionMs.longValue + 5000).coerceAtMost(player.duration.toLong())
                            player.seekTo(newPos.toInt())
                            positionMs.longValue = newPos
                        }
                        Unit
                    }
                }
                IconButton(onClick = onForward) {
                    Icon(imageVector = Icons.Default.FastForward, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Places the player content in a full-width Surface capped at 80% of the available height, with
 * large rounded corners and tonal elevation. Every argument is passed through unchanged.
 */
@Composable
fun BgmPlayerCard(
    scrollState: LazyListState,
    onPreviousClick: (() -> Unit)?,
    onNextClick: () -> Unit,
    bgm: BgmItem,
    lrcData: LrcData,
    dragState: MutableState<MediaPlayer?>,
    playerController: MutableIntState,
    positionMs: MutableLongState,
    durationMs: MutableLongState,
    seekHandler: MutableState<Boolean>
) {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f),
        shape = MaterialTheme.shapes.extraLarge,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 6.dp
    ) {
        BgmPlayerContent(
            scrollState = scrollState,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
            bgm = bgm,
            lrcData = lrcData,
            dragState = dragState,
            playerController = playerController,
            positionMs = positionMs,
            durationMs = durationMs,
            seekHandler = seekHandler
        )
    }
}
