// Stand-in for a material-icons getter of the app's build (minified; its caller names it icons.CheckIcon):
// icon() is the filled CheckCircle icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object CheckIcon {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun getIcon(): ImageVector = icon()
}
