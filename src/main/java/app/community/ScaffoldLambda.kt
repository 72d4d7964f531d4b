/*
 * Implements many small two-argument lambdas with one Function2 class. Each constructor stores a
 * fixed kind code, one int in changedFlags and up to six values in generic slots, and invoke
 * switches on kind, casts the slots back and makes one call. Most kinds take a Composer and a
 * changed mask and call a composable again with the stored values. Kind 10 instead takes a scope
 * and a wrapped value and measures scaffold slots. While it measures, it builds a kind-9 instance
 * so that the main content gets values taken from the bars measured before it.
 */
package app.community

import a0.w1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import x0.d0_2
import f3.k_2
import g0.f1_2
import g0.t1_2
import g0.w0_2
import i1.c_2
import i2.e1_2
import androidx.compose.ui.layout.Measurable
import app.ui.compose3.cd_2
import app.ui.compose3.sf_2
import app.ui5.CodeBlockColors
import app.ui5.Holder
import kotlin.jvm.internal.Lambda
import app.asset.crypto.ActivityResultHelper
import re.b2_2 as ActionCallback
import re.x1_2 as ActionLambda
import app.ui6.EmptyCollections
import app.ui6.ModelCallbackLambda
import s4.CategoryClickHandler
import actionicons.ScreenConfig
import t1.y0_2
import x0.ba_2
import x0.d6_2
import x0.e6_2
import x0.f6_2
import x0.k0_2
import x0.l0_2
import x0.pa
import x0.ra_2
import x0.w3_2
import z.a0_2
import z.z_2
import zc.z0_2 as SnakeActionLike

/**
 * Shared two-argument lambda; [kind] selects which body [invoke] runs.
 */
