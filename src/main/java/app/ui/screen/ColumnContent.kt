package app.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A text option's surface content (kind 2: `ModuleListContent`'s text options): the option, padded. */
class ColumnContent(private val option: String, private val selectedState: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(option, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
    }
}
