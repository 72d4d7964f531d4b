/*
 * Renders the text and header content of a status card from two constructor values: a label and a
 * flag marking a video app. Two Content extension functions share these values. One, on
 * AnimatedVisibilityScope, draws a divider and then either a placeholder or the label with an
 * optional indicator; the other, on ColumnScope, draws a header with an icon, a type title and the
 * label. The flag picks the icon, the title string and whether the indicator appears. Each
 * function can only be called inside its receiver scope.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community.ui2.DownloadIconHolder
import app.flow.FlowCollectors
import app.media.AlertDialogs
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme as LocalColors
import androidx.compose.material3.LocalTypography
import app.media.StringUtils
import androidx.compose.material3.Text
import app.ui.common.SplashScreenUi
import app.ui.graphics.Color2
import androidx.compose.foundation.layout.Arrangement as Arrangement2
import androidx.compose.foundation.layout.ColumnScope as CardScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import androidx.compose.ui.text.font.FontStyle as TextFontStyle

/**
 * Both values are fixed at construction, so showing a different label or app type takes a new
 * instance.
 */
class StatusCardComposables(
    private val label: String,
    private val isVideoApp: Boolean
) {
    /**
     * 分隔线下方的状态文本
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // 8.dp spacers sit on both sides of the 0.5.dp divider, whose color is surfaceVariant at
        // 20% alpha.
        Column(verticalArrangement = Arrangement2.Top, horizontalAlignment = Alignment.Start) {
            Spacer(c_2.g(Modifier, 8.dp))
            AlertDialogs.divider(thickness = 0.5.dp, color = Color2.withAlpha(0.2f, LocalColors.current.surfaceVariant))
            Spacer(c_2.g(Modifier, 8.dp))
            // The analysing text appears while the label is blank. A known label shows in the
            // row below, and a video app also shows its indicator
            // there.
            if (!StringUtils.isNotBlank(label)) {
                // FontStyle(1) is Compose's italic style, and the outline color at 50% alpha dims
                // this placeholder more than the label below it, which uses 80%.
                Text(
                    text = "正在分析...",
                    color = Color2.withAlpha(0.5f, LocalColors.current.outline),
                    fontStyle = TextFontStyle(1),
                    modifier = Modifier,
                    style = LocalTypography.current.labelSmall
                )
            } else {
                Row(verticalAlignment = Alignment.Bottom) {
                    // weight(1f, false) lets a long label shrink so the indicator keeps its room,
                    // without stretching a short label and pushing the indicator to the far edge.
                    Text(
                        text = label,
                        color = Color2.withAlpha(0.8f, LocalColors.current.outline),
                        fontStyle = TextFontStyle(1),
                        lineHeight = 18.sp,
                        modifier = Modifier.weight(1.0f, false),
                        style = LocalTypography.current.labelSmall
                    )
                    // The indicator appears only when the label is non-blank and the app is a
                    // video app; a blank label shows only the placeholder, whatever the flag.
                    if (isVideoApp) {
                        FlowCollectors.statusIndicator(
                            a_2.o(Modifier, 2.dp, 0.dp, 0.dp, 0.dp, 14)
                        )
                    }
                }
            }
        }
    }

    /**
     * 卡片内容：图标、应用类型标题与标签
     */
    @Composable
    fun CardScope.Content() {
        Row(modifier = a_2.k(Modifier, 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = if (isVideoApp) SplashScreenUi.getVideocamIcon() else DownloadIconHolder.imageIcon(),
                contentDescription = null,
                tint = LocalColors.current.onPrimaryContainer
            )
            Spacer(modifier = c_2.q(Modifier, 12.dp))
            // weight(1f) gives the column all the width left after the icon and the 12.dp spacer.
            Column(modifier = Modifier.weight(1.0f)) {
                Text(
                    text = if (isVideoApp) Strings.videoApp else Strings.imageApp,
                    color = LocalColors.current.onPrimaryContainer,
                    style = LocalTypography.current.titleMedium
                )
                // Here the label is shown even when blank, with no placeholder, and is cut to one
                // line.
                Text(
                    text = label,
                    color = Color2.withAlpha(0.7f, LocalColors.current.onPrimaryContainer),
                    maxLines = 1,
                    style = LocalTypography.current.labelSmall
                )
            }
        }
    }
}
