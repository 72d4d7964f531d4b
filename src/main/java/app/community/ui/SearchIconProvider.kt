package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The search icon (ComposeScreenLambda case 15 shows it while no search runs). */
object SearchIconProvider {
    @JvmStatic fun getSearchIcon(): ImageVector = ImageVector("Search")
}
