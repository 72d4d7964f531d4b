/*
 * Draws the splash-screen settings inside a card: a media card with an on/off switch and, while it
 * is on, two file pickers plus options that depend on the chosen media. Every value arrives
 * through the constructor and every change leaves through a callback. The class keeps no state of
 * its own, so the caller must build a new instance with new values for a change to show. The
 * play-circle vector is the one thing shared across instances, kept in a file-level variable.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import settings.MediaAssetCard
import settings.MediaPlayerTopBar
import video.VideoTrimmer
import widgets.FilePickerSurface
import widgets.PlayerSettingTile

// "Outlined.PlayCircle" vector, built once on first use
private var playCircleIcon: ImageVector? = null

/**
 * Most parameters come in value/callback pairs, such as `skipSeconds` with `onSkipSecondsChange`.
 * The class only forwards new values, so checking, storing or applying them is up to each
 * callback.
 */
class SplashCardContent(
    private val showSplash: Boolean,
    private val onPlayerAction: (Boolean) -> Unit,
    private val mediaUrl: String?,
    private val mediaType: String,
    private val startTime: Long,
    private val endTime: Long,
    private val duration: Long,
    private val videoContent: (Long, Long, Long) -> Unit,
    private val skipSeconds: Int,
    private val onSkipSecondsChange: (Int) -> Unit,
    private val allowClickToSkip: Boolean,
    private val onAllowClickToSkipChange: (Boolean) -> Unit,
    private val landscapeMode: Boolean,
    private val onLandscapeModeChange: (Boolean) -> Unit,
    private val fillScreen: Boolean,
    private val onFillScreenChange: (Boolean) -> Unit,
    private val enableAudio: Boolean,
    private val onEnableAudioChange: (Boolean) -> Unit,
    private val leftSlot: () -> Unit,
    private val rightSlot: () -> Unit,
    private val onClick: () -> Unit,
) {

    // Content of the EnhancedElevatedCard holding the splash screen settings
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The 16 dp padding on all sides frames every child drawn below.
        Column(modifier = Modifier.padding(16.dp)) {
            // The builder runs only while the cache is null. `also` then stores the result, so
            // later compositions and other instances reuse the same ImageVector.
            val icon = playCircleIcon ?: ImageVector.Builder(
                name = "Outlined.PlayCircle",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // One black, non-zero-filled path on a 24 by 24 viewport. Three subpaths, each
                // ended by `close()`, share this single fill.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(12f, 2f)
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    close()
                    moveTo(12f, 20f)
                    curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
                    reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
                    reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
                    reflectiveCurveTo(16.41f, 20f, 12f, 20f)
                    close()
                    moveTo(9.5f, 16.5f)
                    lineToRelative(7f, -4.5f)
                    lineToRelative(-7f, -4.5f)
                    verticalLineTo(16.5f)
                    close()
                }
            }.build().also { playCircleIcon = it }

            // Media card (always visible)
            MediaAssetCard(
                icon = icon,
                title = Strings.splashScreen,
                enabled = showSplash,
                onEnabledChange = onPlayerAction
            )
            // Everything below appears only while the splash is on. Turning it off hides the
            // pickers and options, but their values stay with the caller.
            if (showSplash) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Weight 1f on both surfaces splits the row evenly after the 8 dp gap.
                    // `leftSlot` runs from the surface labelled `selectImage`, `rightSlot` from
                    // the one labelled `selectVideo`.
                    FilePickerSurface(leftSlot, Modifier.weight(1f)) {
                        Text(text = Strings.selectImage)
                    }
                    FilePickerSurface(rightSlot, Modifier.weight(1f)) {
                        Text(text = Strings.selectVideo)
                    }
                }
                // 根据媒体类型选择器显示播放器或预览
                if (mediaUrl != null) {
                    // A null `mediaUrl` hides the preview and every option below it, even while
                    // the splash is on.
                    Spacer(modifier = Modifier.height(8.dp))

                    // 媒体预览
                    PlayerSettingTile(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        // Weight 1f lets the text take whatever width the close button leaves, and
                        // `maxLines = 1` keeps a long URL on a single line.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = mediaUrl,
                                modifier = Modifier.weight(1f).padding(12.dp),
                                maxLines = 1
                            )
                            // What the close button does is left entirely to `onClick`.
                            IconButton(onClick = onClick) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = null)
                            }
                        }
                    }

                    // 视频裁剪选项（仅视频）
                    if (mediaType == "VIDEO") {
                        // The trimmer receives the times and `videoContent` exactly as given.
                        // Nothing here converts units or checks that `startTime` is at most
                        // `endTime`.
                        VideoTrimmer(
                            mediaUrl,
                            startTime,
                            endTime,
                            duration,
                            videoContent
                        )
                    }

                    // 选项仅适用于图片启动画面
                    if (mediaType == "IMAGE") {
                        // This is an exact, case-sensitive match. "image" or any other value shows
                        // neither the trimmer nor this slider, though the three toggles below
                        // still appear.
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "${Strings.splashScreen}: $skipSeconds ${Strings.seconds}",
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // `steps = 3` adds three stops between 1 and 5, so the slider snaps to 1,
                        // 2, 3, 4 or 5. `toInt()` then truncates the snapped float; for example,
                        // 3.0 gives 3.
                        Slider(
                            value = skipSeconds.toFloat(),
                            onValueChange = { onSkipSecondsChange(it.toInt()) },
                            modifier = Modifier.fillMaxWidth(),
                            valueRange = 1f..5f,
                            steps = 3
                        )
                    }

                    // 是否点击跳过
                    MediaPlayerTopBar(
                        title = Strings.allowClickToSkip,
                        checked = allowClickToSkip,
                        onCheckedChange = onAllowClickToSkipChange
                    )

                    // 屏幕横屏
                    MediaPlayerTopBar(
                        title = Strings.landscapeMode,
                        checked = landscapeMode,
                        onCheckedChange = onLandscapeModeChange
                    )

                    // 全屏
                    MediaPlayerTopBar(
                        title = Strings.fillScreen,
                        checked = fillScreen,
                        onCheckedChange = onFillScreenChange
                    )

                    // 是否启用音频（仅视频）
                    if (mediaType == "VIDEO") {
                        // This switch appears only for video, so for an image `enableAudio` keeps
                        // whatever the caller last set.
                        MediaPlayerTopBar(
                            title = Strings.enableAudioLabel,
                            checked = enableAudio,
                            onCheckedChange = onEnableAudioChange
                        )
                    }
                }
            }
        }
    }
}
