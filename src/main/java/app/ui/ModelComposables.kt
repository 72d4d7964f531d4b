package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.SavedModel

/** Pieces of the AI model lists (`app.ui.compose3.ScreenContentLambda6` 3, 9, 13). */
object ModelComposables {
    /** The icon a model, run time or option names (a vector named after it; nothing is drawn). */
    @JvmStatic
    fun iconForName(name: String?): ImageVector = ImageVector(name ?: "")

    /** A saved model row: its name (checked when [selected]); a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SavedModelRow(model: SavedModel?, selected: Boolean, onClick: b0.i_2?, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onClick?.invoke() }.padding(8.dp)) {
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
            Text(model?.model?.name ?: "")
        }
    }
}
