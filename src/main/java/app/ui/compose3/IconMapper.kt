package app.ui.compose3

import androidx.compose.ui.graphics.vector.ImageVector

/** Turns an icon field (a name or an emoji) into the icon drawn for it: a placeholder shape under that name. */
object IconMapper {
    @JvmStatic fun toIcon(name: String): ImageVector = ImageVector(name)
}
