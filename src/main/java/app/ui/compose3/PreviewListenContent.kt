/*
 * Renders the preview-listen button face. When compact is true it shows a small spinner. Otherwise
 * it picks an icon and tint from playing and dimmed, and playing wins. Playing gives the
 * pause-circle icon in primary, dimmed gives the idle icon in primary at 60% alpha, and neither
 * gives the idle icon in onSurfaceVariant. The pause-circle vector is built once and then cached
 * in DownloadIconHolder.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import androidx.compose.material3.LocalColorScheme as LocalColors
import app.auth2.CommonHelpers
import app.community.ui.DefaultIcons
import app.community.ui2.DownloadIconHolder

/**
 * Preview-listen button content: a progress spinner while [compact] is set,
 * otherwise an icon tinted by the playback state.
 */
class PreviewListenContent(
    val compact: Boolean,
    val playing: Boolean,
    val dimmed: Boolean
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        if (compact) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            // The pause icon is read from DownloadIconHolder.pauseCircleIcon and built only when
            // that is null; the built vector is then stored there for later compositions.
            val icon = if (playing) DownloadIconHolder.pauseCircleIcon ?: buildPauseCircleIcon().also { DownloadIconHolder.pauseCircleIcon = it } else if (dimmed) DefaultIcons.idleIcon() else DefaultIcons.idleIcon()
            Icon(
                icon,
                Strings.previewListen,
                Modifier.size(28.dp),
                when {
                    playing -> LocalColors.current.primary
                    dimmed -> LocalColors.current.primary.copy(alpha = 0.6f)
                    else -> LocalColors.current.onSurfaceVariant
                }
            )
        }
    }

    /**
     * Builds a 24 by 24 filled vector from one path: a closed outer outline, then a second closed
     * subpath starting at (11, 16) for the inner shape, filled black with NonZero winding.
     */
    private fun buildPauseCircleIcon(): ImageVector {
        val d = CommonHelpers.createPathAt(12.0f, 2.0f)
        d.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        d.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        d.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        d.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        d.close()
        d.moveTo(11.0f, 16.0f)
        d.horizontalLineTo(9.0f)
        d.verticalLineTo(8.0f)
        CommonHelpers.addMixedSegments(d, 2.0f, 16.0f, 15.0f, 16.0f)
        d.horizontalLineToRelative(-2.0f)
        d.verticalLineTo(8.0f)
        d.horizontalLineToRelative(2.0f)
        d.verticalLineTo(16.0f)
        d.close()
        // stroke is null, so the stroke width, cap, join and miter values have no visible effect;
        // only the fill draws.
        return ImageVector.Builder("Filled.PauseCircle", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            .addPath(
                d.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            ).build()
    }
}
