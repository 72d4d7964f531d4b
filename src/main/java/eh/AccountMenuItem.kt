package eh

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** One row of the account menu (`AccountMenuLambda` 0): icon, title and subtitle; a tap runs [onClick] when there is one. */
@Suppress("UNUSED_PARAMETER")
fun AccountMenuItem(icon: ImageVector, title: String, subtitle: String, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int) {
    Row(if (onClick != null) Modifier.clickable { onClick() } else Modifier) {
        Icon(icon, contentDescription = null)
        Column {
            Text(title)
            Text(subtitle)
        }
    }
}
