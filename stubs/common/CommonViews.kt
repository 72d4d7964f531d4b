// Stand-in for Jetpack Compose material3 pieces under the readable names the community post pieces use: the filled
// heart icon (Favorite), a section and a panel (surfaces holding their content), a separator (HorizontalDivider).
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object CommonViews {
    @JvmStatic
    fun likedIcon(): ImageVector = ImageVector("Favorite")

    @JvmStatic
    fun section(kind: Int, color: Long, content: Any?, composer: Composer, changed: Int) =
        compiledNode(composer, "Surface", null, {}) { runContent(content, composer) }

    @JvmStatic
    fun panel(modifier: Modifier?, elevation: Float, content: Any?, composer: Composer, changed: Int) =
        compiledNode(composer, "Surface", modifier, {}) { runContent(content, composer) }

    @JvmStatic
    fun separator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Divider", modifier, {})
}
