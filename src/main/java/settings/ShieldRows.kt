package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui6.ToggleEventHandler

/** The rows of the privacy shields settings (`PrivacyShieldsLambda` variant 1). */
object ShieldRows {
    /** A shield with its icon, title and description, and its switch; the new value goes to [onChange]. */
    @JvmStatic
    fun SwitchRow(title: String, description: String, icon: ImageVector, checked: Boolean, onChange: ToggleEventHandler, composer: Composer, changed: Int) {
        Row(modifier = Modifier.padding(vertical = 4.dp)) {
            Icon(icon, contentDescription = null)
            Column(modifier = Modifier.weight(1f)) {
                Text(title)
                Text(description)
            }
            Switch(checked = checked, onCheckedChange = { onChange(it) })
        }
    }

    /** A policy choice: its title and one chip per label, [current] selected; a chip's label goes to [onSelected]. */
    @JvmStatic
    fun DropdownRow(title: String, current: String, labels: List<String>, onSelected: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelected as (String) -> Any?
        Column(modifier = Modifier.padding(vertical = 4.dp)) {
            Text(title)
            Row {
                labels.forEach { label ->
                    FilterChip(selected = label == current, onClick = { select(label) }, label = { Text(label) })
                }
            }
        }
    }
}
