package app.ui.compose3

import app.media.ToolbarLabel
import com.brimevo.core.i18n.Strings

/** Toolbar slot contents (ToolbarButtonContent's buttons): each a Text of the label its name points to. */
object ToolbarMenus {
    @JvmField val icon: i1.c_2 = i1.c_2(ToolbarLabel { Strings.more }, false, 0)
    @JvmField val extra: i1.c_2 = i1.c_2(ToolbarLabel { Strings.more }, false, 0)
    @JvmField val reset: i1.c_2 = i1.c_2(ToolbarLabel { Strings.reset }, false, 0)
}
