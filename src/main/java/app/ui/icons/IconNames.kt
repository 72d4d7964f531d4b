package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the icon pickers offer, by name (`app.ui.compose3.IconCatalog.icons` lists the names). */
object IconNames {
    private val byName: Map<String, ImageVector> by lazy {
        mapOf(
            "home" to Icons.Filled.Home, "star" to Icons.Filled.Star, "settings" to Icons.Filled.Settings,
            "search" to Icons.Filled.Search, "info" to Icons.Filled.Info, "person" to Icons.Filled.Person,
            "folder" to Icons.Filled.Folder, "code" to Icons.Filled.Code, "build" to Icons.Filled.Build,
            "edit" to Icons.Filled.Edit, "email" to Icons.Filled.Email,
        )
    }

    /** The icon named [name]; an unknown name shows the star. */
    fun iconFor(name: String): ImageVector = byName[name] ?: Icons.Filled.Star

    /** The names, in the pickers' order. */
    val names: List<String> get() = byName.keys.toList()
}
