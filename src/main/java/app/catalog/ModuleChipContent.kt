package app.catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.community2.AppStoreItem

/** The store card's category chip (kind 4): the module's category in the chip's colour. */
class ModuleChipContent(private val color: Long, private val module: AppStoreItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(module.category, color = color)
    }
}
