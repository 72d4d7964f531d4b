package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain labels, called in restart form (InfoTextLambda kind 4 reads this holder as `app.ui6.LabelViews`). */
object LabelViews {
    @JvmStatic
    @Composable
    fun Label(text: String, composer: Composer?, changed: Int) {
        Text(text, style = MaterialTheme.typography.labelLarge)
    }

    /** A status label: [text] on [modifier], in the primary colour when [active]. */
    @JvmStatic
    @Composable
    fun StatusLabel(changed: Int, composer: Composer?, text: String, modifier: Modifier, active: Boolean) {
        Text(text, modifier, color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall)
    }
}