class ScaffoldLambda private constructor(
    val kind: Int,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind-8 instance. The position goes into changedFlags rather than a slot, and kind 8
     * passes it as the first argument of e6_2.b. The six slots keep the parameter order: topBar,
     * content, snackbar, fab, insets, bottomBar.
     */
    constructor(
        position: Int,
        topBar: Function2<*, *, *>?,
        content: c_2?,
        snackbar: Function2<*, *, *>?,
        fab: Function2<*, *, *>?,
        insets: androidx.compose.foundation.layout.WindowInsets?,
        bottomBar: Function2<*, *, *>?
    ) : this(8, position, topBar, content, snackbar, fab, insets, bottomBar)

    /**
     * Kind 12 puts content in the second slot and shifts modifier, transform, alignment and
     * selector down one slot each. The kind-12 branch casts them back in the target's order.
     */
    constructor(
        source: w1_2?,
        modifier: m1.q_2?,
        transform: Function1<*, *>?,
        alignment: androidx.compose.ui.Alignment?,
        selector: Function1<*, *>?,
        content: c_2?,
        flags: Int
    ) : this(12, flags, source, content, modifier, transform, alignment, selector)

    /**
     * Kind 13 has no branch of its own and is handled by the final else in invoke. The slot layout
     * here must match the casts made there.
     */
    constructor(
        source: w1_2?,
        predicate: Function1<*, *>?,
        modifier: m1.q_2?,
        enter: z_2?,
        exit: a0_2?,
        content: c_2?,
        flags: Int
    ) : this(13, flags, source, content, predicate, modifier, enter, exit)

    /**
     * Kind 6 keeps defaults in changedFlags, which the branch passes as the trailing argument
     * after a constant changed mask. Title goes to the first slot and text to the sixth.
     */
    constructor(
        value: Long?,
        onAction: Function0<*>?,
        handler: Function4<*, *, *, *, *>?,
        callback: Function7<*, *, *, *, *, *, *, *>?,
        title: String?,
        text: String?,
        flags: Int,
        defaults: Int
    ) : this(6, defaults, title, value, onAction, handler, callback, text)

    /**
     * A generic constructor in which content always takes the second slot. Kind 10 uses it to
     * build the kind-9 instance, with flags carrying the top bar height.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        flags: Int,
        fifthArg: Any?,
        sixthArg: Any?,
        content: c_2?,
        kind: Int
    ) : this(kind, flags, firstArg, content, thirdArg, fourthArg, fifthArg, sixthArg)

    /**
     * Here secondArg is listed before firstArg, but each still lands in its own slot. The caller's
     * kind picks the branch, so the slot values must fit that branch's casts or invoke throws
     * ClassCastException.
     */
    constructor(
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        sixthArg: Any?,
        flags: Int,
        kind: Int
    ) : this(kind, flags, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg)

    /**
     * Kind 1 keeps all six values in parameter order, and cd_2.r receives them in the same order.
     */
    constructor(
        label: String?,
        detail: String?,
        onFirst: Function0<*>?,
        onSecond: Function0<*>?,
        onThird: Function0<*>?,
        onFourth: Function0<*>?,
        flags: Int
    ) : this(1, flags, label, detail, onFirst, onSecond, onThird, onFourth)

    /**
     * Kind 3 stores index in changedFlags. Its branch passes that field as an ordinary argument
     * and uses a fixed changed mask instead.
     */
    constructor(
        items: List<*>?,
        index: Int,
        onSelect: Function1<*, *>?,
        onChange: Function1<*, *>?,
        onFirst: Function0<*>?,
        onSecond: Function0<*>?,
        onThird: Function0<*>?,
        flags: Int
    ) : this(3, index, onSelect, items, onChange, onFirst, onSecond, onThird)

    /**
     * Kind 7 moves content to the second slot. Its branch restores the call order modifier, shape,
     * colors, elevation, border, content.
     */
    constructor(
        modifier: m1.q_2?,
        shape: y0_2?,
        colors: k0_2?,
        elevation: l0_2?,
        border: androidx.compose.foundation.BorderStroke?,
        content: c_2?,
        flags: Int
    ) : this(7, flags, modifier, content, shape, colors, elevation, border)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = a as Composer
                // In each composable branch the cast of b only checks the type, and a non-Number
                // throws. The mask that is passed on comes from changedFlags alone. Kind 0 applies
                // or 1 after updateChangedFlags, while most other kinds apply it before: for
                // changedFlags 6, this branch computes updateChangedFlags(6) or 1 and kind 1
                // computes updateChangedFlags(7).
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                (second as c_2).i(
                    first as String?, third, fourth, fifth, sixth as Boolean?, composer, updateChangedFlags(changedFlags) or 1
                )
                return Unit
            }
            1 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                cd_2.r(
                    first as String, second as String, third as Function0<Unit>, fourth as Function0<Unit>, fifth as Function0<Unit>, sixth as Function0<Unit>, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            2 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                ActivityResultHelper.Content(
                    second as Holder, first as Function1<Any?, Unit>, third as b0.i_2, fourth as ScreenConfig, fifth as CategoryClickHandler, sixth as CodeBlockColors, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            3 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                // For kind 3, changedFlags holds the index from its constructor, so it is sent as
                // data and not as part of the mask.
                bf.c0_2.a(
                    second as List<Any?>, changedFlags, first as Function1<Any?, Unit>, third as Function1<Any?, Unit>, fourth as Function0<Unit>, fifth as Function0<Unit>, sixth as Function0<Unit>, composer, updateChangedFlags(1769481)
                )
                return Unit
            }
            4 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                bf.c0_2.v(
                    second as SnakeActionLike, first as ActionCallback, third as ActionLambda, fourth as ActionCallback, fifth as ActionCallback, sixth as ActionCallback, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            5 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                sg.e_2.H(
                    second as List<Any?>, first as List<Any?>, third as Function0<Unit>, fourth as Function1<Any?, Unit>, fifth as ModelCallbackLambda, sixth as ModelCallbackLambda, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            6 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                // For kind 6, changedFlags holds the defaults value and is passed last. The
                // changed mask is fixed at updateChangedFlags(1).
                EmptyCollections.Content(
                    second as Long?, third as Function0<Unit>, fourth as Function4<*, *, *, *, *>, fifth as Function7<*, *, *, *, *, *, *, *>, first as String, sixth as String, composer, updateChangedFlags(1), changedFlags
                )
                return Unit
            }
            7 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                w3_2.m(
                    first as m1.q_2, third as y0_2, fourth as k0_2, fifth as l0_2, sixth as androidx.compose.foundation.BorderStroke, second as c_2, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            8 -> {
                val composer = a as Composer
                val changed = (b as Number).toInt()
                // Skips only when the low two bits of the incoming mask equal 0b10 and the
                // composer reports skipping. For example, changed 2 skips, while 0 or 6 always
                // runs e6_2.b.
                if ((changed and 0b11) == 0b10 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // Passes the stored position first and a changed mask of 0.
                    e6_2.b(
                        changedFlags, first as Function2<Any?, Any?, Unit>, second as c_2, third as Function2<Any?, Any?, Unit>, fourth as Function2<Any?, Any?, Unit>, fifth as androidx.compose.foundation.layout.WindowInsets, sixth as Function2<Any?, Any?, Unit>, composer, 0
                    )
                }
                return Unit
            }
            9 -> {
                val composer = a as Composer
                val _pos = (b as Number).toInt()
                // The third slot is cast before the skip check, so a wrong type fails even on a
                // skipped pass.
                val measurePolicyBox = third as e1_2
                if ((_pos and 0b11) == 0b10 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val storeState = first as t1_2
                    val buttonDefaults = w0_2(storeState, measurePolicyBox)
                    // The fourth slot is the top bar placement list. If it is empty, the value
                    // comes from buttonDefaults.c(); otherwise G is applied to the top bar height
                    // carried in changedFlags.
                    val topFromBar = if ((fourth as ArrayList<*>).isEmpty()) buttonDefaults.c() else measurePolicyBox.G(changedFlags)
                    // Falls back to buttonDefaults.a() when the bottom bar list is empty, and also
                    // when the stored bottom bar height in the sixth slot is null.
                    val topFromFab = if ((fifth as ArrayList<*>).isEmpty()) buttonDefaults.a() else {
                        val _i2 = sixth as Int?
                        if (_i2 == null) buttonDefaults.a() else measurePolicyBox.G(_i2)
                    }
                    // Of the four values, the second and fourth come from the bar heights. The
                    // first and third come from buttonDefaults and the layout direction.
                    val packed = f1_2(
                        androidx.compose.foundation.layout.a_2.f(buttonDefaults, measurePolicyBox.layoutDirection),
                        topFromBar,
                        androidx.compose.foundation.layout.a_2.e(buttonDefaults, measurePolicyBox.layoutDirection),
                        topFromFab
                    )
                    (second as c_2).invoke(packed, composer, 0)
                }
                return Unit
            }
            10 -> {
                // Measures the scaffold slots, places the floating action button and lays everything out.
                val measurePolicyBox = a as e1_2
                // Unwraps the incoming value once. safeIn, safeOut and absorb all come from it,
                // and the last two values passed to g0 are safeIn and safeOut.
                val topSafe = (b as f3.a_2).a
                val side = fifth as t1_2
                val safeIn = f3.a_2.i(topSafe)
                val safeOut = f3.a_2.h(topSafe)
                val absorb = f3.a_2.b(topSafe, 0, 0, 0, 0, 10)

                val topBarMeasured = measurePolicyBox.K(f6_2.TopBar, first as Function2<Any?, Any?, Unit>)
                val topBarPlacements = topBarMeasured.map { (it as Measurable).w(absorb) }
                // tileTop is the largest s among the top bar placements, or 0 with no top bar. For
                // s values 120 and 168 it is 168. With one element the range 1..0 is empty and
                // that element wins.
                var tileTop = 0
                if (topBarPlacements.isNotEmpty()) {
                    var best = topBarPlacements[0]
                    var bestH = best.s
                    for (i in 1..topBarPlacements.lastIndex) {
                        val p = topBarPlacements[i]
                        if (bestH < p.s) { best = p; bestH = p.s }
                    }
                    tileTop = best.s
                }

                val snackMeasured = measurePolicyBox.K(
                    f6_2.Snackbar,
                    third as Function2<Any?, Any?, Unit>
                )
                // Snackbar and fab slots are measured with the same F0 result. It gets the negated
                // sum of side.a and side.d for the current layout direction and the negated
                // side.c.
                val snackPlacements = snackMeasured.map {
                    (it as Measurable).w(
                        sg.m_2.F0(
                            -side.a(measurePolicyBox, measurePolicyBox.layoutDirection) -
                                side.d(measurePolicyBox, measurePolicyBox.layoutDirection),
                            absorb,
                            -side.c(measurePolicyBox)
                        )
                    )
                }
                // snackTile is the largest r and snackTileTop the largest s. They are picked
                // separately, so they may come from different placements, and both stay 0 with no
                // snackbar.
                var snackTile = 0
                var snackTileTop = 0
                if (snackPlacements.isNotEmpty()) {
                    var best = snackPlacements[0]
                    var bestH = best.s
                    for (i in 1..snackPlacements.lastIndex) {
                        val p = snackPlacements[i]
                        if (bestH < p.s) { best = p; bestH = p.s }
                    }
                    snackTileTop = best.s
                    var sb = snackPlacements[0]
                    var sbW = sb.r
                    for (i in 1..snackPlacements.lastIndex) {
                        val p = snackPlacements[i]
                        if (sbW < p.r) { sb = p; sbW = p.r }
                    }
                    snackTile = sb.r
                }

                val fabMeasured = measurePolicyBox.K(f6_2.Fab, fourth as Function2<Any?, Any?, Unit>)
                val fabPlacements = fabMeasured.map {
                    (it as Measurable).w(
                        sg.m_2.F0(
                            -side.a(measurePolicyBox, measurePolicyBox.layoutDirection) -
                                side.d(measurePolicyBox, measurePolicyBox.layoutDirection),
                            absorb,
                            -side.c(measurePolicyBox)
                        )
                    )
                }
                // Only buttons with a non-zero size take part in the layout.
                val fabVisible = fabPlacements.filter { it.s != 0 && it.r != 0 }
                // fabTile is the largest s of the visible buttons, and fabRect their largest r.
                var fabTile = 0
                var fabPlaced: d0_2? = null
                if (fabVisible.isNotEmpty()) {
                    var w = fabVisible[0]
                    var bestW = w.r
                    for (i in 1..fabVisible.lastIndex) {
                        val p = fabVisible[i]
                        if (bestW < p.r) { bestW = p.r; w = p }
                    }
                    val fabRect = w.r

                    var h = fabVisible[0]
                    var maxH = h.s
                    for (i in 1..fabVisible.lastIndex) {
                        val p = fabVisible[i]
                        if (maxH < p.s) { maxH = p.s; h = p }
                    }
                    fabTile = h.s

                    val ltr = k_2.Ltr
                    // Position 0 uses the offset Y(e6_2.a) from the start edge; 2 and 3 mirror
                    // this; any other value centres the button. With safeIn 1080, fabRect 168 and
                    // offset 48: position 0 in Ltr gives 48, in Rtl 864, and a centred button
                    // gives 456.
                    val dx = when (changedFlags) {
                        0 -> if (measurePolicyBox.layoutDirection == ltr)
                            measurePolicyBox.Y(e6_2.a)
                        else
                            safeIn - measurePolicyBox.Y(e6_2.a) - fabRect
                        2, 3 -> if (measurePolicyBox.layoutDirection != ltr)
                            measurePolicyBox.Y(e6_2.a)
                        else
                            safeIn - measurePolicyBox.Y(e6_2.a) - fabRect
                        else -> (safeIn - fabRect) / 2
                    }
                    // fabPlaced stays null when no button has a non-zero size, and that null later
                    // turns off the cutout branch.
                    fabPlaced = d0_2(dx, fabTile, 7)
                }

                // The bottom bar content is wrapped in sf_2 and c_2 before subcomposition rather
                // than passed as it is.
                val bottomBarMeasured = measurePolicyBox.K(
                    f6_2.BottomBar,
                    c_2(sf_2(sixth as Function2<Any?, Any?, Unit>, 8), true, -2146438447)
                )
                val bottomBarPlacements = bottomBarMeasured.map { (it as Measurable).w(absorb) }
                // A null bottomTile means no bottom bar at all, which is different from a bar of
                // height 0. Later fallbacks depend on this.
                var bottomTile: Int? = null
                if (bottomBarPlacements.isNotEmpty()) {
                    var best = bottomBarPlacements[0]
                    var bestW = best.s
                    for (i in 1..bottomBarPlacements.lastIndex) {
                        val p = bottomBarPlacements[i]
                        if (bestW < p.s) { best = p; bestW = p.s }
                    }
                    bottomTile = best.s
                }

                val cutout = fabPlaced
                val totalWidth: Int?
                if (cutout != null) {
                    val cutoutY = cutout.c
                    // Without a bottom bar, or with position 3, the sum uses side.c in place of
                    // the bar height. For example, with c 168, offset 48 and side.c 0, the result
                    // is 216.
                    val cutoutX = if (bottomTile == null || changedFlags == 3) {
                        cutoutY + measurePolicyBox.Y(e6_2.a) + side.c(measurePolicyBox)
                    } else {
                        cutoutY + bottomTile + measurePolicyBox.Y(e6_2.a)
                    }
                    totalWidth = cutoutX
                } else {
                    totalWidth = null
                }

                // barHeight is non-zero only when a snackbar has height. It adds the first
                // non-null of totalWidth, bottomTile and side.c: for example, 144 plus a
                // bottomTile of 210 with no fab gives 354.
                val barHeight = if (snackTileTop != 0) {
                    snackTileTop + (totalWidth ?: bottomTile ?: side.c(measurePolicyBox))
                } else {
                    0
                }

                // The kind-9 instance holds side, scope, top and bottom placements, the top height
                // in changedFlags and the bottom height, so the main content sees this pass's
                // measurements.
                val composeFrame = c_2(
                    ScaffoldLambda(
                        side,
                        measurePolicyBox,
                        topBarPlacements,
                        tileTop,
                        bottomBarPlacements,
                        bottomTile,
                        second as c_2,
                        9
                    ),
                    true, -1213360416
                )
                // Main content is measured last because composeFrame reads tileTop and bottomTile,
                // which are only known after the bars are measured.
                val mainContentMeasured = measurePolicyBox.K(f6_2.MainContent, composeFrame)
                val mainContentPlacements = mainContentMeasured.map { (it as Measurable).w(absorb) }

                // Collects every placement list and computed size into the object given to g0 for
                // the placement step.
                val dims = d6_2(
                    mainContentPlacements,
                    topBarPlacements,
                    snackPlacements,
                    bottomBarPlacements,
                    fabPlaced,
                    safeIn,
                    snackTile,
                    side,
                    measurePolicyBox,
                    safeOut,
                    barHeight,
                    bottomTile,
                    fabVisible,
                    totalWidth
                )

                // Reports safeIn and safeOut as the two size arguments, with no alignment lines,
                // and returns g0's result as the result of invoke.
                return measurePolicyBox.g0(safeIn, safeOut, emptyMap(), dims)
            }
            11 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                pa.f(
                    second as m1.q_2, first as ra_2, third as ba_2, fourth as i2.i0_2, fifth as m0.e_2, sixth as m0.e_2, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            12 -> {
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                w4.a_2.a(
                    first as w1_2, third as m1.q_2, fourth as Function1<Any?, Any?>, fifth as androidx.compose.ui.Alignment, sixth as Function1<Any?, Any?>, second as c_2, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            else -> {
                // Any kind not matched above, including 13 from its constructor, ends up here.
                val composer = a as Composer
                @Suppress("UNUSED_VARIABLE") val _unused = b as Number
                androidx.compose.animation.a_2.e(
                    first as w1_2, third as Function1<Any?, Boolean>, fourth as m1.q_2, fifth as z_2, sixth as a0_2, second as c_2, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
        }
    }
}
