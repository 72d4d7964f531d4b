package models

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.SavedModel

/** Saved AI model rows, called in restart form. */
object ModelViews {
    /** The model's alias (else its name), checked when [selected]; clicking it runs [action]. */
    @JvmStatic
    @Composable
    fun SavedModelItem(model: SavedModel, selected: Boolean, action: () -> Unit, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { action() }.padding(16.dp)) {
            Text(model.alias ?: model.model.name, Modifier.weight(1f))
            if (selected) Icon(Icons.Filled.Check, null)
        }
    }
}
