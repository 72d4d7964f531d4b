/*
 * Builds the background-music editing screen from one shared set of state holders: a column node
 * holding a top bar, a card for the current BgmItem and one panel picked by tabState. The outer
 * mode draws a surface and places a new mode-0 instance with the same arguments inside it, so both
 * modes read and write the same states. Callbacks for the panels follow one pattern: read the slot
 * with L() or f_2.w and a group key, and build the lambda and hand it to f0() only when that read
 * returns the a1.m_2.a marker. The group is then closed with p(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.ui.bgm.BgmPanels
import com.brimevo.data.model.BgmItem

/**
 * Mode 0 draws the top bar, the card of the current item and the panel of the selected tab;
 * any other mode wraps mode 0 in a full-size surface.
 */
class SettingsContentLambda2(
    val scope: h0.w_2,
    val tabState: a1.d1_2,
    val onBack: () -> Unit,
    val playerState: a1.g1_2,
    val titleState: a1.g1_2,
    val lyricsState: a1.g1_2,
    val listState: a1.g1_2,
    val selectionState: a1.g1_2,
    val tabIndexState: a1.d1_2,
    val searchQueryState: a1.g1_2,
    val scrollState: eg.c_2,
    val viewModel: LrcSaveAction,
    val context: Context,
    val item: BgmItem,
    val positionState: a1.e1_2,
    val durationState: a1.e1_2,
    val pageState: a1.d1_2,
    val favoritesState: a1.g1_2,
    val mode: Int
) : (a1.n_2, Int) -> Unit {

    override fun invoke(composer: a1.n_2, changed: Int) {
        when (mode) {
            0 -> {
                // A masked value of 2 with C() true calls P() and returns before any node is
                // opened.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Only the fourth padding argument is non-zero, 64.
                val contentModifier = androidx.compose.foundation.layout.a_2.o(
                    g0.b_2.k(androidx.compose.foundation.layout.c_2.c),
                    0.0f, 0.0f, 0.0f, 64f, 7
                )
                val columnMeasure = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                // The hash is read before the column node opens and is compared with L() at the
                // key-hash step.
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, contentModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnMeasure, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // The top bar takes three composable lambdas, each wrapped by i1.d_2.d under a
                // fixed key. The navigation lambda gets onBack, tabState and playerState. The
                // actions lambda gets eight of the state holders plus scrollState, the view model,
                // the context and the item.
                x0.t_2.b(
                    i1.d_2.d(-450486754, true, TabTitleLambda(tabState, 1), composer),
                    null,
                    i1.d_2.d(1744149024, true, d0.e1_2(onBack, tabState, playerState, 21), composer),
                    i1.d_2.d(
                        -899922999, true,
                        TopBarActionsLambda(
                            tabState, titleState, lyricsState, listState, selectionState, tabIndexState,
                            playerState, searchQueryState, scrollState, viewModel, context, item
                        ),
                        composer
                    ),
                    0.0f, null, null, composer, 3462, 242
                )
                val modifierCompanion = m1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                // 16 is reused as the padding of the card and of whichever panel is drawn, so both
                // get the same padding.
                val horizontalPadding = 16f
                val cardModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, 0.0f, 2)
                val shapesLocal = x0.w6_2.a
                // The card uses shape b and a color built by t1.w_2.b from 0.3 and color c. Its
                // content lambda receives item and positionState.
                x0.p8.a(
                    cardModifier,
                    (composerImpl.k(shapesLocal) as x0.v6_2).b,
                    t1.w_2.b(0.3f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).c),
                    0L, 0.0f, 0.0f, null,
                    i1.d_2.d(
                        1866722527, true,
                        androidx.compose.foundation.lazy.layout.k0_2(25, item, positionState),
                        composer
                    ),
                    composer, 12582918, 120
                )
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8f))
                // tabState picks the panel: 1 draws the text editor, 2 the playlist panel and 3
                // the lyrics panel. Any other value, including 0, opens and closes an empty group
                // so the group structure stays balanced.
                val selectedTab = (tabState as ParcelableSnapshotMutableIntState).d()
                val empty = a1.m_2.a
                val columnScope = g0.x_2.a
                if (selectedTab != 1) {
                    if (selectedTab != 2) {
                        if (selectedTab != 3) {
                            composerImpl.V(-1891212523)
                            composerImpl.p(false)
                        } else {
                            composerImpl.V(-1892542144)
                            val lrcData = BgmPanels.lrcDataOf(lyricsState, listState)
                            // The player may be null. searchQueryState's value is cast to Boolean
                            // and passed as the playing flag, so a non-Boolean value throws
                            // ClassCastException.
                            val player = playerState.value as MediaPlayer?
                            val playing = searchQueryState.value as Boolean
                            // Duration and position are read from the long states during this pass
                            // and passed to the panel as plain values.
                            val duration = (durationState as ParcelableSnapshotMutableLongState).d()
                            val position = (positionState as ParcelableSnapshotMutableLongState).d()
                            LyricsTabLambda.INSTANCE
                            composerImpl.V(631700016)
                            // The toggle is built with playerState and searchQueryState. The
                            // lyrics and playlist branches use modes 8 and 9 under different group
                            // keys.
                            var togglePlay = composerImpl.L()
                            if (togglePlay === empty) {
                                togglePlay = PlayerToggleLambda(playerState, searchQueryState, 8)
                                composerImpl.f0(togglePlay)
                            }
                            val onTogglePlay = togglePlay as () -> Unit
                            var seek = com.android.billingclient.api.f_2.w(composerImpl, false, 631714497)
                            if (seek === empty) {
                                // The seek callback gets positionState, durationState and
                                // playerState cast to MutableState<MediaPlayer?>. Its type is
                                // (Any?) -> Unit, so the panel passes the new value untyped.
                                seek = SeekBarChange(positionState, playerState as androidx.compose.runtime.MutableState<MediaPlayer?>, durationState, 2)
                                composerImpl.f0(seek)
                            }
                            val onSeek = seek as (Any?) -> Unit
                            composerImpl.p(false)
                            // The panel modifier applies columnScope.b with true to the companion
                            // and then pads it by 16.
                            BgmPanels.LyricsPanel(
                                lrcData, player, playing, duration, position, onTogglePlay, onSeek,
                                androidx.compose.foundation.layout.a_2.m(
                                    columnScope.b(modifierCompanion, true), horizontalPadding, 0.0f, 2
                                ),
                                composer, 14155848
                            )
                            composerImpl.p(false)
                        }
                    } else {
                        composerImpl.V(-1895574936)
                        // These raw casts throw ClassCastException when a state holds another
                        // type; the typed casts for AlignClickHandler below are unchecked.
                        val lines = lyricsState.value as List<*>
                        val items = listState.value as List<*>
                        val selection = selectionState.value as Set<*>
                        val tabIndex = (tabIndexState as ParcelableSnapshotMutableIntState).d()
                        val duration = (durationState as ParcelableSnapshotMutableLongState).d()
                        val position = (positionState as ParcelableSnapshotMutableLongState).d()
                        val playing = searchQueryState.value as Boolean
                        PlaylistTabLambda.INSTANCE
                        // Unlike the callbacks below, AlignClickHandler is built anew on every
                        // pass and never handed to f0().
                        val itemContent = AlignClickHandler(
                            scrollState, tabIndexState, lyricsState as androidx.compose.runtime.MutableState<List<String>>,
                            listState as androidx.compose.runtime.MutableState<List<Long>>, selectionState as androidx.compose.runtime.MutableState<Set<Int>>,
                            pageState, favoritesState as androidx.compose.runtime.MutableState<List<AlignState>>, durationState, scope
                        )
                        composerImpl.V(631608048)
                        var togglePlay = composerImpl.L()
                        if (togglePlay === empty) {
                            togglePlay = PlayerToggleLambda(playerState, searchQueryState, 9)
                            composerImpl.f0(togglePlay)
                        }
                        val onTogglePlay = togglePlay as () -> Unit
                        var seek = com.android.billingclient.api.f_2.w(composerImpl, false, 631622529)
                        if (seek === empty) {
                            seek = SeekBarChange(positionState, playerState as androidx.compose.runtime.MutableState<MediaPlayer?>, durationState, 3)
                            composerImpl.f0(seek)
                        }
                        val onSeek = seek as (Any?) -> Unit
                        var stop = com.android.billingclient.api.f_2.w(composerImpl, false, 631631736)
                        if (stop === empty) {
                            // The stop callback receives only playerState and durationState.
                            stop = PlayerDurationLambda(playerState, durationState, 4)
                            composerImpl.f0(stop)
                        }
                        val onStop = stop as () -> Unit
                        var select = com.android.billingclient.api.f_2.w(composerImpl, false, 631644231)
                        if (select === empty) {
                            // The select callback receives listState, tabIndexState,
                            // selectionState, pageState and favoritesState, and takes two untyped
                            // arguments.
                            select = SelectionLambda(listState, tabIndexState, selectionState, pageState, favoritesState, 5)
                            composerImpl.f0(select)
                        }
                        val onSelect = select as (Any?, Any?) -> Unit
                        var setIndex = com.android.billingclient.api.f_2.w(composerImpl, false, 631667407)
                        if (setIndex === empty) {
                            // The index callback holds only tabIndexState.
                            setIndex = IndexSetterLambda(tabIndexState, 0)
                            composerImpl.f0(setIndex)
                        }
                        val onIndexChange = setIndex as (Any?) -> Unit
                        composerImpl.p(false)
                        val page = pageState as ParcelableSnapshotMutableIntState
                        // Both flags compare pageState with favoritesState's size. With 3 entries,
                        // page 0 gives hasPrevious false and hasNext true, and page 2 gives
                        // hasPrevious true and hasNext false. An empty list makes hasNext false,
                        // since 0 < -1 fails.
                        val hasPrevious = page.d() > 0
                        val hasNext = page.d() < (favoritesState.value as List<*>).size - 1
                        composerImpl.V(631675923)
                        var previous = composerImpl.L()
                        if (previous === empty) {
                            // The previous and next callbacks share one class with the same five
                            // states and differ only by mode, 0 and 1, each stored in its own
                            // group.
                            previous = PageStepLambda(pageState, favoritesState, listState, tabIndexState, selectionState, 0)
                            composerImpl.f0(previous)
                        }
                        composerImpl.p(false)
                        val onPrevious = previous as () -> Unit
                        composerImpl.V(631677363)
                        var next = composerImpl.L()
                        if (next === empty) {
                            next = PageStepLambda(pageState, favoritesState, listState, tabIndexState, selectionState, 1)
                            composerImpl.f0(next)
                        }
                        composerImpl.p(false)
                        BgmPanels.PlaylistPanel(
                            lines, items, selection, tabIndex, duration, position, playing, scope, itemContent,
                            onTogglePlay, onSeek, onStop, onSelect, onIndexChange, hasPrevious, hasNext,
                            onPrevious, next as () -> Unit,
                            androidx.compose.foundation.layout.a_2.m(
                                columnScope.b(modifierCompanion, true), horizontalPadding, 0.0f, 2
                            ),
                            composer, 584, 113274294
                        )
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.V(-1896098061)
                    // The text may be null. titleState is also handed to the d0.l1_2 callback that
                    // is built only on the marker below.
                    val text = titleState.value as String?
                    composerImpl.V(631577408)
                    var textChange = composerImpl.L()
                    if (textChange === empty) {
                        textChange = d0.l1_2(titleState, 25)
                        composerImpl.f0(textChange)
                    }
                    val onTextChange = textChange as (Any?) -> Unit
                    composerImpl.p(false)
                    BgmPanels.TextEditorPanel(
                        text, onTextChange,
                        androidx.compose.foundation.layout.a_2.m(
                            columnScope.b(modifierCompanion, true), horizontalPadding, 0.0f, 2
                        ),
                        composer, 48
                    )
                    composerImpl.p(false)
                }
                // p(true) closes the column node opened above, after whichever branch ran.
                composerImpl.p(true)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // The fill element sizes the surface, and shape e and color p are read from their
                // locals on every pass.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val shapesLocal = x0.w6_2.a
                val composerImpl = composer as a1.r
                val shape = (composerImpl.k(shapesLocal) as x0.v6_2).e
                val background = (composerImpl.k(x0.j1_2.a) as x0.h1_2).p
                // The mode-0 instance is rebuilt with identical arguments on each pass and wrapped
                // under a fixed key, so the inner content reads the same state holders as this
                // surface.
                x0.p8.a(
                    fillMaxSize, shape, background, 0L, 6f, 0.0f, null,
                    i1.d_2.d(
                        -720040048, true,
                        SettingsContentLambda2(
                            scope, tabState, onBack, playerState, titleState, lyricsState, listState,
                            selectionState, tabIndexState, searchQueryState, scrollState, viewModel, context,
                            item, positionState, durationState, pageState, favoritesState, 0
                        ),
                        composer
                    ),
                    composer, 12607494, 104
                )
            }
        }
    }
}
