// Stand-in for a minified holder of composable singletons (re.rb_2): `y` is the module store's empty-state surface
// content, an "Extension" icon (guess from the store it sits in).
package re

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object rb_2 {
    @JvmField
    val y = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Extension"), null) }, false, 0)
}
