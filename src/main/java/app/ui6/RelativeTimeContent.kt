/*
 * Renders a small dimmed 10sp label for a record, either the label of its kind or a coarse
 * elapsed-time text, depending on which constructor built it. The time is read only when invoke
 * runs, so the text does not update on its own.
 */
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community2.ActionTarget
import app.community2.RecordInfo

/** Small label for a record: variant 0 shows the label of its kind, variant 1 the time elapsed since its timestamp. */
class RelativeTimeContent private constructor(
    private val variant: Int,
    private val info: RecordInfo,
) {
    /**
     * Picks variant 0, which shows the kind label.
     */
    constructor(target: ActionTarget, info: RecordInfo) : this(0, info)
    constructor(info: RecordInfo) : this(1, info)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> { val t = ActionTarget.labelOf(info.kind); Text(t, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), fontSize = 10.sp) }
            else -> { val now = System.currentTimeMillis(); val diff = now - info.timestamp; val mins = diff / 60000; val hours = mins / 60; val days = hours / 24
                // Units are tried largest first, using truncating division. A diff of 5,400,000 ms
                // gives 90 mins, 1 hour and 0 days, so the hour text with 1 is shown.
                val txt = when { days > 0 -> "${days}天前"
                    hours > 0 -> "${hours}小时前"
                    // Minutes show only above one minute. A diff of 0 or 1 minute, or a negative
                    // diff from a timestamp in the future, falls through to the last text.
                    mins > 1 -> "${mins}分钟前"
                    else -> "刚刚" }
                Text(txt, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), fontSize = 10.sp) }
        }
    }
}
