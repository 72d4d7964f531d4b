package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.ui.graphics.vector.ImageVector

/** The tabs of the tab host, in bar order: the outlined icon at rest, the filled one when selected. */
enum class BottomTab(val icon: ImageVector, val selectedIcon: ImageVector) {
    HOME(Icons.Outlined.Home, Icons.Filled.Home),
    STORE(Icons.Outlined.Storefront, Icons.Filled.Storefront),
    COMMUNITY(Icons.Outlined.Forum, Icons.Filled.Forum),
    PROFILE(Icons.Outlined.Person, Icons.Filled.Person),
    MORE(Icons.Outlined.Menu, Icons.Filled.Menu),
}
