// Stand-in for a minified class of merged helpers (sg.m_2); H: a project's info block (subtitle, colour, title),
// the project's app.ui6.LabeledInfoContent; y0 = an icon getter (the vector named after it; nothing is drawn);
// V(modifier, width, colour, shape) = border; u = a music channel's row, forwarding to hd.ChannelRowContent.
// Merged project composable (guess, no body in the first commit): a = an asset row of a pick list (its name; a click
// runs the action).
package sg

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color

object m_2 {
    /** A music channel's row (ListItemContent kind 2): forwards to the project's hd.ChannelRowContent. */
    @JvmStatic
    fun u(channel: hd.k_2, result: hd.f_2?, selected: Boolean, loading: Boolean, onSelect: () -> Any?, onTest: () -> Unit,
          composer: androidx.compose.runtime.Composer, changed: Int) =
        hd.ChannelRowContent.show(channel, result, selected, loading, { onSelect() }, onTest)

    /** An asset row of a pick list (`ListItemContent3` kind 4): its name and path; a click runs [onClick]. */
    @JvmStatic
    fun a(asset: asset.Asset, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.ListItem(
            headlineContent = { androidx.compose.material3.Text(asset.name) },
            modifier = androidx.compose.ui.Modifier.clickable { onClick() },
            supportingContent = { androidx.compose.material3.Text(asset.path) },
        )

    @JvmStatic
    fun H(subtitle: String?, color: Color, title: String) = app.ui6.LabeledInfoContent(subtitle, color, title)
    @JvmStatic fun y0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("sg.m_2.y0")
    @JvmStatic
    fun V(modifier: androidx.compose.ui.Modifier, width: Int, color: Long, shape: Any?): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width.toFloat()), Color(color), shape)
    @JvmStatic
    fun V(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Any?): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), Color(color), shape)
}
