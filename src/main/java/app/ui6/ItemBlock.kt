package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** Card contents of ScreenBlock's items. */
object ItemBlock {
    /** The usage statistics card's content (ScreenBlock 10): its title. */
    @JvmField
    val CARD_CONTENT: @Composable ColumnScope.() -> Unit = {
        Text(text = Strings.statsTitle, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}
