/*
 * Draws a padded column with a fullscreen toggle row on top and, below it, a section that is
 * present only while fullscreen is true and animates in and out from the top edge. The section is
 * a WebViewBarsSection built from the other eight constructor values, in constructor order, and
 * invoked inside the animated-visibility content. All values are fixed at construction, so a new
 * fullscreen value takes effect only through a newly constructed instance.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig
import com.brimevo.R.drawable as DrawableIds

/**
 * 全屏模式卡片內容
 */
class EnhancedCardContent3(
    private val fullscreen: Boolean,
    private val toggle: ActionCallbacks,
    private val enabled: Boolean,
    private val onFirstChange: (Boolean) -> Unit,
    private val flag: Boolean,
    private val onSecondChange: (Boolean) -> Unit,
    private val expanded: Boolean,
    private val onThirdChange: (Boolean) -> Unit,
    private val stateHolder: MutableState<Boolean>,
    private val webViewConfig: WebViewConfig,
    private val onLastChange: (WebViewConfig) -> Unit,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called from a column's content. The
     * body ignores that receiver and lays out its own inner Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Padding is 16 dp on every side, and it applies to the toggle row and the revealed
        // section alike.
        Column(modifier = Modifier.padding(16.dp)) {
            // 全屏模式開關
            qf.a_2.e(
                painterResource(DrawableIds.ic_feature_fullscreen),
                Strings.fullscreenMode,
                fullscreen,
                toggle,
            )

            // 仅在沉浸式模式开启时显示完整编辑区域
            AnimatedVisibility(
                visible = fullscreen,
                enter = expandVertically(
                    animationSpec = spring<IntSize>(
                        dampingRatio = 0.82f,
                        stiffness = Spring.StiffnessMediumLow,
                    ),
                    expandFrom = Alignment.Top,
                ) + fadeIn(
                    animationSpec = tween(
                        350,
                        easing = CubicBezierEasing(0.2f, 0f, 0f, 1f),
                    ),
                ),
                exit = shrinkVertically(
                    animationSpec = tween<IntSize>(
                        280,
                        easing = CubicBezierEasing(0.4f, 0f, 1f, 1f),
                    ),
                    shrinkTowards = Alignment.Top,
                ) + fadeOut(
                    animationSpec = tween(200),
                ),
            ) {
                // Enter uses a spring with damping 0.82, below 1, so the height can overshoot
                // slightly, while the fade-in takes 350 ms. Exit shrinks over 280 ms but fades out
                // in 200 ms, so the content is fully transparent for the last 80 ms of the
                // collapse. The section is built here, inside the visibility content, so it is
                // only composed while visible or animating. It is called with the
                // animated-visibility scope as receiver, the current composer and 0.
                WebViewBarsSection(
                    enabled,
                    onFirstChange,
                    flag,
                    onSecondChange,
                    expanded,
                    onThirdChange,
                    stateHolder,
                    webViewConfig,
                    onLastChange,
                ).invoke(this, currentComposer, 0)
            }
        }
    }
}
