// Stand-in for a minified class of merged helpers (sg.m_2); H: a project's info block (subtitle, colour, title),
// the project's app.ui6.LabeledInfoContent; y0 = an icon getter (the vector named after it; nothing is drawn);
// V(modifier, width, colour, shape) = border; u = a music channel's row, forwarding to hd.ChannelRowContent.
package sg

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color

object m_2 {
    /** A music channel's row (ListItemContent kind 2): forwards to the project's hd.ChannelRowContent. */
    @JvmStatic
    fun u(channel: hd.k_2, result: hd.f_2?, selected: Boolean, loading: Boolean, onSelect: () -> Any?, onTest: () -> Unit,
          composer: androidx.compose.runtime.Composer, changed: Int) =
        hd.ChannelRowContent.show(channel, result, selected, loading, { onSelect() }, onTest)

    @JvmStatic
    fun H(subtitle: String?, color: Color, title: String) = app.ui6.LabeledInfoContent(subtitle, color, title)
    @JvmStatic fun y0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("sg.m_2.y0")
    @JvmStatic
    fun V(modifier: androidx.compose.ui.Modifier, width: Int, color: Long, shape: Any?): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width.toFloat()), Color(color), shape)
}
