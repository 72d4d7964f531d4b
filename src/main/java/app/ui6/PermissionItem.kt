package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ModulePermission

/** One row of the module permission list: its name and description, checked while the chosen set holds it. */
@Composable
fun PermissionItem(permission: ModulePermission, selected: MutableState<Any?>) {
    val chosen = (selected.value as? Collection<*>)?.filterIsInstance<ModulePermission>()?.toSet() ?: emptySet()
    Row {
        Checkbox(
            checked = permission in chosen,
            onCheckedChange = { on -> selected.value = if (on) chosen + permission else chosen - permission }
        )
        Column {
            Text(permission.displayName)
            Text(permission.description)
        }
    }
}
