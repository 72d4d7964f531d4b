/*
 * Supplies the body of a card column in one of two layouts, picked by variant. Layout 0 shows a
 * playback bar with elapsed and total times around a seek slider, plus a play or pause button.
 * Layout 1 lists every toolbox tool as a tinted row that shows whether the session config enables
 * it. The private constructor keeps the raw fields; the two public constructors fix variant and
 * decide what source, the two longs and callback mean. The composable helpers read those fields
 * directly, so each one casts them back to the types its constructor put in.
 */
package app.ui.compose3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screen.EnhancedElevatedCardDetail
import app.ui.screen2.ToolItemContent
import app.ui.screen2.ToolboxTools
import app.ai.agent.SessionConfig
import app.ai.agent.ToolType
import com.brimevo.core.i18n.Strings

/**
 * source is a click callback in layout 0 and a SessionConfig in layout 1; callback takes a Float
 * for seeking in layout 0 and a SessionConfig in layout 1.
 */
@Suppress("UNCHECKED_CAST")
class EnhancedCardContent private constructor(
    private val variant: Int,
    private val source: Any,
    private val downloaded: Long,
    private val total: Long,
    private val callback: Function1<*, *>,
    private val selected: Boolean
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Playback layout: source is the play or pause click handler, downloaded and total are the
     * current and full positions fed to the time formatter, and callback receives slider moves.
     */
    constructor(source: () -> Unit, downloaded: Long, total: Long, callback: (Float) -> Unit, selected: Boolean) :
        this(0, source, downloaded, total, callback, selected)

    // Here the two longs carry packed color values: the inactive surface color and the border color
    constructor(config: SessionConfig, selected: Boolean, downloaded: Long, total: Long, callback: Function1<*, *>) :
        this(1, config, downloaded, total, callback, selected)

    /**
     * Both layouts are drawn inside the receiving column scope, so the caller's column holds the
     * padded content.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable ColumnScope.() -> Unit = {
            when (variant) {
                0 -> PlaybackContent()
                else -> ToolboxContent()
            }
        }
        scope.content()
    }

    @Composable
    private fun PlaybackContent() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The formatter returns Any, so each result is cast to String before it is shown.
            val formatTime = FormatTimeFunction.FORMAT_TIME
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatTime.invoke(downloaded) as String,
                    style = MaterialTheme.typography.labelSmall
                )
                // With no valueRange given the slider runs from 0 to 1, so 30000 of 120000 gives
                // 0.25, and the callback also gets a fraction rather than a position. A total of 0
                // or less pins it at 0 instead of dividing by zero.
                Slider(
                    value = if (total > 0L) downloaded.toFloat() / total else 0.0f,
                    onValueChange = callback as (Float) -> Unit,
                    modifier = Modifier.weight(1.0f).padding(horizontal = 8.dp)
                )
                Text(
                    text = formatTime.invoke(total) as String,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The icon lambda gets the selected flag, so the button's icon follows the current
            // playing state.
            IconButton(
                onClick = source as () -> Unit,
                modifier = Modifier.size(48.dp),
                content = rememberComposableLambda(
                    -860818735,
                    true,
                    EnhancedElevatedCardDetail(selected, 7)
                ) as @Composable () -> Unit
            )
        }
    }

    @Composable
    private fun ToolboxContent() {
        // Only the second constructor reaches this branch, and it always stores a SessionConfig in
        // source.
        val config = source as SessionConfig
        val enabledTools = config.enabledTools
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = Strings.toolbox,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                // The header count is the size of the enabled set, whether or not those tools
                // appear in ToolboxTools.ALL.
                Text(
                    text = String.format(Strings.nEnabled, enabledTools.size),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = Strings.toolboxHint,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Each tool gets its own remembered row lambda. It carries the config and callback, so
            // toggling a tool can hand an updated SessionConfig back.
            for (tool in ToolboxTools.ALL) {
                val isEnabled = enabledTools.contains(tool)
                // The row content receives this flag as its own argument, alongside the enabled
                // state.
                val isWriteHtml = tool == ToolType.WRITE_HTML
                val row = rememberComposableLambda(
                    332001494,
                    true,
                    ToolItemContent(callback as Function1<SessionConfig, Unit>, tool, config, isEnabled, isWriteHtml)
                )
                Surface(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 4.dp),
                    shape = RoundedCornerShape(10.dp),
                    color = if (isEnabled) {
                        // Enabled rows use the primary container color at 20 percent alpha when
                        // selected and 35 percent otherwise.
                        MaterialTheme.colorScheme.primaryContainer.copy(alpha = if (selected) 0.2f else 0.35f)
                    } else {
                        // Disabled rows take the inactive surface color packed in downloaded. Its
                        // bits are read as an unsigned color value, not as a number.
                        Color(downloaded.toULong())
                    },
                    border = BorderStroke(0.5.dp, Color(total.toULong())),
                    content = { row(currentComposer, 0) }
                )
            }
        }
    }
}
