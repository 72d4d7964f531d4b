// Stand-in for a material-icons getter of the app's build (minified; its caller names it iconpack.CommentIcons):
// outlined() is the outlined ChatBubbleOutline icon.
package iconpack

import androidx.compose.ui.graphics.vector.ImageVector

object CommentIcons {
    @JvmStatic
    fun outlined(): ImageVector = ImageVector("ChatBubbleOutline")
}
