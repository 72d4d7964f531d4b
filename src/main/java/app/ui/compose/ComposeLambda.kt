/*
 * Packs the arguments of one of many composable calls into a single two-argument function object,
 * so one class can stand in for many restartable bodies. Each constructor fixes kind and fills the
 * four untyped slots and changed in the layout that kind expects. When invoked with a composer and
 * an integer, the object casts the slots back to the types its kind needs and makes the call. Most
 * kinds forward straight to another function, while kinds 13, 15 and 27 build a row or grid
 * inline. The slot layout written by a constructor and the casts read in invoke must stay in step,
 * or invoke throws ClassCastException.
 */
package app.ui.compose

import androidx.compose.runtime.CompositionLocalMap as n1_2
import a1.r
import a1.x2_2
import androidx.compose.runtime.ProvidableCompositionLocal

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.c0_2
import com.google.android.gms.internal.play_billing.a0_2
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.CommunityViewModel
import g0.f1_2
import g0.j1_2
import androidx.compose.ui.layout.MeasurePolicy as k1_2
import jd.q0_2
import jd.t0_2
import app.ui.compose3.cd_2
import app.ui.compose3.d6_2
import app.ui.compose3.j0_2
import app.ui.compose3.pd_2
import app.ui.compose3.r6_2
import app.ui.compose3.z5_2
import kotlin.jvm.internal.Lambda
import app.ui.screen2.e0_2
import p0.w_2
import app.ui.text.k0_2
import app.ui6.ee_2
import app.ui6.f9_2
import app.ui6.ie_2
import app.ui6.qf_2
import app.ui6.xh
import t1.a1_2
import t1.s0
import t2.i0_2
import app.community.ui4.l0_2
import x0.h1_2
import x0.va_2
import x0.w3_2
import x0.wa_2
import x0.y9
import y1.f0_2
import app.ai.agent.c2_2

