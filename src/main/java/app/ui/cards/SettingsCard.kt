package app.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings card: title and value, its description and entries while expanded, its link; a tap calls onClick.
 * Hidden while visible is false.
 */
@Composable
fun SettingsCard(
    title: String,
    value: String,
    description: String,
    entries: List<Any?>,
    clicks: List<Any?>,
    expanded: Boolean,
    visible: Boolean,
    settings: Boolean,
    details: Boolean,
    label: Boolean,
    link: String,
    onClick: () -> Unit
) {
    if (!visible) return
    Card(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title)
            if (value.isNotEmpty()) Text(text = value)
            if (expanded) {
                if (description.isNotEmpty()) Text(text = description)
                entries.forEach { Text(text = it.toString()) }
            }
            if (link.isNotEmpty()) Text(text = link)
        }
    }
}
