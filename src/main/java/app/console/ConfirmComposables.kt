package app.console

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A confirmable item (`app.ui.compose3.ModuleContentLambda` 19): its text and explanation; a tap runs [action]; [warning] shows it in the error colour (guess). */
object ConfirmComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmItem(warning: Boolean, primaryText: String, secondaryText: String, action: () -> Unit, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().clickable(onClick = action).padding(12.dp)) {
            if (warning) Text(primaryText, color = MaterialTheme.colorScheme.error) else Text(primaryText)
            Text(secondaryText, style = MaterialTheme.typography.bodySmall)
        }
    }
}
