// Stand-in for Jetpack Compose material icons (minified app.community.ui2.b_2). f = Icons.Filled.SkipNext.
package app.community.ui2

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun f(): ImageVector = ImageVector("SkipNext")
}
