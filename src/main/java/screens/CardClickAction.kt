package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.data.model.WebApp

/**
 * A tap on a list card (ListItemContent2): the web app (variant 1) or the extension module (variant 2) becomes the
 * selected one. The other states the card hands over are the screen's; a tap changes none of them (guess).
 */
class CardClickAction private constructor(private val item: Any, private val selectionState: MutableState<*>) : () -> Unit {

    constructor(
        app: WebApp, context: Context, selectionState: MutableState<*>, currentItemState: MutableState<*>,
        playingState: MutableState<*>, editItemState: MutableState<*>, dialogItemState: MutableState<*>,
        dialogVisibleState: MutableState<*>, lyricsItemState: MutableState<*>, lyricsVisibleState: MutableState<*>,
    ) : this(app as Any, selectionState)

    constructor(
        module: ExtensionModule, selectionState: MutableState<*>, currentItemState: MutableState<*>,
        playingState: MutableState<*>, editItemState: MutableState<*>, dialogItemState: MutableState<*>,
        dialogVisibleState: MutableState<*>, counterState: a1.d1_2, lyricsItemState: MutableState<*>,
        lyricsVisibleState: MutableState<*>,
    ) : this(module as Any, selectionState)

    /** A store card's tap (`app.ui.compose3.ItemContentLambda` type 7, kind 1): the store item becomes the selected one. */
    @Suppress("UNUSED_PARAMETER")
    constructor(item: app.community2.CommunityItem, selectionState: MutableState<*>, kind: Int) : this(item as Any, selectionState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectionState as MutableState<Any?>).value = item
    }
}
