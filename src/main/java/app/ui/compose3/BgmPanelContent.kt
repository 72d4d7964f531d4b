/*
 * Draws the BGM panel as a two-argument composable lambda whose output is chosen by mode. The
 * first constructor always sets mode 2, the gate branch, which shows either a button wired to
 * BgmClickAction or a small element, depending on visibleState. The second constructor takes mode
 * explicitly and serves modes 0 and 1. Mode 1 passes a new BgmPanelContent built in mode 0 as the
 * content of an x0.p8.a call. Mode 0 emits the top bar, the current-item card, the item list and
 * the bottom bar. Several fields hold different types depending on the constructor and are cast
 * back only in the branch that matches.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.WebApp
import editor.BgmClickAction
import editor.EditorComposableSingletons
import kotlin.jvm.internal.Lambda
import app.ui.compose3.LrcSaveAction as BgmActionLambda
import widgets.BottomBarContent
import widgets.LayoutHelpers

/**
 * Composable content of the BGM panel. [mode] selects the part that is drawn:
 * 0 = panel body, 1 = surface around the body, anything else = loading gate.
 */
class BgmPanelContent : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 and 1 come from the second constructor and 2 from the
     * first; any value other than 0 or 1 runs the gate branch.
     */
    val mode: Int
    val visibleState: a1.g1_2
    val scope: eg.c_2
    /**
     * Holds a WebApp when built by the first constructor and an h0.w_2 when built by the second.
     * The gate branch casts it to WebApp while modes 0 and 1 cast it to h0.w_2, so a constructor
     * paired with the wrong mode throws ClassCastException.
     */
    val listStateOrApp: Any?
    val callbackOrViewModel: Any?
    val action: Any
    val playingState: a1.g1_2
    val titleState: a1.g1_2
    val scrollState: a1.g1_2
    /**
     * Holds a Context from the second constructor and an a1.g1_2 holder state from the first;
     * callbackOrViewModel, action and bgmItemState are shared across constructors in the same way.
     */
    val contextOrState: Any?
    val bgmItemState: Any?
    val menuState: Any
    val alphaState: a1.d1_2
    val colorState: Any
    val progressState: Any

    /**
     * Builds the gate: mode is fixed to 2, and the launcher, view model, app, holder and item
     * states go into the shared Any-typed fields for later use by BgmClickAction.
     */
    constructor(
        launcher: a0.a_2,
        alphaState: a1.d1_2,
        visibleState: a1.g1_2,
        playingState: a1.g1_2,
        titleState: a1.g1_2,
        scrollState: a1.g1_2,
        holderState: a1.g1_2,
        itemState: a1.g1_2,
        menuState: a1.g1_2,
        colorState: a1.g1_2,
        progressState: a1.g1_2,
        viewModel: bd.b0_2,
        app: WebApp,
        scope: eg.c_2,
    ) : super(2) {
        mode = 2
        this.visibleState = visibleState
        this.scope = scope
        listStateOrApp = app
        callbackOrViewModel = viewModel
        action = launcher
        this.playingState = playingState
        this.titleState = titleState
        this.scrollState = scrollState
        contextOrState = holderState
        bgmItemState = itemState
        this.menuState = menuState
        this.alphaState = alphaState
        this.colorState = colorState
        this.progressState = progressState
    }

    /**
     * Builds modes 0 and 1. Passing any other mode sends invoke into the gate branch, whose casts
     * to WebApp and bd.b0_2 fail on the values stored here.
     */
    constructor(
        listState: h0.w_2,
        onBack: Function0<*>,
        visibleState: a1.g1_2,
        playingState: a1.g1_2,
        scope: eg.c_2,
        action: BgmActionLambda,
        titleState: a1.g1_2,
        context: Context,
        item: BgmItem,
        menuState: a1.e1_2,
        alphaState: a1.d1_2,
        progressState: a1.d1_2,
        scrollState: a1.g1_2,
        colorState: a1.e1_2,
        mode: Int,
    ) : super(2) {
        this.mode = mode
        listStateOrApp = listState
        callbackOrViewModel = onBack
        this.visibleState = visibleState
        this.playingState = playingState
        this.scope = scope
        this.action = action
        this.titleState = titleState
        contextOrState = context
        bgmItemState = item
        this.menuState = menuState
        this.alphaState = alphaState
        this.progressState = progressState
        this.scrollState = scrollState
        this.colorState = colorState
    }

    override fun invoke(obj: Any?, obj2: Any?): Any {
        when (mode) {
            0 -> {
                val composer = obj as a1.n_2
                // obj2 carries change bits. For example, 6 and 0xb gives 2, so if C() also returns
                // true the body is skipped through P(). With 3, 3 and 0xb gives 3, so the body is
                // drawn.
                if (((obj2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val rootModifier = g0.b_2.k(androidx.compose.foundation.layout.c_2.c)
                    val listState = listStateOrApp as h0.w_2
                    val onBack = callbackOrViewModel as Function0<*>
                    val pickAction = action as BgmActionLambda
                    val context = contextOrState as Context
                    val item = bgmItemState as BgmItem
                    val menu = menuState as a1.e1_2
                    val progress = progressState as a1.d1_2
                    val color = colorState as a1.e1_2
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val impl = composer as a1.r
                    val compoundKey = impl.P
                    val localMap = impl.m()
                    val materialized = m1.a_2.c(composer, rootModifier)
                    val nodeFactory = k2.j.b
                    // The node is emitted in a fixed order: Z(), then l(nodeFactory) when O is
                    // true or i0() otherwise, then the column policy, local map, compound key and
                    // modifier. All children below come after this and before p(true).
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    // The compound key is written only for a new node (O true), or when the value
                    // from L() no longer equals the key P read above.
                    if (impl.O || impl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, impl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)

                    // Top bar
                    val title = BgmComposableSingletons.titleContent
                    // The navigation icon and the top bar actions are each wrapped by i1.d_2.d
                    // with their own fixed integer key. onBack reaches only the icon, while
                    // context, item, scope and pickAction reach only the actions.
                    val navigationIcon = i1.d_2.d(-387582344, true, BgmNavigationIcon(onBack, visibleState, 0), composer)
                    x0.t_2.b(
                        title, null, navigationIcon,
                        i1.d_2.d(
                            580999457, true,
                            BgmTopBarActions(playingState, titleState, visibleState, context, item, scope, pickAction),
                            composer
                        ),
                        0.0F, null, null, composer, 3462, 242
                    )

                    // Current item card
                    val modifierCompanion = m1.n_2.a
                    // The card spans full width with 16f horizontal padding. It uses the .b shape
                    // read through x0.w6_2.a and a color built from the .c field read through
                    // x0.j1_2.a combined with 0.3F.
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)
                    val horizontalPadding = 16f
                    val paddedWidth = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, 0.0F, 2)
                    val shapesLocal = x0.w6_2.a
                    val surfaceComposer = composer as a1.r
                    val shape = (surfaceComposer.k(shapesLocal) as x0.v6_2).b
                    val containerColor = t1.w_2.b(0.3F, (surfaceComposer.k(x0.j1_2.a) as x0.h1_2).c)
                    x0.p8.a(
                        paddedWidth, shape, containerColor, 0L, 0.0F, 0.0F, null,
                        i1.d_2.d(624326711, true, BgmItemHeader(item, titleState, menu, playingState, alphaState), composer),
                        composer, 12582918, 120
                    )

                    // Item list
                    val spacing = 8f
                    // The 8f spacing is also passed to the bottom bar call further down.
                    val listBase = LayoutHelpers.spacerThenFillWidth(modifierCompanion, spacing, composer, modifierCompanion, 1.0F)
                    // LayoutWeightElement below needs a positive weight; this check throws
                    // IllegalArgumentException before a non-positive one would be used.
                    if (!(1.0F > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The list gets weight 1.0F with fill set to true, plus the same 16f
                    // horizontal padding as the card.
                    val listModifier = androidx.compose.foundation.layout.a_2.m(
                        listBase.i(LayoutWeightElement(1.0F, true)),
                        horizontalPadding, 0.0F, 2
                    )
                    val itemSpacing = g0.h_2.h(4f)
                    impl.V(1958314648)
                    // BgmListContent is built only when L() yields the a1.m_2.a marker, and is
                    // then handed to f0. Otherwise the value L() returned is used as the list
                    // content, inside the group opened with key 1958314648.
                    var listContent = impl.L()
                    if (listContent === a1.m_2.a) {
                        listContent = BgmListContent(titleState, progress, scrollState, alphaState, playingState, menu, visibleState)
                        impl.f0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    impl.p(false)
                    // The list is driven by listState from the second constructor and uses 4f
                    // spacing between entries.
                    c2.c_2.h(listModifier, listState, null, itemSpacing, null, null, false, content, composer, 100687872, 236)

                    // Bottom bar
                    x0.p8.a(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), null, 0L, 0L, 2f, spacing, null,
                        i1.d_2.d(1759196000, true, BottomBarContent(menu, color, visibleState, scrollState, 5), composer),
                        composer, 12804102, 78
                    )
                    // Runs after the top bar, card, list and bottom bar, so all four are emitted
                    // between Z() above and this call.
                    impl.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = obj as a1.n_2
                if (((obj2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Mode 1 draws the outer layer: a fill modifier, the .e shape, the .p color
                    // read through x0.j1_2.a, and 6f elevation.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val shapesLocal = x0.w6_2.a
                    val impl = composer as a1.r
                    val shape = (impl.k(shapesLocal) as x0.v6_2).e
                    val surfaceColor = (impl.k(x0.j1_2.a) as x0.h1_2).p
                    val elevation = 6f
                    val listState = listStateOrApp as h0.w_2
                    val onBack = callbackOrViewModel as Function0<*>
                    val pickAction = action as BgmActionLambda
                    val context = contextOrState as Context
                    val item = bgmItemState as BgmItem
                    val menu = menuState as a1.e1_2
                    val progress = progressState as a1.d1_2
                    val color = colorState as a1.e1_2
                    // The mode-0 instance receives the same captured values, with progress and
                    // color already cast, so the outer layer and the body always share one set of
                    // state objects.
                    x0.p8.a(
                        fill, shape, surfaceColor, 0L, elevation, 0.0F, null,
                        i1.d_2.d(
                            -741745688, true,
                            BgmPanelContent(
                                listState, onBack, visibleState, playingState, scope, pickAction, titleState,
                                context, item, menu, alphaState, progress, scrollState, color, 0
                            ),
                            composer
                        ),
                        composer, 12607494, 104
                    )
                }
                return Unit
            }
            else -> {
                val composer = obj as a1.n_2
                if (((obj2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else if (!(this.visibleState.value as Boolean)) {
                    val impl = composer as a1.r
                    impl.V(-1216270395)
                    val app = listStateOrApp as WebApp
                    val viewModel = callbackOrViewModel as bd.b0_2
                    val launcher = action as a0.a_2
                    val holderState = contextOrState as a1.g1_2
                    val itemState = bgmItemState as a1.g1_2
                    // BgmClickAction receives every state and object the first constructor stored,
                    // so the click handler works on the same instances as this gate.
                    t8.a_2.k(
                        BgmClickAction(
                            launcher, alphaState, visibleState, playingState, titleState, scrollState, holderState,
                            itemState, menuState, colorState, progressState, viewModel, app, scope
                        ),
                        null, false, null, null, null, null, EditorComposableSingletons.buttonContent,
                        impl, 805306368, 510
                    )
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(-1214180127)
                    // When visibleState holds true, only the x0.q5_2.b element is emitted, with a
                    // modifier built from 24f.
                    x0.q5_2.b(0.0F, 0, 6, 30, 0L, 0L, impl, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 24f))
                    impl.p(false)
                }
                return Unit
            }
        }
    }
}
