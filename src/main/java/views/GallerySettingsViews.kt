package views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.data.model.GalleryConfig
import screens.GalleryActions

/** Gallery settings pieces ComposeLambda2 kind 20 restarts. */
object GallerySettingsViews {
    /** The gallery's item at [index]: its name (or path) and type; a tap hands the index to [actions]. */
    @Suppress("UNUSED_PARAMETER")
    fun GalleryItem(config: GalleryConfig, index: Int, actions: GalleryActions, composer: Composer, changed: Int) {
        val item = config.items.getOrNull(index) ?: return
        Column(Modifier.fillMaxWidth().clickable { actions.onClick(index) }) {
            Text(item.name.ifBlank { item.path })
            Text(item.type.name)
        }
    }
}
