/*
 * Renders one item of a lazy list for whichever of six item kinds `classId` picks, reading the
 * shared `state` to decide what to draw and handing `state` to the click handlers it builds.
 * Branch 0 draws a selectable option for a `Category`. Branches 1 and 2 look up a `ListEntry` in
 * the list held by `state`, pass it to `ChatRenderer`, and follow it with a `renderEmpty` call.
 * Branches 3, 4 and every other `classId` draw a boxed tile with `GridItemContent` and a small
 * overlay button wired to `ItemClickAction`. Every branch first merges index bits into the changed
 * flags and may return early before drawing anything. Click handlers are kept through the composer
 * and rebuilt only when their input changed or the slot holds `emptyValue`.
 */
package app.ui6

import actions.ItemClickAction
import app.community.render.ChatRenderer
import app.ui.screen2.ComposeUiLambda
import components.AuthDialog
import outline.ComposerOutlines as ComposerHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.community2.AppReview as ListEntry

/** Item content for several lazy lists; [classId] selects which list the item belongs to. */
class LazyItemsLambda(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val classId: Int) :
    Lambda<Unit>(4), Function4<h0.b_2, Int, a1.n_2, Int, Unit> {

    /**
     * Each branch begins the same way: when no bits under 0x70 of `changed` are set,
     * `composer.d(index)` picks 32 or 16 to OR in. For example, `changed` = 128 with `d(index)`
     * false gives flags 144, which matches the test `(flags and 0x2d1) == 144`, so only then is
     * `C()` consulted. `changed` = 0 gives 16, which fails the test, so the branch always draws.
     */
    override fun invoke(scope: h0.b_2, index: Int, composer: a1.n_2, changed: Int) {
        // These three values are read once up front. `boxScope` is used only by branches 3, 4 and
        // else, while `emptyValue` and `modifier` are used by every branch except 1 and 2.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val emptyValue = a1.m_2.a
        val modifier = m1.n_2.a
        // Values 0 to 4 have their own branch. Any other value, negative ones included, falls into
        // the else branch, which draws the third tile variant.
        when (classId) {
            0 -> {
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                // Skip when nothing changed and the composer allows skipping
                if ((flags and 0x2d1) == 144) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // `index` must be within `Category.all`. Selection is decided by reference
                // identity against `state.value`, so an equal but distinct `Category` object would
                // not count as selected.
                val category = Category.all[index] as Category
                val selected = state.value === category
                val composerImpl = composer as a1.r
                // Between `V(1304779950)` and `p(false)`, the value from `L()` is reused as the
                // click handler. A new `LambdaUpdate(13, category, state)` is built and stored
                // with `f0` only when `f(category)` is true or `L()` returned `emptyValue`.
                composerImpl.V(1304779950)
                val categoryChanged = composerImpl.f(category)
                var onClick = composerImpl.L()
                if (categoryChanged || onClick === emptyValue) {
                    onClick = LambdaUpdate(13, category, state)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                // The label content is `ComposeUiLambda(category, 17)`, wrapped under key
                // 841245370, which no other branch uses.
                AuthDialog.SelectableOption(
                    selected,
                    onClick as Function0<Unit>,
                    i1.d_2.d(841245370, true, ComposeUiLambda(category, 17), composerImpl),
                    androidx.compose.foundation.layout.c_2.g(modifier, 28f),
                    false,
                    null,
                    composerImpl,
                    3456,
                    48
                )
                return
            }
            // Branches 1 and 2 differ only in the wrapper key and the `ListItemContent` variant (0
            // here, 1 below). Both expect `state.value` to be a `List` whose elements are
            // `ListEntry`.
            1 -> {
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val list: List<*> = ActionPanels.EmptyListHolder
                // The `as` casts throw `ClassCastException` if `state.value` is not a `List` or
                // the element is not a `ListEntry`, and `get` throws for an index outside the
                // list.
                val listEntry = (state.value as List<*>)[index] as ListEntry
                // The last argument moves the 0x70 bits of `flags` down three places, which lands
                // them exactly on 0xe, and adds 0x180. Flags 32 gives 4 or 0x180 = 388; flags 16
                // gives 2 or 0x180 = 386; a bit such as 128 shifts to 16 and is masked away.
                ChatRenderer.render(
                    index,
                    0L,
                    i1.d_2.d(-1240896595, true, ListItemContent(listEntry, 0), composer),
                    composer,
                    flags shr 3 and 0xe or 0x180
                )
                // `renderEmpty` is called after every row with a modifier built from 62f and three
                // zeros. It depends on neither `index` nor the entry, so every row gets the same
                // trailing element.
                ChatRenderer.renderEmpty(
                    androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 62f, 0.0f, 0.0f, 0.0f, 14),
                    composer,
                    6,
                    0
                )
                return
            }
            // Same as branch 1 except for wrapper key 301303846 and `ListItemContent` variant 1.
            2 -> {
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val list2: List<*> = ActionPanels.EmptyListHolder
                val listEntry2 = (state.value as List<*>)[index] as ListEntry
                ChatRenderer.render(
                    index,
                    0L,
                    i1.d_2.d(301303846, true, ListItemContent(listEntry2, 1), composer),
                    composer,
                    flags shr 3 and 0xe or 0x180
                )
                ChatRenderer.renderEmpty(
                    androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 62f, 0.0f, 0.0f, 0.0f, 14),
                    composer,
                    6,
                    0
                )
                return
            }
            // Branches 3, 4 and else build the same tile layout. They differ only in the
            // `GridItemContent` variant (0, 1, 2), the `ItemClickAction` code (3, 4, 5), the
            // overlay content singleton and the integer keys passed to `V` and `d`.
            3 -> {
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.n(modifier, 85f, 150f)
                val measurePolicy = g0.o_2.e(m1.b_2.r, false)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, boxModifier)
                val nodeFactory = k2.j.b
                // The writes run in a fixed order. First `Z()`, then `l(nodeFactory)` when `O` is
                // true or `i0()` otherwise. Then `a0` sets the measure policy, the local map, the
                // key hash when needed, and the materialized modifier last.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                // The key hash is written when `O` is true or when `L()` differs from the `P` read
                // at the top of this branch. `updateCompositeKeyHash` receives `keyHash` twice
                // plus the setter `k2.j.g`.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                val shape = m0.f_2.a(12)
                val colorSchemeLocal = x0.j1_2.a
                val containerColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).r
                // The tile content receives both `index` and `state`, so `GridItemContent` reads
                // the item itself. The only themed input here is `containerColor`, taken from
                // field `r` of the color scheme.
                x0.p8.a(
                    androidx.compose.foundation.layout.c_2.c,
                    shape,
                    containerColor,
                    0L,
                    0.0f,
                    2f,
                    null,
                    i1.d_2.d(-364183472, true, GridItemContent(index, state, 0), composer),
                    composer,
                    12779526,
                    88
                )
                // Unlike branch 0, the handler is rebuilt based on the index bits rather than on a
                // composer check. `indexChanged` is true only when the 0x70 bits equal 32, so
                // `d(index)` returning true forces a new `ItemClickAction`. A value of 16 reuses
                // the result of `L()` unless it is `emptyValue`.
                composerImpl.V(-800777546)
                val indexChanged = (flags and 0x70) == 32
                var onClick = composerImpl.L()
                if (indexChanged || onClick === emptyValue) {
                    onClick = ItemClickAction(state, index, 3)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                // The button modifier goes through `boxScope.a` with `m1.b_2.t`, then `a_2.h` with
                // 4f and -4f, then `c_2.m` with 22f. Its colors come from field `w` of the same
                // color scheme used for the tile.
                x0.w3_2.f(
                    onClick as Function0<Unit>,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, m1.b_2.t), 4f, -4f),
                        22f
                    ),
                    false,
                    null,
                    x0.w3_2.y((composerImpl.k(colorSchemeLocal) as x0.h1_2).w, composer),
                    ComposableSingletons.overlayButtonContent,
                    composer,
                    1572864,
                    44
                )
                // `p(true)` ends the branch only after both the surface and the button are
                // emitted. A return placed between `Z()` and here would skip it.
                composerImpl.p(true)
                return
            }
            // Second tile variant: `GridItemContent` variant 1, `ItemClickAction` code 4 and
            // `secondOverlayButtonContent`.
            4 -> {
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.n(modifier, 85f, 150f)
                val measurePolicy = g0.o_2.e(m1.b_2.r, false)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, boxModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                val shape = m0.f_2.a(12)
                val colorSchemeLocal = x0.j1_2.a
                val containerColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).r
                x0.p8.a(
                    androidx.compose.foundation.layout.c_2.c,
                    shape,
                    containerColor,
                    0L,
                    0.0f,
                    2f,
                    null,
                    i1.d_2.d(861312903, true, GridItemContent(index, state, 1), composer),
                    composer,
                    12779526,
                    88
                )
                composerImpl.V(-800707498)
                val indexChanged = (flags and 0x70) == 32
                var onClick = composerImpl.L()
                if (indexChanged || onClick === emptyValue) {
                    // Handler code 4 equals this branch's `classId`; branch 3 passes 3 and the
                    // else branch passes 5.
                    onClick = ItemClickAction(state, index, 4)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                x0.w3_2.f(
                    onClick as Function0<Unit>,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, m1.b_2.t), 4f, -4f),
                        22f
                    ),
                    false,
                    null,
                    x0.w3_2.y((composerImpl.k(colorSchemeLocal) as x0.h1_2).w, composer),
                    ComposableSingletons.secondOverlayButtonContent,
                    composer,
                    1572864,
                    44
                )
                composerImpl.p(true)
                return
            }
            else -> {
                // Fallback for every `classId` outside 0 to 4: `GridItemContent` variant 2,
                // `ItemClickAction` code 5 and `thirdOverlayButtonContent`.
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.n(modifier, 85f, 150f)
                val measurePolicy = g0.o_2.e(m1.b_2.r, false)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, boxModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                val shape = m0.f_2.a(12)
                val colorSchemeLocal = x0.j1_2.a
                val containerColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).r
                x0.p8.a(
                    androidx.compose.foundation.layout.c_2.c,
                    shape,
                    containerColor,
                    0L,
                    0.0f,
                    2f,
                    null,
                    i1.d_2.d(-743157889, true, GridItemContent(index, state, 2), composer),
                    composer,
                    12779526,
                    88
                )
                composerImpl.V(1144849009)
                val indexChanged = (flags and 0x70) == 32
                var onClick = composerImpl.L()
                if (indexChanged || onClick === emptyValue) {
                    // Code 5 is fixed regardless of the actual `classId`, so `classId` 7 and
                    // `classId` -1 both produce the same kind of click handler.
                    onClick = ItemClickAction(state, index, 5)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                x0.w3_2.f(
                    onClick as Function0<Unit>,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, m1.b_2.t), 4f, -4f),
                        22f
                    ),
                    false,
                    null,
                    x0.w3_2.y((composerImpl.k(colorSchemeLocal) as x0.h1_2).w, composer),
                    ComposableSingletons.thirdOverlayButtonContent,
                    composer,
                    1572864,
                    44
                )
                composerImpl.p(true)
                return
            }
        }
    }
}
