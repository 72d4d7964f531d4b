/*
 * Renders one of many small UI pieces, or applies one state update, depending on the switchId
 * given at construction, always against the one shared state object. invoke reads three shared
 * values first, then a when on switchId runs exactly one branch, and every branch returns the
 * value held in unit. Most branches take the first argument as a composer and the second as an Int
 * flag word, cast state.value to the type that branch needs, and emit icons, text, buttons, rows
 * or toggles. Click and change handlers are built once and cached through L and f0 on
 * composerImpl. Branches 1, 3, 10 and 12 pass a new ComposeLambda over the same state, with
 * switchId 0, 2, 9 or 11, as button content.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashOrientation
import components.ToggleItems
import layers.StateLayerLambda

/**
 * Several composable bodies merged into one class; [switchId] selects the body that runs.
 */
class ComposeLambda(
    @JvmField val state: a1.g1_2,
    @JvmField val switchId: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive as Any? and each branch casts them itself, so passing the wrong types
     * for the chosen switchId fails at that branch's first cast with a ClassCastException rather
     * than at compile time.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // modifier, empty and unit are read before the when so that every branch shares them:
        // modifier is the starting point each branch wraps, and unit is the value every branch
        // returns.
        val modifier = m1.n_2.a
        // empty is compared by identity (===) with what composerImpl.L() returns; a match means no
        // handler is stored yet at that point, and that is what triggers building one.
        val empty = a1.m_2.a
        val unit = af.q_2.a
        // switchId is fixed per instance, so a given object always runs the same branch; values 0
        // to 28 have their own branch, and any other value, negatives included, runs the else
        // branch.
        when (switchId) {
            0 -> {
                val composer = o as a1.n_2
                // This early return opens every composable branch: if o1 masked with 0xb equals 2
                // and composerImpl.C() returns true, P() is called and nothing else runs. For o1 =
                // 2 or 6 the mask gives 2, so C() is consulted; for o1 = 3 it gives 3, so the body
                // runs.
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // state.value must be a non-null Boolean here or the cast throws; true picks the
                // icon from s6.r.x(), false the one from s6.i_2.u(), and the modifier is modifier
                // passed through c_2.m with 20f.
                x0.c3_2.b(if (state.value as Boolean) s6.r.x() else s6.i_2.u(), null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 20f), 0L, composer, 432, 8)
                return unit
            }
            1 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                // V is called with a fixed key before L() and matched by p(false) after the
                // handler is stored, so the slot read by L() lies between these two calls; every
                // caching branch repeats this pairing with its own key.
                composerImpl.V(-165374535)
                var remembered = composerImpl.L()
                // On the first pass L() yields empty, so StateLambda(state, 29) is built and
                // handed to f0. Later passes get the stored object back, so the handler keeps the
                // same identity. Since state is a constructor val, the reused handler still
                // targets this instance's state object.
                if (remembered === empty) {
                    remembered = StateLambda(state, 29)
                    composerImpl.f0(remembered)
                }
                // The stored slot is untyped, so the cached value is cast back to Function0 before
                // it is passed on as the click handler.
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                // The button content is a new ComposeLambda over the same state with switchId 0,
                // so the icon inside the button reads the same Boolean that branch 0 draws from.
                x0.w3_2.j(onClick, null, false, null,
                        i1.d_2.d(757031846, true, ComposeLambda(state, 0), composerImpl), composerImpl, 196614, 30)
                return unit
            }
            2 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Same body as branch 0; branch 3 embeds this one as its button content.
                x0.c3_2.b(if (state.value as Boolean) s6.r.x() else s6.i_2.u(), null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 20f), 0L, composer, 432, 8)
                return unit
            }
            3 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(-165454837)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    // Same shape as branch 1, but the cached handler is ClickLambda(state, 0) and
                    // the button content is branch 2.
                    remembered = ClickLambda(state, 0)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                x0.w3_2.j(onClick, null, false, null,
                        i1.d_2.d(2049101255, true, ComposeLambda(state, 2), composerImpl), composerImpl, 196614, 30)
                return unit
            }
            4 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // When state.value is true the title is the escaped literal, otherwise
                // Strings.authCloudService; a null or non-Boolean value makes the cast throw.
                val title = if (state.value as Boolean) "\u91cd\u7f6e\u5bc6\u7801" else Strings.authCloudService
                val typographyLocal = x0.wa_2.a
                // The text style is field g of the value read for typographyLocal through
                // composerImpl.k, and y2.k_2.x goes in the sixth argument slot of x0.y9.b.
                val style = ((composer as a1.r).k(typographyLocal) as x0.va_2).g
                x0.y9.b(title, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                        196608, 0, 65502)
                return unit
            }
            5 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The row modifier is built inside out: modifier goes through c_2.e with 1.0f, and
                // that result goes through a_2.k with 12f.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 12f)
                val verticalAlignment = m1.b_2.B
                val measurePolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as a1.r
                // keyHash and localMap are captured before Z() and are written into the node only
                // after it has been created or reused below.
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                composerImpl.Z()
                // When O is true, l(factory) runs with k2.j.b; otherwise i0() runs instead. The
                // setter calls that follow run in either case.
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                // The key hash is written when O is true or when L() returns something other than
                // keyHash; if O is false and L() already equals keyHash, t0.a_2.B is skipped.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The modifier is written last, after measure policy, local map and key hash, the
                // same order that branch 15 uses for both of its rows.
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = s1.g_2.d()
                val colorsLocal = x0.j1_2.a
                val composerImpl2 = composer as a1.r
                val tint = (composerImpl2.k(colorsLocal) as x0.h1_2).a
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), tint, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                // The text comes from xf.r.t given Strings.batchImportSuccess, the marker "%d" and
                // the count's string form. The cast is to Int? and toString accepts null, so a
                // missing count gives the text null instead of throwing; for state.value = 7 the
                // third argument is "7".
                val message = xf.r.t(Strings.batchImportSuccess, "%d", (state.value as Int?).toString())
                val bodyStyle = (composerImpl2.k(x0.wa_2.a) as x0.va_2).k
                // The message color is field d of the colors local and the style is field k of the
                // typography local, both read through composerImpl2, which is the same object as
                // composerImpl.
                x0.y9.b(message, null, (composerImpl2.k(colorsLocal) as x0.h1_2).d, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                // p(true) closes the row node opened by Z() above; everything emitted between the
                // two calls becomes a child of that row.
                composerImpl.p(true)
                return unit
            }
            6 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(528790713)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = ClickLambda(state, 4)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                // Unlike branches 1 and 3, this calls x0.w3_2.q with fixed content from
                // ButtonContents.textButtonContent, so only the click handler, ClickLambda(state,
                // 4), depends on state.
                x0.w3_2.q(onClick, null, false, null, null, null, null, ButtonContents.textButtonContent, composerImpl,
                        805306374, 510)
                return unit
            }
            7 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The Boolean state is passed straight to x0.h2.a.a as its first argument; a null
                // value makes the cast throw.
                x0.h2.a.a(state.value as Boolean, null, composer, 0)
                return unit
            }
            8 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(154694277)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = ClickLambda(state, 12)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                x0.w3_2.q(onClick, null, false, null, null, null, null, ActionContents.textButtonContent, composerImpl,
                        805306374, 510)
                return unit
            }
            9 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The flag here comes from StateAccessors.readFlag(state) rather than from a cast
                // of state.value, choosing u0.a_2.f() when true and u0.k_2.k() when false.
                x0.c3_2.b(if (StateAccessors.readFlag(state)) u0.a_2.f() else u0.k_2.k(), null, null, 0L, composer, 48, 12)
                return unit
            }
            10 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(1056507654)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = ClickLambda(state, 13)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                // The content is branch 9 over the same state, and the cached handler is
                // ClickLambda(state, 13).
                x0.w3_2.j(onClick, null, false, null,
                        i1.d_2.d(1247535613, true, ComposeLambda(state, 9), composerImpl), composerImpl, 196614, 30)
                return unit
            }
            11 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Same body as branch 9; branch 12 embeds it as content, with handler
                // ClickLambda(state, 14).
                x0.c3_2.b(if (StateAccessors.readFlag(state)) u0.a_2.f() else u0.k_2.k(), null, null, 0L, composer, 48, 12)
                return unit
            }
            12 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(1056659750)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = ClickLambda(state, 14)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                x0.w3_2.j(onClick, null, false, null,
                        i1.d_2.d(473091110, true, ComposeLambda(state, 11), composerImpl), composerImpl, 196614, 30)
                return unit
            }
            13 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val toggle = x0.h2.a
                val constantValue = IntConstants.DEFAULT_VALUE
                // The result matches branches 7 and 14: the Boolean state goes to the a method of
                // x0.h2.a.
                toggle.a(state.value as Boolean, null, composer, 0)
                return unit
            }
            14 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                x0.h2.a.a(state.value as Boolean, null, composer, 0)
                return unit
            }
            15 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // This branch builds two nested rows. The outer row uses modifier through c_2.e
                // and a_2.k, with g0.h_2.g as arrangement, and the inner row uses g0.h_2.h(8f).
                // Each row repeats the Z, l or i0 and setter sequence seen in branch 5.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 12f)
                val horizontalArrangement = g0.h_2.g
                val verticalAlignment = m1.b_2.B
                val measurePolicy = g0.j1_2.b(horizontalArrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, localMap, setLocalMap)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materialized, setModifier)
                // The inner row reuses factory and the outer row's setter values, but it reads its
                // own innerKeyHash and innerLocalMap after the outer row's setters have run.
                val innerMeasurePolicy = g0.j1_2.b(g0.h_2.h(8f), verticalAlignment, composer, 54)
                val innerKeyHash = composerImpl.P
                val innerLocalMap = composerImpl.m()
                val innerMaterialized = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, innerMeasurePolicy, setMeasurePolicy)
                a1.e_2.a0(composer, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                    t0.a_2.B(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, innerMaterialized, setModifier)
                val leadingIcon = u0.k_2.j()
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                val colorsLocal = x0.j1_2.a
                val composerImpl2 = composer as a1.r
                // The leading icon and the label both take their color from field i of the colors
                // local, so they always match.
                x0.c3_2.b(leadingIcon, null, iconModifier, (composerImpl2.k(colorsLocal) as x0.h1_2).i, composer, 432, 0)
                val statusBarStyleConfigLabel = Strings.statusBarStyleConfigLabel
                val bodyStyle = (composerImpl2.k(x0.wa_2.a) as x0.va_2).k
                x0.y9.b(statusBarStyleConfigLabel, null, (composerImpl2.k(colorsLocal) as x0.h1_2).i, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                // This p(true) closes only the inner row; the arrow emitted below is a child of
                // the outer row.
                composerImpl.p(true)
                // The target value is 180f when state.value is true and 0f when false, passed with
                // the spec from a0.f_2.q(0.75f, 400.0f, null, 4) and the label statusBarArrow.
                val rotation = a0.j.b(if (state.value as Boolean) 180.0f else 0.0f,
                        a0.f_2.q(0.75f, 400.0f, null, 4), "statusBarArrow", null, composer, 3120, 20)
                val arrowIcon = s1.g_2.h()
                val arrowTint = (composerImpl2.k(colorsLocal) as x0.h1_2).i
                composerImpl.V(-1424252960)
                // Unlike the other cached handlers, this one is rebuilt whenever f(rotation)
                // returns true, so StateLayerLambda(rotation, 13) always holds the current
                // rotation object rather than the first one seen.
                val rotationChanged = composerImpl.f(rotation)
                var remembered = composerImpl.L()
                if (rotationChanged || remembered === empty) {
                    remembered = StateLayerLambda(rotation, 13)
                    composerImpl.f0(remembered)
                }
                val layerBlock = remembered as Function1<*, *>
                composerImpl.p(false)
                // The layer block is attached only to the arrow's modifier through a_2.a, so the
                // leading icon and the label are not affected by it.
                x0.c3_2.b(arrowIcon, null, androidx.compose.ui.graphics.a_2.a(modifier, layerBlock), arrowTint, composer,
                        48, 0)
                // This final p(true) closes the outer row opened at the start of this branch.
                composerImpl.p(true)
                return unit
            }
            16 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // state.value must be a non-null Set. Its size is joined by a space to
                // Strings.galleryItemCount to form the text, so three entries give "3 " followed
                // by the label.
                x0.y9.b((state.value as Set<*>).size.toString() + " " + Strings.galleryItemCount, null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            17 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(-377806464)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = ClickLambda(state, 26)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                // The content is fixed in IconContents, so only the cached handler,
                // ClickLambda(state, 26), reads state.
                x0.w3_2.j(onClick, null, false, null, IconContents.iconButtonContent, composerImpl, 196614, 30)
                return unit
            }
            18 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // true picks s1.e_2.k() and false picks s1.g_2.h(), the same call branch 15 uses
                // for its arrow; the tint is field s of the colors local.
                val icon = if (state.value as Boolean) s1.e_2.k() else s1.g_2.h()
                val iconModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 4f)
                val colorsLocal = x0.j1_2.a
                x0.c3_2.b(icon, null, iconModifier, ((composer as a1.r).k(colorsLocal) as x0.h1_2).s, composer, 432, 0)
                return unit
            }
            19 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Branches 19 and 21 to 24 differ only in their group key and cached change
                // handler: CheckedChangeLambda with 27 or 29, or SwitchChangeLambda with 0, 1 or
                // 2.
                val checked = state.value as Boolean
                val composerImpl = composer as a1.r
                composerImpl.V(1117562436)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CheckedChangeLambda(state, 27)
                    composerImpl.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composerImpl.p(false)
                ToggleItems.SplashToggleItem(checked, onCheckedChange, null, false, composerImpl, 48, 12)
                return unit
            }
            20 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The toggle is on only for SplashOrientation.LANDSCAPE; because the cast is to a
                // nullable type, null or any other orientation gives false instead of throwing.
                val isLandscape = (state.value as SplashOrientation?) == SplashOrientation.LANDSCAPE
                val composerImpl = composer as a1.r
                composerImpl.V(1117574082)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CheckedChangeLambda(state, 28)
                    composerImpl.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composerImpl.p(false)
                ToggleItems.SplashToggleItem(isLandscape, onCheckedChange, null, false, composerImpl, 48, 12)
                return unit
            }
            21 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val checked = state.value as Boolean
                val composerImpl = composer as a1.r
                composerImpl.V(1117594566)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CheckedChangeLambda(state, 29)
                    composerImpl.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composerImpl.p(false)
                ToggleItems.SplashToggleItem(checked, onCheckedChange, null, false, composerImpl, 48, 12)
                return unit
            }
            22 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val checked = state.value as Boolean
                val composerImpl = composer as a1.r
                composerImpl.V(1117613093)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = SwitchChangeLambda(state, 0)
                    composerImpl.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composerImpl.p(false)
                ToggleItems.SplashToggleItem(checked, onCheckedChange, null, false, composerImpl, 48, 12)
                return unit
            }
            23 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val checked = state.value as Boolean
                val composerImpl = composer as a1.r
                composerImpl.V(1117623198)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = SwitchChangeLambda(state, 1)
                    composerImpl.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composerImpl.p(false)
                ToggleItems.SplashToggleItem(checked, onCheckedChange, null, false, composerImpl, 48, 12)
                return unit
            }
            24 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val checked = state.value as Boolean
                val composerImpl = composer as a1.r
                composerImpl.V(1117633218)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = SwitchChangeLambda(state, 2)
                    composerImpl.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composerImpl.p(false)
                ToggleItems.SplashToggleItem(checked, onCheckedChange, null, false, composerImpl, 48, 12)
                return unit
            }
            25 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The surface is emitted only while state.value is true; when it is false this
                // branch emits nothing and just returns. Its shape comes from m0.f_2.a(4f), and
                // its color comes from t1.s0.d on the fixed long, passed through t1.w_2.b with
                // 0.15f.
                if (state.value as Boolean) {
                    x0.p8.a(null, m0.f_2.a(4f), t1.w_2.b(0.15f, t1.s0.d(4281432262L)), 0L, 0.0f, 0.0f, null,
                            HighlightContents.surfaceContent, composer, 12583296, 121)
                }
                return unit
            }
            26 -> {
                // This branch is not composable: o is the key as a String and o1 is the new
                // Boolean, and a wrong type in either fails its cast.
                val ext = o as String
                val enabled = o1 as Boolean
                // The current map, which the cast allows to be null, goes through bf.c0_2.t0, the
                // key is put into the result, and the result is assigned back to state.value. A
                // repeated key replaces its entry: with {png=true}, the call ("png", false) leaves
                // png mapped to false.
                val map = bf.c0_2.t0(state.value as Map<*, *>?)
                map.put(ext, enabled)
                state.value = map
                return unit
            }
            27 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(-2008551378)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    // The handler is StateResetAction(state, 27), cached under its own key like
                    // the others, and the button content is fixed in EditorContents.
                    remembered = StateResetAction(state, 27)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                x0.w3_2.q(onClick, null, false, null, null, null, null, EditorContents.textButtonContent, composerImpl,
                        805306374, 510)
                return unit
            }
            28 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Unlike the other icons, this one passes Strings.createModule as the second
                // argument and no modifier; true picks sf.f_2.o() and false picks s1.b_2.m().
                x0.c3_2.b(if (state.value as Boolean) sf.f_2.o() else s1.b_2.m(),
                        Strings.createModule, null, 0L, composer, 0, 12)
                return unit
            }
            else -> {
                // The else branch serves every switchId outside 0 to 28 and reads state.value as a
                // nullable String.
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The button is only shown while the text is not blank
                if (!xf.k_2.M(state.value as String?)) {
                    // V, the cache lookup and p(false) all sit inside the if, so none of them run
                    // while the text is blank. TextActionLambda(state, 0) is built only when L()
                    // returns empty during a pass where the text is not blank.
                    val composerImpl = composer as a1.r
                    composerImpl.V(-735163947)
                    var remembered = composerImpl.L()
                    if (remembered === empty) {
                        remembered = TextActionLambda(state, 0)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    x0.w3_2.j(onClick, null, false, null, FieldContents.iconButtonContent, composerImpl, 196614, 30)
                }
                return unit
            }
        }
    }
}
