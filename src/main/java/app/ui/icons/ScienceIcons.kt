package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the spa icon (an unlit star of the rating row), built once. */
object ScienceIcons {
    private val spaIcon = ImageVector("Outlined.Spa")

    @JvmStatic fun getSpaIcon(): ImageVector = spaIcon
}
