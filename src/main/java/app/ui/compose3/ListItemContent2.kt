/*
 * Supplies the per-index item body for three lazy lists, chosen by variant. Variant 0 reads a
 * BgmItem from a List, variant 1 reads a WebApp from a State holding a List, and any other value
 * reads an ExtensionModule from a List. Each constructor fixes variant and puts its one distinct
 * argument, a Context or an a1.d1_2 counter, into extra. The shared MutableState fields are handed
 * on to the click actions each branch builds. invoke first folds scope and index into the changed
 * bits and returns early when those bits match a fixed pattern and C() returns true. Otherwise it
 * looks up the item by index and draws it.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda
import screens.CardClickAction
import app.ui4.AppScreenUtils

/** Item content for the lazy lists of background music, web apps and extension modules. */
class ListItemContent2 : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the BgmItem branch and 1 the WebApp branch; any other value selects the
     * ExtensionModule branch.
     */
    @JvmField val variant: Int
    /**
     * A List for variants 0 and 2, and a State whose value is a List for variant 1. In every case
     * the index passed to invoke must lie inside that list.
     */
    @JvmField val source: Any?
    @JvmField val selectionState: androidx.compose.runtime.MutableState<*>
    /**
     * A Context for variants 0 and 1, and an a1.d1_2 counter for variant 2. Each branch casts it
     * to the type its constructor stored.
     */
    @JvmField val extra: Any?
    @JvmField val currentItemState: androidx.compose.runtime.MutableState<*>
    /**
     * This and the following state fields are not read for drawing. They are only passed into the
     * actions built in invoke.
     */
    @JvmField val playingState: androidx.compose.runtime.MutableState<*>
    @JvmField val editItemState: androidx.compose.runtime.MutableState<*>
    @JvmField val dialogItemState: androidx.compose.runtime.MutableState<*>
    @JvmField val dialogVisibleState: androidx.compose.runtime.MutableState<*>
    @JvmField val lyricsItemState: androidx.compose.runtime.MutableState<*>
    @JvmField val lyricsVisibleState: androidx.compose.runtime.MutableState<*>

    /**
     * Variant 1 constructor. source is kept as a State, so the WebApp list is read from its value
     * each time an item is drawn.
     */
    constructor(
        source: androidx.compose.runtime.State<*>,
        selectionState: androidx.compose.runtime.MutableState<*>,
        context: Context,
        currentItemState: androidx.compose.runtime.MutableState<*>,
        playingState: androidx.compose.runtime.MutableState<*>,
        editItemState: androidx.compose.runtime.MutableState<*>,
        dialogItemState: androidx.compose.runtime.MutableState<*>,
        dialogVisibleState: androidx.compose.runtime.MutableState<*>,
        lyricsItemState: androidx.compose.runtime.MutableState<*>,
        lyricsVisibleState: androidx.compose.runtime.MutableState<*>
    ) : super(4) {
        variant = 1
        this.source = source
        this.selectionState = selectionState
        extra = context
        this.currentItemState = currentItemState
        this.playingState = playingState
        this.editItemState = editItemState
        this.dialogItemState = dialogItemState
        this.dialogVisibleState = dialogVisibleState
        this.lyricsItemState = lyricsItemState
        this.lyricsVisibleState = lyricsVisibleState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = af.q_2.a
        // 16 is the bit added for the index when d(index) returns false. 32 is added when it
        // returns true.
        val i = 16
        when (variant) {
            0 -> {
                val scope = scopeArg as h0.b_2?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // Bits 0x6 are filled from scope only when the caller left them at 0: 4 if
                // f(scope) returns true, else 2.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as a1.r).f(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as a1.r).d(index)) 32 else i)
                }
                // Skip the item when its parameters are unchanged
                if ((dirty and 0x93) == 146) {
                    // Worked example: changed 128 with f and d both false gives 128 | 2 | 16 =
                    // 146, which passes the test. Changed 0 gives 18, which never skips.
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // An index outside source throws, and an entry that is not a BgmItem fails the
                // cast.
                val item = (source as List<*>)[index] as BgmItem
                val composerImpl = composer as a1.r
                composerImpl.V(-1292338033)
                // In this variant selectionState must hold a List. selectedCount is simply its
                // size.
                val selectedCount = (selectionState.value as List<*>).size
                // True when currentItemState holds an item equal to this one. A null state gives
                // false.
                val sel = (currentItemState.value as BgmItem?) == item
                val context = extra as Context
                // These four actions are built anew on every pass. Only onMoveUp and onMoveDown go
                // through the L()/f0() check below.
                val onClear = BgmItemAction(item, currentItemState, playingState, context, 0)
                val onPlayPause = BgmSelectAction(item, selectionState, 0)
                val onPlayPause2 = BgmSelectAction(item, editItemState, 1)
                val onDownload = BgmSelectAction2(item, dialogItemState as MutableState<BgmItem?>, dialogVisibleState as MutableState<Boolean>, 0)
                val onGoToPlayer: BgmSelectAction2?
                if (item.lrcData != null) {
                    onGoToPlayer = BgmSelectAction2(item, lyricsItemState as MutableState<BgmItem?>, lyricsVisibleState as MutableState<Boolean>, 1)
                } else {
                    onGoToPlayer = null
                }
                composerImpl.V(-318746375)
                val empty = a1.m_2.a
                val onMoveUp: Function0<*>?
                if (index > 0) {
                    composerImpl.V(-318744656)
                    // Worked example: with dirty's 0x70 bits equal to 0x20, the second clause is
                    // true and a new action is stored. With 0x10, both clauses are false and the
                    // remembered one is reused. With 0, the xor gives 48, so d(index) decides.
                    val invalid = ((dirty and 0x70) xor 0x30) > 32 && composerImpl.d(index) || (dirty and 0x30) == 32
                    var remembered = composerImpl.L()
                    if (invalid || remembered === empty) {
                        remembered = BgmListAction(index, selectionState as MutableState<Any?>, 0)
                        composerImpl.f0(remembered)
                    }
                    onMoveUp = remembered as Function0<*>?
                    composerImpl.p(false)
                } else {
                    onMoveUp = null
                }
                val onMoveDown: Function0<*>?
                if (index < (ie.h_2.l(composerImpl, false, -318729423, selectionState as a1.g1_2) as List<*>).size - 1) {
                    composerImpl.V(-318726960)
                    val invalid = ((dirty and 0x70) xor 0x30) > 32 && composerImpl.d(index) || (dirty and 0x30) == 32
                    var remembered = composerImpl.L()
                    if (invalid || remembered === empty) {
                        // Built the same way as onMoveUp, differing only in the final argument, 1
                        // instead of 0.
                        remembered = BgmListAction(index, selectionState as MutableState<Any?>, 1)
                        composerImpl.f0(remembered)
                    }
                    onMoveDown = remembered as Function0<*>?
                    composerImpl.p(false)
                } else {
                    onMoveDown = null
                }
                composerImpl.p(false)
                // Stability flag that the Compose compiler generates on BgmItem
                val stable = BgmItem::class.java.getField("\$stable").getInt(null)
                // The flags are the stable value ORed with dirty's 0x70 bits; for example, stable
                // 0 and dirty bits 0x20 give 0x20.
                AppScreenUtils.showSelectableItem(
                    item, index, selectedCount, sel, onClear, onPlayPause, onPlayPause2, onDownload, onGoToPlayer,
                    onMoveUp, onMoveDown, composerImpl, stable or (dirty and 0x70), 0
                )
                // Closes the V(-1292338033) opened right after the item was fetched.
                composerImpl.p(false)
                return unit
            }
            1 -> {
                scopeArg as h0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // Only the index bits are filled here. The 0x2d1 mask must yield 144, meaning 0x80
                // and 0x10 set and 0x200, 0x40 and 0x1 clear. For example, changed 128 with d
                // false gives 144.
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as a1.r).d(index)) 32 else i) else changed) and 0x2d1)
                    == 144
                ) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // source must be a State in this variant. Its value is read on every call, so list
                // changes reach the next pass.
                val appsState = source as androidx.compose.runtime.State<*>
                val app = (appsState.value as List<*>)[index] as WebApp
                val shape = m0.f_2.a(12f)
                val selectedApp = selectionState.value as WebApp?
                val containerColor: Long
                // The selected app's card uses the primary container color
                if (selectedApp != null && selectedApp.id == app.id) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(207399498)
                    containerColor = t1.w_2.b(0.3f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).c)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(207403690)
                    containerColor = t1.w_2.b(0.3f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).G)
                    composerImpl.p(false)
                }
                val modifier = androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f)
                val composerImpl = composer as a1.r
                composerImpl.V(207407727)
                val currentApp = selectionState.value as WebApp?
                val border = if (currentApp != null && currentApp.id == app.id)
                    t8.a_2.e(1.5f, t1.w_2.b(0.5f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).a)) else null
                composerImpl.p(false)
                val context = extra as Context
                // The card's click is a CardClickAction over app, the context and every state
                // field. The content lambda receives only app and selectionState.
                x0.p8.c(
                    CardClickAction(
                        app, context, selectionState, currentItemState, playingState, editItemState,
                        dialogItemState, dialogVisibleState, lyricsItemState, lyricsVisibleState
                    ),
                    modifier, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null,
                    i1.d_2.d(-1566232773, true, CardContentLambda(26, app, selectionState), composerImpl),
                    composerImpl, 48, 740
                )
                return unit
            }
            else -> {
                val scope = scopeArg as h0.b_2?
                val index = (indexArg as Number).toInt()
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as a1.r).f(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                // Same scope-then-index folding as variant 0, written as one expression, with the
                // same 146 test under mask 0x93.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else i) else dirty) and 0x93)
                    == 146
                ) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // An index outside source throws, and an entry that is not an ExtensionModule
                // fails the cast.
                val module = (source as List<*>)[index] as ExtensionModule
                val composerImpl = composer as a1.r
                composerImpl.V(581243702)
                val selectedModule = selectionState.value as ExtensionModule?
                val isSelected = selectedModule?.id == module.id
                val counterState = extra as a1.d1_2
                val onClick = CardClickAction(
                    module, selectionState, currentItemState, playingState, editItemState, dialogItemState,
                    dialogVisibleState, counterState, lyricsItemState, lyricsVisibleState
                )
                val shape = m0.f_2.a(12f)
                val containerColor: Long
                // Selected modules use field c at 0.4f, while others use field G at 0.3f. Only
                // selected ones get the 1f border below.
                if (isSelected) {
                    composerImpl.V(295875268)
                    containerColor = t1.w_2.b(0.4f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).c)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(295878564)
                    containerColor = t1.w_2.b(0.3f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).G)
                    composerImpl.p(false)
                }
                composerImpl.V(295880596)
                val border = if (isSelected) t8.a_2.e(1f, t1.w_2.b(0.4f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).a)) else null
                composerImpl.p(false)
                x0.p8.c(
                    onClick, null, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null,
                    i1.d_2.d(-784997388, true, SelectableCardContent(isSelected, module, 8), composerImpl),
                    composerImpl, 0, 742
                )
                // Closes the V(581243702) opened after the module was fetched.
                composerImpl.p(false)
                return unit
            }
        }
    }

    /**
     * Variant 2 constructor: counterState goes into extra and is later passed into the card's
     * CardClickAction.
     */
    constructor(
        source: List<*>,
        selectionState: androidx.compose.runtime.MutableState<*>,
        currentItemState: androidx.compose.runtime.MutableState<*>,
        playingState: androidx.compose.runtime.MutableState<*>,
        editItemState: androidx.compose.runtime.MutableState<*>,
        dialogItemState: androidx.compose.runtime.MutableState<*>,
        dialogVisibleState: androidx.compose.runtime.MutableState<*>,
        counterState: a1.d1_2,
        lyricsItemState: androidx.compose.runtime.MutableState<*>,
        lyricsVisibleState: androidx.compose.runtime.MutableState<*>
    ) : super(4) {
        variant = 2
        this.source = source
        this.selectionState = selectionState
        this.currentItemState = currentItemState
        this.playingState = playingState
        this.editItemState = editItemState
        this.dialogItemState = dialogItemState
        this.dialogVisibleState = dialogVisibleState
        extra = counterState
        this.lyricsItemState = lyricsItemState
        this.lyricsVisibleState = lyricsVisibleState
    }

    /**
     * Variant 0 constructor: source is taken as a plain List, and the Context placed in extra is
     * handed to the first BgmItemAction.
     */
    constructor(
        source: List<*>,
        selectionState: androidx.compose.runtime.MutableState<*>,
        currentItemState: androidx.compose.runtime.MutableState<*>,
        playingState: androidx.compose.runtime.MutableState<*>,
        context: Context,
        editItemState: androidx.compose.runtime.MutableState<*>,
        dialogItemState: androidx.compose.runtime.MutableState<*>,
        dialogVisibleState: androidx.compose.runtime.MutableState<*>,
        lyricsItemState: androidx.compose.runtime.MutableState<*>,
        lyricsVisibleState: androidx.compose.runtime.MutableState<*>
    ) : super(4) {
        variant = 0
        this.source = source
        this.selectionState = selectionState
        this.currentItemState = currentItemState
        this.playingState = playingState
        extra = context
        this.editItemState = editItemState
        this.dialogItemState = dialogItemState
        this.dialogVisibleState = dialogVisibleState
        this.lyricsItemState = lyricsItemState
        this.lyricsVisibleState = lyricsVisibleState
    }
}
