package app.ui6

import app.media.ToolbarLabel
import com.brimevo.core.i18n.Strings

/** Toolbar slot contents (ToolbarButtonContent's buttons): each a Text of the label its name points to. */
object ShapePropertyDefs {
    @JvmField val key: i1.c_2 = i1.c_2(ToolbarLabel { Strings.apply }, false, 0)
}
