package postui

import androidx.compose.ui.graphics.Color

/** Post card pieces. */
object PostViews {
    private val tagColors = longArrayOf(0xFF5C6BC0, 0xFF26A69A, 0xFFEF6C00, 0xFFAB47BC, 0xFF42A5F5, 0xFF66BB6A)

    /** A tag's colour: one of a fixed set, the same for the same tag (guess: no first-commit file shows the set). */
    @JvmStatic
    fun tagColor(tag: String): Color = Color(tagColors[Math.floorMod(tag.hashCode(), tagColors.size)].toInt())
}
