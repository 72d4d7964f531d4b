package app.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose3.NavTabItem

/** The tab host's bottom bar: one item per tab; clicking one hands its index to [onSelect]. */
@Composable
fun BottomNavBar(items: List<NavTabItem>, selectedIndex: Int, onSelect: (Int) -> Unit, modifier: Modifier) {
    NavigationBar(modifier) {
        items.forEachIndexed { index, item ->
            NavigationBarItem(
                selected = index == selectedIndex,
                onClick = { onSelect(index) },
                icon = { Icon(if (index == selectedIndex) item.selectedIcon else item.icon, null) },
                label = { Text(item.label) },
            )
        }
    }
}
