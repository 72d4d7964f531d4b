package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button that shows [selectedIcon] while [selected], with [badge] beside it when set (ComposeRelayLambda case 0). */
fun AnimatedAppButton(icon: ImageVector, selectedIcon: ImageVector, badge: Int?, selected: Boolean, tint: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
    IconButton(onClick = onClick) {
        Icon(if (selected) selectedIcon else icon, contentDescription = null, tint = Color(tint))
        if (badge != null) Text(badge.toString())
    }
}

/** A row of an icon and three texts (ComposeRelayLambda case 1). */
fun DetailRow(icon: ImageVector, first: String, second: String, third: String, tint: Long, highlighted: Boolean, composer: Composer, changed: Int) {
    Row {
        Icon(icon, contentDescription = null, tint = Color(tint))
        Text(first)
        Text(second)
        Text(third)
    }
}

/** A clickable row: icon, title and subtitle (ComposeRelayLambda case 2). */
fun OptionItem(icon: ImageVector, tint: Long, title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    Row(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
        Icon(icon, contentDescription = null, tint = Color(tint))
        Column {
            Text(title)
            Text(subtitle)
        }
    }
}
