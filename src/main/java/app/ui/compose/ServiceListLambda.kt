/*
 * A three-argument function whose id, fixed at construction, chooses one of six bodies. Body 0 is
 * a labelled item, body 1 a p8.c call showing a bitmap, and body 2 a scroll modifier built from
 * remembered objects. Body 3 is a running-services list with a header, category chips and a
 * details section, body 4 a measure step, and the last body content around a ba_2 state. Every
 * body except 4 reads the composer from the second argument; bodies 2 and 4 return a result, the
 * others Unit. enabled and the two untyped params mean something different in each body.
 */
package app.ui.compose

import app.ui.actions.o0_2
import a1.d1_2
import androidx.compose.runtime.CompositionLocalMap as n1_2
import a1.r
import androidx.compose.runtime.ProvidableCompositionLocal
import android.graphics.Bitmap
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.ui.y_2
import com.google.android.gms.internal.play_billing.a0_2
import com.brimevo.core.i18n.Strings
import androidx.compose.foundation.gestures.ScrollableState as k1_2
import app.functional.l1_2
import androidx.compose.foundation.gestures.Orientation as r0_2
import g0.t_2
import androidx.compose.ui.layout.MeasurePolicy as v_2
import g0.x_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable as t0_2
import app.ui.compose3.n2_2
import app.ui.compose3.t1_2
import app.ui.compose3.w2_2
import kotlin.jvm.internal.Lambda
import app.compose.android.g1_2
import app.compose.android.n0_2
import n0.f1_2
import app.ui6.hd_2
import t1.w_2
import t2.i0_2
import x.s_2
import x0.ba_2
import x0.h1_2
import x0.j1_2
import x0.p8
import x0.pa
import x0.va_2
import x0.w3_2
import x0.wa_2
import x0.y9

/**
 * All public constructors funnel into this one. Any id other than 0 to 4 falls to the last branch
 * of invoke.
 */
