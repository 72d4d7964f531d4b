// Stand-in for a material-icons getter of the app's build (minified; its callers name it
// actionicons.getPlayArrowIcon): the filled PlayArrow icon.
package actionicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

fun getPlayArrowIcon(): ImageVector = Icons.Filled.PlayArrow
