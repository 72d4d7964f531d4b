/*
 * Stores the arguments of one composable call so it can be called again, then dispatches on kind
 * to one of seven targets. Each public constructor writes its parameters into the shared first
 * through sixth slots, flag, changed and defaults in its own order, and invoke casts those slots
 * back according to kind. The slot layout and kind must therefore match: a kind whose casts expect
 * another constructor's layout fails with ClassCastException when invoked.
 */
package tabgrid

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that re-invokes a composable with its captured arguments.
 * [kind] selects the composable; what the captured values hold depends on it.
 */
class ComposeLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val flag: Boolean,
    val sixth: Any?,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Slot layout for kinds 0 and 1: state, padding, arrangement, alignment, fling behaviour,
     * content; userScrollEnabled goes to flag.
     */
    constructor(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        arrangement: Any?,
        alignment: Any?,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: (Any?) -> Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, content, changed, defaults)

    /**
     * Slot layout for kinds 4 and 5: onClick, contentPadding, shape, colors, extra, content, with
     * enabled in flag; the extra slot is cast to x0.g0_2 for kind 4 and to BorderStroke for kind
     * 5.
     */
    constructor(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        shape: t1.y0_2,
        colors: androidx.compose.material3.ButtonColors,
        extra: Any?,
        contentPadding: PaddingValues,
        content: (Any?, Any?, Any?) -> Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, modifier, onClick, contentPadding, shape, colors, extra, enabled, content, changed, defaults)

    /**
     * Slot layout for kind 2 and the else branch: onClick, shape, colors, elevation, extra,
     * content; kind 2 casts extra to f0.l_2 and other kinds cast it to BorderStroke.
     */
    constructor(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        shape: t1.y0_2,
        colors: x0.k0_2,
        elevation: x0.l0_2,
        extra: Any?,
        content: i1.c_2,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, modifier, onClick, shape, colors, elevation, extra, enabled, content, changed, defaults)

    /**
     * Always kind 3; the slots hold title, contentPadding, onClick, leading, trailing and colors,
     * and selected goes to flag.
     */
    constructor(
        title: (Any?, Any?) -> Any?,
        onClick: () -> Any?,
        modifier: Modifier,
        leading: (Any?, Any?) -> Any?,
        trailing: (Any?, Any?) -> Any?,
        selected: Boolean,
        colors: x0.t3_2,
        contentPadding: PaddingValues,
        changed: Int,
        defaults: Int,
    ) : this(3, modifier, title, contentPadding, onClick, leading, trailing, selected, colors, changed, defaults)

    /**
     * Ignores the changedFlags argument and instead passes the stored changed value with its
     * lowest bit set through updateChangedFlags, while defaults is forwarded as captured; for
     * example, a stored changed of 6 becomes 7 before the update.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Kind 0 takes a g0.f_2 and an Alignment.Horizontal; kind 1 below has the same call
            // shape with g0.d_2 and Alignment.Vertical.
            0 -> c2.c_2.h(
                modifier,
                first as LazyListState,
                second as PaddingValues,
                third as g0.f_2,
                fourth as androidx.compose.ui.Alignment.Horizontal,
                fifth as FlingBehavior,
                flag,
                sixth as (Any?) -> Any?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            1 -> c2.c_2.i(
                modifier,
                first as LazyListState,
                second as PaddingValues,
                third as g0.d_2,
                fourth as androidx.compose.ui.Alignment.Vertical,
                fifth as FlingBehavior,
                flag,
                sixth as (Any?) -> Any?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            2 -> t8.a_2.i(
                first as () -> Any?,
                modifier,
                flag,
                second as t1.y0_2,
                third as x0.k0_2,
                fourth as x0.l0_2,
                fifth as f0.l_2,
                sixth as i1.c_2,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            // Reads the slots out of order to match the kind 3 constructor: third is onClick and
            // second is contentPadding.
            3 -> x0.n_2.b(
                first as (Any?, Any?) -> Any?,
                third as () -> Any?,
                modifier,
                fourth as (Any?, Any?) -> Any?,
                fifth as (Any?, Any?) -> Any?,
                flag,
                sixth as x0.t3_2,
                second as PaddingValues,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            // Kinds 4 and 5 share every cast except the fifth slot.
            4 -> x0.w3_2.g(
                first as () -> Any?,
                modifier,
                flag,
                third as t1.y0_2,
                fourth as androidx.compose.material3.ButtonColors,
                fifth as x0.g0_2,
                second as PaddingValues,
                sixth as (Any?, Any?, Any?) -> Any?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            5 -> x0.w3_2.l(
                first as () -> Any?,
                modifier,
                flag,
                third as t1.y0_2,
                fourth as androidx.compose.material3.ButtonColors,
                fifth as androidx.compose.foundation.BorderStroke,
                second as PaddingValues,
                sixth as (Any?, Any?, Any?) -> Any?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            else -> x0.w3_2.d(
                first as () -> Any?,
                modifier,
                flag,
                second as t1.y0_2,
                third as x0.k0_2,
                fourth as x0.l0_2,
                fifth as androidx.compose.foundation.BorderStroke,
                sixth as i1.c_2,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
