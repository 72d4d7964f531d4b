package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.AiModel

/** One model in the model picker's list (kind 12): its name and id, a check while it is selected. */
class ModelCardContent(
    private val model: AiModel,
    @Suppress("UNUSED_PARAMETER") multiSelect: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row(Modifier.padding(12.dp)) {
            if ((selected.value as Set<*>).contains(model)) Icon(Icons.Filled.Check, contentDescription = null)
            Column {
                Text(model.name)
                if (model.name != model.id) Text(model.id)
            }
        }
    }
}
