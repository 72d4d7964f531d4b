package app.callbacks

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** An installed theme's row in the WordPress theme card: a radio (on when [selected]; a tap selects [theme]) and its name. */
@Suppress("UNUSED_PARAMETER")
class ThemeOptionContent(
    private val selected: Boolean,
    private val onSelect: (String) -> Unit,
    private val theme: String,
    private val accentColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            RadioButton(selected = selected, onClick = { onSelect(theme) })
            Text(theme)
        }
    }
}
