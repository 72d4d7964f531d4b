/*
 * Draws several pieces of a screen's Compose UI from one three-argument lambda class, choosing the
 * piece by index and reading or updating five shared state holders whose value types change from
 * branch to branch. Branch 2 wraps a new index-1 instance in padded content. Branch 3 and
 * drawItem, which index 5 reaches, each wrap a new index-4 instance. Every nested instance gets
 * the same five states, so the outer and inner bodies read and write one set of values. Click and
 * change callbacks are built only when the slot value read back equals the empty marker, and are
 * reused otherwise. Every path through invoke returns Unit.
 */
package app.ui6

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType

import app.ui.compose3.RandomTextGenerator as FormatSelectAction
import items.CodeItemContent
import kotlin.jvm.internal.Lambda
import app.task2.FilterScope
import app.ui.helpers.UiHelpers
import app.ui.screen.WebViewCallbacks2

/**
 * Composable lambda bodies shared by several screens; [index] selects which body runs.
 */
class ActivationScreenLambda(
    @JvmField val appTypeState: a1.g1_2,
    @JvmField val themeModeState: a1.g1_2,
    @JvmField val filesState: a1.g1_2,
    @JvmField val codesState: a1.g1_2,
    @JvmField val inputState: a1.g1_2,
    @JvmField val index: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Lazy list item: wraps the activation settings body (index 4) in a rounded full-width container.
    private fun drawItem(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // The casts throw ClassCastException unless scope is an h0.b_2, composerObject an a1.n_2
        // and changedObject a Number, so callers must pass exactly these kinds.
        val itemScope = scope as h0.b_2
        val composer = composerObject as a1.n_2
        val changed = (changedObject as Number).toInt()
        val composerImpl: a1.r
        // The early return happens only when changed masked with 0x51 equals 16 and C() is true.
        // For example, changed = 16 passes the mask, while changed = 17 gives 17 and always goes
        // on to draw the card.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            composerImpl = composer
            composerImpl.P()
        } else {
            // Each drawing pass builds a fresh index-4 instance, unlike the cached click callbacks
            // elsewhere. It is wrapped by i1.d_2.d under key -806450223 and becomes the body of
            // t8.a_2.j, which gets a 16f rounded shape and a width fraction of 1.0F.
            val cardShape = m0.f_2.a(16f)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0F)
            t8.a_2.j(fullWidth, cardShape, null, null, null,
                    i1.d_2.d(-806450223, true, ActivationScreenLambda(appTypeState, themeModeState, filesState, codesState, inputState, 4), composer),
                    composer, 196614, 28)
        }
        // Both the skip path and the drawing path end here with Unit, and branch 5 of invoke
        // passes that value back.
        return Unit
    }

    /**
     * The states carry different value types depending on index. appTypeState is a String query in
     * branch 1, a Boolean flag in branch 4 and an AppType in the picker. themeModeState is a
     * FilterScope in branch 1 and a Boolean in branch 4. filesState is a List in branch 1 and a
     * String format id in branch 4. codesState is a List in branch 4. An instance must be built
     * with the index that matches the values its states hold, or one of the casts below throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // These values are shared by all branches: the plain modifier that every layout starts
        // from, the empty marker that each cached-callback slot is compared with, and Unit as the
        // common result.
        val modifier = m1.n_2.a
        val empty = a1.m_2.a
        val unit = Unit
        // Index 0 draws the toolbar buttons and 1 the search and file list. 2 wraps branch 1 in
        // the scaffold padding, 3 draws a card whose body is branch 4, and 4 draws
        // the activation settings. 5 runs drawItem around branch 4. Every other index, negatives
        // included, falls through to the media type picker.
        when (index) {
            // Top app bar actions, each toggling one of the states.
            0 -> {
                val rowScope = receiver as g0.l1_2
                val composer = composerObject as a1.n_2
                val changed = (changedObject as Number).toInt()
                // This is the same skip test as drawItem. With changed = 16 and C() true, the
                // branch returns before any of the five buttons is added.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                // Each of the five buttons follows one fixed order: V with its own key, read L,
                // build a ScopeLambda only when the read equals empty and hand it to f0, cast to
                // Function0, call p(false), then call x0.w3_2.j. The keys must stay distinct per
                // button. Codes 14 to 18 are passed with appTypeState, themeModeState, filesState,
                // codesState and inputState in that order.
                composerImpl.V(126281368)
                var firstCached = composerImpl.L()
                if (firstCached == empty) {
                    firstCached = ScopeLambda(appTypeState, 14)
                    composerImpl.f0(firstCached)
                }
                val firstOnClick = firstCached as Function0<*>
                composerImpl.p(false)
                // The first button pairs appTypeState's callback with DbPropertyDefs.lambda1 as
                // content. The flags 196614 and 30 are the same for all five calls.
                x0.w3_2.j(firstOnClick, null, false, null, DbPropertyDefs.lambda1, composerImpl, 196614, 30)
                composerImpl.V(126287876)
                var secondCached = composerImpl.L()
                if (secondCached == empty) {
                    secondCached = ScopeLambda(themeModeState, 15)
                    composerImpl.f0(secondCached)
                }
                val secondOnClick = secondCached as Function0<*>
                composerImpl.p(false)
                // The second button pairs themeModeState with DbPropertyDefs.lambda2. The three
                // buttons after it repeat the pattern for filesState, codesState and inputState
                // with lambda3, lambda4 and lambda5.
                x0.w3_2.j(secondOnClick, null, false, null, DbPropertyDefs.lambda2, composerImpl, 196614, 30)
                composerImpl.V(126294486)
                var thirdCached = composerImpl.L()
                if (thirdCached == empty) {
                    thirdCached = ScopeLambda(filesState, 16)
                    composerImpl.f0(thirdCached)
                }
                val thirdOnClick = thirdCached as Function0<*>
                composerImpl.p(false)
                x0.w3_2.j(thirdOnClick, null, false, null, DbPropertyDefs.lambda3, composerImpl, 196614, 30)
                composerImpl.V(126300723)
                var fourthCached = composerImpl.L()
                if (fourthCached == empty) {
                    fourthCached = ScopeLambda(codesState, 17)
                    composerImpl.f0(fourthCached)
                }
                val fourthOnClick = fourthCached as Function0<*>
                composerImpl.p(false)
                x0.w3_2.j(fourthOnClick, null, false, null, DbPropertyDefs.lambda4, composerImpl, 196614, 30)
                composerImpl.V(126307061)
                var fifthCached = composerImpl.L()
                if (fifthCached == empty) {
                    fifthCached = ScopeLambda(inputState, 18)
                    composerImpl.f0(fifthCached)
                }
                val fifthOnClick = fifthCached as Function0<*>
                composerImpl.p(false)
                x0.w3_2.j(fifthOnClick, null, false, null, DbPropertyDefs.lambda5, composerImpl, 196614, 30)
                // The row's five buttons are added in a fixed sequence with no conditions, so
                // every drawing pass that gets past the skip test shows all five.
                return unit
            }
            // Search field, scope filter chips, file count and the file list or a progress indicator.
            1 -> {
                val boxScope = receiver as g0.s_2
                val composer = composerObject as a1.n_2
                val changed = (changedObject as Number).toInt()
                // This is the same skip test as branch 0. Only a changed value whose 0x51 bits
                // equal 16, together with C() true, returns early.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The outer full-size column uses the g0.h_2.c arrangement and the alignment
                // m1.b_2.D. Its node is closed by the p(true) at the very end of this branch,
                // after both the progress path and the list path.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, fillMaxSize)
                val nodeFactory = k2.j.b
                // Every nested layout in this class uses this opening: Z, then l(nodeFactory) when
                // O is true or i0() otherwise. After that, the measure policy, the locals and the
                // modifier go to a1.e_2.a0 with the matching k2.j setter.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setHash = k2.j.g
                // The hash setter t0.a_2.B runs when O is true or when the value read from L
                // differs from columnHash. Otherwise the stored value is left as it is.
                if (composerImpl.O || !(composerImpl.L() == columnHash)) {
                    t0.a_2.B(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                // In this branch appTypeState holds the search text, so a non-String value throws
                // here.
                val query = appTypeState.value as String
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val horizontalPadding = 16f
                val smallSpacing = 8f
                // The search field spans the width, and a_2.l receives horizontalPadding 16f and
                // smallSpacing 8f for its padding.
                val searchModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontalPadding, smallSpacing)
                composerImpl.V(-1419604413)
                var cachedQueryChange = composerImpl.L()
                if (cachedQueryChange == empty) {
                    // The query-change callback is bound to appTypeState with code 17 and is
                    // cached under group key -1419604413.
                    cachedQueryChange = ValueChangeLambda(appTypeState, 17)
                    composerImpl.f0(cachedQueryChange)
                }
                val onQueryChange = cachedQueryChange as Function1<*, *>
                composerImpl.p(false)
                // The field gets the current query, its callback, the padded modifier, the
                // placeholder and body styles from TypographyTokens, and a
                // CloudPanelContent(appTypeState, 5) body under key -288075014.
                t8.a_2.n(query, onQueryChange, searchModifier, false, false, null, null, TypographyTokens.searchPlaceholder, TypographyTokens.typeBody,
                        i1.d_2.d(-288075014, true, CloudPanelContent(appTypeState, 5), composer), null, null, false, null, null, null, true,
                        0, 0, null, null, composer, 918553008, 12582912, 4062328)
                // The chip row is full width with 16f horizontal padding and 0.0f vertical
                // padding, and puts smallSpacing between chips.
                val chipRowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), horizontalPadding, 0.0f, 2)
                val chipRowPolicy = g0.j1_2.b(g0.h_2.h(smallSpacing), m1.b_2.A, composer, 6)
                val chipRowHash = composerImpl.P
                val chipRowLocals = composerImpl.m()
                val chipRowMaterialized = m1.a_2.c(composer, chipRowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, chipRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, chipRowLocals, setLocals)
                if (composerImpl.O || !(composerImpl.L() == chipRowHash)) {
                    t0.a_2.B(chipRowHash, composerImpl, chipRowHash, setHash)
                }
                a1.e_2.a0(composer, chipRowMaterialized, setModifier)
                // Each chip compares themeModeState.value with its own FilterScope, both for the
                // selected flag and for the icon. For example, with SYSTEM only the second chip is
                // selected and gets typeSubtitle, while the other two get a null icon.
                val scopeForUser = themeModeState.value as FilterScope
                val userScope = FilterScope.USER
                val userSelected = scopeForUser == userScope
                composerImpl.V(96178257)
                var cachedUserClick = composerImpl.L()
                if (cachedUserClick == empty) {
                    // StateReset codes 8, 9 and 10 tie the USER, SYSTEM and ALL chips to
                    // themeModeState. Each is cached under its own V key.
                    cachedUserClick = StateReset(themeModeState, 8)
                    composerImpl.f0(cachedUserClick)
                }
                val onUserClick = cachedUserClick as Function0<*>
                composerImpl.p(false)
                val userLabel = TypographyTokens.typeCaption
                val scopeForUserIcon = themeModeState.value as FilterScope
                val noIcon: i1.c_2? = null
                t8.a_2.l(userSelected, onUserClick, userLabel, null, false, if (scopeForUserIcon == userScope) TypographyTokens.typeOverline else null, composer, 432, 24)
                val scopeForSystem = themeModeState.value as FilterScope
                val systemScope = FilterScope.SYSTEM
                val systemSelected = scopeForSystem == systemScope
                composerImpl.V(96192051)
                var cachedSystemClick = composerImpl.L()
                if (cachedSystemClick == empty) {
                    cachedSystemClick = StateReset(themeModeState, 9)
                    composerImpl.f0(cachedSystemClick)
                }
                val onSystemClick = cachedSystemClick as Function0<*>
                composerImpl.p(false)
                t8.a_2.l(systemSelected, onSystemClick, TypographyTokens.typeButton, null, false, if ((themeModeState.value as FilterScope) == systemScope) TypographyTokens.typeSubtitle else null, composer, 432, 24)
                val scopeForAll = themeModeState.value as FilterScope
                val allScope = FilterScope.ALL
                val allSelected = scopeForAll == allScope
                composerImpl.V(96205936)
                var cachedAllClick = composerImpl.L()
                if (cachedAllClick == empty) {
                    cachedAllClick = StateReset(themeModeState, 10)
                    composerImpl.f0(cachedAllClick)
                }
                val onAllClick = cachedAllClick as Function0<*>
                composerImpl.p(false)
                t8.a_2.l(allSelected, onAllClick, TypographyTokens.allChipLabel, null, false, if ((themeModeState.value as FilterScope) == allScope) TypographyTokens.allChipIcon else noIcon, composer, 432, 24)
                // This call comes right after the ALL chip and before the count text. It receives
                // composerImpl, true and the 8f spacing, and the chip row opened above has no
                // separate p(true) in this branch.
                UiHelpers.endAndAddSpacer(composerImpl, true, modifier, smallSpacing, composer)
                // Every "%d" in Strings.totalFilesCount is replaced by the list size. With three
                // files each "%d" shows 3, and a template with no "%d" is shown unchanged.
                val countText = Strings.totalFilesCount.replace("%d",
                        (filesState.value as List<*>).size.toString())
                val typographyLocal = x0.wa_2.a
                val textComposer = composer as a1.r
                // The count text uses style field l read through k from the typography local, and
                // color field s from the color-scheme local.
                val countStyle = (textComposer.k(typographyLocal) as x0.va_2).l
                val countColor = (textComposer.k(x0.j1_2.a) as x0.h1_2).s
                x0.y9.b(countText, androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2), countColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 65528)
                // The Boolean from UiHelpers.addSpacerAndRead, which is given codesState, picks
                // the body. True shows x0.q5_2.b inside a full-size box. False shows the lazy
                // list. Each path opens its own V key, so the two layouts stay in separate groups.
                if (UiHelpers.addSpacerAndRead(modifier, smallSpacing, composer, codesState) as Boolean) {
                    composerImpl.V(-1055360982)
                    val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = m1.a_2.c(composer, fillMaxSize)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, boxLocals, setLocals)
                    if (composerImpl.O || !(composerImpl.L() == boxHash)) {
                        t0.a_2.B(boxHash, composerImpl, boxHash, setHash)
                    }
                    a1.e_2.a0(composer, boxModifier, setModifier)
                    x0.q5_2.b(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    // p(true) closes the box node, and p(false) closes the V group opened with key
                    // -1055360982.
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-1055115927)
                    // The list content padding passes 16f, 8f, 16f and 8f to g0.f1_2, and the
                    // items are spaced 8f apart.
                    val listPadding = g0.f1_2(horizontalPadding, smallSpacing, horizontalPadding, smallSpacing)
                    val listSpacing = g0.h_2.h(smallSpacing)
                    composerImpl.V(-1419502947)
                    var cachedListContent = composerImpl.L()
                    if (cachedListContent == empty) {
                        // Item content comes from WebViewCallbacks2 over filesState and inputState
                        // with code 14. It is cached in an inner group keyed -1419502947, which
                        // nests inside the list path's own group.
                        cachedListContent = WebViewCallbacks2(filesState, inputState, 14)
                        composerImpl.f0(cachedListContent)
                    }
                    val listContent = cachedListContent as Function1<*, *>
                    composerImpl.p(false)
                    c2.c_2.h(null, null, listPadding, listSpacing, null, null, false, listContent, composer, 100688256, 235)
                    // This closes the list path's outer V group, just as the box path's p(false)
                    // closes its own.
                    composerImpl.p(false)
                }
                // This closes the column opened at the top of this branch, and both body paths
                // reach it.
                composerImpl.p(true)
                return unit
            }
            // Screen content inside the scaffold padding.
            2 -> {
                val padding = receiver as g0.e1_2
                val composer = composerObject as a1.n_2
                val changed = (changedObject as Number).toInt()
                // When changed has no 0xe bits, 2 or 4 is first ORed in depending on f(padding).
                // For example, changed = 0 with f false gives 2, and 2 and 0x5b is 2, so the
                // branch draws. changed = 16 with f false gives 18, which matches, and then C()
                // decides whether to return early.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as a1.r).f(padding)) 2 else 4) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The modifier fills the maximum size, and a_2.j then applies the received
                // padding, so the index-1 body is laid out inside that padding.
                val contentModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding)
                // A new index-1 instance holding the same five states is created on every call and
                // wrapped under key -1880478216.
                bf.p_2.o(contentModifier, i1.d_2.d(-1880478216, true, ActivationScreenLambda(appTypeState, themeModeState, filesState, codesState, inputState, 1), composer), composer, 48)
                return unit
            }
            // Animated card with a translucent container and a thin border.
            3 -> {
                val visibilityScope = receiver as z.m_2
                val composer = composerObject as a1.n_2
                (changedObject as Number).toInt()
                val cardShape = m0.f_2.a(12f)
                val colorSchemeLocal = x0.j1_2.a
                val composerImpl = composer as a1.r
                // The container color passes 0.4F with field H, and the 1f border passes 0.2F with
                // field B. Both fields are read from the color-scheme local.
                val containerColor = t1.w_2.b(0.4F, (composerImpl.k(colorSchemeLocal) as x0.h1_2).H)
                val border = t8.a_2.e(1f, t1.w_2.b(0.2F, (composerImpl.k(colorSchemeLocal) as x0.h1_2).B))
                // The card body is a new index-4 instance under key 824910583, so branch 3 and
                // drawItem show the same settings body.
                x0.p8.a(null, cardShape, containerColor, 0L, 0.0F, 0.0F, border,
                        i1.d_2.d(824910583, true,
                                ActivationScreenLambda(appTypeState, themeModeState, filesState, codesState, inputState, 4), composer), composer,
                        12582912, 57)
                return unit
            }
            // Activation code settings: switches, quick generation, manual input and the added codes.
            4 -> {
                val columnScope = receiver as g0.w_2
                val composer = composerObject as a1.n_2
                val changed = (changedObject as Number).toInt()
                val rowAlignment = m1.b_2.B
                val columnAlignment = m1.b_2.D
                // This is the same 0x51 and 16 skip test as branches 0 and 1.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The content column has 16f padding on every side and 12f between its children.
                val cardPadding = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val mediumSpacing = 12f
                val contentPolicy = g0.t_2.a(g0.h_2.h(mediumSpacing), columnAlignment, composer, 6)
                val composerImpl = composer as a1.r
                val contentHash = composerImpl.P
                val contentLocals = composerImpl.m()
                val contentModifier = m1.a_2.c(composerImpl, cardPadding)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composerImpl, contentPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composerImpl, contentLocals, setLocals)
                val setHash = k2.j.g
                if (composerImpl.O || !(composerImpl.L() == contentHash)) {
                    t0.a_2.B(contentHash, composerImpl, contentHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composerImpl, contentModifier, setModifier)
                // The header row spans the width with the spaceBetween arrangement and alignment
                // rowAlignment. It holds the title row first and the enable switch second.
                val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val spaceBetween = g0.h_2.g
                val headerPolicy = g0.j1_2.b(spaceBetween, rowAlignment, composerImpl, 54)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.m()
                val headerMaterialized = m1.a_2.c(composerImpl, headerModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composerImpl, headerPolicy, setMeasurePolicy)
                a1.e_2.a0(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || !(composerImpl.L() == headerHash)) {
                    t0.a_2.B(headerHash, composerImpl, headerHash, setHash)
                }
                a1.e_2.a0(composerImpl, headerMaterialized, setModifier)
                val smallSpacing = 8f
                // The title row spaces its children 8f apart. It holds a 20f icon from u0.c_2.n
                // tinted with field a, then the title text styled with field i and y2.k_2.x.
                val titlePolicy = g0.j1_2.b(g0.h_2.h(smallSpacing), rowAlignment, composerImpl, 54)
                val titleHash = composerImpl.P
                val titleLocals = composerImpl.m()
                val titleModifier = m1.a_2.c(composerImpl, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composerImpl, titlePolicy, setMeasurePolicy)
                a1.e_2.a0(composerImpl, titleLocals, setLocals)
                if (composerImpl.O || !(composerImpl.L() == titleHash)) {
                    t0.a_2.B(titleHash, composerImpl, titleHash, setHash)
                }
                a1.e_2.a0(composerImpl, titleModifier, setModifier)
                x0.c3_2.b(u0.c_2.n(), null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), x0.w3_2.z(composerImpl).a, composerImpl,
                        432, 0)
                val titleStyle = x0.w3_2.E(composerImpl).i
                x0.y9.b("\u6fc0\u6d3b\u7801\u914d\u7f6e", null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composerImpl, 196614, 0, 65502)
                // This closes only the title row. The header row stays open until the helper call
                // that follows the enable switch.
                composerImpl.p(true)
                val defaultOptions = ActivationDefaults.options
                // In this branch appTypeState holds the on/off flag, so a non-Boolean value
                // throws.
                val activationEnabled = appTypeState.value as Boolean
                composerImpl.V(-396010195)
                var cachedEnabledChange = composerImpl.L()
                if (cachedEnabledChange == empty) {
                    // ListItemAction codes 19, 20 and 21 bind the enable switch, the binding
                    // switch and the code input to appTypeState, themeModeState and inputState.
                    cachedEnabledChange = ListItemAction(appTypeState, 19)
                    composerImpl.f0(cachedEnabledChange)
                }
                val onEnabledChange = cachedEnabledChange as (Boolean) -> Unit
                composerImpl.p(false)
                androidx.compose.material3.a_2.a(activationEnabled, onEnabledChange, null, false, null, null, composerImpl, 48, 124)
                // Everything below the header depends on the Boolean that
                // UiHelpers.endAndReadInGroup returns for appTypeState. It is called after the
                // enable switch with true and group key -1133338161. When it returns false, only
                // the header and its switch are drawn before the final closing calls.
                if (UiHelpers.endAndReadInGroup(composerImpl, true, -1133338161, appTypeState) as Boolean) {
                    val hintStyle = x0.w3_2.E(composerImpl).l
                    x0.y9.b("\u7528\u6237\u5b89\u88c5\u540e\u9700\u8981\u8f93\u5165\u6fc0\u6d3b\u7801\u624d\u80fd\u4f7f\u7528\u5e94\u7528",
                            null, t1.w_2.b(0.6F, x0.w3_2.z(composerImpl).s), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, hintStyle, composerImpl, 6, 0, 65530)
                    // The binding row spreads a two-line text column and the device-binding switch
                    // across the full width with spaceBetween.
                    val bindingRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                    val bindingRowPolicy = g0.j1_2.b(spaceBetween, rowAlignment, composerImpl, 54)
                    val bindingRowHash = composerImpl.P
                    val bindingRowLocals = composerImpl.m()
                    val bindingRowMaterialized = m1.a_2.c(composerImpl, bindingRowModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, bindingRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composerImpl, bindingRowLocals, setLocals)
                    if (composerImpl.O || !(composerImpl.L() == bindingRowHash)) {
                        t0.a_2.B(bindingRowHash, composerImpl, bindingRowHash, setHash)
                    }
                    a1.e_2.a0(composerImpl, bindingRowMaterialized, setModifier)
                    val bindingTextPolicy = g0.t_2.a(g0.h_2.c, columnAlignment, composerImpl, 0)
                    val bindingTextHash = composerImpl.P
                    val bindingTextLocals = composerImpl.m()
                    val bindingTextModifier = m1.a_2.c(composerImpl, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, bindingTextPolicy, setMeasurePolicy)
                    a1.e_2.a0(composerImpl, bindingTextLocals, setLocals)
                    if (composerImpl.O || !(composerImpl.L() == bindingTextHash)) {
                        t0.a_2.B(bindingTextHash, composerImpl, bindingTextHash, setHash)
                    }
                    a1.e_2.a0(composerImpl, bindingTextModifier, setModifier)
                    x0.y9.b("\u8bbe\u5907\u7ed1\u5b9a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, x0.w3_2.E(composerImpl).k, composerImpl, 6, 0, 65534)
                    // The caption uses size 11 built through ld.l_2.e0, and color s with factor
                    // 0.5.
                    val captionSize = ld.l_2.e0(11)
                    x0.y9.b("\u6bcf\u4e2a\u6fc0\u6d3b\u7801\u53ea\u80fd\u5728\u4e00\u53f0\u8bbe\u5907\u4f7f\u7528",
                            null, t1.w_2.b(0.5F, x0.w3_2.z(composerImpl).s), captionSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 3078, 0, 131058)
                    composerImpl.p(true)
                    // themeModeState holds a Boolean in this branch, and it is read and changed
                    // only through the second switch.
                    val deviceBinding = themeModeState.value as Boolean
                    composerImpl.V(-395971600)
                    var cachedBindingChange = composerImpl.L()
                    if (cachedBindingChange == empty) {
                        cachedBindingChange = ListItemAction(themeModeState, 20)
                        composerImpl.f0(cachedBindingChange)
                    }
                    val onBindingChange = cachedBindingChange as (Boolean) -> Unit
                    composerImpl.p(false)
                    androidx.compose.material3.a_2.a(deviceBinding, onBindingChange, null, false, null, null, composerImpl, 48, 124)
                    composerImpl.p(true)
                    x0.w3_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
                    val sectionStyle = x0.w3_2.E(composerImpl).n
                    x0.y9.b("\u5feb\u901f\u751f\u6210", null, x0.w3_2.z(composerImpl).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, sectionStyle, composerImpl, 6, 0, 65530)
                    // The format chips sit in a row 6f apart. The loop is wrapped in V group
                    // -395948316, which is closed by p(false) after the last chip.
                    val formatRowPolicy = g0.j1_2.b(g0.h_2.h(6f), m1.b_2.A, composerImpl, 6)
                    val formatRowHash = composerImpl.P
                    val formatRowLocals = composerImpl.m()
                    val formatRowModifier = m1.a_2.c(composerImpl, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, formatRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composerImpl, formatRowLocals, setLocals)
                    if (composerImpl.O || !(composerImpl.L() == formatRowHash)) {
                        t0.a_2.B(formatRowHash, composerImpl, formatRowHash, setHash)
                    }
                    a1.e_2.a0(composerImpl, formatRowModifier, setModifier)
                    composerImpl.V(-395948316)
                    // One chip per code format: format id and its label.
                    for (option in listOf(Pair("numeric6",
                            "\u6570\u5b57\u7801 \u00d75"), Pair("standard", "\u6807\u51c6\u7801 \u00d75"),
                            Pair("uuid", "UUID \u00d75"))) {
                        val formatId = option.first
                        val formatLabel = option.second
                        // Each chip runs V(-800424344) with its own cache slot. Unlike the other
                        // callbacks, this one is also rebuilt whenever f(formatId) returns true,
                        // so the stored action follows the formatId of the chip being drawn.
                        composerImpl.V(-800424344)
                        val formatChanged = composerImpl.f(formatId)
                        var cachedSelect = composerImpl.L()
                        if (formatChanged || cachedSelect == empty) {
                            // filesState and codesState are cast to MutableState here. An instance
                            // whose states are not MutableState throws before the chip is drawn.
                            cachedSelect = FormatSelectAction(formatId, filesState as androidx.compose.runtime.MutableState<String>, codesState as androidx.compose.runtime.MutableState<Any>, 2)
                            composerImpl.f0(cachedSelect)
                        }
                        val onSelect = cachedSelect as () -> Unit
                        composerImpl.p(false)
                        val chipShape = m0.f_2.a(smallSpacing)
                        val chipColor: Long
                        // The chip whose formatId equals filesState.value gets field c of the
                        // color scheme, and the rest get H. With filesState set to "uuid", only
                        // the third chip takes c. Each path opens its own V key before the color
                        // is read.
                        if ((filesState.value as String) == formatId) {
                            composerImpl.V(-800388829)
                            chipColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                        } else {
                            composerImpl.V(-800387286)
                            chipColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).H
                        }
                        composerImpl.p(false)
                        // The chip body is FormatChipContent built with code 1, filesState, the id
                        // and the label, under key 1628311083.
                        x0.p8.c(onSelect, null, false, chipShape, chipColor, 0L, 0.0F, 0.0F, null, null,
                                i1.d_2.d(1628311083, true, FormatChipContent(1, filesState, formatId, formatLabel), composerImpl), composerImpl, 0, 998)
                    }
                    composerImpl.p(false)
                    // This closes the format row node, after the loop group has been closed.
                    composerImpl.p(true)
                    val inputRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                    val inputRowPolicy = g0.j1_2.b(g0.h_2.h(smallSpacing), rowAlignment, composerImpl, 54)
                    val inputRowHash = composerImpl.P
                    val inputRowLocals = composerImpl.m()
                    val inputRowMaterialized = m1.a_2.c(composerImpl, inputRowModifier)
                    // The node factory and setters are read again under new local names, but they
                    // are the same k2.j fields used above.
                    val inputNodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(inputNodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val inputSetMeasurePolicy = k2.j.f
                    a1.e_2.a0(composerImpl, inputRowPolicy, inputSetMeasurePolicy)
                    val inputSetLocals = k2.j.e
                    a1.e_2.a0(composerImpl, inputRowLocals, inputSetLocals)
                    val inputSetHash = k2.j.g
                    if (composerImpl.O || !(composerImpl.L() == inputRowHash)) {
                        t0.a_2.B(inputRowHash, composerImpl, inputRowHash, inputSetHash)
                    }
                    val inputSetModifier = k2.j.d
                    a1.e_2.a0(composerImpl, inputRowMaterialized, inputSetModifier)
                    val codeInput = inputState.value as String
                    val inputModifier = com.android.billingclient.api.f_2.O()
                    val cornerRadius = 10f
                    val inputShape = m0.f_2.a(cornerRadius)
                    val typographyLocal = x0.wa_2.a
                    val monoStyle = t2.i0_2.a((composerImpl.k(typographyLocal) as x0.va_2).l, 0L, 0L, null, y2.n_2.c, 0L, 0L, null, 16777183)
                    composerImpl.V(-395865108)
                    var cachedInputChange = composerImpl.L()
                    if (cachedInputChange == empty) {
                        cachedInputChange = ListItemAction(inputState, 21)
                        composerImpl.f0(cachedInputChange)
                    }
                    val onInputChange = cachedInputChange as Function1<*, *>
                    composerImpl.p(false)
                    // The field shows inputState's text with a 10f rounded shape, the custom text
                    // style and ComposableSingletons.codeInputPlaceholder.
                    x0.d5_2.a(codeInput, onInputChange, inputModifier, false, false, monoStyle, null, ComposableSingletons.codeInputPlaceholder, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, inputShape, null, composerImpl, 12582960, 12582912, 0, 6160216)
                    val buttonShape = m0.f_2.a(cornerRadius)
                    val buttonPadding = g0.f1_2(mediumSpacing, smallSpacing, mediumSpacing, smallSpacing)
                    // The add button is enabled only when the input holds a non-whitespace
                    // character. For example, "   " disables it and "AB12" enables it.
                    val canAdd = !(inputState.value as String).isBlank()
                    composerImpl.V(-395845107)
                    var cachedAdd = composerImpl.L()
                    if (cachedAdd == empty) {
                        // The add action is ResetStateAction(inputState, codesState, 1). The clear
                        // action below uses the same class with codesState, filesState and code 2.
                        cachedAdd = ResetStateAction(inputState, codesState, 1)
                        composerImpl.f0(cachedAdd)
                    }
                    val onAdd = cachedAdd as Function0<*>
                    composerImpl.p(false)
                    x0.w3_2.b(onAdd, null, canAdd, buttonShape, null, null, null, buttonPadding, null, ComposableSingletons.addCodeButtonContent, composerImpl, 817889286, 370)
                    // This closes the input row that holds the text field and the add button.
                    composerImpl.p(true)
                    // The summary row and the code list appear only when codesState holds a
                    // non-empty List. An empty list skips both, and the closing calls after this
                    // block still run.
                    if (!(codesState.value as List<*>).isEmpty()) {
                        val summaryRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                        val summaryRowPolicy = g0.j1_2.b(g0.h_2.g, rowAlignment, composerImpl, 54)
                        val summaryRowHash = composerImpl.P
                        val summaryRowLocals = composerImpl.m()
                        val summaryRowMaterialized = m1.a_2.c(composerImpl, summaryRowModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(inputNodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        a1.e_2.a0(composerImpl, summaryRowPolicy, inputSetMeasurePolicy)
                        a1.e_2.a0(composerImpl, summaryRowLocals, inputSetLocals)
                        if (composerImpl.O || !(composerImpl.L() == summaryRowHash)) {
                            t0.a_2.B(summaryRowHash, composerImpl, summaryRowHash, inputSetHash)
                        }
                        a1.e_2.a0(composerImpl, summaryRowMaterialized, inputSetModifier)
                        // The summary text comes from f_2.x, given the list size and two fixed
                        // strings.
                        val addedText = com.android.billingclient.api.f_2.x((codesState.value as List<*>).size,
                                "\u5df2\u6dfb\u52a0 ", " \u4e2a\u6fc0\u6d3b\u7801")
                        val summaryStyle = (composerImpl.k(typographyLocal) as x0.va_2).o
                        x0.y9.b(addedText, null, t1.w_2.b(0.5F, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, 0, 0, 65530)
                        composerImpl.V(-395796366)
                        var cachedClear = composerImpl.L()
                        if (cachedClear == empty) {
                            cachedClear = ResetStateAction(codesState, filesState, 2)
                            composerImpl.f0(cachedClear)
                        }
                        val onClear = cachedClear as Function0<*>
                        composerImpl.p(false)
                        x0.w3_2.q(onClear, null, false, null, null, null, null, ComposableSingletons.clearCodesButtonContent, composerImpl, 805306374, 510)
                        composerImpl.p(true)
                        // The code list column has 4f between rows. It opens V group -395781046
                        // for the loop, which is closed by p(false) after the loop.
                        val codeListPolicy = g0.t_2.a(g0.h_2.h(4f), columnAlignment, composerImpl, 6)
                        val codeListHash = composerImpl.P
                        val codeListLocals = composerImpl.m()
                        val codeListModifier = m1.a_2.c(composerImpl, modifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(inputNodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        a1.e_2.a0(composerImpl, codeListPolicy, inputSetMeasurePolicy)
                        a1.e_2.a0(composerImpl, codeListLocals, inputSetLocals)
                        if (composerImpl.O || !(composerImpl.L() == codeListHash)) {
                            t0.a_2.B(codeListHash, composerImpl, codeListHash, inputSetHash)
                        }
                        a1.e_2.a0(composerImpl, codeListModifier, inputSetModifier)
                        composerImpl.V(-395781046)
                        // The loop walks the list with a running position that starts at 0. For
                        // ["A", "B"], the rows receive positions 0 and 1. Every item must be a
                        // String, or the cast throws.
                        val iterator = (codesState.value as List<*>).iterator()
                        var position = 0
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val nextPosition = position + 1
                            val code = item as String
                            val itemShape = m0.f_2.a(smallSpacing)
                            val itemColor = t1.w_2.b(0.5F, (composerImpl.k(x0.j1_2.a) as x0.h1_2).H)
                            // Each row is a full-width card tinted from field H with factor 0.5.
                            // Its body is a CodeItemContent built from the code, its position,
                            // codesState and code 23.
                            x0.p8.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), itemShape, itemColor, 0L, 0.0F, 0.0F,
                                    null, i1.d_2.d(1318279604, true, CodeItemContent(code, position, codesState, 23), composerImpl), composerImpl, 12582918,
                                    120)
                            position = nextPosition
                        }
                        composerImpl.p(false)
                        // This closes the code list column. The summary row was already closed
                        // after the clear button.
                        composerImpl.p(true)
                    }
                }
                // These closing calls run whether or not the settings below the header were drawn,
                // so the outer content column always ends the same way.
                composerImpl.p(false)
                composerImpl.p(true)
                return unit
            }
            // Index 5 hands all three arguments to drawItem, which wraps a new index-4 instance in
            // a rounded full-width container.
            5 -> return drawItem(receiver, composerObject, changedObject)
            // Media type picker: image or video.
            else -> {
                val columnScope = receiver as g0.w_2
                val composer = composerObject as a1.n_2
                val changed = (changedObject as Number).toInt()
                // This is the same skip test as the other column branches, using the 0x51 mask and
                // the value 16.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val cardPadding = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                // The picker column uses the g0.h_2.c arrangement and alignment m1.b_2.D, with 16f
                // padding on every side.
                val contentPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val contentHash = composerImpl.P
                val contentLocals = composerImpl.m()
                val contentModifier = m1.a_2.c(composer, cardPadding)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, contentPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, contentLocals, setLocals)
                val setHash = k2.j.g
                if (composerImpl.O || !(composerImpl.L() == contentHash)) {
                    t0.a_2.B(contentHash, composerImpl, contentHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, contentModifier, setModifier)
                val strings = Strings
                val selectMediaType = strings.selectMediaType
                val typographyLocal = x0.wa_2.a
                // The heading is strings.selectMediaType styled with field h of the typography
                // local.
                x0.y9.b(selectMediaType, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as a1.r).k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
                val optionSpacing = 12f
                // UiHelpers.addSpacerAndFillWidth receives 12f and a 1.0F fraction and returns the
                // row's full-width modifier. The options in that row are also 12f apart.
                val optionRowModifier = UiHelpers.addSpacerAndFillWidth(modifier, optionSpacing, composer, modifier, 1.0F)
                val optionRowPolicy = g0.j1_2.b(g0.h_2.h(optionSpacing), m1.b_2.A, composer, 6)
                val optionRowHash = composerImpl.P
                val optionRowLocals = composerImpl.m()
                val optionRowMaterialized = m1.a_2.c(composer, optionRowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, optionRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, optionRowLocals, setLocals)
                if (composerImpl.O || !(composerImpl.L() == optionRowHash)) {
                    t0.a_2.B(optionRowHash, composerImpl, optionRowHash, setHash)
                }
                a1.e_2.a0(composer, optionRowMaterialized, setModifier)
                val imageIcon = s8.d_2.o()
                val image = strings.image
                // The image option is selected when appTypeState holds AppType.IMAGE, and the
                // video option when it holds AppType.VIDEO. An AppType equals at most one of
                // these, so at most one option is marked.
                val imageSelected = (appTypeState.value as AppType) == AppType.IMAGE
                composerImpl.V(1117241742)
                var cachedImageClick = composerImpl.L()
                if (cachedImageClick == empty) {
                    // AppTypeToggle receives all five states, with code 0 for image and code 1 for
                    // video. Each toggle is cached under its own V key and built only when the
                    // slot reads empty.
                    val toggle = AppTypeToggle(appTypeState, themeModeState, filesState, codesState, inputState, 0)
                    composerImpl.f0(toggle)
                    cachedImageClick = toggle
                }
                val onImageClick = cachedImageClick as Function0<*>
                composerImpl.p(false)
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Both options get LayoutWeightElement(1.0F, true), so the two share the row width
                // equally.
                qf.a_2.q(imageIcon, image, imageSelected, onImageClick, LayoutWeightElement(1.0F, true), composer, 3072)
                val videoIcon = u0.h_2.k()
                val video = strings.video
                val videoSelected = (appTypeState.value as AppType) == AppType.VIDEO
                composerImpl.V(1117262574)
                var cachedVideoClick = composerImpl.L()
                if (cachedVideoClick == empty) {
                    val toggle = AppTypeToggle(appTypeState, themeModeState, filesState, codesState, inputState, 1)
                    composerImpl.f0(toggle)
                    cachedVideoClick = toggle
                }
                val onVideoClick = cachedVideoClick as Function0<*>
                composerImpl.p(false)
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                qf.a_2.q(videoIcon, video, videoSelected, onVideoClick, LayoutWeightElement(1.0F, true), composer, 3072)
                // The first p(true) closes the option row, and the second closes the picker column
                // opened at the top of this branch.
                composerImpl.p(true)
                composerImpl.p(true)
                return unit
            }
        }
    }
}
