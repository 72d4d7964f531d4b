package app.ui.compose3

import app.media.ToolbarLabel
import com.brimevo.core.i18n.Strings

/** Toolbar slot contents (ToolbarButtonContent's buttons): each a Text of the label its name points to. */
object ToolbarLabels {
    @JvmField val title: i1.c_2 = i1.c_2(ToolbarLabel { Strings.settings }, false, 0)
    @JvmField val badge: i1.c_2 = i1.c_2(ToolbarLabel { Strings.badgeDeveloper }, false, 0)
}
