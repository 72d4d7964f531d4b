package app.ui.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui5.ModelPickerItem
import app.ui5.ModelSectionComposables
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel

/**
 * The session's model selectors (ModelListCardContent): the first commit's selector field ([ModelPickerItem] variant 1:
 * the chosen model, or the prompt to choose or configure one) opens a menu of the saved models (its rows, variant 0,
 * the chosen one marked), with "configure more models" (the compiled holder of [ModelSectionComposables]' piece, `BodyStyles.BODY_LARGE`) last; with no saved model the field
 * adds one. [optional] adds a "none" entry that selects null.
 */
@Composable
fun ModelSelector(selected: SavedModel?, models: List<SavedModel>, onSelect: (Any?) -> Unit, onAdd: () -> Unit, optional: Boolean) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        Card(Modifier.fillMaxWidth().clickable { if (models.isEmpty()) onAdd() else expanded.value = true }) {
            ModelPickerItem(selected, models.isNotEmpty(), 1)()
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            if (optional) DropdownMenuItem(text = { Text(Strings.noImageGenModel) }, onClick = { expanded.value = false; onSelect(null) })
            for (model in models) {
                DropdownMenuItem(text = { ModelPickerItem(model, model.id == selected?.id, 0)() }, onClick = { expanded.value = false; onSelect(model) })
            }
            DropdownMenuItem(text = { app.ui5.BodyStyles.BODY_LARGE.invoke(currentComposer, 0) }, onClick = { expanded.value = false; onAdd() })
        }
    }
}

/** The optional image model's selector, called in compiled form. */
object ImageModelSelectorKt {
    @JvmStatic
    fun ImageModelSelector(selected: SavedModel?, models: List<SavedModel>, onSelect: (Any?) -> Unit, onAdd: () -> Unit, composer: Composer, changed: Int) =
        ModelSelector(selected, models, onSelect, onAdd, optional = true)
}
