/*
 * Dispatches one invoke entry point across bodies chosen by switchId: 0 draws an account menu
 * card, 1 three top bar actions, 2 a titled sheet holding either a list or an empty hint, 3 a
 * saved list with loading and empty states, 4 an icon with an optional counter, 5 a fade-and-scale
 * wrapper around a content function, and any other value a scope registration body. The four Any?
 * fields carry each body's inputs, and their meaning depends on switchId. The secondary
 * constructors fix that field layout for bodies 0, 1 and 4, while the other bodies rely on the
 * primary constructor. Every body returns the unit value af.q_2.a.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import app.auth.UserProfile
import eh.AccountMenuItem
import app.navigation.SavedListCallbacks

/**
 * Composable lambdas merged into one class; [switchId] selects the body that [invoke] runs.
 */
class AccountMenuLambda(
    @JvmField val handler: Any?,
    @JvmField val source: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val switchId: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body 0: the profile, both click callbacks and the password dialog state map one to one onto
     * handler, source, payload and extra.
     */
    constructor(
        profile: UserProfile,
        onDevicesClick: Function0<*>,
        onTeamClick: Function0<*>,
        passwordDialogState: androidx.compose.runtime.MutableState<*>,
    ) : this(profile, onDevicesClick, onTeamClick, passwordDialogState, 0)

    /**
     * Body 1: the arguments are stored swapped, so handler holds onLastAction, source holds
     * onMiddleAction, payload holds badgeState and extra holds menuState, which matches the reads
     * in case 1; storing them in declared order would route each click to the other action.
     */
    constructor(
        onMiddleAction: Function0<*>,
        onLastAction: Function0<*>,
        menuState: androidx.compose.runtime.MutableState<*>,
        badgeState: androidx.compose.runtime.State<*>,
    ) : this(onLastAction, onMiddleAction, badgeState, menuState, 1)

    /**
     * Body 4: stores displayedIcon as handler, count as source, scaleState as payload and
     * colorState as extra; count may be null, which case 4 treats as no counter.
     */
    constructor(
        icon: y1.e_2,
        displayedIcon: y1.e_2,
        count: Int?,
        scaleState: androidx.compose.runtime.State<*>,
        colorState: androidx.compose.runtime.State<*>,
    ) : this(displayedIcon, count, scaleState, colorState, 4)

    /**
     * receiver is read only by body 5 and the fallback body. modifier is the base passed into the
     * layout calls, empty is the marker that impl.L() results are compared against by identity
     * before a new object is built, and unit is what every branch returns.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = m1.n_2.a
        val empty = a1.m_2.a
        val unit = af.q_2.a
        when (switchId) {
            0 -> {
                // Account menu card content
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as a1.r
                // Early exit: with changed = 0x10 the mask gives 16, and if impl.C() returns true,
                // impl.P() runs and nothing else is emitted; with changed = 0x11 the mask gives 17
                // and the body always runs. Bodies 1 to 4 open with the same test.
                if ((changed and 0x51) == 16) {
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // The casts follow constructor 0's layout; fields of any other type throw
                // ClassCastException here.
                val profile = handler as UserProfile
                val onDevicesClick = source as Function0<*>
                val onTeamClick = payload as Function0<*>
                val passwordDialogState = extra as androidx.compose.runtime.MutableState<*>
                val column = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val compositeKey = impl.P
                val locals = impl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val constructor = k2.j.b
                // Node setup sequence: impl.Z(), then impl.l(constructor) when impl.O is set or
                // impl.i0() otherwise, then a1.e_2.a0 writes the layout value, the locals and the
                // materialized modifier through the k2.j setters. The case ends with impl.p(true)
                // after the four items, and bodies 2, 3 and 5 repeat this sequence.
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, column, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setCompositeKey = k2.j.g
                // compositeKey is written only when impl.O is set or the value from impl.L()
                // differs from it, so an unchanged key costs one comparison.
                if (impl.O || impl.L() != compositeKey) {
                    t0.a_2.B(compositeKey, impl, compositeKey, setCompositeKey)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // Lazily built and cached "Outlined.Devices" icon
                var devicesIcon = s1.k_2.r
                if (devicesIcon == null) {
                    val builder = y1.d_2("Outlined.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = t1.a1_2(t1.w_2.b)
                    val path = t0.a_2.t(4.0f, 6.0f, 18.0f, 22.0f, 4.0f)
                    path.g(4.0f, 4.0f)
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.n(11.0f)
                    path.g(0.0f, 17.0f)
                    path.n(3.0f)
                    t0.a_2.C(path, 14.0f, -3.0f, 4.0f, 17.0f)
                    t0.a_2.L(path, 4.0f, 6.0f, 23.0f, 8.0f)
                    path.f(-6.0f)
                    path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.n(10.0f)
                    path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.f(6.0f)
                    path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.g(24.0f, 9.0f)
                    path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    p0.w_2.q(path, 22.0f, 17.0f, -4.0f, -7.0f)
                    path.f(4.0f)
                    path.n(7.0f)
                    path.b()
                    // The finished path data, path.a, is attached with the fill before builder.b()
                    // produces the value that gets cached.
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    devicesIcon = builder.b()
                    s1.k_2.r = devicesIcon
                }
                // The subtitle concatenates the max-devices label, a colon and profile.maxDevices;
                // for example, maxDevices 3 yields the label followed by ": 3".
                AccountMenuItem(
                    devicesIcon, Strings.authMenuDevices,
                    Strings.authMenuDevicesMax + ": " + profile.maxDevices,
                    onDevicesClick, composer, 0, 0
                )
                // dividerInset is reused by all three dividers placed between the four items.
                val dividerInset = 16f
                x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(modifier, dividerInset, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
                // The subtitle depends on profile.teamEnabled: when true, ie.h_2.o receives
                // Strings.teamMembers and " · RBAC"; when false, Strings.authMenuCloudUpgrade is
                // shown. onTeamClick is passed either way.
                AccountMenuItem(
                    sf.f_2.u(), Strings.teamTitle,
                    if (profile.teamEnabled) ie.h_2.o(Strings.teamMembers, " \u00b7 RBAC")
                    else Strings.authMenuCloudUpgrade,
                    onTeamClick, composer, 0, 0
                )
                x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(modifier, dividerInset, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
                val lockIcon = s8.b_2.n()
                // Between impl.V and impl.p(false), ep(passwordDialogState, 8) is built only when
                // impl.L() returns the empty marker. Any other returned value is used as is, so a
                // later change of passwordDialogState does not rebuild the callback here.
                impl.V(-794181758)
                var onPasswordClick = impl.L()
                if (onPasswordClick === empty) {
                    onPasswordClick = ep(passwordDialogState, 8)
                    impl.f0(onPasswordClick)
                }
                impl.p(false)
                // This item uses literal strings rather than Strings entries and is the only one
                // passing 3504 as its flag argument.
                AccountMenuItem(
                    lockIcon, "\u4fee\u6539\u5bc6\u7801", "\u66f4\u65b0\u60a8\u7684\u767b\u5f55\u5bc6\u7801",
                    onPasswordClick as Function0<*>, composer, 3504, 0
                )
                x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(modifier, dividerInset, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
                // The last item passes null as its click callback and 8 as the final argument,
                // where the others pass 0.
                AccountMenuItem(w4.a_2.f(), Strings.authMenuSecurity, Strings.authMenuSecurityDesc, null, composer, 0, 8)
                impl.p(true)
                return unit
            }
            1 -> {
                // Top app bar actions
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // handler and source hold the last and middle actions because constructor 1 stores
                // them swapped.
                val lastAction = handler
                val middleAction = source
                val impl = composer as a1.r
                if ((changed and 0x51) == 16) {
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // onFirstClick depends only on menuState through ep(menuState, 27) and is built
                // only when impl.L() returns the empty marker. The first button passes 196614,
                // where the other two pass 196608.
                impl.V(-868067754)
                val menuState = extra as androidx.compose.runtime.MutableState<*>
                var onFirstClick = impl.L()
                if (onFirstClick === empty) {
                    onFirstClick = ep(menuState, 27)
                    impl.f0(onFirstClick)
                }
                impl.p(false)
                x0.w3_2.j(onFirstClick as Function0<*>, null, false, null, te.z_2.b, impl, 196614, 30)
                impl.V(-868060069)
                // When middleChanged is true, a new je.n9_2(7, ...) wrapper is built, so a
                // replaced middle callback is used on that pass. The last button repeats this
                // pattern with variant 8.
                val middleChanged = impl.f(middleAction)
                var onMiddleClick = impl.L()
                if (middleChanged || onMiddleClick === empty) {
                    onMiddleClick = je.n9_2(7, middleAction as Function0<*>)
                    impl.f0(onMiddleClick)
                }
                impl.p(false)
                // The middle button's content comes from i1.d_2.d over me.z_2, which is given the
                // payload State that constructor 1 fills with badgeState.
                x0.w3_2.j(
                    onMiddleClick as Function0<*>, null, false, null,
                    i1.d_2.d(-1504812567, true, me.z_2(payload as androidx.compose.runtime.State<*>, 6), impl), impl,
                    196608, 30
                )
                impl.V(-868029833)
                val lastChanged = impl.f(lastAction)
                var onLastClick = impl.L()
                if (lastChanged || onLastClick === empty) {
                    onLastClick = je.n9_2(8, lastAction as Function0<*>)
                    impl.f0(onLastClick)
                }
                impl.p(false)
                x0.w3_2.j(onLastClick as Function0<*>, null, false, null, te.z_2.d, impl, 196608, 30)
                return unit
            }
            2 -> {
                // Bottom sheet with a title and either a list or an empty hint
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as a1.r
                if ((changed and 0x51) == 16) {
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // sheetModifier applies a_2.m with 20f and then a_2.o with 24f to the base
                // modifier, and only the outer node below uses it.
                val sheetModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.m(modifier, 20f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24f, 7
                )
                // Body 2 has no secondary constructor, so its fields come from the primary one.
                // handler must be the title String, source a List, payload the empty-text String
                // and extra a Function1; a null in any of them makes its cast throw.
                val title = handler as String
                val items = source as List<*>
                val emptyText = payload as String
                val onItemClick = extra as Function1<*, *>
                val verticalArrangement = g0.h_2.c
                val column = g0.t_2.a(verticalArrangement, m1.b_2.D, composer, 0)
                val compositeKey = impl.P
                val locals = impl.m()
                val materialized = m1.a_2.c(composer, sheetModifier)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                // The k2.j setters are kept in locals because the two nested nodes in the empty
                // branch reuse them.
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, column, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, locals, setLocals)
                val setCompositeKey = k2.j.g
                if (impl.O || impl.L() != compositeKey) {
                    t0.a_2.B(compositeKey, impl, compositeKey, setCompositeKey)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materialized, setModifier)
                val titleWeight = y2.k_2.x
                x0.y9.b(
                    title, null, 0L, ld.l_2.e0(18), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131030
                )
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                // An empty items list selects the icon-and-hint branch. A list of any other size,
                // even one item, goes to c2.c_2.h.
                if (items.isEmpty()) {
                    // This branch opens two more nodes with the same setup sequence and ends with
                    // ie.h_2.A(impl, true, true, false) instead of impl.p(false). The outer
                    // impl.p(true) below runs for both branches.
                    impl.V(-813018755)
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 32f, 1
                    )
                    val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = m1.a_2.c(composer, boxModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, boxLocals, setLocals)
                    if (impl.O || impl.L() != boxKey) {
                        t0.a_2.B(boxKey, impl, boxKey, setCompositeKey)
                    }
                    a1.e_2.a0(composer, boxMaterialized, setModifier)
                    val innerColumn = g0.t_2.a(verticalArrangement, m1.b_2.E, composer, 48)
                    val innerKey = impl.P
                    val innerLocals = impl.m()
                    val innerMaterialized = m1.a_2.c(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, innerColumn, setMeasurePolicy)
                    a1.e_2.a0(composer, innerLocals, setLocals)
                    if (impl.O || impl.L() != innerKey) {
                        t0.a_2.B(innerKey, impl, innerKey, setCompositeKey)
                    }
                    a1.e_2.a0(composer, innerMaterialized, setModifier)
                    val emptyIcon = s8.b_2.p()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
                    val colorScheme = x0.j1_2.a
                    // The icon and the hint both take the .s entry of the value read through
                    // impl.k(x0.j1_2.a), passed to t1.w_2.b with 0.2f and 0.4f respectively.
                    x0.c3_2.b(
                        emptyIcon, null, iconModifier, t1.w_2.b(0.2f, (impl.k(colorScheme) as x0.h1_2).s),
                        composer, 432, 0
                    )
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                    val hintSize = ld.l_2.e0(14)
                    x0.y9.b(
                        emptyText, null, t1.w_2.b(0.4f, (impl.k(colorScheme) as x0.h1_2).s), hintSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    ie.h_2.A(impl, true, true, false)
                } else {
                    impl.V(-812369429)
                    // The list branch hands items and onItemClick to me.b_2 variant 2 and limits
                    // the node with c_2.i(modifier, 0f, 400f, 1).
                    c2.c_2.h(
                        androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 400f, 1), null, null, null, null,
                        null, false, me.b_2(2, items, onItemClick), composer, 6, 254
                    )
                    impl.p(false)
                }
                impl.p(true)
                return unit
            }
            3 -> {
                // Saved-for-later list: loading, empty state or the list itself
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // payload and source are cast before the early-exit test, so a wrong field type
                // throws even on a pass that would otherwise return at once.
                val callbacks = payload as SavedListCallbacks
                val savedItems = source as androidx.compose.runtime.State<*>
                val impl = composer as a1.r
                if ((changed and 0x51) == 16) {
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // The Boolean in extra is tested first, so while it is true the list is never
                // inspected and s8.b_2.c is shown even if items exist. Only when it is false does
                // an empty savedItems value select the empty state; any other size shows the list.
                if ((extra as androidx.compose.runtime.State<*>).value as Boolean) {
                    impl.V(-965937945)
                    s8.b_2.c(modifier, impl, 6)
                    impl.p(false)
                } else if ((savedItems.value as List<*>).isEmpty()) {
                    impl.V(-965836327)
                    val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = m1.a_2.c(impl, modifier)
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(impl, boxPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(impl, boxLocals, setLocals)
                    val setCompositeKey = k2.j.g
                    if (impl.O || impl.L() != boxKey) {
                        t0.a_2.B(boxKey, impl, boxKey, setCompositeKey)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(impl, boxMaterialized, setModifier)
                    val centered = m1.b_2.E
                    // The inner column gets 40f through a_2.m and the centered value m1.b_2.E,
                    // nested inside the box opened above.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 40f, 0.0f, 2)
                    val column = g0.t_2.a(g0.h_2.c, centered, impl, 48)
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = m1.a_2.c(impl, columnModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, column, setMeasurePolicy)
                    a1.e_2.a0(impl, columnLocals, setLocals)
                    if (impl.O || impl.L() != columnKey) {
                        t0.a_2.B(columnKey, impl, columnKey, setCompositeKey)
                    }
                    a1.e_2.a0(impl, columnMaterialized, setModifier)
                    // The title uses size 28 with line height 34; the hint below uses 14 with 20
                    // and the .s entry passed to t1.w_2.b with 0.45f.
                    x0.y9.b(
                        Strings.communitySaveForLater, null, 0L, ld.l_2.e0(28), null, y2.k_2.y, null, 0L, null, null,
                        ld.l_2.e0(34), 0, false, 0, 0, null, impl, 199680, 6, 130006
                    )
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                    val communitySaveForLaterHint = Strings.communitySaveForLaterHint
                    val hintSize = ld.l_2.e0(14)
                    val hintLineHeight = ld.l_2.e0(20)
                    x0.y9.b(
                        communitySaveForLaterHint, null, t1.w_2.b(0.45f, (impl.k(x0.j1_2.a) as x0.h1_2).s), hintSize,
                        null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, impl, 3072, 6, 130034
                    )
                    ie.h_2.A(impl, true, true, false)
                } else {
                    impl.V(-965081384)
                    // handler is cast to g0.e1_2 only in this branch, so the loading and empty
                    // branches never read it.
                    val listModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c, handler as g0.e1_2
                    )
                    // listContent is rebuilt when either impl.f check on savedItems or on
                    // callbacks returns true. r0.h0_2 receives the State object itself rather than
                    // the list read above.
                    impl.V(-446771618)
                    val inputsChanged = impl.f(savedItems) or impl.f(callbacks)
                    var listContent = impl.L()
                    if (inputsChanged || listContent === empty) {
                        listContent = r0.h0_2(21, savedItems, callbacks)
                        impl.f0(listContent)
                    }
                    impl.p(false)
                    // Both impl.V groups opened in this branch are matched: one impl.p(false)
                    // follows the listContent lookup and the other follows this call.
                    c2.c_2.h(listModifier, null, null, null, null, null, false, listContent as Function1<*, *>, impl, 0, 254)
                    impl.p(false)
                }
                return unit
            }
            4 -> {
                // Text button content: animated icon with an optional counter
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val colorState = extra as androidx.compose.runtime.State<*>
                // composer is cast to a1.r only inside this test and again for the counter's
                // typography read, so an icon-only pass that skips the test never performs the
                // cast.
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                val icon = handler as y1.e_2
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                // payload supplies one Float that is used for both axes; for example, 0.5f gives
                // ld.l_2.n0(iconModifier, 0.5f, 0.5f).
                val scale = ((payload as androidx.compose.runtime.State<*>).value as Number).toFloat()
                x0.c3_2.b(icon, null, ld.l_2.n0(iconModifier, scale, scale), (colorState.value as t1.w_2).a, composer, 48, 0)
                // A null count draws only the icon. For example, count 5 adds a c_2.q spacer of 3f
                // and passes 5 to s6.r.a, with the colour read again from colorState.
                val count = source as Int?
                if (count != null) {
                    val countValue = count.toInt()
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 3f))
                    val color = (colorState.value as t1.w_2).a
                    val typography = x0.wa_2.a
                    s6.r.a(
                        countValue, null,
                        t2.i0_2.a(
                            ((composer as a1.r).k(typography) as x0.va_2).l, 0L, 0L, y2.k_2.u, null, 0L, 0L, null,
                            16777211
                        ),
                        color, composer, 0
                    )
                }
                return unit
            }
            5 -> {
                // Fade and scale in/out of a single item
                val content = receiver as Function2<Any?, Any?, *>
                val composer = composerArg as a1.n_2
                var changed = (changedArg as Number).toInt()
                val transitionState = extra as x0.n2_2
                val item = handler as x0.a8_2?
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a1.r).h(content)) 4 else 2
                }
                // changed 0x12 masks to 18, and the body then returns after impl.P() when impl.C()
                // is true.
                if ((changed and 0x13) == 18) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                // isVisible compares item with source using equals, so two nulls count as equal
                // and make the item visible.
                val isVisible = item == (source as x0.a8_2?)
                val duration: Int
                if (isVisible) {
                    duration = 150
                } else {
                    duration = 75
                }
                val delay: Int
                // A delay applies only when visible: it is 75 unless exactly one entry of payload
                // is non-null. For example, [a, null] gives 0, while [a, b] or an empty list gives
                // 75.
                if (isVisible) {
                    val keys = payload as ArrayList<*>
                    val nonNullKeys = ArrayList<Any>(keys.size)
                    val size = keys.size
                    for (i in 0 until size) {
                        val key = keys[i]
                        if (key != null) {
                            nonNullKeys.add(key)
                        }
                    }
                    if (nonNullKeys.size != 1) {
                        delay = 75
                    } else {
                        delay = 0
                    }
                } else {
                    delay = 0
                }
                // Alpha and scale share duration and delay but use different easings, a0.f0_2.d
                // and a0.f0_2.a, and both specs are built anew on each pass.
                val alphaEasing = a0.f0_2.d
                val alphaSpec = a0.b2_2<Float>(duration, delay, alphaEasing)
                val impl = composer as a1.r
                // onFinished from s4.b_2(26, item, transitionState) is rebuilt when impl.f(item)
                // or impl.h(transitionState) returns true. It is passed only to the alpha effect,
                // not to the scale effect.
                val finishChanged = impl.f(item) or impl.h(transitionState)
                var onFinishedValue = impl.L()
                if (finishChanged || onFinishedValue === empty) {
                    onFinishedValue = s4.b_2(26, item, transitionState)
                    impl.f0(onFinishedValue)
                }
                val onFinished = onFinishedValue as Function0<*>
                // The start value is fixed when the slot is first filled: 0.0f if visible at that
                // time and 1.0f otherwise. Later passes reuse the returned object whatever
                // isVisible has become.
                var alphaValue = impl.L()
                if (alphaValue === empty) {
                    alphaValue = a0.f_2.a(if (!isVisible) 1.0f else 0.0f)
                    impl.f0(alphaValue)
                }
                val alpha = alphaValue as a0.e_2<*, *>
                // alphaEffect is rebuilt when any of the four checks on alpha, isVisible,
                // alphaSpec or onFinished returns true, and isVisible is also handed to a1.e_2.f
                // with it.
                val alphaChanged = impl.h(alpha) or impl.g(isVisible) or impl.h(alphaSpec) or impl.f(onFinished)
                var alphaEffect = impl.L()
                if (alphaChanged || alphaEffect === empty) {
                    alphaEffect = androidx.compose.foundation.lazy.layout.z_2(alpha, isVisible, alphaSpec, onFinished, null)
                    impl.f0(alphaEffect)
                }
                a1.e_2.f(impl, isVisible, alphaEffect as Function2<*, *, *>)
                val alphaState = alpha.c
                val scaleEasing = a0.f0_2.a
                val scaleSpec = a0.b2_2<Float>(duration, delay, scaleEasing)
                var scaleValue = impl.L()
                if (scaleValue === empty) {
                    // Scale starts at 0.8f if visible when the slot is first filled and at 1.0f
                    // otherwise; its effect x0.w5_2 takes null in the place where the alpha effect
                    // takes onFinished.
                    scaleValue = a0.f_2.a(if (!isVisible) 1.0f else 0.8f)
                    impl.f0(scaleValue)
                }
                val scale = scaleValue as a0.e_2<*, *>
                val scaleChanged = impl.h(scale) or impl.g(isVisible) or impl.h(scaleSpec)
                var scaleEffect = impl.L()
                if (scaleChanged || scaleEffect === empty) {
                    scaleEffect = x0.w5_2(scale, isVisible, scaleSpec, null, 1)
                    impl.f0(scaleEffect)
                }
                a1.e_2.f(impl, isVisible, scaleEffect as Function2<*, *, *>)
                val scaleState = scale.c
                // scaleX and scaleY read the same state, so both axes always get one value; for
                // example, 0.9f is passed for both.
                val scaleX = (scaleState.s.value as Number).toFloat()
                val scaleY = (scaleState.s.value as Number).toFloat()
                val currentAlpha = (alphaState.s.value as Number).toFloat()
                val graphicsModifier = androidx.compose.ui.graphics.a_2.b(
                    m1.n_2.a, scaleX, scaleY, currentAlpha, 0.0f, 0.0f, null, false, 131064
                )
                // semanticsBlock x0.z7_2(item, 0) is rebuilt only when impl.f(item) returns true
                // and is applied over the graphics modifier through r2.l_2.a with false.
                val itemChanged = impl.f(item)
                var semanticsBlock = impl.L()
                if (itemChanged || semanticsBlock === empty) {
                    semanticsBlock = x0.z7_2(item, 0)
                    impl.f0(semanticsBlock)
                }
                val animatedModifier = r2.l_2.a(graphicsModifier, false, semanticsBlock as Function1<*, *>)
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = m1.a_2.c(impl, animatedModifier)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, boxPolicy, k2.j.f)
                a1.e_2.a0(impl, boxLocals, k2.j.e)
                val setCompositeKey = k2.j.g
                if (impl.O || impl.L() != boxKey) {
                    t0.a_2.B(boxKey, impl, boxKey, setCompositeKey)
                }
                a1.e_2.a0(impl, boxMaterialized, k2.j.d)
                // Only the bits in 0xe are forwarded to content; for example, changed 0x16
                // forwards 0x6.
                content.invoke(impl, changed and 0xe)
                impl.p(true)
                return unit
            }
            else -> {
                // Animated content scope: registers the target and renders the content
                val scope = receiver as z.m_2
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val state = handler as k1.r
                val transition = payload as z.j
                // When bits 2 and 4 of changed are clear, bit 8 picks the check on scope: clear
                // uses impl.f and set uses impl.h, and the result ORs in 4 or 2 as in body 5.
                val flags = if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) (composer as a1.r).f(scope) else (composer as a1.r).h(scope)
                    changed or (if (scopeChanged) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return unit
                    }
                }
                val impl = composer as a1.r
                // effect f6_2(state, source, transition, 18) is rebuilt when any of the three
                // checks returns true, and it is handed to a1.e_2.d together with scope.
                val effectChanged = impl.f(state) or impl.h(source) or impl.h(transition)
                var effect = impl.L()
                if (effectChanged || effect === empty) {
                    effect = f6_2(state, source, transition, 18)
                    impl.f0(effect)
                }
                a1.e_2.d(scope, effect as Function1<*, *>, impl)
                // transition.d.i runs after the effect is handed over and before extra is invoked,
                // with source and the a field of scope cast to z.n_2; a scope of another type
                // throws here.
                val targets = transition.d
                targets.i(source, (scope as z.n_2).a)
                // holder is created only on a pass where impl.L() returns the empty marker;
                // otherwise the returned object is passed to extra together with source, impl and
                // 0.
                var holder = impl.L()
                if (holder === empty) {
                    holder = z.g_2()
                    impl.f0(holder)
                }
                (extra as i1.c_2).invoke(holder as z.g_2, source, impl, 0)
                return unit
            }
        }
    }
}
