// Stand-in for a minified class of merged helpers (sg.m_2); H: a project's info block (subtitle, colour, title),
// the project's app.ui6.LabeledInfoContent; y0 = an icon getter (the vector named after it; nothing is drawn);
// V(modifier, width, colour, shape) = border; u = a music channel's row, forwarding to hd.ChannelRowContent.
// Merged project composable (guess, no body in the first commit): a = an asset row of a pick list (its name; a click
// runs the action); O = a tool call's header (name, status, fold arrow), t0 = a duration's text. d0(width, constraints)
// / c0(height, constraints) = constrainWidth / constrainHeight: the value kept within the constraints' bounds.
// c = an entry row of composables.ContentLambda kind 17 (bf.MergedContentBodies.entryRow; guess).
package sg

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color

object m_2 {
    @JvmStatic
    fun d0(width: Int, constraints: androidx.compose.ui.unit.Constraints): Int = width.coerceIn(constraints.minWidth, constraints.maxWidth)

    @JvmStatic
    fun c0(height: Int, constraints: androidx.compose.ui.unit.Constraints): Int = height.coerceIn(constraints.minHeight, constraints.maxHeight)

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

    /** A back button (ComposeContentLambda2 kind 19; guess): a tap runs [onClick]; the navigator is only held. */
    @JvmStatic
    fun a(navigator: cd.l_2, onClick: re.x1_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.IconButton(onClick = onClick) {
            androidx.compose.material3.Icon(androidx.compose.ui.graphics.vector.ImageVector("ArrowBack"), null)
        }

    /** A found track's card (AuthScreenLambda kind 0; guess): name, artist, play progress while it plays, a
     *  select button (checked when selected) and a favourite star; [onSelect] and [onFavorite] the card's actions. */
    @JvmStatic
    fun C(track: app.music.IconWrapper, loading: Boolean, playing: Boolean, pending: Boolean, downloading: Boolean,
          progress: Float, favorite: Boolean, isItunes: Boolean, onSelect: () -> Unit, onFavorite: () -> Unit,
          composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.ListItem(
            headlineContent = { androidx.compose.material3.Text(track.name) },
            modifier = androidx.compose.ui.Modifier.clickable { onSelect() },
            supportingContent = {
                androidx.compose.material3.Text(track.artist)
                if (playing || downloading) androidx.compose.material3.LinearProgressIndicator(progress = { progress })
            },
            trailingContent = {
                androidx.compose.material3.IconButton(onClick = onFavorite) {
                    androidx.compose.material3.Icon(androidx.compose.ui.graphics.vector.ImageVector(if (favorite) "Star" else "StarBorder"), null)
                }
            },
        )

    @JvmStatic
    fun H(subtitle: String?, color: Color, title: String) = app.ui6.LabeledInfoContent(subtitle, color, title)

    /** A tool call's header (ComposeContentLambda2 kind 2): its name, status, and a fold arrow per [expanded]. */
    @JvmStatic
    fun O(info: com.brimevo.core.extension.agent.ToolCallInfo, expanded: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.Text(info.toolName)
            androidx.compose.material3.Text(info.status.name)
            androidx.compose.material3.Icon(androidx.compose.ui.graphics.vector.ImageVector(if (expanded) "ExpandLess" else "ExpandMore"), null)
        }

    /** A duration in ms as text: "850ms", or seconds with one decimal ("1.5s"). */
    @JvmStatic
    fun t0(ms: Long): String = if (ms < 1000) "${ms}ms" else "%.1fs".format(ms / 1000.0)
    @JvmStatic fun y0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("sg.m_2.y0")
    @JvmStatic
    fun V(modifier: androidx.compose.ui.Modifier, width: Int, color: Long, shape: Any?): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width.toFloat()), Color(color), shape)
    @JvmStatic
    fun V(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Any?): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), Color(color), shape)

    /** F0(horizontal, constraints, vertical) = Constraints.offset: the bounds moved by the given amounts (never below 0). */
    @JvmStatic
    fun F0(horizontal: Int, constraints: androidx.compose.ui.unit.Constraints, vertical: Int): androidx.compose.ui.unit.Constraints {
        fun add(value: Int, by: Int) = if (value == androidx.compose.ui.unit.Constraints.Infinity) value else maxOf(0, value + by)
        return androidx.compose.ui.unit.Constraints(add(constraints.minWidth, horizontal), add(constraints.maxWidth, horizontal),
            add(constraints.minHeight, vertical), add(constraints.maxHeight, vertical))
    }

    /** c (composables.ContentLambda kind 17): an entry's row, bf.MergedContentBodies.entryRow; the last value is carried. */
    @JvmStatic
    fun c(entry: entries.Entry, options: entries.EntryOptions, onRemove: Function0<*>, extra: d0.i_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        bf.MergedContentBodies.entryRow(entry, options, onRemove)
}
