/*
 * Builds one row of a background-music list from a row index: it looks up the item, works out
 * whether it is selected and whether it is the current one, wraps the shared state holders into
 * per-row action objects, and passes it all to AppScreenUtils.BgmItemRow. Every row reads the same
 * state holders that the constructor captured.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import app.ui4.AppScreenUtils
import app.ui.compose2.ScreenActionInvoker

class BgmItemLambda : @Composable (h0.b_2, Int) -> Unit {
    private val items: List<*>
    private val selectedItems: MutableState<*>
    private val currentItem: MutableState<*>
    private val isPlaying: MutableState<*>
    private val context: Context
    private val favorites: MutableState<*>
    private val onPlayClick: MutableState<*>
    private val onSeek: MutableState<*>
    private val lyricsState: MutableState<*>
    private val onLyricsClick: MutableState<*>
    private val scope: eg.c_2
    private val downloadState: MutableState<*>

    constructor(items: List<*>, selectedItems: MutableState<*>, currentItem: MutableState<*>, isPlaying: MutableState<*>, context: Context, favorites: MutableState<*>, onPlayClick: MutableState<*>, onSeek: MutableState<*>, lyricsState: MutableState<*>, onLyricsClick: MutableState<*>, scope: eg.c_2, downloadState: MutableState<*>) : super() {
        this.items = items
        this.selectedItems = selectedItems
        this.currentItem = currentItem
        this.isPlaying = isPlaying
        this.context = context
        this.favorites = favorites
        this.onPlayClick = onPlayClick
        this.onSeek = onSeek
        this.lyricsState = lyricsState
        this.onLyricsClick = onLyricsClick
        this.scope = scope
        this.downloadState = downloadState
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: h0.b_2, index: Int) {
        // The index must be within the bounds of items and the element must be a BgmItem.
        // Otherwise the lookup or the cast throws.
        val item: BgmItem = items[index] as BgmItem
        var selectedItemsState = selectedItems
        // Selection is matched by path, so a different BgmItem instance with the same path still
        // counts as selected.
        val isSelected: Boolean = (selectedItemsState.value as List<BgmItem>).any({ selected -> selected.path == item.path })
        var currentItemState = currentItem
        // The current item is compared with equals, not by path as selection is.
        val isCurrent: Boolean = currentItemState.value == item
        var playAction = BgmItemAction(item, currentItemState, isPlaying, context, 1)
        var selectAction = ExtensionCallback(isSelected, item, selectedItemsState, 0)
        var favoriteAction = BgmSelectAction(item, favorites, 2)
        var seekAction = BgmSelectAction2(item, onPlayClick as MutableState<BgmItem?>, onSeek as MutableState<Boolean>, 2)
        // The lyrics action is built only when the item has lrcData. Otherwise the row gets null.
        var lyricsAction: BgmSelectAction2? = if (item.lrcData != null) BgmSelectAction2(item, lyricsState as MutableState<BgmItem?>, onLyricsClick as MutableState<Boolean>, 3) else null
        // Asset items get no download action. All other items get one that shares the
        // selected-items state.
        var downloadAction: ScreenActionInvoker? = if (item.isAsset) null else ScreenActionInvoker(scope, context, item, downloadState, selectedItemsState, 1)
        AppScreenUtils.BgmItemRow(item, isSelected, isCurrent, playAction, selectAction, favoriteAction, seekAction, lyricsAction, downloadAction)
    }
}
