package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** Warning cards, called in restart form. */
object WarningViews {
    /** A card headed "warning" with [text] in the error colour, over [modifier] (the whole width when null). */
    @JvmStatic
    @Composable
    fun warningCard(text: String, modifier: Modifier?, composer: Composer?, changed: Int) {
        Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(Strings.warning, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.error)
                Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
