/*
 * Renders one of about thirty Compose UI bodies, chosen by an integer kind, from three captured
 * values held in untyped slots. A constructor fills kind and the slots. invoke then receives the
 * composer as p1 and a changed-flags number as p2, and dispatches on kind. Each branch casts the
 * slots to the types it expects, so the kind and the slot order set at construction must match
 * that branch. Some branches hand everything to a named composable. The others build rows, columns
 * and boxes inline, opening each node and then closing it with p(true) in reverse order.
 */
package compose

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import cloud.AppOwner
import cloud.AppRelease
import cloud.CloudApp
import cloud.CloudEntry
import cloud.CloudProject
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.UserScript
import com.brimevo.ui.viewmodel.CloudViewModel
import dialogs.DialogTextContent
import gallery.GalleryCards
import gallery.ProjectCards
import java.util.Locale
import kotlin.jvm.internal.Lambda
import lambdas.FeatureChipLabel
import lambdas.MagnifierModifierFactory
import model.CodeFile
import model.LanguageSpec
import model.ShareInfo
import model.WebProject
import options.OptionEntry
import options.OptionRows
import panels.PanelViews
import screens.CapabilityLabel
import screens.ChipSingletons
import screens.CloudAppViews
import screens.CloudSingletons
import screens.ConfirmAction
import screens.DetailSingletons
import screens.DialogSingletons
import screens.ItemListContent
import screens.ModuleViews
import screens.RenameSingletons
import screens.SplashChangeAction
import screens.SplashClearAction
import screens.SplashPickAction
import screens.SplashSingletons
import screens.StateSetter
import screens.StateToggle
import screens.TopBarActions
import screens.TopBarIcon
import screens.TopBarSingletons
import screens.TrailingContent
import script.UserScriptCards
import selection.SelectionStates
import splash.SplashSettings
import state.ProjectUiState
import state.ScreenCallbacks
import state.ScreenState
import ui.FieldIconContent
import ui.GroupEnds
import views.ClickAction
import views.CodeColors
import views.CodeViews
import app.media.j6_2
import x0.p8
import x0.v6_2
import x0.va_2
import x0.w3_2
import x0.w6_2
import x0.wa_2
import x0.y9

