package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shared setting rows (`app.ui.compose3.ScreenContentLambda6` 12): a labelled switch. */
object ScreenComponents {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ToggleItem(label: String?, checked: Boolean, onChange: Function1<*, *>?, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label ?: "")
            Switch(checked = checked, onCheckedChange = { (onChange as ((Boolean) -> Unit)?)?.invoke(it) })
        }
    }
}

/** The sort row's orders (`ScreenContentLambda6` 10 reads them; "desc" shows the descending icon). */
object SortSettings {
    @JvmField val options = listOf("asc", "desc")
}

/** A file list header's button action (`ScreenContentLambda6` 5). */
typealias HeaderAction = () -> Unit
