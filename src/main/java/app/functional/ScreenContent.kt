/*
 * Runs one of 29 Compose content bodies through a single two-argument function object,
 * ContentLambda, whose integer variant picks the body and whose three captured values feed it. In
 * most variants invoke treats p1 as the composer and p2 as the changed flags. Variant 0 instead
 * takes a float scroll delta, and variant 2 takes density and constraints and returns a computed
 * cell layout rather than Unit. Many variants only forward the three captured values to a named
 * composable, while the rest build rows, columns and boxes inline. Captured values are cast
 * unchecked on every invoke, so the values stored must match what the chosen variant expects, or
 * the cast throws ClassCastException at call time.
 */
package app.functional

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.agent.ui.AgentToolViews
import app.ui.common.SharedContent
import app.ui.editor.ActionSingletons
import app.ui.editor.ActionStateLambda
import app.ui.editor.BgmSingletons
import app.ui.editor.CategorySingletons
import app.ui.editor.EncryptionViews
import app.ui.editor.ExtensionModuleViews
import app.ui.editor.HardeningViews
import app.ui.editor.IconActionViews
import app.ui.editor.IconSingletons
import app.ui.editor.ItemEntry
import app.ui.editor.LanguageViews
import app.ui.editor.PagedListViews
import app.ui.editor.SnippetCallbacks
import app.ui.editor.WebAppContentLambda
import app.ui.helpers.UiHelpers
import app.ui.host.ActivityOverlays
import app.ui.host.OverlayState
import app.ui.lists.CardViews
import app.ui.lists.SnippetViews
import app.ui.paging.PagedListState
import app.ui.projects.ProjectItem
import app.ui.records.DatedRecord
import app.ui.records.IntStateLambda
import app.ui.records.StateContentLambda
import app.ui.state.CategoryActions
import app.ui.state.CategoryMenuState
import app.ui.state.CategoryPickerState
import app.ui.state.FloatingWindowActions
import app.ui.summary.SummaryItem
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.agent.ToolStatus
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.FloatingWindowConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.MainActivity
import java.io.File
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument lambda; [variant] selects which captured content it runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds a variant 25 instance, so invoke later passes config, onConfigChange and modifier, in
     * that order, to UiHelpers.WebViewConfigSection.
     */
    constructor(config: WebViewConfig, onConfigChange: Function1<*, *>, modifier: m1.q_2, flags: Int) :
        this(config as Any?, onConfigChange as Any?, modifier as Any?, 25)

    /**
     * Lets callers that also hold a flags value pick any variant; only first, second, third and
     * variant are stored, and invoke consults variant alone to choose a body.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, variant: Int) :
        this(first, second, third, variant)

    /**
     * Chooses a body with a when over variant and returns Unit from every branch except variant 2.
     * Any variant outside 0..27, such as 28 or -1, falls into the else branch and renders a tool
     * status item.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with the value from impl.L() in the variants that cache click
        // lambdas; a match, like a changed input, makes the code build a new lambda and hand it to
        // impl.f0.
        val empty = a1.m_2.a
        // Used as the starting modifier for padding, width, size and scroll chains in several
        // branches below.
        val modifierCompanion = m1.n_2.a
        return when (variant) {
            0 -> {
                // p1 is the delta offered on this call, and first is a running total kept across
                // calls, so only the part not yet handled is passed on. Example: delta 10 with
                // consumed 0 passes 10; if the scroll step yields 7, consumed becomes 7, and a
                // later call with delta 10 passes only 3.
                val delta = (p1 as Number).toFloat()
                val consumed = first as Ref.FloatRef
                val remaining = delta - consumed.element
                val scrollingLogic = second as d0.r1_2
                val scrollScope = third as d0.p1_2
                // The remaining amount goes through scrollingLogic.c and then scrollingLogic.g
                // before reaching the scroll scope's logic, and the amount that comes back goes
                // through f and c again before it is added to the total.
                val offset = scrollingLogic.g(scrollingLogic.c(remaining))
                val logic = scrollScope.a
                val scrolled = scrollingLogic.c(scrollingLogic.f(d0.r1_2.a(logic, logic.h, offset, 1)))
                // Updating the shared FloatRef is the only effect of this branch; the return value
                // is Unit, so callers read progress through the reference held in first.
                consumed.element += scrolled
                Unit
            }
            1 -> {
                val composer = p1 as a1.n_2
                // Skip check repeated in several branches: changed flags masked with 0xb equal 2
                // and skipping.C() true end the call after skipping.P() with nothing emitted.
                // Example: changed 2 or 6 gives 2 and checks C(); changed 3 gives 3 and always
                // renders.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // Fills the available space with a box whose contents are the main activity
                // surface followed by the overlays from overlayState.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val overlayState = first as OverlayState
                val activity = second as MainActivity
                val activityState = third as a1.x2_2
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val modifier = m1.a_2.c(composer, fillMaxSize)
                val factory = k2.j.b
                // Opens an inline container: when impl.O is true the factory goes to impl.l,
                // otherwise impl.i0 is called. The same sequence follows in other branches, and
                // each impl.Z() is matched by one impl.p(true) after its children, so new content
                // must stay between the two.
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                // Policy, local map and modifier are handed over through a1.e_2.a0 with their k2.j
                // setters in this order, and the key hash is only written when impl.O is true or
                // the stored value differs from keyHash.
                a1.e_2.a0(composer, boxPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, modifier, k2.j.d)
                val colorsLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = x0.j1_2.a
                // The surface takes its color from field n of the colors local and draws the
                // content built from activity and activityState; the overlays are emitted after it
                // inside the same box.
                x0.p8.a(
                    fillMaxSize, null, (impl.k(colorsLocal) as x0.h1_2).n, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(
                        -1034955240, true,
                        androidx.compose.foundation.lazy.layout.k0_2(8, activity, activityState), composer
                    ), composer, 12582918, 122
                )
                ActivityOverlays.Overlays(overlayState, composer, 8)
                impl.p(true)
                Unit
            }
            2 -> {
                val density = p1 as f3.b_2
                val constraints = (p2 as f3.a_2).a
                val contentPadding = first as g0.e1_2
                // An unbounded width, reported as Int.MAX_VALUE, cannot be split into columns, so
                // the branch throws before any sizing.
                if (f3.a_2.i(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Direction is fixed to Ltr here, so both padding lookups and the arrangement work
                // from left to right regardless of locale.
                val direction = f3.k_2.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, direction) + startPadding
                // Grid width is the constraint width minus the converted sum of both horizontal
                // paddings. Example: width 400 and paddings of 10 each (after conversion) give
                // 380.
                val gridWidth = f3.a_2.i(constraints) - density.Y(horizontalPadding)
                val columns = second as androidx.compose.foundation.lazy.grid.GridCells.Fixed
                val arrangement = third as g0.d_2
                val spacing = density.Y(arrangement.a())
                val count = columns.a
                // Width left for cells once the gaps between them are taken out, split evenly with the remainder spread over the first cells
                val available = gridWidth - (count - 1) * spacing
                // Worked example: gridWidth 101, 3 columns and spacing 5 give available 91,
                // slotSize 30 and remainder 1, so sizes become 31, 30, 30. A count of 0 would
                // throw ArithmeticException at this division.
                val slotSize = available / count
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (index in 0 until count) {
                    sizes.add((if (index < remainder) 1 else 0) + slotSize)
                }
                val sizeArray = sizes.toIntArray()
                // positions starts as zeros and is passed with the sizes to arrangement.b; both
                // arrays then go into the returned value, which is the result of invoke for this
                // variant.
                val positions = IntArray(sizeArray.size)
                arrangement.b(density, gridWidth, sizeArray, direction, positions)
                hg.c_2(1, sizeArray, positions)
            }
            3 -> {
                val composer = p1 as a1.n_2
                // Forwards the record, the date format and the click callback to
                // SharedContent.DatedEntry.
                SharedContent.DatedEntry(
                    first as DatedRecord, second as SimpleDateFormat, third as Function0<Unit>, composer,
                    a1.e_2.e0(449)
                )
                Unit
            }
            4 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // Renders a button whose click lambda is built from the callback, the BgmItem and
                // the state in third, with BgmSingletons.actionContent as its content.
                t8.a_2.k(
                    b0.i_2(first as Function1<Any?, Unit>, second as BgmItem, third as a1.g1_2, 6), null, false, null,
                    null, null, null, BgmSingletons.actionContent, composer, 805306368, 510
                )
                Unit
            }
            5 -> {
                val composer = p1 as a1.n_2
                // Forwards the category, its click callback and the menu state to
                // CardViews.CategoryCard.
                CardViews.CategoryCard(
                    first as AppCategory, second as Function0<Unit>, third as CategoryMenuState, composer,
                    a1.e_2.e0(49)
                )
                Unit
            }
            6 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val category = second as AppCategory
                val actions = first as CategoryActions
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                // Each impl.V(key) call in these branches is followed by impl.p(false) in the same
                // branch; if-else branches use different keys, so keep each pair intact when
                // editing.
                impl.V(-1121653239)
                // The cached click lambda is rebuilt only when actions or category changed, or
                // when nothing is stored yet; a new dialogState alone does not rebuild it, so the
                // cached lambda keeps the dialogState it captured first.
                val invalid = impl.f(actions) or impl.f(category)
                val dialogState = third as a1.g1_2
                var remembered = impl.L()
                if (invalid || remembered === empty) {
                    remembered = b0.i_2(actions, category, dialogState, 9)
                    impl.f0(remembered)
                }
                val onClick = remembered as Function0<Unit>
                impl.p(false)
                // Button colors are derived from field w of the colors local, and the label comes
                // from CategorySingletons.actionLabel.
                x0.w3_2.q(
                    onClick, null, false, null,
                    x0.c0_2.h(0L, (impl.k(x0.j1_2.a) as x0.h1_2).w, impl, 13), null, null,
                    CategorySingletons.actionLabel, impl, 805306368, 494
                )
                Unit
            }
            7 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // Lays out a vertically scrolling column with 8 units between items: the app name
                // as a title, a spacer, a clear-category entry, then one entry per category.
                val scrollModifier = UiHelpers.verticalScroll(modifierCompanion, UiHelpers.rememberScrollState(composer))
                val spacing = 8f
                val arrangement = g0.h_2.h(spacing)
                val app = first as WebApp
                val picker = second as CategoryPickerState
                val categories = third as List<AppCategory>
                val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val modifier = m1.a_2.c(composer, scrollModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, modifier, k2.j.d)
                val name = app.name
                val typographyLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = x0.wa_2.a
                val titleStyle = (impl.k(typographyLocal) as x0.va_2).k
                val colorsLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = x0.j1_2.a
                x0.y9.b(
                    name, null, (impl.k(colorsLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 65530
                )
                x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)
                val shape = (impl.k(x0.w6_2.a) as x0.v6_2).b
                val noneColor: Long
                // The clear entry takes color field c when the app has no category and field r
                // otherwise, marking "no category" as the current choice when categoryId is null.
                if (app.categoryId == null) {
                    impl.V(-1161083699)
                    noneColor = (impl.k(colorsLocal) as x0.h1_2).c
                    impl.p(false)
                } else {
                    impl.V(-1161080693)
                    noneColor = (impl.k(colorsLocal) as x0.h1_2).r
                    impl.p(false)
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                impl.V(-1161076489)
                val pickerChanged = impl.f(picker)
                var rememberedClear = impl.L()
                if (pickerChanged || rememberedClear === empty) {
                    // The clear callback is built from picker and cached until picker changes.
                    rememberedClear = a0.m0_2(picker, 27)
                    impl.f0(rememberedClear)
                }
                val clearCategory = rememberedClear as Function0<Unit>
                impl.p(false)
                x0.p8.a(
                    androidx.compose.foundation.a_2.d(fullWidth, false, null, clearCategory, 7), shape, noneColor, 0L,
                    0.0f, 0.0f, null,
                    i1.d_2.d(-643056239, true, WebAppContentLambda(app, 0), composer), composer, 12582912, 120
                )
                impl.V(-1161035934)
                // Entries follow the order of the categories list, and a category whose id equals
                // app.categoryId gets color field c while every other one gets r. Example:
                // categoryId 5 and ids 3 and 5 give r for the clear entry and for 3, and c for 5;
                // with a null categoryId every category gets r.
                for (category in categories) {
                    val itemShape = (impl.k(x0.w6_2.a) as x0.v6_2).b
                    val categoryId = app.categoryId
                    val id = category.id
                    val itemColor: Long
                    if (categoryId == null || categoryId != id) {
                        impl.V(-1430773366)
                        itemColor = (impl.k(x0.j1_2.a) as x0.h1_2).r
                        impl.p(false)
                    } else {
                        impl.V(-1430776628)
                        itemColor = (impl.k(x0.j1_2.a) as x0.h1_2).c
                        impl.p(false)
                    }
                    val itemModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    impl.V(-1430768771)
                    // The select lambda is cached per loop pass and rebuilt when picker or that
                    // pass's category changes, so each entry keeps its own id.
                    val invalid = impl.f(picker) or impl.f(category)
                    var rememberedSelect = impl.L()
                    if (invalid || rememberedSelect === empty) {
                        // a0.g_2 kind 13's body (a0/g_2.kt is pending): the picker takes the category's id.
                        rememberedSelect = { picker(category.id) }
                        impl.f0(rememberedSelect)
                    }
                    val selectCategory = rememberedSelect as Function0<Unit>
                    impl.p(false)
                    x0.p8.a(
                        androidx.compose.foundation.a_2.d(itemModifier, false, null, selectCategory, 7), itemShape,
                        itemColor, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(
                            403462057, true,
                            androidx.compose.foundation.lazy.layout.k0_2(18, category, app), composer
                        ), composer, 12582912, 120
                    )
                }
                // Closes the keyed group opened before the loop, then the column container.
                impl.p(false)
                impl.p(true)
                Unit
            }
            8 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // Builds a snippet card: a header row over a colored background with a fixed
                // "JavaScript" label and a copy button, then a separator and the padded snippet
                // body.
                val clipboard = first as androidx.compose.ui.platform.ClipboardManager
                val snippet = second as CodeSnippet
                val copiedState = third as a1.g1_2
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val modifier = m1.a_2.c(composer, modifierCompanion)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, localMap, setLocals)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, modifier, setModifier)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val colorsLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = x0.j1_2.a
                // The header spans the full width and uses color field r of the colors local with
                // the shape from t1.s0.a, then is padded by 12 and 8.
                val header = androidx.compose.foundation.a_2.b(fullWidth, (impl.k(colorsLocal) as x0.h1_2).r, t1.s0.a)
                val padding = 12f
                val headerPadded = androidx.compose.foundation.layout.a_2.l(header, padding, 8f)
                // The row reuses the factory and the same setters as the outer column, opening a
                // second nested container that is closed before the divider is emitted.
                val rowPolicy = g0.j1_2.b(g0.h_2.g, m1.b_2.B, composer, 54)
                val rowKeyHash = impl.P
                val rowLocals = impl.m()
                val rowModifier = m1.a_2.c(composer, headerPadded)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setPolicy)
                a1.e_2.a0(composer, rowLocals, setLocals)
                if (impl.O || impl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, rowModifier, setModifier)
                val labelStyle = (impl.k(x0.wa_2.a) as x0.va_2).n
                x0.y9.b(
                    "JavaScript", null, (impl.k(colorsLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, labelStyle, composer, 6, 0, 65530
                )
                // The copy button's click lambda captures the clipboard, the snippet and
                // copiedState, and its content is drawn from copiedState, so whatever that lambda
                // writes to copiedState is reflected in the button content.
                x0.w3_2.q(
                    b0.i_2(clipboard, snippet, copiedState, 10), null, false, null, null, null, null,
                    i1.d_2.d(628409178, true, StateContentLambda(copiedState, 9), composer), composer, 805306368, 510
                )
                impl.p(true)
                x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
                // The snippet body is padded by 12 on all sides and built from the snippet; the
                // outer impl.p(true) after it closes the column.
                c2.c_2.h(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding),
                    null, null, null, null, null, false, a1.e0_2(snippet, 26), composer, 6, 254
                )
                impl.p(true)
                Unit
            }
            9 -> {
                val composer = p1 as a1.n_2
                // Forwards the snippet, its click callback and the callbacks bundle to
                // SnippetViews.SnippetItem.
                SnippetViews.SnippetItem(
                    first as CodeSnippet, second as Function0<Unit>, third as SnippetCallbacks, composer,
                    a1.e_2.e0(57)
                )
                Unit
            }
            10 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val onDone = second as Function0<Unit>
                val onSubmit = first as Function1<Any?, Unit>
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(1152322929)
                // The confirm lambda is rebuilt only when onSubmit or onDone changed, or when
                // nothing is stored yet; inputState is captured but not part of that check.
                val invalid = impl.f(onSubmit) or impl.f(onDone)
                val inputState = third as a1.g1_2
                var remembered = impl.L()
                if (invalid || remembered === empty) {
                    remembered = b0.i_2(onSubmit, onDone, inputState, 12)
                    impl.f0(remembered)
                }
                val onClick = remembered as Function0<Unit>
                impl.p(false)
                // Renders a button using the cached lambda and ActionSingletons.confirmLabel as
                // its label.
                x0.w3_2.q(onClick, null, false, null, null, null, null, ActionSingletons.confirmLabel, impl, 805306368, 510)
                Unit
            }
            11 -> {
                val composer = p1 as a1.n_2
                // Variants 11 to 17 each forward their three captured values unchanged to one
                // named composable, with only the final integer argument differing.
                app.ui.widgets.Widgets.LabeledIcon(first as String, second as y1.e_2, third as m1.q_2, composer, a1.e_2.e0(1))
                Unit
            }
            12 -> {
                val composer = p1 as a1.n_2
                app.ui.widgets.Widgets.TitledSection(first as String, second as m1.q_2, third as i1.c_2, composer, a1.e_2.e0(385))
                Unit
            }
            13 -> {
                val composer = p1 as a1.n_2
                EncryptionViews.ApkEncryptionSection(
                    first as ApkEncryptionConfig, second as Function1<Any?, Unit>, third as m1.q_2, composer,
                    a1.e_2.e0(49)
                )
                Unit
            }
            14 -> {
                val composer = p1 as a1.n_2
                PagedListViews.PagedList(
                    first as Function0<Unit>, second as androidx.compose.foundation.lazy.layout.b0_2,
                    third as PagedListState, composer, a1.e_2.e0(71)
                )
                Unit
            }
            15 -> {
                val composer = p1 as a1.n_2
                SharedContent.FloatingWindowSection(
                    first as FloatingWindowConfig, second as FloatingWindowActions, third as m1.q_2, composer,
                    a1.e_2.e0(1)
                )
                Unit
            }
            16 -> {
                val composer = p1 as a1.n_2
                HardeningViews.AppHardeningSection(
                    first as AppHardeningConfig, second as Function1<Any?, Unit>, third as m1.q_2, composer,
                    a1.e_2.e0(49)
                )
                Unit
            }
            17 -> {
                val composer = p1 as a1.n_2
                UiHelpers.ConfirmInputDialog(
                    first as Function0<Unit>, second as Function1<Any?, Unit>, third as Function0<Unit>, composer,
                    a1.e_2.e0(391)
                )
                Unit
            }
            18 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                // The icon source is chosen by precedence: iconUri first, then the iconPath file,
                // then a placeholder. Example: both set means the Uri is shown and the path
                // ignored.
                val iconPath = third as String?
                val context = second as Context
                val iconUri = first as Uri?
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val crop = i2.i_2.a
                if (iconUri != null) {
                    val impl = composer as a1.r
                    impl.V(-298036886)
                    // A fresh image request builder is made on every pass, its data set to the
                    // Uri, and the built request is drawn with the labelIcon description and the
                    // crop scaling read above.
                    val builder = b7.h_2(context)
                    builder.c = iconUri
                    builder.b()
                    r6.p_2.a(
                        builder.a(), Strings.labelIcon, androidx.compose.foundation.layout.c_2.c, crop, impl,
                        1573256, 952
                    )
                    impl.p(false)
                } else if (iconPath != null) {
                    val impl = composer as a1.r
                    impl.V(-297562493)
                    val builder = b7.h_2(context)
                    // Same drawing path as the Uri case, but the builder receives a File made from
                    // the path string.
                    builder.c = File(iconPath)
                    builder.b()
                    r6.p_2.a(
                        builder.a(), Strings.labelIcon, androidx.compose.foundation.layout.c_2.c, crop, impl,
                        1573256, 952
                    )
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(-297090580)
                    val center = m1.b_2.v
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = g0.o_2.e(center, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val modifier = m1.a_2.c(impl, fillMaxSize)
                    val factory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, boxPolicy, k2.j.f)
                    a1.e_2.a0(impl, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != keyHash) {
                        t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, modifier, k2.j.d)
                    // With no icon, a 32-unit placeholder icon with the selectIcon description is
                    // centered in a full-size box, tinted with color field s.
                    x0.c3_2.b(
                        s6.r.h(), Strings.selectIcon,
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 32f),
                        (impl.k(x0.j1_2.a) as x0.h1_2).s, impl, 384, 0
                    )
                    impl.p(true)
                    impl.p(false)
                }
                Unit
            }
            19 -> {
                val composer = p1 as a1.n_2
                // Variants 19 and 20 pass their captured values straight to the language option
                // and icon action composables.
                LanguageViews.LanguageOption(
                    first as AppLanguage, second as a0.a_2, third as Function0<Unit>, composer, a1.e_2.e0(385)
                )
                Unit
            }
            20 -> {
                val composer = p1 as a1.n_2
                IconActionViews.IconActionItem(
                    first as y1.e_2, second as String, third as Function0<Unit>, composer, a1.e_2.e0(1)
                )
                Unit
            }
            21 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val onConfirm = first as Function0<Unit>
                val step = second as a1.d1_2
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // step selects the button: at 1 the active icon runs the confirm lambda, at any
                // other value the idle icon runs a lambda built from step.
                if ((step as ParcelableSnapshotMutableIntState).intValue == 1) {
                    val impl = composer as a1.r
                    impl.V(577616491)
                    impl.V(1127014113)
                    // In the active branch the lambda is rebuilt when onConfirm changes;
                    // dialogState is captured but not checked.
                    val confirmChanged = impl.f(onConfirm)
                    val dialogState = third as a1.g1_2
                    var remembered = impl.L()
                    if (confirmChanged || remembered === empty) {
                        remembered = ActionStateLambda(onConfirm, dialogState, 8)
                        impl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    impl.p(false)
                    x0.w3_2.j(onClick, null, false, null, IconSingletons.activeIcon, impl, 196608, 30)
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(578048662)
                    impl.V(1127028124)
                    var remembered = impl.L()
                    // Here the lambda depends only on step and is built once, when nothing is
                    // stored yet; a new step object would still reuse the first lambda.
                    if (remembered === empty) {
                        remembered = IntStateLambda(step, 1)
                        impl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    impl.p(false)
                    x0.w3_2.j(onClick, null, false, null, IconSingletons.idleIcon, impl, 196614, 30)
                    impl.p(false)
                }
                Unit
            }
            22 -> {
                val composer = p1 as a1.n_2
                // Forwards the module, the string and the callback to
                // ExtensionModuleViews.ExtensionModuleRow.
                ExtensionModuleViews.ExtensionModuleRow(
                    first as ExtensionModule, second as String, third as Function0<Unit>, composer, a1.e_2.e0(393)
                )
                Unit
            }
            23 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val imageUri = first as Uri?
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // A non-null imageUri is drawn full size with no content description; otherwise
                // the icon in third is centered at 32 units as a placeholder.
                if (imageUri != null) {
                    val impl = composer as a1.r
                    impl.V(-524782803)
                    val builder = b7.h_2(second as Context)
                    builder.c = imageUri
                    builder.b()
                    r6.p_2.a(builder.a(), null, androidx.compose.foundation.layout.c_2.c, null, impl, 440, 1016)
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(-524501292)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val center = m1.b_2.v
                    val placeholderIcon = third as y1.e_2
                    val boxPolicy = g0.o_2.e(center, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val modifier = m1.a_2.c(impl, fillMaxSize)
                    val factory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, boxPolicy, k2.j.f)
                    a1.e_2.a0(impl, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != keyHash) {
                        t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, modifier, k2.j.d)
                    // The placeholder passes 0L as its tint argument instead of reading a color
                    // from the colors local.
                    x0.c3_2.b(
                        placeholderIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 32f), 0L,
                        impl, 432, 8
                    )
                    impl.p(true)
                    impl.p(false)
                }
                Unit
            }
            24 -> {
                val composer = p1 as a1.n_2
                // Variants 24 to 27 and the else branch also forward their captured values
                // unchanged; variant 25 is the one set up by the secondary WebViewConfig
                // constructor.
                UiHelpers.NamedItemRow(first as String, second as ItemEntry, third as Function0<Unit>, composer, a1.e_2.e0(1))
                Unit
            }
            25 -> {
                val composer = p1 as a1.n_2
                UiHelpers.WebViewConfigSection(
                    first as WebViewConfig, second as Function1<Any?, Unit>, third as m1.q_2, composer,
                    a1.e_2.e0(1)
                )
                Unit
            }
            26 -> {
                val composer = p1 as a1.n_2
                app.ui.widgets.Widgets.ProjectItemCard(
                    first as ProjectItem, second as Function0<Unit>, third as m1.q_2, composer, a1.e_2.e0(1)
                )
                Unit
            }
            27 -> {
                val composer = p1 as a1.n_2
                CardViews.SummaryCard(first as SummaryItem, second as Function0<Unit>, third as m1.q_2, composer, a1.e_2.e0(1))
                Unit
            }
            else -> {
                val composer = p1 as a1.n_2
                // Reached for every variant above 27 or below 0, so adding a variant needs its own
                // branch before this one.
                AgentToolViews.ToolStatusItem(first as String, second as ToolStatus, third as m1.q_2, composer, a1.e_2.e0(1))
                Unit
            }
        }
    }
}
