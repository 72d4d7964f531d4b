package app.ui.compose3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * Variant 23: the project screen's name card (`NodeJsProjectContent`): the app's name, typed into [name]; [value] is
 * carried. A guess from its place (first card after the heading) and its holders.
 */
class CardSectionContent(
    private val value: MutableState<Any?>,
    private val name: MutableState<String?>,
    private val variant: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        OutlinedTextField(
            value = name.value ?: "",
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(Strings.labelAppName) },
        )
    }
}
