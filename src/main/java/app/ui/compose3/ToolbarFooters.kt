package app.ui.compose3

import app.media.ToolbarLabel
import com.brimevo.core.i18n.Strings

/** Toolbar slot contents (ToolbarButtonContent's buttons): each a Text of the label its name points to. */
object ToolbarFooters {
    @JvmField val bar: i1.c_2 = i1.c_2(ToolbarLabel { Strings.close }, false, 0)
}
