package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon a category shows. */
object CategoryIcons {
    /** Every category shows the folder icon; [name] is the category's own icon field. */
    fun iconFor(name: String): ImageVector = Icons.Filled.Folder
}
