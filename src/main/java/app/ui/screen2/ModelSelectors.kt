package app.ui.screen2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ModelCardLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel

/**
 * The session's model selectors (ModelListCardContent): one chip a saved model, the selected one
 * marked; with no saved model, the add button. [optional] adds a "none" chip that selects null.
 */
@Composable
fun ModelSelector(selected: SavedModel?, models: List<SavedModel>, onSelect: (Any?) -> Unit, onAdd: () -> Unit, optional: Boolean) {
    if (models.isEmpty()) {
        TextButton(onClick = onAdd) { Text(Strings.addModel) }
        return
    }
    Row {
        if (optional) FilterChip(selected = selected == null, onClick = { onSelect(null) }, label = { Text(Strings.noImageGenModel) })
        for (model in models) {
            FilterChip(selected = model.id == selected?.id, onClick = { onSelect(model) }, label = { ModelCardLambda(model, 0)(currentComposer, 0) })
        }
    }
}

/** The optional image model's selector, called in compiled form. */
object ImageModelSelectorKt {
    @JvmStatic
    fun ImageModelSelector(selected: SavedModel?, models: List<SavedModel>, onSelect: (Any?) -> Unit, onAdd: () -> Unit, composer: Composer, changed: Int) =
        ModelSelector(selected, models, onSelect, onAdd, optional = true)
}
