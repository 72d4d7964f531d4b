package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An option entry is the option item (key and label). */
typealias OptionEntry = OptionItem

/** Option rows with a selection callback (`compose.ComposeContent` kind 1, restart form). */
object OptionRows {
    /** The option's label; clicking the row hands the option to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionRow(option: OptionEntry?, onSelect: Function1<*, *>?, modifier: Modifier?, composer: Composer, changed: Int) {
        Row(modifier = (modifier ?: Modifier).clickable { (onSelect as ((Any?) -> Any?)?)?.invoke(option) }) {
            Text(option?.label ?: "")
        }
    }
}
