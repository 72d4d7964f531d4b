package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The web page navigation bar's look: its height, which buttons show, and their colours. */
data class NavigationState(
    val height: Dp = 48.dp,
    val showBack: Boolean = true,
    val showForward: Boolean = true,
    val showRefresh: Boolean = true,
    val showHome: Boolean = true,
    val contentColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified,
)

fun backIcon(): ImageVector = Icons.Filled.ArrowBack

fun forwardIcon(): ImageVector = Icons.Filled.ArrowForward

fun refreshIcon(): ImageVector = Icons.Filled.Refresh

fun homeIcon(): ImageVector = Icons.Filled.Home

/** One navigation button: its icon (described) tinted by whether it is enabled; a tap calls onClick while enabled. */
@Composable
fun showStyledCard(icon: ImageVector, description: String, enabled: Boolean, onClick: () -> Unit, contentColor: Color, disabledContentColor: Color) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(imageVector = icon, contentDescription = description, tint = if (enabled) contentColor else disabledContentColor)
    }
}
