// Stand-in for material-icons getters of the app's build (minified; their callers name them icons.HeartIcons and
// icons.FavoriteIcons): outlined() is the outlined FavoriteBorder (heart) and StarBorder icon.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object HeartIcons {
    @JvmStatic
    fun outlined(): ImageVector = ImageVector("FavoriteBorder")
}

object FavoriteIcons {
    @JvmStatic
    fun outlined(): ImageVector = ImageVector("StarBorder")
}
