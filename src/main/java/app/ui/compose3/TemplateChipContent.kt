package app.ui.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.UpdateTemplate

/** An update template's chip (a Surface's content): its label, in the primary colour when it is the picked one. */
class TemplateChipContent(private val kind: Int, private val template: UpdateTemplate, private val selection: MutableState<*>) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(
            template.label,
            color = if (selection.value == template.id) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        )
    }
}