// Restartable composable lambda; [kind] selects which composable an invocation re-runs.
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The fixed-kind constructors set 0, 1, 4, 12 to 15, 21, 23 to
     * 25, 27 or 28, and the generic ones take kind from the caller. Any value outside 0 to 27,
     * including 28, falls to the else branch.
     */
    @JvmField val kind: Int
    /**
     * Its meaning depends on kind. Most branches pass it on with bit 0 set, and kinds 4 and 25
     * pass it as a separate trailing argument. Kinds 13, 15 and 27 treat it as an item index, and
     * the fallback passes it first.
     */
    @JvmField val changed: Int
    /**
     * The four slots are untyped and their meaning comes only from kind and from the constructor
     * that wrote them. invoke casts each one back, so null passes the nullable casts but a wrong
     * type throws ClassCastException when invoked.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(changed: Int, model: CommunityViewModel?, state: qe.p_2?, handler: qe.n_2?, source: d0.i_2?, defaults: Int) : super(2) {
        // Kind 28 reaches the else branch of invoke, which passes changed as its first argument
        // and uses the fixed e0(65) as flags.
        this.kind = 28
        this.changed = changed
        this.first = model
        this.second = state
        this.third = handler
        this.fourth = source
    }

    /**
     * o must be the composer and o1 a Number, or the casts throw. Most branches read o1 and drop
     * it, and only kinds 13, 15 and 27 test it. Every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        // Base modifier that kinds 13, 15 and 27 extend with padding, size and weight.
        val modifier = m1.n_2.a
        val changed = this.changed
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val unit = Unit
        val first = this.first
        when (kind) {
            0 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Sets bit 0 of changed before passing it through a1.e_2.e0. For example, changed
                // 6 becomes 7, and changed 7 stays 7. The plain forwarding branches below repeat
                // this pattern.
                a0_2.c(first as m_2?, second as Function0<*>?, third as m1.q_2?, fourth as Function1<*, *>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            1 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                p_2.c(first as j3.a0_2?, second as Function0<*>?, third as c_2?, fourth as Function1<*, *>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            2 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                val content = first as i1.c_2
                // Unlike the other branches, bit 0 is set after a1.e_2.e0 rather than before it,
                // so changed 6 reaches content.g as e0(6) or 1.
                val flags = a1.e_2.e0(changed) or 1
                content.g(this.second, this.third, this.fourth, composer, flags)
                return unit
            }
            3 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                a.a_2.t(first as String?, third as String?, fourth as String?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            4 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Flags are the constant e0(49), and changed, filled from the constructor's
                // defaults argument, goes as the last argument instead.
                a.a_2.c(first as String?, second as Function1<*, *>?, third as m1.q_2?, fourth as String?, composer, a1.e_2.e0(49), this.changed)
                return unit
            }
            5 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Argument order differs from slot order here, because second is passed in fourth
                // position. The action must therefore sit in second, as the constructor taking
                // action does.
                r6_2.b(first as ArrayList<String>?, third as Set<String>?, fourth as ee_2?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            6 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                r6_2.i(first as ModulePresetManager?, third as Set<String>?, fourth as z5_2?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            7 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                r6_2.e(first as Set<String>?, third as ModulePresetManager?, fourth as d6_2?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            8 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                cd_2.o(first as String?, third as String?, second as Function0<*>?, fourth as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            9 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Kinds 9 and 10 read identical slot types and differ only in the function they
                // call.
                pd_2.a(first as BgmItem?, third as LrcData?, second as Function0<*>?, fourth as j0_2?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            10 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                qf.a_2.m(first as BgmItem?, third as LrcData?, second as Function0<*>?, fourth as j0_2?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            11 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Reads first and second as strings and third as a Function1, so this kind needs a
                // generic constructor that puts a string in second.
                ld.l_2.v(first as String?, second as String?, third as Function1<*, *>?, fourth as ke.a_2?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            12 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Reads third as a List, while kind 14 reads it as ArrayList, so a plain List in
                // that slot works here but not there.
                c0_2.k(first as SavedModel?, third as List<*>?, fourth as Function1<*, *>?, second as Function0<*>?, composer,
                    a1.e_2.e0(changed or 1))
                return unit
            }
            13 -> {
                val composer = o as a1.n_2
                // Skip check: when o1 masked with 0xb equals 2 and composerImpl.C() is true, P()
                // is called and nothing is emitted. For o1 = 2 the mask gives 2 and the skip is
                // possible, while o1 = 3 gives 3 and the row is always built.
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // 12f padding around the row. The measure policy below combines g0.h_2.a with this
                // vertical alignment.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                val verticalAlignment = m1.b_2.B
                val title = first as String?
                val target = second as c2_2?
                val items = third as List<*>?
                val onSelect = fourth
                val rowMeasurePolicy: k1_2 = j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as r
                val compositeKeyHash = composerImpl.P
                val localMap: n1_2 = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, paddedModifier)
                val nodeConstructor = k2.j.b
                // Order matters here. Z() is followed by l(nodeConstructor) or i0(), depending on
                // O. Then the measure policy, local map and modifier are written through
                // a1.e_2.a0. Children emitted after this and before p(true) belong to this row.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                // The key hash is written when O is true or when L() differs from the hash read
                // above, so an unchanged hash skips the write.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                // Item position label, one-based
                val indexLabel = w_2.h(changed + 1, ".")
                val typographyLocal: ProvidableCompositionLocal<*> = wa_2.a
                val composerImpl2 = composer as r
                // The same local is read twice, taking n for the index label here and l for the
                // title below.
                val labelStyle: i0_2 = (composerImpl2.k(typographyLocal) as va_2).n
                // The label colour comes from the a field of the x0.j1_2.a local, and the font
                // comes from labelStyle.
                y9.b(indexLabel, null, (composerImpl2.k(x0.j1_2.a) as h1_2).a, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false,
                    0, 0, labelStyle, composer, 196608, 0, 65498)
                // Places a g0.b_2.a element with an 8f modifier between the index label and the
                // title.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                val titleStyle: i0_2 = (composerImpl2.k(typographyLocal) as va_2).l
                // Guards the weight given to LayoutWeightElement below. With the constant 1.0f the
                // check passes, and a weight of zero or less would throw IllegalArgumentException.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weight 1.0 with fill true gives the title the width left over in the row, so the
                // w3_2.j control after it sits at the end.
                y9.b(title, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 65532)
                // onSelect must be null or an Function1<*, *>, or this cast throws; the index in changed
                // goes into me.p_2 with target and items.
                w3_2.j(me.p_2(target, items, onSelect as Function1<*, *>?, changed), androidx.compose.foundation.layout.c_2.m(modifier, 28f),
                    false, null, e0_2.z, composer, 196656, 28)
                // Closes the row opened at Z(), so it must run after every child, including the
                // w3_2.j call.
                composerImpl.p(true)
                return unit
            }
            14 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Casts third to ArrayList, not List as kind 12 does, so a plain List in the slot
                // throws here.
                me.a0_2.r(first as SavedModel?, third as ArrayList<*>?, fourth as me.j?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            15 -> {
                val composer = o as a1.n_2
                // Same skip rule as kind 13: mask 0xb, compare with 2, then ask composerImpl.C().
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Applies c_2.e with 1.0f and a_2.m with 8f to the base modifier, then wraps the
                // result with g0.b_2.j.
                val gridModifier = g0.b_2.j(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 0.0f, 8f, 1))
                val spacing = g0.h_2.h(4f)
                val contentPadding: f1_2 = androidx.compose.foundation.layout.a_2.a(2, 16f, 0.0f)
                // The grid's content is built by a1.i0_2 from the list, the index held in changed,
                // the z5_2 and the Context. first must be an h0.w_2 or null.
                c2.c_2.i(gridModifier, first as h0.w_2?, contentPadding, spacing, null, null, false,
                    a1.i0_2(second as List<*>?, changed, third as z5_2?, fourth as Context?), composer, 24960, 232)
                return unit
            }
            16 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                k0_2.c(third as m1.q_2?, first as r0.m_2?, second as Function1<*, *>?, fourth as i1.c_2?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            17 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // All three callbacks are Function0, so swapping slots two to four still passes
                // the casts and silently rewires which action runs.
                sg.e_2.s(first as ApiKeyConfig?, second as Function0<*>?, third as Function0<*>?, fourth as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            18 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Reads the modifier from third and an i1.c_2 from fourth, the layout that the
                // constructor taking modifier and content writes.
                sg.e_2.y(third as m1.q_2?, first as g0.d_2?, second as g0.f_2?, fourth as i1.c_2?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            19 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                f9_2.a(first as jd.o_2?, third as q0_2?, fourth as jd.l_2?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            20 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                f9_2.L(first as y1.e_2?, third as String?, fourth as String?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            21 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Kind 21 passes fourth before third, matching the constructor that stores the
                // subtitle in fourth and the modifier in third.
                f9_2.P(first as y1.e_2?, second as String?, fourth as String?, third as m1.q_2?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            22 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                c2.c_2.K(first as String?, second as String?, third as ArrayList<*>?, fourth as Function1<*, *>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            23 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                ld.l_2.s(first as WebViewConfig?, second as ie_2?, third as ApkExportConfig?, fourth as Function1<*, *>?, composer,
                    a1.e_2.e0(changed or 1))
                return unit
            }
            24 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                qf_2.c(first as td.c_2?, second as Function1<*, *>?, third as EnvironmentState?, fourth as Function0<*>?, composer,
                    a1.e_2.e0(changed or 1))
                return unit
            }
            25 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                // Flags are the fixed e0(1), and changed follows as the last argument. third is
                // cast to Long?, so only a boxed Long or null may be stored there.
                qf_2.a(fourth as Function0<*>?, first as Function4<*, *, *, *, *>?,
                    second as Function0<*>?, third as Long?, composer, a1.e_2.e0(1), this.changed)
                return unit
            }
            26 -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                xh.j(first as ArrayList<*>?, third as String?, fourth as Function1<*, *>?, second as Function0<*>?, composer, a1.e_2.e0(changed or 1))
                return unit
            }
            27 -> {
                val composer = o as a1.n_2
                // Same skip rule as kinds 13 and 15.
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 0.0f, 2f, 1)
                val arrangement = g0.h_2.f
                // first and second are cast to non-null types, so a null item or list state throws
                // here, unlike the nullable slots elsewhere.
                val item = first as t0_2
                val listState = second as x2_2
                val model = third as CommunityViewModel?
                val actionArgument = fourth as d0.i_2?
                val rowMeasurePolicy: k1_2 = j1_2.b(arrangement, m1.b_2.A, composer, 6)
                val composerImpl = composer as r
                val compositeKeyHash = composerImpl.P
                val localMap: n1_2 = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, rowModifier)
                val nodeConstructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                val icon = s1.b_2.p()
                val selectedIcon = s1.b_2.p()
                // The count beside the first button is the size of listState.value, which throws
                // ClassCastException when that value is not a List.
                val count: Int? = (listState.value as List<*>).size
                val colorSchemeLocal: ProvidableCompositionLocal<*> = x0.j1_2.a
                val composerImpl2 = composer as r
                // First button: it uses the same s1.b_2.p() icon for both states and te.k0_2.s as
                // its action.
                s8.d_2.d(icon, selectedIcon, count, (composerImpl2.k(colorSchemeLocal) as h1_2).a, te.k0_2.s, composer, 199680)
                // Second button: it shows item.likeCount in a fixed colour, and its action is l0_2
                // with code 0. The next two buttons use codes 1 and 2 with the same model and
                // index.
                s8.d_2.d(u0.d_2.h(), se.p_2.S(), item.likeCount, s0.d(4283215696L), l0_2(model, changed, 0), composer, 24576)
                // Builds and caches the Outlined.ThumbDown icon on first use
                var outlinedThumbDown = u0.c_2.d
                // The built vector is kept in the static field u0.c_2.d. The path is built only on
                // a pass that finds the field null, and later rows reuse it.
                if (outlinedThumbDown == null) {
                    val builder = y1.d_2("Outlined.ThumbDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = f0_2.a
                    val fill = a1_2(t1.w_2.b)
                    val path = w_2.n(15.0f, 3.0f, 6.0f, 3.0f)
                    path.d(-0.83f, 0.0f, -1.54f, 0.5f, -1.84f, 1.22f)
                    path.h(-3.02f, 7.05f)
                    path.d(-0.09f, 0.23f, -0.14f, 0.47f, -0.14f, 0.73f)
                    path.n(2.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(6.31f)
                    path.h(-0.95f, 4.57f)
                    path.h(-0.03f, 0.32f)
                    path.d(0.0f, 0.41f, 0.17f, 0.79f, 0.44f, 1.06f)
                    path.g(9.83f, 23.0f)
                    path.h(6.59f, -6.59f)
                    path.d(0.36f, -0.36f, 0.58f, -0.86f, 0.58f, -1.41f)
                    path.g(17.0f, 5.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    w_2.u(path, 15.0f, 15.0f, -4.34f, 4.34f)
                    path.g(12.0f, 14.0f)
                    path.g(3.0f, 14.0f)
                    path.n(-2.0f)
                    path.h(3.0f, -7.0f)
                    path.f(9.0f)
                    path.n(10.0f)
                    path.b()
                    path.i(19.0f, 3.0f)
                    path.f(4.0f)
                    path.n(12.0f)
                    path.f(-4.0f)
                    path.b()
                    // Adds the commands collected in path.a to the builder, and builder.b() then
                    // yields the vector that is cached.
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    outlinedThumbDown = builder.b()
                    u0.c_2.d = outlinedThumbDown
                }
                // Builds and caches the Filled.ThumbDown icon on first use
                var filledThumbDown = s8.d_2.j_2
                // Kept in s8.d_2.j_2 under the same null-check rule. Its path commands match the
                // outlined icon's until the first path.b() call, where the two differ.
                if (filledThumbDown == null) {
                    val builder = y1.d_2("Filled.ThumbDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = f0_2.a
                    val fill = a1_2(t1.w_2.b)
                    val path = w_2.n(15.0f, 3.0f, 6.0f, 3.0f)
                    path.d(-0.83f, 0.0f, -1.54f, 0.5f, -1.84f, 1.22f)
                    path.h(-3.02f, 7.05f)
                    path.d(-0.09f, 0.23f, -0.14f, 0.47f, -0.14f, 0.73f)
                    path.n(2.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(6.31f)
                    path.h(-0.95f, 4.57f)
                    path.h(-0.03f, 0.32f)
                    path.d(0.0f, 0.41f, 0.17f, 0.79f, 0.44f, 1.06f)
                    path.g(9.83f, 23.0f)
                    path.h(6.59f, -6.59f)
                    path.d(0.36f, -0.36f, 0.58f, -0.86f, 0.58f, -1.41f)
                    path.g(17.0f, 5.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.b()
                    path.i(19.0f, 3.0f)
                    path.n(12.0f)
                    path.f(4.0f)
                    path.g(23.0f, 3.0f)
                    path.f(-4.0f)
                    path.b()
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    filledThumbDown = builder.b()
                    s8.d_2.j_2 = filledThumbDown
                }
                // Third button: it shows no count, and its two icons come from the caches filled
                // above, so both blocks must run before this call.
                s8.d_2.d(outlinedThumbDown, filledThumbDown, null, s0.d(4293874512L), l0_2(model, changed, 1), composer, 24960)
                s8.d_2.d(se.p_2.C(), se.p_2.B(), null, (composerImpl2.k(colorSchemeLocal) as h1_2).a, l0_2(model, changed, 2), composer, 384)
                // Last button: its action is s4.b_2 with code 14, the item and actionArgument,
                // instead of an l0_2 callback on the model.
                s8.d_2.d(s1.b_2.t(), s8.b_2.j(), null, (composerImpl2.k(colorSchemeLocal) as h1_2).a, s4.b_2(14, item, actionArgument), composer, 3456)
                // Ends the row, so all four buttons must be emitted before it.
                composerImpl.p(true)
                return unit
            }
            else -> {
                val composer = o as a1.n_2
                (o1 as Number).toInt()
                val model = first as CommunityViewModel?
                val state = second as qe.p_2?
                val handler = third as qe.n_2?
                val source = fourth as d0.i_2?
                val flags = a1.e_2.e0(65)
                // Fallback for kind 28 and any other unmatched kind. changed goes first and the
                // flags are the fixed e0(65).
                s8.d_2.a(this.changed, model, state, handler, source, composer, flags)
                return unit
            }
        }
    }

    /**
     * Kind 13: the zero-based index goes into changed, where invoke uses it for the label and for
     * me.p_2. onSelect lands in fourth.
     */
    constructor(index: Int, title: String?, target: c2_2?, items: List<*>?, onSelect: Function1<*, *>?) : super(2) {
        this.kind = 13
        this.changed = index
        this.first = title
        this.second = target
        this.third = items
        this.fourth = onSelect
    }

    /**
     * Kind 0 stores its slots in parameter order, matching the casts in kind 0 of invoke.
     */
    constructor(content: m_2?, action: Function0<*>?, modifier: m1.q_2?, listener: Function1<*, *>?, changed: Int) : super(2) {
        this.kind = 0
        this.first = content
        this.second = action
        this.third = modifier
        this.fourth = listener
        this.changed = changed
    }

    /**
     * Kind 14 puts the action in second and the item in fourth, the order in which me.a0_2.r
     * receives them after first and third.
     */
    constructor(model: SavedModel?, list: ArrayList<*>?, item: me.j?, action: Function0<*>?, modifier: m1.q_2?, changed: Int) : super(2) {
        this.kind = 14
        this.first = model
        this.third = list
        this.fourth = item
        this.second = action
        this.changed = changed
    }

    /**
     * Kind 12 uses the same slot layout as kind 14 but holds a List rather than an ArrayList in
     * third.
     */
    constructor(model: SavedModel?, list: List<*>?, listener: Function1<*, *>?, action: Function0<*>?, modifier: m1.q_2?, changed: Int) : super(2) {
        this.kind = 12
        this.first = model
        this.third = list
        this.fourth = listener
        this.second = action
        this.changed = changed
    }

    /**
     * Kind 23 keeps parameter order, which matches the order ld.l_2.s receives.
     */
    constructor(config: WebViewConfig?, settings: ie_2?, exportConfig: ApkExportConfig?, listener: Function1<*, *>?, changed: Int) : super(2) {
        this.kind = 23
        this.first = config
        this.second = settings
        this.third = exportConfig
        this.fourth = listener
        this.changed = changed
    }

    /**
     * Kind 15 keeps the grid state in first and the index in changed, which invoke hands to
     * a1.i0_2 with the list, manager and context.
     */
    constructor(gridState: h0.w_2?, items: List<*>?, index: Int, manager: z5_2?, context: Context?) : super(2) {
        this.kind = 15
        this.first = gridState
        this.second = items
        this.changed = index
        this.third = manager
        this.fourth = context
    }

    /**
     * Kind 1 stores its slots in parameter order, matching the casts to j3.a0_2, Function0, c_2
     * and Function1.
     */
    constructor(target: j3.a0_2?, action: Function0<*>?, content: c_2?, listener: Function1<*, *>?, changed: Int) : super(2) {
        this.kind = 1
        this.first = target
        this.second = action
        this.third = content
        this.fourth = listener
        this.changed = changed
    }

    /**
     * Generic form: the caller picks kind and must put each argument in the slot that kind's
     * branch reads. For example, kind 22 wants strings in first and second, an ArrayList in third
     * and a Function1 in fourth.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Puts the action in second, where kinds 5 to 8, 20 and 26 read an Function0<*>.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, action: Function0<*>?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = action
        this.changed = changed
    }

    /**
     * Generic form with the action in second and a function in fourth. It fits kind 8, whose
     * branch reads both second and fourth as Function0.
     */
    constructor(first: Any?, third: Any?, action: Function0<*>?, handler: kotlin.Function<*>?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = action
        this.fourth = handler
        this.changed = changed
    }

    /**
     * Kind 4: the flags argument is not kept. defaults goes into changed, which invoke passes as
     * the last argument next to the fixed e0(49).
     */
    constructor(text: String?, listener: Function1<*, *>?, modifier: m1.q_2?, label: String?, flags: Int, defaults: Int) : super(2) {
        this.kind = 4
        this.first = text
        this.second = listener
        this.third = modifier
        this.fourth = label
        this.changed = defaults
    }

    /**
     * Kind 27: the index goes into changed, and invoke passes it to each l0_2 callback together
     * with the model.
     */
    constructor(item: t0_2?, listState: x2_2?, model: CommunityViewModel?, index: Int, actionArgument: d0.i_2?) : super(2) {
        this.kind = 27
        this.first = item
        this.second = listState
        this.third = model
        this.changed = index
        this.fourth = actionArgument
    }

    /**
     * Generic form for branches that read a modifier from third and an i1.c_2 from fourth, such as
     * kinds 16 and 18.
     */
    constructor(modifier: m1.q_2?, first: Any?, second: Any?, content: i1.c_2?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.third = modifier
        this.first = first
        this.second = second
        this.fourth = content
        this.changed = changed
    }

    /**
     * Kind 25 stores the action in fourth and the Function4 in first, so qf_2.a receives fourth
     * first, and defaults goes to changed.
     */
    constructor(action: Function0<*>?, content: Function4<*, *, *, *, *>?, secondAction: Function0<*>?, value: Long?, flags: Int, defaults: Int) : super(2) {
        this.kind = 25
        this.fourth = action
        this.first = content
        this.second = secondAction
        this.third = value
        this.changed = defaults
    }

    /**
     * Kind 24 keeps parameter order, which matches the casts to td.c_2, Function1,
     * EnvironmentState and Function0.
     */
    constructor(state: td.c_2?, listener: Function1<*, *>?, environmentState: EnvironmentState?, action: Function0<*>?, changed: Int) : super(2) {
        this.kind = 24
        this.first = state
        this.second = listener
        this.third = environmentState
        this.fourth = action
        this.changed = changed
    }

    /**
     * Kind 21 puts the subtitle in fourth and the modifier in third, which invoke passes in the
     * order first, second, fourth, third.
     */
    constructor(icon: y1.e_2?, title: String?, subtitle: String?, modifier: m1.q_2?, changed: Int) : super(2) {
        this.kind = 21
        this.first = icon
        this.second = title
        this.fourth = subtitle
        this.third = modifier
        this.changed = changed
    }
}
