// Stand-in for a minified class of merged helpers (sg.m_2); H: a project's info block (subtitle, colour, title),
// the project's app.ui6.LabeledInfoContent; y0 = an icon getter (the vector named after it; nothing is drawn).
package sg

import androidx.compose.ui.graphics.Color

object m_2 {
    @JvmStatic
    fun H(subtitle: String?, color: Color, title: String) = app.ui6.LabeledInfoContent(subtitle, color, title)
    @JvmStatic fun y0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("sg.m_2.y0")
}