/**
 * Composable content bodies; [kind] selects which one [invoke] runs with the three captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches. Any other value,
     * including the 29 set by the ScreenState/ScreenCallbacks constructor, falls through to the
     * final branch and renders ModuleTopBar.
     */
    @JvmField
    val kind: Int

    /**
     * The three slots are typed only by how the chosen branch casts them. A cast to a non-null
     * type throws ClassCastException when the value is null or of another type, while casts to
     * nullable types let null through to the callee.
     */
    @JvmField
    val captured: Any?

    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    constructor(captured: Any?, captured1: Any?, captured2: Any?, kind: Int) : super(2) {
        // Takes the kind directly, so kinds that no typed constructor fixes (such as 0 to 2, 4 to
        // 7, 12 to 19 and 21 to 28) must be built through this constructor or the next one.
        this.kind = kind
        this.captured = captured
        this.captured1 = captured1
        this.captured2 = captured2
    }

    /**
     * The flags argument is accepted but never stored or read; the object is otherwise identical
     * to one made by the four-argument constructor.
     */
    constructor(captured: Any?, captured1: Any?, captured2: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.captured = captured
        this.captured1 = captured1
        this.captured2 = captured2
    }

    /**
     * Fixes kind 20. Branch 20 passes title, onClick and content to SectionCard in the same order
     * they are stored.
     */
    constructor(title: String?, onClick: Function0<*>?, content: Function2<*, *, *>?, flags: Int) : super(2) {
        this.kind = 20
        this.captured = title
        this.captured1 = onClick
        this.captured2 = content
    }

    /**
     * Fixes kind 3. Branch 3 needs nameState in the third slot to be non-null, because it is cast
     * with a non-null type there.
     */
    constructor(onConfirm: Function1<*, *>?, shareInfo: ShareInfo?, nameState: a1.g1_2?) : super(2) {
        this.kind = 3
        this.captured = onConfirm
        this.captured1 = shareInfo
        this.captured2 = nameState
    }

    /**
     * Fixes kind 9. nameState goes in the second slot and is cast non-null by branch 9, while
     * extraState may be null.
     */
    constructor(onConfirm: Function2<*, *, *>?, nameState: a1.g1_2?, extraState: a1.g1_2?) : super(2) {
        this.kind = 9
        this.captured = onConfirm
        this.captured1 = nameState
        this.captured2 = extraState
    }

    /**
     * Fixes kind 11 and stores onBack in the second slot and content in the third, swapped from
     * the parameter order. Branch 11 reads the third slot before the second, so PanelContent still
     * receives state, content, onBack.
     */
    constructor(state: ScreenState?, content: Function2<*, *, *>?, onBack: Function0<*>?, flags: Int) : super(2) {
        this.kind = 11
        this.captured = state
        this.captured2 = content
        this.captured1 = onBack
    }

    /**
     * Fixes kind 8. Unlike the kind 11 constructor, the slots keep parameter order here, and
     * branch 8 reads them in that order for FeatureCard.
     */
    constructor(state: ScreenState?, content: Function3<*, *, *, *>?, onBack: Function0<*>?, flags: Int) : super(2) {
        this.kind = 8
        this.captured = state
        this.captured1 = content
        this.captured2 = onBack
    }

    /**
     * Fixes kind 29, which has no dedicated branch. invoke therefore reaches its final branch and
     * passes state, callbacks and onBack to ModuleTopBar.
     */
    constructor(state: ScreenState?, callbacks: ScreenCallbacks?, onBack: Function0<*>?, flags: Int) : super(2) {
        this.kind = 29
        this.captured = state
        this.captured1 = callbacks
        this.captured2 = onBack
    }

    /**
     * Fixes kind 10. Branch 10 passes project, onClick and content to ProjectCard in stored order.
     */
    constructor(project: WebProject?, onClick: Function0<*>?, content: Function2<*, *, *>?, flags: Int) : super(2) {
        this.kind = 10
        this.captured = project
        this.captured1 = onClick
        this.captured2 = content
    }

    /**
     * Branch 24. p2 is cast to Number only for the cast itself; the incoming changed value is
     * dropped, and the last argument to UserScriptCard is built from the fixed 49 instead.
     */
    private fun showScriptEditor(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        (p2 as Number).toInt()
        UserScriptCards.UserScriptCard(
            captured as UserScript?,
            captured1 as Function0<*>?,
            captured2 as a0.a_2?,
            composer,
            a1.e_2.e0(49),
        )
        return Unit
    }

    /**
     * Branch 25. Like the script card, this ignores the incoming changed value and passes the item
     * and its two callbacks straight to GalleryItemCard.
     */
    private fun showGalleryItem(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        (p2 as Number).toInt()
        GalleryCards.GalleryItemCard(
            captured as GalleryItem?,
            captured1 as Function0<*>?,
            captured2 as Function0<*>?,
            composer,
            a1.e_2.e0(49),
        )
        return Unit
    }

    /**
     * Branch 26. This draws the list through ItemListContent with kind 3, capturing the list, the
     * string and the callback from the three slots, with a 4-unit spacing argument.
     */
    private fun showFileList(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        // The mask 0xb keeps bits 0, 1 and 3. For example p2 = 2 or p2 = 6 gives 2 and leads to
        // the C() test, while p2 = 3 gives 3 and always draws. Nothing is drawn only when the
        // masked value is 2 and C() returns true, in which case P() is called instead.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            c2.c_2.h(
                null, null, null, g0.h_2.h(4f), null, null, false,
                ItemListContent(captured as ArrayList<*>?, captured1 as String?, captured2 as Function1<*, *>?, 3),
                composer, 24576, 239,
            )
        }
        return Unit
    }

    /**
     * Branch 27. The click handler is a ClickAction of kind 28 over the view model, the cloud
     * entry and a state holder. The button colors are taken from the w field of the color scheme
     * read through the composer.
     */
    private fun showCloudPanel(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val action = ClickAction(captured as CloudViewModel?, captured1 as CloudEntry?, captured2 as a1.g1_2?, 28)
            val buttonDefaults = x0.c0_2.a
            val colorSchemeLocal = x0.j1_2.a
            w3_2.q(
                action, null, false, null,
                x0.c0_2.h(0L, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).w, composer, 13),
                null, null, CloudSingletons.actionLabel, composer, 805306368, 494,
            )
        }
        return Unit
    }

    /**
     * Branch 28. This builds a top bar with a fixed title; its navigation icon captures the
     * ScreenState and its actions capture the callbacks and a state holder, each wrapped by d with
     * its own key.
     */
    private fun showTopBar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            x0.t_2.b(
                TopBarSingletons.title, null,
                i1.d_2.d(680992459, true, TopBarIcon(captured as ScreenState?, 6), composer),
                i1.d_2.d(1120433268, true, TopBarActions(captured1 as ScreenCallbacks?, captured2 as a1.g1_2?, 0), composer),
                0f, null, null, composer, 3462, 242,
            )
        }
        return Unit
    }

    /**
     * p1 must be the composer and p2 a Number; every branch casts both first, so any other
     * argument types throw before drawing. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel object that branches 9, 15 and 18 compare by identity against L() to decide
        // whether a remembered callback must be created and stored with f0.
        val empty = a1.m_2.a
        val modifierCompanion = m1.n_2.a
        // Starts as the modifier companion; only branch 7 can replace it, and only when the
        // magnifier conditions hold.
        var modifier: m1.q_2 = modifierCompanion
        when (kind) {
            // Branch 0 forwards the three slots unchanged and ignores the incoming changed value,
            // like the other pure delegating branches.
            0 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                l2.g1_2.a(captured as k2.e1_2?, captured1 as l2.v0?, captured2 as Function2<*, *, *>?, composer, a1.e_2.e0(1))
            }
            1 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                // Branch 1. The third slot is a modifier passed through as the row's modifier.
                OptionRows.OptionRow(captured as OptionEntry?, captured1 as Function1<*, *>?, captured2 as m1.q_2?, composer, a1.e_2.e0(1))
            }
            // Branch 2 draws a pager footer row: a file position counter, then a line count for
            // the current file when there is one.
            2 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                // The row fills the full width (fraction 1.0) and is padded 12 horizontally and 6
                // vertically, with its children spaced apart and centered vertically.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 12f, 6f,
                )
                val spaceBetween = g0.h_2.g
                val centerVertically = m1.b_2.B
                val pagerState = captured as j0.b0_2
                val files = captured1 as List<*>
                val textColor = (captured2 as CodeColors).contentColor
                val rowPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                // Node-opening sequence reused by every inline layout in this class. A new node is
                // created with l(factory) when O is true and i0() is called otherwise. The measure
                // policy, local map, key hash and modifier are then applied, and the key hash is
                // set only on creation or when L() differs from it.
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // The counter is one-based: a pager position j() of 0 with 5 files formats as 1
                // and 5 into the count format string.
                val countText = String.format(Strings.fileCountFormat, pagerState.j() + 1, files.size)
                val typographyLocal = wa_2.a
                val consumer = composer as a1.r
                val countStyle = (consumer.k(typographyLocal) as va_2).o
                y9.b(
                    countText, null, t1.w_2.b(0.5f, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    countStyle, composer, 0, 0, 65530,
                )
                // The file at the pager position is cast to a nullable CodeFile, so the line count
                // below is skipped when the lookup yields null.
                val currentFile = bf.o_2.f1(pagerState.j(), files) as CodeFile?
                impl.V(-1067557689)
                if (currentFile != null) {
                    // The count shown is the size of the list R returns for the file content,
                    // formatted into the lines-count string.
                    val linesText = String.format(Strings.linesCount, xf.k_2.R(currentFile.content).size)
                    val linesStyle = (consumer.k(typographyLocal) as va_2).o
                    y9.b(
                        linesText, null, t1.w_2.b(0.5f, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        linesStyle, composer, 0, 0, 65530,
                    )
                }
                // p(false) pairs with the V call before the null check, and p(true) closes the row
                // node opened above; swapping them would misnest the row.
                impl.p(false)
                impl.p(true)
            }
            // Branch 3: a confirm button for a share dialog, enabled only while M returns false
            // for the current name value.
            3 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val nameState = captured2 as a1.g1_2
                if ((changed and 0xb) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                // The ClickAction captures the confirm callback, the share info and the name
                // state, so pressing reads whatever name is current at that moment.
                w3_2.j(
                    ClickAction(captured as Function1<*, *>?, captured1 as ShareInfo?, nameState), null,
                    !xf.k_2.M(nameState.value as String?), null,
                    i1.d_2.d(508101641, true, DialogTextContent(nameState, 17), composer), composer, 196608, 26,
                )
            }
            // Branch 4 shows a code block whose language label is the language spec name run
            // through k0 with the dot and the empty string arguments.
            4 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                CodeViews.CodeBlock(
                    captured as String?,
                    xf.k_2.k0((captured1 as LanguageSpec).name, ".", ""),
                    captured2 as CodeColors?,
                    null,
                    composer,
                    0,
                )
            }
            5 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                CodeViews.CodeLabel(captured as String?, captured1 as String?, captured2 as m1.q_2?, composer, a1.e_2.e0(1))
            }
            6 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                n0.m0_2.f(captured as m1.q_2?, captured1 as r0.v0?, captured2 as i1.c_2?, composer, a1.e_2.e0(385))
            }
            // Branch 7 builds the modifier chain for a selection container around the content in
            // the third slot, all driven by the manager in the second slot.
            7 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val manager = captured1 as r0.i0_2
                // Unlike the other skipping branches, this one masks with 3 rather than 0xb.
                // Changed values 2 and 6 both give 2, while 10 gives 2 here but also 2 under 0xb.
                if ((changed and 3) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                val outerModifier = captured as m1.q_2
                // Pointer input is added only when manager.d() is true; otherwise the plain
                // modifier passes through unchanged.
                val onRelease = r0.r(manager, 3)
                val pointerModifier: m1.q_2 = if (manager.d()) {
                    e2.b0_2.a(modifier, Unit, a1.w1_2(manager, onRelease, null, 28))
                } else {
                    modifier
                }
                // Layers a layout callback, focus requester manager.h, a focus callback and a
                // focusable-style wrapper (enabled true) on top of the pointer modifier. The order
                // matters because each call wraps the previous result.
                val focusModifier = androidx.compose.foundation.f_2.a(
                    androidx.compose.ui.focus.a_2.b(
                        androidx.compose.ui.focus.a_2.a(
                            androidx.compose.ui.layout.a_2.d(pointerModifier, r0.s_2(manager, 4)),
                            manager.h,
                        ),
                        r0.s_2(manager, 5),
                    ),
                    true,
                    null,
                )
                val touchModeCallback = r0.s_2(manager, 6)
                // Key handling is layered last, on top of a second pointer input that reacts to
                // touch mode through the callback built just above.
                val keyModifier = androidx.compose.ui.input.key.a_2.a(
                    e2.b0_2.a(focusModifier, 8675309, p0.b_2(touchModeCallback, null, 7)),
                    r0.s_2(manager, 7),
                )
                // The magnifier is attached only when c() is non-null, g() is true, a selection
                // exists with different a and b ends, and b0.b1_2.a() returns true. An empty or
                // absent selection leaves the modifier as the companion.
                if (manager.c() != null && manager.g()) {
                    val currentSelection = manager.e()
                    if ((if (currentSelection == null) false else currentSelection.a != currentSelection.b) && b0.b1_2.a()) {
                        modifier = m1.a_2.a(modifier, MagnifierModifierFactory(manager, 11))
                    }
                }
                // The final chain is the outer modifier, then the key/focus/pointer chain, then
                // either the companion or the magnifier modifier. The content lambda captures both
                // the third slot and the manager.
                r0.k0_2.f(
                    outerModifier.i(keyModifier.i(modifier)),
                    i1.d_2.d(1375295262, true, n0.p_2(captured2 as i1.c_2?, manager), composer),
                    composer,
                    48,
                )
            }
            8 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                GalleryCards.FeatureCard(
                    captured as ScreenState?,
                    captured1 as Function3<*, *, *, *>?,
                    captured2 as Function0<*>?,
                    composer,
                    a1.e_2.e0(1),
                )
            }
            // Branch 9: a rename confirm button whose click action is remembered in the
            // composition.
            9 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val nameState = captured1 as a1.g1_2
                val onConfirm = captured as Function2<*, *, *>?
                if ((0xb and changed) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                // The group key brackets the remembered value so that its slot stays at the same
                // position between compositions.
                impl.V(1458029020)
                val callbackChanged = impl.f(onConfirm)
                val extraState = captured2 as a1.g1_2?
                var remembered = impl.L()
                // The action is rebuilt when f reports the confirm callback changed, or on first
                // composition when L() returns the empty sentinel. Otherwise the stored
                // ConfirmAction is reused, even if the name or extra state objects passed in
                // differ.
                if (callbackChanged || remembered === empty) {
                    remembered = ConfirmAction(onConfirm, nameState, extraState)
                    impl.f0(remembered)
                }
                val onClick = remembered as Function0<*>?
                impl.p(false)
                // The button is enabled only while M returns false for the current name, matching
                // the share dialog in branch 3.
                t8.a_2.k(
                    onClick, null, !xf.k_2.M(nameState.value as String?), null, null, null, null,
                    RenameSingletons.confirmLabel, impl, 805306368, 506,
                )
            }
            10 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                ProjectCards.ProjectCard(
                    captured as WebProject?,
                    captured1 as Function0<*>?,
                    captured2 as Function2<*, *, *>?,
                    composer,
                    a1.e_2.e0(57),
                )
            }
            // Branch 11 reads the third slot before the second, restoring content-then-onBack
            // order for PanelContent.
            11 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                PanelViews.PanelContent(
                    captured as ScreenState?,
                    captured2 as Function2<*, *, *>?,
                    captured1 as Function0<*>?,
                    composer,
                    a1.e_2.e0(1),
                )
            }
            // Branch 12 draws one AI model row: an optional checkbox, then a weighted column with
            // name, context size, price, id and up to a few capability chips.
            12 -> {
                val composer = p1 as a1.n_2
                if ((0xb and (p2 as Number).toInt()) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                val padding = 12f
                val companion = m1.n_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.k(companion, padding)
                val centerVertically = m1.b_2.B
                val model = captured as AiModel
                val selectionState = captured1 as a1.g1_2?
                val selectedModels: a1.x2_2 = captured2 as a1.g1_2
                // The outer row is padded 12 on all sides and centers children vertically; the row
                // holds the checkbox, when shown, and the info column.
                val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val impl = composer as a1.r
                val rowKeyHash = impl.P
                val rowLocalMap = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocalMap, setLocalMap)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                impl.V(1304887161)
                // The checkbox and its 8-unit spacer appear only in selection mode. It is checked
                // when the selected-models set contains this model, and its change callback
                // captures the model and the selected set.
                if (SelectionStates.isSelectionMode(selectionState)) {
                    x0.p0_2.a(
                        (selectedModels.value as Set<*>).contains(model),
                        r0.h0_2(4, model, selectedModels),
                        androidx.compose.foundation.layout.c_2.m(companion, 24f),
                        false, null, composer, 384, 56,
                    )
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(companion, 8f))
                }
                impl.p(false)
                // The check compares two constants and cannot throw for the 1.0 weight used here.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weight 1.0 with fill true gives the column all row width left after the checkbox
                // and spacer.
                val weightElement = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = impl.P
                val columnLocalMap = impl.m()
                val columnMaterialized = m1.a_2.c(composer, weightElement)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocalMap, setLocalMap)
                if (impl.O || impl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                // Header row spanning the full column width with children spaced apart, holding
                // the name on one side and the info row on the other.
                val headerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                val headerPolicy = g0.j1_2.b(g0.h_2.g, centerVertically, composer, 54)
                val headerKeyHash = impl.P
                val headerLocalMap = impl.m()
                val headerMaterialized = m1.a_2.c(composer, headerModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, headerLocalMap, setLocalMap)
                if (impl.O || impl.L() != headerKeyHash) {
                    t0.a_2.B(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, headerMaterialized, setModifier)
                y9.b(
                    model.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    w3_2.E(composer).k, composer, 0, 0, 65534,
                )
                // Info row with 8-unit gaps between its texts, top-aligned.
                val infoSpacing = g0.h_2.h(8f)
                val top = m1.b_2.A
                val infoPolicy = g0.j1_2.b(infoSpacing, top, composer, 6)
                val infoKeyHash = impl.P
                val infoLocalMap = impl.m()
                val infoMaterialized = m1.a_2.c(composer, companion)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, infoPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, infoLocalMap, setLocalMap)
                if (impl.O || impl.L() != infoKeyHash) {
                    t0.a_2.B(infoKeyHash, impl, infoKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, infoMaterialized, setModifier)
                impl.V(2135236881)
                if (model.contextLength > 0) {
                    // Integer division truncates: a context length of 128000 yields 128 and 1500
                    // yields 1, each passed with K to h.
                    val contextText = p0.w_2.h(model.contextLength / 1000, "K")
                    val contextStyle = w3_2.E(composer).o
                    y9.b(
                        contextText, null, w3_2.z(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        contextStyle, composer, 0, 0, 65530,
                    )
                }
                impl.p(false)
                // The price branch shows a dollar sign plus two decimals formatted with the
                // default locale. For example 0.5 gives $0.50 where the locale uses a dot
                // separator and $0,50 where it uses a comma.
                if (model.inputPrice > 0.0) {
                    impl.V(1768413697)
                    val priceText = "\$" + String.format(Locale.getDefault(), "%.2f", model.inputPrice)
                    val priceStyle = w3_2.E(composer).o
                    y9.b(
                        priceText, null, w3_2.z(composer).j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        priceStyle, composer, 0, 0, 65530,
                    )
                    impl.p(false)
                } else if (model.inputPrice == 0.0 && model.contextLength > 0) {
                    // The free label is shown only for an exact zero price on a model with a
                    // positive context length; a zero price with no context length shows nothing.
                    impl.V(1768990018)
                    val free = Strings.free
                    val freeStyle = w3_2.E(composer).o
                    y9.b(
                        free, null, w3_2.z(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        freeStyle, composer, 0, 0, 65530,
                    )
                    impl.p(false)
                } else {
                    // Any other price, including negative values and NaN, still opens and closes
                    // an empty group, so the group structure stays the same across all three
                    // cases.
                    impl.V(1769428234)
                    impl.p(false)
                }
                // These two closes end the info row and then the header row, returning to the
                // column for the id text.
                impl.p(true)
                impl.p(true)
                val id = model.id
                val idStyle = w3_2.E(composer).l
                y9.b(
                    id, null, w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    idStyle, composer, 0, 0, 65530,
                )
                // The group opened here stays open after the capabilities block and is closed
                // later by endGroups.
                impl.V(-1953890710)
                // With an empty capability list, no chip row is created at all; the id text is
                // then the last child of the column.
                if (!model.capabilities.isEmpty()) {
                    val chipSpacing = 4f
                    val capabilitiesModifier = androidx.compose.foundation.layout.a_2.o(companion, 0f, chipSpacing, 0f, 0f, 13)
                    val capabilitiesPolicy = g0.j1_2.b(g0.h_2.h(chipSpacing), top, composer, 6)
                    val capabilitiesKeyHash = impl.P
                    val capabilitiesLocalMap = impl.m()
                    val capabilitiesMaterialized = m1.a_2.c(composer, capabilitiesModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, capabilitiesPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, capabilitiesLocalMap, setLocalMap)
                    if (impl.O || impl.L() != capabilitiesKeyHash) {
                        t0.a_2.B(capabilitiesKeyHash, impl, capabilitiesKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, capabilitiesMaterialized, setModifier)
                    // Opens a group around the chip loop; p(false) after the loop closes it before
                    // p(true) closes the chip row.
                    impl.V(1721895878)
                    // At most the first three capabilities are shown as chips
                    for (capability in bf.o_2.u1(model.capabilities, 3) as List<ModelCapability>) {
                        val shapesLocal = w6_2.a
                        val consumer = composer as a1.r
                        val shape = (consumer.k(shapesLocal) as v6_2).a
                        val chipColor: Long
                        // Chip colors come from the color scheme: c for AUDIO, l for IMAGE and h
                        // for every other capability. Each case sits in its own keyed group so
                        // switching capabilities keeps the slots aligned.
                        when (capability) {
                            ModelCapability.AUDIO -> {
                                impl.V(2135329416)
                                chipColor = (consumer.k(x0.j1_2.a) as x0.h1_2).c
                                impl.p(false)
                            }
                            ModelCapability.IMAGE -> {
                                impl.V(2135333641)
                                chipColor = (consumer.k(x0.j1_2.a) as x0.h1_2).l
                                impl.p(false)
                            }
                            else -> {
                                impl.V(2135337354)
                                chipColor = (consumer.k(x0.j1_2.a) as x0.h1_2).h
                                impl.p(false)
                            }
                        }
                        // Each chip uses the first shape from the shapes local and a label bound
                        // to its capability.
                        p8.a(
                            null, shape, chipColor, 0L, 0f, 0f, null,
                            i1.d_2.d(-554761958, true, CapabilityLabel(capability, 0), composer),
                            composer, 12582912, 121,
                        )
                    }
                    impl.p(false)
                    impl.p(true)
                }
                // At this point the group opened before the capabilities check, the weighted
                // column and the outer row are still open.
                GroupEnds.endGroups(impl, false, true, true)
            }
            // Branch 13 draws one filter chip per AiFeature entry, in the entries' declared order.
            13 -> {
                val composer = p1 as a1.n_2
                if ((0xb and (p2 as Number).toInt()) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                val entries: Iterable<*> = AiFeature.entries
                val capability = captured as ModelCapability?
                val selected = captured1 as Set<*>
                val onToggle = captured2 as Function1<*, *>?
                for (feature in entries as Iterable<AiFeature>) {
                    // A feature is marked as a default when its default capabilities contain the
                    // captured capability. A null capability is looked up as null.
                    val isDefault = feature.defaultCapabilities.contains(capability)
                    // Selection comes from the captured set. The click action captures that same
                    // set, the feature and the toggle callback, and a check icon is shown only for
                    // selected features.
                    t8.a_2.l(
                        selected.contains(feature),
                        ClickAction(selected, feature, onToggle, 17),
                        i1.d_2.d(-669900249, true, FeatureChipLabel(feature, isDefault, 4), composer),
                        null, false,
                        if (selected.contains(feature)) ChipSingletons.checkIcon else null,
                        composer, 384, 24,
                    )
                }
            }
            14 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                CloudAppViews.AppDetailCard(
                    captured as CloudApp?,
                    captured1 as AppOwner?,
                    captured2 as Function0<*>?,
                    composer,
                    a1.e_2.e0(457),
                )
            }
            // Branch 15: a dropdown-style text field whose value and expanded flag live in the two
            // state holders from the first and second slots.
            15 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val expandedState = captured1 as a1.g1_2
                val textState = captured as a1.g1_2
                if ((0xb and changed) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                val field = j6_2.a
                val accentColors = CloudAppViews.accentColors
                val value = textState.value as String?
                val impl = composer as a1.r
                impl.V(-1363634064)
                // Both setters are created only when their slot holds the empty sentinel and are
                // not rebuilt when a later composition supplies different state objects.
                var textSetter = impl.L()
                if (textSetter === empty) {
                    textSetter = StateSetter(textState, 6)
                    impl.f0(textSetter)
                }
                val onValueChange = textSetter as Function1<*, *>?
                var expandedSetter = com.android.billingclient.api.f_2.w(impl, false, -1363632046)
                if (expandedSetter === empty) {
                    expandedSetter = StateSetter(expandedState, 7)
                    impl.f0(expandedSetter)
                }
                val onExpandedChange = expandedSetter as Function1<*, *>?
                impl.p(false)
                // The label captures the pager-like state in the third slot, the leading icon
                // captures both states, and the trailing content captures the text state.
                field.a(
                    value, onValueChange, onExpandedChange, null, false,
                    i1.d_2.d(651136059, true, j0.y_2(captured2 as j0.b0_2?, 1), impl),
                    i1.d_2.d(-1480529028, true, FieldIconContent(expandedState, textState, 5), impl),
                    i1.d_2.d(682773181, true, TrailingContent(textState, 10), impl),
                    null, impl, 918580656,
                )
            }
            16 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                CloudAppViews.ProjectContent(
                    captured as CloudViewModel?,
                    captured1 as ProjectUiState?,
                    captured2 as CloudProject?,
                    composer,
                    a1.e_2.e0(521),
                )
            }
            // Branch 17: a confirmation message text.
            17 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                // The message comes from passing fixed text segments and the app name, store name
                // and action, in that order, to F and then z. The three values may be null because
                // their casts are nullable.
                val appName = captured as String?
                val storeName = captured1 as String?
                val action = captured2 as String?
                y9.b(
                    t0.a_2.z(
                        com.android.billingclient.api.f_2.F(
                            "\u786e\u5b9a\u8981\u4e0b\u67b6\u300c", appName,
                            "\u300d\u5417\uff1f\n\n\u4e0b\u67b6\u540e\u5c06\u4ece", storeName,
                            "\u4e2d\u79fb\u9664\uff0c\u5176\u4ed6\u7528\u6237\u5c06\u65e0\u6cd5\u770b\u5230\u6216",
                        ),
                        action,
                        "\u3002\u6b64\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500\u3002",
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                )
            }
            // Branch 18: an app information card.
            18 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                // The card column has 16 padding and 8-unit spacing between its items.
                val cardModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val gap = 8f
                val spacing = g0.h_2.h(gap)
                val app = captured as CloudApp
                val owner = captured1 as AppOwner?
                val editState = captured2 as a1.g1_2?
                val columnPolicy = g0.t_2.a(spacing, m1.b_2.D, composer, 6)
                val impl = composer as a1.r
                val columnKeyHash = impl.P
                val columnLocalMap = impl.m()
                val columnMaterialized = m1.a_2.c(composer, cardModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, columnLocalMap, setLocalMap)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                // Header row: an accent bar, a title, a spacer, and an edit button when an owner
                // is present.
                val centerVertically = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.h(gap), centerVertically, composer, 54)
                val rowKeyHash = impl.P
                val rowLocalMap = impl.m()
                val rowMaterialized = m1.a_2.c(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocalMap, setLocalMap)
                if (impl.O || impl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                // The accent bar is 4 wide and 18 tall, clipped to a shape with a 2 corner, and
                // painted with the accent colors through a brush built from them.
                val barModifier = androidx.compose.foundation.layout.c_2.n(modifier, 4f, 18f)
                val corner = 2f
                val clippedBar = eh.a_2.z(barModifier, m0.f_2.a(corner))
                val accentColors = CloudAppViews.accentColors
                g0.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        clippedBar,
                        t1.i0_2(accentColors, null, 0L, 9187343241974906880L),
                        null,
                        6,
                    ),
                    composer,
                    0,
                )
                val typographyLocal = wa_2.a
                val titleStyle = ((composer as a1.r).k(typographyLocal) as va_2).i
                y9.b(
                    "\u5e94\u7528\u4fe1\u606f", null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196614, 0, 65502,
                )
                g0.b_2.a(composer, com.android.billingclient.api.f_2.O())
                // This group stays open past the owner check and is closed by endGroupsForSpacer
                // together with the header row.
                impl.V(1446734049)
                // The edit button exists only when an owner is passed; a null owner leaves the
                // header with just the bar and title.
                if (owner != null) {
                    impl.V(1446736123)
                    // The toggle is created once, when the slot holds the empty sentinel, and
                    // keeps the first edit state it captured.
                    var remembered = impl.L()
                    if (remembered === empty) {
                        remembered = StateToggle(editState, 4)
                        impl.f0(remembered)
                    }
                    val onEdit = remembered as Function0<*>?
                    impl.p(false)
                    w3_2.j(
                        onEdit, androidx.compose.foundation.layout.c_2.m(modifier, 28f), false, null,
                        DetailSingletons.editIcon, composer, 196662, 28,
                    )
                }
                // The same corner value 2 is passed here together with the modifier companion; at
                // this call the group opened before the owner check and the header row are the
                // items still open.
                g0.b_2.a(composer, GroupEnds.endGroupsForSpacer(impl, false, true, modifierCompanion, corner))
                // Info rows are shown in fixed order, with the id prefixed by # and the version by
                // v.
                CloudAppViews.InfoRow("\u5e94\u7528 ID", "#" + app.id, composer, 6)
                CloudAppViews.InfoRow("\u7248\u672c", "v" + app.versionName, composer, 6)
                CloudAppViews.InfoRow("\u5206\u7c7b", app.category, composer, 6)
                val packageName = app.packageName
                // A null package name is shown as a dash placeholder instead.
                CloudAppViews.InfoRow("\u5305\u540d", packageName ?: "\u2014", composer, 6)
                CloudAppViews.InfoRow("\u53d1\u5e03\u8005", app.publisherName, composer, 6)
                val publishedAt = app.publishedAt
                impl.V(1336290767)
                // The publish time row appears only when publishedAt is non-null, and the value
                // shown is r0 applied to it with 10. Its group is closed in both cases, before
                // p(true) closes the card column.
                if (publishedAt != null) {
                    CloudAppViews.InfoRow("\u53d1\u5e03\u65f6\u95f4", xf.k_2.r0(10, publishedAt), composer, 6)
                }
                impl.p(false)
                impl.p(true)
            }
            19 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                CloudAppViews.ReleaseCard(
                    captured as AppRelease?,
                    captured1 as Function0<*>?,
                    captured2 as ItemListContent?,
                    composer,
                    a1.e_2.e0(57),
                )
            }
            20 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                CloudAppViews.SectionCard(
                    captured as String?,
                    captured1 as Function0<*>?,
                    captured2 as Function2<*, *, *>?,
                    composer,
                    a1.e_2.e0(49),
                )
            }
            // Branch 21: a cancel button for a dialog.
            21 -> {
                val composer = p1 as a1.n_2
                if ((0xb and (p2 as Number).toInt()) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                // The button appears only while the boolean state is false and the integer state
                // is null. Both holders must be non-null, and the boolean must be set, or the
                // casts throw.
                if (!((captured1 as a1.g1_2).value as Boolean) && ((captured2 as a1.g1_2).value as Int?) == null) {
                    w3_2.q(
                        captured as Function0<*>?, null, false, null, null, null, null,
                        DialogSingletons.cancelLabel, composer, 805306368, 510,
                    )
                }
            }
            22 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                com.google.android.gms.internal.play_billing.a0_2.a(
                    captured as SplashSettings?,
                    captured1 as SplashChangeAction?,
                    captured2 as SplashPickAction?,
                    composer,
                    a1.e_2.e0(1),
                )
            }
            // Branch 23: a splash preview box with a clear button.
            23 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipper = composer as a1.r
                    if (skipper.C()) {
                        skipper.P()
                        return Unit
                    }
                }
                // The fill-size element is shared by the box and the image, so both take the full
                // available space.
                val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val context = captured as Context
                val splash = captured1 as SplashSettings
                val onClear = captured2 as SplashClearAction?
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, fillSize)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // The request is built from the captured Context, and the splash media path is set
                // on it before it is used.
                val request = b7.h_2(context)
                // The splash media path is assigned to the request before b() and a() are called on it.
                request.c = splash.splashMediaPath
                request.b()
                // The image fills the box and uses the splash preview string as its description.
                r6.p_2.a(request.a(), Strings.splashPreview, fillSize, i2.i_2.a, composer, 1573256, 952)
                // The clear button is aligned to the box's top-end corner with 4 padding and calls
                // the captured clear action when pressed.
                val topEnd = m1.b_2.t
                w3_2.j(
                    onClear,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.b_2.a.a(modifier, topEnd),
                        4f,
                    ),
                    false, null, SplashSingletons.overlayIcon, composer, 196608, 28,
                )
                impl.p(true)
            }
            // Kinds 24 to 28 delegate to private helpers, which return Unit themselves, so the
            // shared return at the end is not reached for them.
            24 -> return showScriptEditor(p1, p2)
            25 -> return showGalleryItem(p1, p2)
            26 -> return showFileList(p1, p2)
            27 -> return showCloudPanel(p1, p2)
            28 -> return showTopBar(p1, p2)
            else -> {
                // Reached for kind 29 and for any kind with no branch, always rendering
                // ModuleTopBar from the three slots.
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                ModuleViews.ModuleTopBar(
                    captured as ScreenState?,
                    captured1 as ScreenCallbacks?,
                    captured2 as Function0<*>?,
                    composer,
                    a1.e_2.e0(1),
                )
            }
        }
        return Unit
    }
}
