package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the tutorial chapter header draws. */
object AppIcons {
    /** A chapter's header icon (a placeholder book shape). */
    @JvmStatic fun headerIcon(): ImageVector = ImageVector("MenuBook")
}