class ServiceListLambda private constructor(
    val id: Int,
    val enabled: Boolean,
    val param1: Any?,
    val param2: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    constructor(label: ie.n_2, enabled: Boolean, onClick: Function0<*>) : this(0, enabled, label, onClick)

    /**
     * This and the other generic constructor take the same values in a different order; the
     * caller's id picks the branch directly.
     */
    constructor(param1: Any?, enabled: Boolean, param2: Any?, id: Int) : this(id, enabled, param1, param2)

    constructor(state: ba_2, scope: x0.j, enabled: Boolean) : this(5, enabled, state, scope)

    constructor(enabled: Boolean, param1: Any?, param2: Any?, id: Int) : this(id, enabled, param1, param2)

    /**
     * The parameter names fit only some branches. In body 4, index is a MeasureScope, px a
     * Measurable and modifier holds the constraints. Elsewhere px is the composer and modifier,
     * where read, is the changed bitmask.
     */
    override fun invoke(index: Any?, px: Any?, modifier: Any?): Any? {
        // Starting modifier for the chains built in bodies 3 and 5.
        val baseModifier = m1.n_2.a
        when(id) {
            0 -> {
                val scope = index as c_2
                val composer = px as a1.n_2
                var changed = (modifier as Number).toInt()
                // When bits 1 and 2 of changed are both clear, they are filled from the composer:
                // 4 if f(scope) returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as r).f(scope)) 4 else 2
                }
                // 0x13 masks bits 0, 1 and 4. A result of 18 means bits 1 and 4 are set and bit 0
                // is clear, as for changed 18 or 50. Only then may C() let the body skip by
                // calling P() and returning.
                if ((changed and 0x13) == 18) {
                    val impl = composer as r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                var label = (param1 as ie.n_2).invoke(composer, 0) as String
                // A blank label is shown as an empty item.
                if (label.isBlank()) {
                    label = ""
                }
                // Shifting by 6 and masking with 0x380 moves the field in bits 1–3 up to bits 7–9,
                // the field for p_2.b's third argument, scope; changed 4 becomes 256.
                p_2.b(label, enabled, scope, param2 as Function0<*>, composer, changed shl 6 and 0x380)
                return Unit
            }
            1 -> {
                val composer = px as a1.n_2
                val changed = (modifier as Number).toInt()
                // 0x51 masks bits 0, 4 and 6. Only 16, with bit 4 set and bits 0 and 6 clear,
                // allows the skip check.
                if ((changed and 0x51) == 16) {
                    val impl = composer as r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val onClick = t1_2(param1 as e.h_2, 3)
                val shape = m0.f_2.a(8f)
                val impl = composer as r
                val containerColor: Long
                if (enabled) {
                    // Each colour branch opens its own keyed section with V and closes it with
                    // p(false); keep one p(false) per V on every path.
                    impl.V(-2084405376)
                    containerColor = (impl.k(j1_2.a) as h1_2).c
                    impl.p(false)
                } else {
                    impl.V(-2084315662)
                    val base: Long
                    val alpha: Float
                    // Both disabled variants use the base w_2.f and differ only in alpha: 0.1 when
                    // the we.l_2.c local is true, 0.72 otherwise.
                    if (impl.k(we.l_2.c) as Boolean) {
                        base = w_2.f
                        alpha = 0.1f
                    } else {
                        base = w_2.f
                        alpha = 0.72f
                    }
                    containerColor = w_2.b(alpha, base)
                    impl.p(false)
                }
                impl.V(1179695977)
                // An enabled item gets a 2f border in colour a of the same h1_2; a disabled one
                // gets null.
                val border = if (enabled) t8.a_2.e(2f, (impl.k(j1_2.a) as h1_2).a) else null
                impl.p(false)
                // The bitmap in param2 reaches the content through o0_2 wrapped by i1.d_2.d, and
                // onClick wraps param1 through t1_2.
                p8.c(
                    onClick, null, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null,
                    i1.d_2.d(-250059484, true, o0_2(param2 as Bitmap, 14), impl), impl, 0, 742
                )
                return Unit
            }
            2 -> {
                val composer = px as a1.n_2
                val state = param1 as n0.h1_2
                val impl = composer as r
                // This section stays open across the remembered lookups below and is closed by
                // p(false) just before the result is returned.
                impl.V(805428266)
                val isRtl = impl.k(g1_2.l) == f3.k_2.Rtl
                // True unless the orientation is horizontal under a right-to-left layout:
                // Horizontal with Rtl gives false, Horizontal with Ltr gives true.
                val verticalOrLtr = (state.e.value as r0_2) == r0_2.Vertical || !isRtl
                val stateChanged = impl.f(state)
                var cachedUpdater = impl.L()
                val empty = a1.m_2.a
                // L() reads the stored slot, and a1.m_2.a marks it empty. The updater is rebuilt
                // when the slot is empty or f(state) reports a different state, then saved with
                // f0.
                if (stateChanged || cachedUpdater == empty) {
                    cachedUpdater = n0_2(state, 9)
                    impl.f0(cachedUpdater)
                }
                // e_2.W turns the current updater into updatedState on every pass, and the
                // once-built scrollable reads through it.
                val updatedState = a1.e_2.W(cachedUpdater as Function1<*, *>, impl)
                var cachedScrollable = impl.L()
                // Built only when the slot is empty and never keyed on state. onDelta reads
                // through updatedState, so a new updater needs no new scrollable.
                if (cachedScrollable == empty) {
                    val onDelta = l1_2(updatedState, 0)
                    val scrollable = d0.n_2(onDelta)
                    impl.f0(scrollable)
                    cachedScrollable = scrollable
                }
                val scrollableState = cachedScrollable as k1_2
                // The non-short-circuit or runs both f calls on every pass; with ||, f(state)
                // would be skipped whenever the first call returns true.
                val connectionChanged = impl.f(scrollableState) or impl.f(state)
                var cachedConnection = impl.L()
                if (connectionChanged || cachedConnection == empty) {
                    cachedConnection = f1_2(scrollableState, state)
                    impl.f0(cachedConnection)
                }
                val connection = cachedConnection as f1_2
                val orientation = state.e.value as r0_2
                // Scrolling is off when enabled is false, or when state.b.d() is exactly 0.0f even
                // if enabled.
                val scrollEnabled = enabled && state.b.d() != 0.0f
                val interactionSource = param2 as f0.l_2
                val result = androidx.compose.foundation.gestures.a_2.b(
                    m1.n_2.a, connection, orientation, null, scrollEnabled, verticalOrLtr, null,
                    interactionSource, null
                )
                impl.p(false)
                return result
            }
            3 -> {
                val composer = px as a1.n_2
                val changed = (modifier as Number).toInt()
                // Same skip test as body 1: bit 4 set with bits 0 and 6 clear.
                if ((changed and 0x51) == 16) {
                    val impl = composer as r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(baseModifier, 16f)
                val services = param1 as List<*>
                val onRefresh = param2 as Function0<*>
                val columnPolicy: v_2 = t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val impl = composer as r
                // Every node below follows the same order. Record hash P, locals m() and the node
                // modifier, then start with Z(). Create through l(nodeFactory) when O is true, or
                // reuse with i0(). Then set policy, locals, hash and modifier; the hash is written
                // only when O is true or the stored value differs.
                val columnHash = impl.P
                val columnLocals: n1_2 = impl.m()
                val columnModifier = m1.a_2.c(composer, padded)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)

                // header row: title and service count
                val headerModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val spaceBetween = g0.h_2.g
                val centerVertically = m1.b_2.B
                val headerPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
                val headerHash = impl.P
                val headerLocals = impl.m()
                val headerNodeModifier = m1.a_2.c(composer, headerModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, headerPolicy, setPolicy)
                a1.e_2.a0(composer, headerLocals, setLocals)
                if (impl.O || impl.L() != headerHash) {
                    t0.a_2.B(headerHash, impl, headerHash, setHash)
                }
                a1.e_2.a0(composer, headerNodeModifier, setModifier)
                // The title uses style h of the typography local, in bold.
                val title = Strings.portManagerRunningServices
                val typography: ProvidableCompositionLocal<*> = wa_2.a
                val titleStyle: i0_2 = (impl.k(typography) as va_2).h
                val bold = y2.k_2.x
                y9.b(
                    title, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196608, 0, 65502
                )
                val spacing = 8f
                val countPolicy = g0.j1_2.b(g0.h_2.h(spacing), centerVertically, composer, 54)
                val countHash = impl.P
                val countLocals = impl.m()
                val countModifier = m1.a_2.c(composer, baseModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, countPolicy, setPolicy)
                a1.e_2.a0(composer, countLocals, setLocals)
                if (impl.O || impl.L() != countHash) {
                    t0.a_2.B(countHash, impl, countHash, setHash)
                }
                a1.e_2.a0(composer, countModifier, setModifier)
                // The count text is services.size, such as "3". Its colour is a for a non-empty
                // list and s for an empty one.
                val count = services.size.toString()
                val countStyle: i0_2 = (impl.k(typography) as va_2).f
                val countColor: Long
                if (!services.isEmpty()) {
                    impl.V(1725671967)
                    countColor = (impl.k(j1_2.a) as h1_2).a
                    impl.p(false)
                } else {
                    impl.V(1725674952)
                    countColor = (impl.k(j1_2.a) as h1_2).s
                    impl.p(false)
                }
                y9.b(
                    count, null, countColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    countStyle, composer, 196608, 0, 65498
                )
                // The refresh control runs onRefresh and gets a 28f modifier and hd_2.m.
                w3_2.j(
                    onRefresh, androidx.compose.foundation.layout.c_2.m(baseModifier, 28f), false, null,
                    hd_2.m, composer, 196656, 28
                )
                // Closes the count row, then the header row; the column stays open until the end
                // of this body.
                impl.p(true)
                impl.p(true)
                // This keyed section wraps the optional chips and is closed by the p(false) after
                // the if, whether or not the list is empty.
                impl.V(740677139)
                if (!services.isEmpty()) {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 12f))
                    // group services by category, keeping first-seen order
                    val groups = LinkedHashMap<ae.g_2, MutableList<Any?>>()
                    // Each service must be an ae.f_2. For categories A, B, A, the map holds A with
                    // two services and B with one, drawn in that order.
                    for (service in services) {
                        val category = (service as ae.f_2).c
                        var group = groups[category]
                        if (group == null) {
                            group = ArrayList()
                            groups[category] = group
                        }
                        group.add(service)
                    }
                    val chipsModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    val chipsPolicy = g0.j1_2.b(g0.h_2.h(spacing), m1.b_2.A, composer, 6)
                    val chipsHash = impl.P
                    val chipsLocals = impl.m()
                    val chipsNodeModifier = m1.a_2.c(composer, chipsModifier)
                    val chipsFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(chipsFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, chipsPolicy, k2.j.f)
                    a1.e_2.a0(composer, chipsLocals, k2.j.e)
                    val setChipsHash = k2.j.g
                    if (impl.O || impl.L() != chipsHash) {
                        t0.a_2.B(chipsHash, impl, chipsHash, setChipsHash)
                    }
                    a1.e_2.a0(composer, chipsNodeModifier, k2.j.d)
                    // Emits one a0_2.w call per category with its group size, inside a keyed
                    // section closed by p(false). The p(true) that follows closes the chips row.
                    impl.V(612032432)
                    for ((category, group) in groups) {
                        a0_2.w(category, group.size, composer, 0)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                impl.p(false)
                // The details content gets the whole services list through n2_2 and is passed,
                // with enabled, to androidx.compose.animation.a_2.b.
                val details = i1.d_2.d(-541432500, true, n2_2(services, 3), composer)
                androidx.compose.animation.a_2.b(x_2.a, enabled, null, null, null, null, details, composer, 1572870, 30)
                // Closes the column node opened at the start of this body.
                impl.p(true)
                return Unit
            }
            4 -> {
                val measureScope = index as MeasureScope
                val measurable = px as Measurable
                val constraints = (modifier as f3.a_2).a
                val widthState = param1 as d1_2
                // minWidth and maxHeight come from the two int states, each combined with the
                // incoming constraints by sg.m_2.d0 and c0.
                val minWidth = sg.m_2.d0((widthState as ParcelableSnapshotMutableIntState).d(), constraints)
                val maxHeight = sg.m_2.c0((param2 as ParcelableSnapshotMutableIntState).d(), constraints)
                // When enabled, both width arguments are minWidth. When disabled, they are read
                // back from the incoming constraints by k and i. The fourth and fifth arguments
                // are 0 and maxHeight.
                val placeable: t0_2 = measurable.w(
                    f3.a_2.b(
                        constraints,
                        if (enabled) minWidth else f3.a_2.k(constraints),
                        if (!enabled) f3.a_2.i(constraints) else minWidth,
                        0,
                        maxHeight,
                        4
                    )
                )
                val width = placeable.r
                val height = placeable.s
                val placement = g0.i_2(placeable, 13)
                // The layout uses the placeable's own r and s as its size and places it through
                // g0.i_2.
                return measureScope.g0(width, height, y_2.r, placement)
            }
            else -> {
                // Reached by id 5 and by any other id outside 0 to 4 given to the generic
                // constructors; param2 must then be an x0.j.
                val scope = index as s_2
                val composer = px as a1.n_2
                // pa.l gets three things: a modifier built from z0.o0_2.a and x0.h0_2.I, the value
                // pa.a_3, and content from w2_2, which receives the state, the scope, param2 and
                // enabled.
                pa.l(
                    r2.l_2.a(androidx.compose.foundation.layout.c_2.m(baseModifier, z0.o0_2.a), false, x0.h0_2.I),
                    pa.a_3,
                    i1.d_2.d(
                        -320307952,
                        true,
                        w2_2(param1 as ba_2, scope, param2 as x0.j, enabled, 18),
                        composer
                    ),
                    composer,
                    432
                )
                return Unit
            }
        }
    }
}
