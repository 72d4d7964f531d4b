package app.ui.compose3

import android.content.Context
import app.music.IconWrapper
import kotlinx.coroutines.CoroutineScope

/** The track list's action handler type (AuthScreenLambda kind 0 carries it to the card's action); no member is called. */
interface ItemActionHandler

/**
 * A found track's two card actions (AuthScreenLambda kind 0; guesses from the captured states). The first form is the
 * card's select click: the track becomes the selection (a second click on the selected one clears it). The second form
 * is the favourite toggle: the track's id joins or leaves the favourite set.
 */
class ItemCardCallback private constructor(
    private val item: IconWrapper, private val selection: a1.g1_2?, private val favorites: a1.g1_2?
) : () -> Unit {
    constructor(
        item: IconWrapper, scope: CoroutineScope, selection: a1.g1_2, loading: a1.g1_2, toggle: a1.g1_2,
        enabled: a1.g1_2, snackbarHost: x0.d8_2, visible: a1.g1_2, pending: a1.g1_2, urlLong: a1.e1_2,
        dialogLong: a1.e1_2, page: a1.g1_2
    ) : this(item, selection, null)

    constructor(
        item: IconWrapper, scope: CoroutineScope, snackbarHost: x0.d8_2, context: Context, handler: ItemActionHandler,
        login: a1.g1_2, progressHolder: a1.c1_2, webApp: a1.g1_2, progressState: a1.g1_2, screenshot: a1.g1_2,
        page: a1.g1_2, favorites: a1.g1_2
    ) : this(item, null, favorites)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (selection != null) {
            selection.value = if ((selection.value as IconWrapper?)?.id == item.id) null else item
        } else if (favorites != null) {
            val set = favorites.value as Set<Any?>
            favorites.value = if (item.id in set) set - item.id else set + item.id
        }
    }
}
