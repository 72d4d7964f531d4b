package grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose3.ComposeContentLambda2
import com.brimevo.data.model.GalleryItem

/**
 * The gallery form's grid (`GalleryScreenContent` kind 2): one cell per item, the first commit's item tile
 * (ComposeContentLambda2 7), with a mark when selected. In select mode ([selectionMode] on) a tap adds or removes the
 * item's id in [selected]; [enabled] is held only.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class GalleryGridContent(
    private val items: MutableState<*>, private val enabled: Boolean, private val selectionMode: MutableState<*>, private val selected: MutableState<*>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = items.value as List<GalleryItem>
        scope.items(list.size, key = { list[it].id }) { index ->
            val item = list[index]
            val chosen = (selected.value as Set<*>?)?.contains(item.id) == true
            val toggle = Modifier.clickable {
                if (selectionMode.value == true) {
                    val current = (selected.value as Set<Any?>?) ?: emptySet()
                    (selected as MutableState<Any?>).value = if (item.id in current) current - item.id else current + item.id
                }
            }
            Box {
                ComposeContentLambda2(item, toggle, 0, 7).invoke(currentComposer, 0)
                if (chosen) Text("✓")
            }
        }
    }
}
