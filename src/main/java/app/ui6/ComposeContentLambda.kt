/*
 * Implements a two-argument function object (a kotlin.jvm.internal.Lambda of arity 2) whose invoke
 * dispatches on caseIndex to one of 29 bodies, numbered 0 to 28, or, for any other index, combines
 * its two arguments and writes the result into state. Every numbered body reads the shared Compose
 * MutableState and casts its value to the type that body expects: List, Boolean, String?,
 * UiPosition, or only a null test. An instance therefore has to be built with a state whose value
 * type matches its index. Each body first tests the Int flags passed as p2 and may call P()
 * instead of emitting anything. Bodies with click or change handlers build a callback object
 * around the same state, but only when L() yields the sentinel held in empty; otherwise they reuse
 * what L() returned.
 */
package app.ui6

import androidx.compose.foundation.layout.FillElement
import com.brimevo.core.extension.UiPosition
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import app.community.ui4.ButtonIconContents
import app.community.ui4.StateCallback

/**
 * Composable content lambda shared by several screens; [caseIndex] selects which body runs.
 */
class ComposeContentLambda(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Box with a bold list-size badge.
    private fun renderReplyCount(self: a1.n_2, changed: Int): Any? {
        // changed is p2 from invoke. The test is (changed and 0b1011) == 0b0010. With changed = 6
        // (0b0110) the mask gives 2, so C() is consulted and, if it is true, only P() runs. With
        // changed = 3 the mask gives 3, so && short-circuits, C() is never called, and the full
        // body runs. Every numbered case uses this same guard.
        if (changed and 0b1011 == 0b0010 && (self as a1.r).C()) {
            self.P()
        } else {
            // This helper and case 23 of invoke contain the same statements. Case 24 calls this
            // helper while case 23 repeats the code inline, so a change to the badge has to be
            // made in both places.
            val alignment = m1.b_2.v
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = g0.o_2.e(alignment, false)
            val impl = self as a1.r
            val compositeKeyHash = impl.P
            val localMap = impl.m()
            val materialized = m1.a_2.c(self, fillModifier)
            val factory = k2.j.b
            // Z() is closed by the p(true) at the end of this branch. Between them, the O flag
            // chooses between l(factory) and i0(). Case 8 and case 23 use the same bracket.
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            // The three a0 calls pass measurePolicy, localMap and materialized, paired with
            // k2.j.f, k2.j.e and k2.j.d in that order. The key-hash check sits between the second
            // and third call, exactly as in case 8 and case 23.
            a1.e_2.a0(self, measurePolicy, k2.j.f)
            a1.e_2.a0(self, localMap, k2.j.e)
            val setKeyHash = k2.j.g
            // B runs whenever O is true, or when L() returns something not equal to
            // compositeKeyHash. The comparison is by equality, not identity. When O is false and
            // the two values are equal, B is skipped. compositeKeyHash is the P property read
            // before Z(), not the P() method used by the guard.
            if (impl.O || impl.L() != compositeKeyHash) {
                t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
            }
            a1.e_2.a0(self, materialized, k2.j.d)
            // Only the size of the list is read, never its elements. A list of 12 items shows "12"
            // and an empty list shows "0". A null or non-List value fails the cast before any text
            // is emitted.
            val text = (state.value as List<*>).size.toString()
            // The Int passed to e0 here is 10. renderReplyPlaceholder passes 14 and
            // renderCommentHeader passes 15 in the same fourth argument position of x0.y9.b.
            val fontSize = ld.l_2.e0(10)
            val localColors = x0.j1_2.a
            x0.y9.b(
                text, null, (impl.k(localColors) as x0.h1_2).b, fontSize, null, y2.k_2.x, null, 0L, null, null,
                0L, 0, false, 0, 0, null, self, 199680, 0, 131026
            )
            // This p(true) is the closing half of the Z() opened above. The V() brackets elsewhere
            // in this file close with p(false) instead.
            impl.p(true)
        }
        return Unit
    }

    /**
     * Picks its text from whether state.value is null, never casting the value, so a non-null
     * value of any type takes the first branch. A present value gives Strings.communityComment
     * followed by three dots. A null value gives Strings.communityPostYourReply.
     */
    private fun renderReplyPlaceholder(self: a1.n_2, changed: Int): Any? {
        if (changed and 0b1011 == 0b0010 && (self as a1.r).C()) {
            self.P()
        } else {
            val text = if (state.value != null) {
                "${Strings.communityComment}..."
            } else {
                Strings.communityPostYourReply
            }
            val fontSize = ld.l_2.e0(14)
            val localColors = x0.j1_2.a
            // The color argument is computed by t1.w_2.b from 0.3f and the s field of the x0.h1_2
            // value read through k(localColors). renderReplyCount, by contrast, passes the b field
            // directly.
            x0.y9.b(
                text, null, t1.w_2.b(0.3f, ((self as a1.r).k(localColors) as x0.h1_2).s), fontSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, self, 3072, 0, 131058
            )
        }
        return Unit
    }

    /**
     * Shows one of two things depending on a Boolean in state. True calls x0.q5_2.b; false calls
     * x0.c3_2.b with the icon from sg.m_2.y0(). Both branches pass modifier through c_2.m with
     * 18f, so they receive the same value. A null or non-Boolean state value fails the cast before
     * either branch runs.
     */
    private fun renderLoadingIndicator(self: a1.n_2, changed: Int): Any? {
        if (changed and 0b1011 == 0b0010 && (self as a1.r).C()) {
            self.P()
        } else {
            val loading = state.value as Boolean
            val modifier = m1.n_2.a
            if (loading) {
                val impl = self as a1.r
                // Each branch wraps its single call in V() with its own integer and a closing
                // p(false). Every V() in this file gets a different integer.
                impl.V(-1869859105)
                val sized = androidx.compose.foundation.layout.c_2.m(modifier, 18f)
                x0.q5_2.b(2, 0, 390, 24, (impl.k(x0.j1_2.a) as x0.h1_2).b, 0L, impl, sized)
                impl.p(false)
            } else {
                val impl = self as a1.r
                impl.V(-1869645453)
                x0.c3_2.b(sg.m_2.y0(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, impl, 432, 8)
                impl.p(false)
            }
        }
        return Unit
    }

    /**
     * Builds the text as communityComment, a space and the list size in parentheses. A list of 3
     * items gives communityComment followed by " (3)", and an empty list gives " (0)". The padded
     * modifier comes from a_2.l with 16f and 12f, and y2.k_2.x is the same weight value used by
     * renderReplyCount and case 8.
     */
    private fun renderCommentHeader(self: a1.n_2, changed: Int): Any? {
        if (changed and 0b1011 == 0b0010 && (self as a1.r).C()) {
            self.P()
        } else {
            val communityComment = Strings.communityComment
            val text = "$communityComment (${(state.value as List<*>).size})"
            val padded = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 16f, 12f)
            val bold = y2.k_2.x
            x0.y9.b(
                text, padded, 0L, ld.l_2.e0(15), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, self,
                199728, 0, 131028
            )
        }
        return Unit
    }

    /**
     * In every numbered case, p1 is cast to a1.n_2 and p2 to Int. In the else branch both are cast
     * to f3.i_2. The caller must therefore pass the pair that suits caseIndex, or the first cast
     * throws. modifier is used by cases 3, 8, 16 and 22.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = m1.n_2.a
        // empty holds the sentinel a1.m_2.a. Every remember step below compares the result of L()
        // against it with ===, so only that exact object triggers construction of a new callback.
        val empty = a1.m_2.a
        // Indices 0 to 28 select a body, and 24 to 28 delegate to the private helpers above. Any
        // other value, including a negative one, reaches the else branch, which writes state
        // instead of emitting anything.
        when (caseIndex) {
            0 -> {
                return run {
                    val self = p1 as a1.n_2
                    // The cast of self to a1.r inside the condition only happens when the masked
                    // bits equal 0b0010, because && short-circuits. In the else branch the cast is
                    // made again on its own line.
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(768427839)
                        // If L() yields the sentinel, a StateResetAction over this state with 4 is
                        // created and handed to f0. Any other result is used as is, without
                        // building a new object. Whatever ends up in remembered must be a
                        // Function0, or the cast after the if throws.
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = StateResetAction(state, 4)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        // The callback goes first and IconButtonContents.primaryIcon as the
                        // content. Cases 2, 4, 5, 6, 12, 17 to 21 and 25 call x0.w3_2.q with the
                        // same trailing 805306374 and 510, differing only in the callback and
                        // content passed.
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, IconButtonContents.primaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            1 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // Only null-ness is tested. Any non-null value selects bf.c0_2.S(), and
                        // null selects sf.f_2.o(), the same call case 3 makes when its flag is
                        // true.
                        x0.c3_2.b(
                            if (state.value != null) bf.c0_2.S() else sf.f_2.o(), null, null, 0L, self, 48, 12
                        )
                    }
                    Unit
                }
            }
            2 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-2083396247)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            // This case differs from case 0 only in the integer given to
                            // StateResetAction (9), the integer given to V(), and the secondary
                            // icon content.
                            remembered = StateResetAction(state, 9)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, IconButtonContents.secondaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            3 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // True selects sf.f_2.o() and false selects s1.i_2.q(). Both branches pass
                        // Strings.search as the second argument and c_2.m(modifier, 20f) as the
                        // third.
                        x0.c3_2.b(
                            if (state.value as Boolean) sf.f_2.o() else s1.i_2.q(),
                            Strings.search, androidx.compose.foundation.layout.c_2.m(modifier, 20f), 0L, self, 384,
                            8
                        )
                    }
                    Unit
                }
            }
            4 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-1170388714)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            // Across cases 0, 2, 4, 5 and 6, StateResetAction is built with 4, 9,
                            // 21, 25 and 27. Each case also has its own V() integer.
                            remembered = StateResetAction(state, 21)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, ToolbarIconContents.icon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            5 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-1491669546)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            // Cases 5 and 6 form a pair on HeaderIconContents, primaryIcon here
                            // and secondaryIcon in case 6, with StateResetAction integers 25 and
                            // 27.
                            remembered = StateResetAction(state, 25)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, HeaderIconContents.primaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            6 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-1491644741)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = StateResetAction(state, 27)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, HeaderIconContents.secondaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            7 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // The Boolean goes straight to x0.h2.a.a with no remember step. A null
                        // value fails the cast here.
                        x0.h2.a.a(state.value as Boolean, null, self, 0)
                    }
                    Unit
                }
            }
            8 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // Follows the same layout sequence as renderReplyCount, with two
                        // differences. The measure policy comes from g0.t_2.a(g0.h_2.c, m1.b_2.D,
                        // self, 0) instead of g0.o_2.e, and modifier is given 12f through a_2.k.
                        // Both texts below are emitted between Z() and p(true).
                        val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                        val measurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, self, 0)
                        val impl = self as a1.r
                        val compositeKeyHash = impl.P
                        val localMap = impl.m()
                        val materialized = m1.a_2.c(self, padded)
                        val factory = k2.j.b
                        impl.Z()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(self, measurePolicy, k2.j.f)
                        a1.e_2.a0(self, localMap, k2.j.e)
                        val setKeyHash = k2.j.g
                        if (impl.O || impl.L() != compositeKeyHash) {
                            t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(self, materialized, k2.j.d)
                        // True gives Strings.availableFunctions and false gives Strings.cssTips.
                        val title = if (state.value as Boolean) Strings.availableFunctions else Strings.cssTips
                        val localTypography = x0.wa_2.a
                        val titleStyle = (impl.k(localTypography) as x0.va_2).n
                        x0.y9.b(
                            title, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            self, 196608, 0, 65502
                        )
                        // The hint does not read state.value. It depends on the value returned by
                        // ie.h_2.m(modifier, 4, self, state), so title and hint are chosen by
                        // separate expressions. That result must be a Boolean, or the cast throws.
                        val hint = if (ie.h_2.m(modifier, 4, self, state) as Boolean) Strings.jsFunctionsHint
                        else Strings.cssHint
                        // The title uses the n style and the hint the l style of the same x0.va_2
                        // object read through k(localTypography). The hint also passes the s color
                        // from x0.h1_2.
                        val hintStyle = (impl.k(localTypography) as x0.va_2).l
                        x0.y9.b(
                            hint, null, (impl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, hintStyle, self, 0, 0, 65530
                        )
                        impl.p(true)
                    }
                    Unit
                }
            }
            9 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // True selects Strings.javascriptCode and false selects Strings.cssCode.
                        // Case 10 uses the same polarity for the placeholders.
                        x0.y9.b(
                            if (state.value as Boolean) Strings.javascriptCode else Strings.cssCode, null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, self, 0, 0, 131070
                        )
                    }
                    Unit
                }
            }
            10 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        x0.y9.b(
                            if (state.value as Boolean) Strings.jsCodePlaceholder else Strings.cssCodePlaceholder,
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, self, 0, 0,
                            131070
                        )
                    }
                    Unit
                }
            }
            11 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // The g0.h_2.h(6f) value is passed as spacing. The FlagSetter built below
                        // receives this state cast to MutableState<Boolean?> together with 7, and
                        // goes to c2.c_2.h as its eighth argument.
                        val spacing = g0.h_2.h(6f)
                        val impl = self as a1.r
                        impl.V(1342913661)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = FlagSetter(state as androidx.compose.runtime.MutableState<Boolean?>, 7)
                            impl.f0(remembered)
                        }
                        val content = remembered as Function1<*, *>
                        impl.p(false)
                        c2.c_2.h(null, null, null, spacing, null, null, false, content, impl, 100687872, 239)
                    }
                    Unit
                }
            }
            12 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(1343096150)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            // The ChatRenderer built with 23 is stored and then cast to Function0.
                            // A stored object that is not a Function0 throws at that cast.
                            remembered = ChatRenderer(state, 23)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, ActionIconContents.icon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            13 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // The state must hold a non-null UiPosition. Only its displayName is
                        // shown.
                        x0.y9.b(
                            (state.value as UiPosition).displayName, null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, self, 0, 0, 131070
                        )
                    }
                    Unit
                }
            }
            14 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // True selects s1.e_2.k() and false selects s1.g_2.h(). 48 and 12 are the
                        // same trailing values case 1 passes.
                        x0.c3_2.b(
                            if (state.value as Boolean) s1.e_2.k() else s1.g_2.h(), null, null, 0L, self, 48, 12
                        )
                    }
                    Unit
                }
            }
            15 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // The vector icons are built on first use and cached in their static fields.
                        var icon: y1.e_2?
                        if (state.value as Boolean) {
                            // The null test on each static field alone decides whether the builder
                            // block runs. Once a branch has stored its vector, later calls skip
                            // straight to the tint. The flag is read again below for the tint, so
                            // one state value drives both the icon and its color.
                            icon = s6.r.j_2
                            if (icon == null) {
                                // The builder receives the name "Filled.SyncDisabled", four 24.0f
                                // values, then 0L, 0, false and 96. The Sync branch passes the
                                // same values with its own name.
                                val builder = y1.d_2("Filled.SyncDisabled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val defaultFillType = y1.f0_2.a
                                val fill = t1.a1_2(t1.w_2.b)
                                // The path commands from here on are fixed coordinate data. The
                                // result reaches the vector only through the y1.d_2.a call, which
                                // passes path.a together with fill and the 1.0f values.
                                val path = p0.w_2.n(10.0f, 6.35f, 10.0f, 4.26f)
                                path.d(-0.8f, 0.21f, -1.55f, 0.54f, -2.23f, 0.96f)
                                path.h(1.46f, 1.46f)
                                path.d(0.25f, -0.12f, 0.5f, -0.24f, 0.77f, -0.33f)
                                p0.w_2.u(path, 2.86f, 5.41f, 2.36f, 2.36f)
                                path.c(4.45f, 8.99f, 4.0f, 10.44f, 4.0f, 12.0f)
                                path.d(0.0f, 2.21f, 0.91f, 4.2f, 2.36f, 5.64f)
                                t0.a_2.J(path, 4.0f, 20.0f, 6.0f, -6.0f)
                                path.h(-2.24f, 2.24f)
                                path.c(6.68f, 15.15f, 6.0f, 13.66f, 6.0f, 12.0f)
                                path.d(0.0f, -1.0f, 0.25f, -1.94f, 0.68f, -2.77f)
                                path.h(8.08f, 8.08f)
                                path.d(-0.25f, 0.13f, -0.5f, 0.25f, -0.77f, 0.34f)
                                path.n(2.09f)
                                path.d(0.8f, -0.21f, 1.55f, -0.54f, 2.23f, -0.96f)
                                path.h(2.36f, 2.36f)
                                path.h(1.27f, -1.27f)
                                p0.w_2.r(path, 4.14f, 4.14f, 2.86f, 5.41f)
                                p0.w_2.t(path, 20.0f, 4.0f, -6.0f, 6.0f)
                                path.h(2.24f, -2.24f)
                                path.c(17.32f, 8.85f, 18.0f, 10.34f, 18.0f, 12.0f)
                                path.d(0.0f, 1.0f, -0.25f, 1.94f, -0.68f, 2.77f)
                                path.h(1.46f, 1.46f)
                                path.c(19.55f, 15.01f, 20.0f, 13.56f, 20.0f, 12.0f)
                                path.d(0.0f, -2.21f, -0.91f, -4.2f, -2.36f, -5.64f)
                                path.g(20.0f, 4.0f)
                                path.b()
                                y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                                // The vector from builder.b() is both kept in icon for this call
                                // and written to the static field, so later calls draw that stored
                                // object.
                                icon = builder.b()
                                s6.r.j_2 = icon
                            }
                        } else {
                            // The false branch uses s8.a_2.j_2 as its own field, independent of
                            // s6.r.j_2. Each field is filled the first time its branch runs while
                            // that field is still null.
                            icon = s8.a_2.j_2
                            if (icon == null) {
                                val builder = y1.d_2("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val defaultFillType = y1.f0_2.a
                                val fill = t1.a1_2(t1.w_2.b)
                                val path = p0.w_2.n(12.0f, 4.0f, 12.0f, 1.0f)
                                path.g(8.0f, 5.0f)
                                path.h(4.0f, 4.0f)
                                path.g(12.0f, 6.0f)
                                path.d(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                                path.d(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f)
                                path.h(1.46f, 1.46f)
                                path.c(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f)
                                path.d(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                                path.b()
                                path.i(12.0f, 18.0f)
                                path.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                                path.d(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f)
                                path.g(5.24f, 7.74f)
                                path.c(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f)
                                path.d(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                                path.n(3.0f)
                                path.h(4.0f, -4.0f)
                                path.h(-4.0f, -4.0f)
                                path.n(3.0f)
                                path.b()
                                y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                                icon = builder.b()
                                s8.a_2.j_2 = icon
                            }
                        }
                        // The tint follows the same flag: true reads the a color and false the s
                        // color of x0.h1_2. Each read is wrapped in its own V()/p(false) pair with
                        // a separate integer.
                        val portManagerAutoRefresh = Strings.portManagerAutoRefresh
                        val tint: Long
                        if (state.value as Boolean) {
                            val impl = self as a1.r
                            impl.V(939319850)
                            tint = (impl.k(x0.j1_2.a) as x0.h1_2).a
                            impl.p(false)
                        } else {
                            val impl = self as a1.r
                            impl.V(939322227)
                            tint = (impl.k(x0.j1_2.a) as x0.h1_2).s
                            impl.p(false)
                        }
                        // Strings.portManagerAutoRefresh is the second argument here. Case 16
                        // passes the same string with the icon from s8.a_2.B().
                        x0.c3_2.b(icon, portManagerAutoRefresh, null, tint, self, 0, 4)
                    }
                    Unit
                }
            }
            16 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // True calls x0.q5_2.b with c_2.m(modifier, 24f). False shows the icon
                        // from s8.a_2.B(), the class that also holds the Sync vector field used in
                        // case 15.
                        if (state.value as Boolean) {
                            val impl = self as a1.r
                            impl.V(-945491749)
                            x0.q5_2.b(2, 0, 390, 26, 0L, 0L, impl, androidx.compose.foundation.layout.c_2.m(modifier, 24f))
                            impl.p(false)
                        } else {
                            val impl = self as a1.r
                            impl.V(-945263124)
                            x0.c3_2.b(s8.a_2.B(), Strings.portManagerAutoRefresh, null, 0L, impl, 0, 12)
                            impl.p(false)
                        }
                    }
                    Unit
                }
            }
            17 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-1937040095)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            // StateUpdater is built with 3 here. Cases 18, 19, 20 and 21 use 5,
                            // 12, 14 and 19, each with its own V() integer and icon content.
                            remembered = StateUpdater(state, 3)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, DialogIconContents.primaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            18 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(939499132)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = StateUpdater(state, 5)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, DialogIconContents.secondaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            19 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-1989101923)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = StateUpdater(state, 12)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        // Cases 19 and 20 form a pair on PanelIconContents, primaryIcon and
                        // secondaryIcon, like cases 17 and 18 on DialogIconContents.
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, PanelIconContents.primaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            20 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-1989067776)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = StateUpdater(state, 14)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, PanelIconContents.secondaryIcon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            21 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(-400635216)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = StateUpdater(state, 19)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, MenuIconContents.icon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            22 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // The value is read as String?, so a null value is passed through here,
                        // unlike the Boolean casts in other cases.
                        val value = state.value as String?
                        val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val impl = self as a1.r
                        impl.V(-1766734672)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            remembered = FlagSetter(state as androidx.compose.runtime.MutableState<Boolean?>, 24)
                            impl.f0(remembered)
                        }
                        val onValueChange = remembered as Function1<*, *>
                        impl.p(false)
                        // The value and onValueChange are the first two arguments, fillWidth from
                        // c_2.e(modifier, 1.0f) is the third, and TextFieldLabels.label is the
                        // seventh.
                        x0.d5_2.a(
                            value, onValueChange, fillWidth, false, false, null, TextFieldLabels.label, null, null,
                            null, null, null, null, false, null, null, null, false, 3, 0, null, null, null, impl,
                            1573296, 100663296, 0, 8126392
                        )
                    }
                    Unit
                }
            }
            23 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        // These statements repeat renderReplyCount line for line instead of
                        // calling it as case 24 does. Both copies read state as a List and show
                        // its size.
                        val alignment = m1.b_2.v
                        val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                        val measurePolicy = g0.o_2.e(alignment, false)
                        val impl = self as a1.r
                        val compositeKeyHash = impl.P
                        val localMap = impl.m()
                        val materialized = m1.a_2.c(self, fillModifier)
                        val factory = k2.j.b
                        impl.Z()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(self, measurePolicy, k2.j.f)
                        a1.e_2.a0(self, localMap, k2.j.e)
                        val setKeyHash = k2.j.g
                        if (impl.O || impl.L() != compositeKeyHash) {
                            t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(self, materialized, k2.j.d)
                        val text = (state.value as List<*>).size.toString()
                        val fontSize = ld.l_2.e0(10)
                        val localColors = x0.j1_2.a
                        x0.y9.b(
                            text, null, (impl.k(localColors) as x0.h1_2).b, fontSize, null, y2.k_2.x, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, self, 199680, 0, 131026
                        )
                        impl.p(true)
                    }
                    Unit
                }
            }
            24 -> {
                return run {
                    val self = p1 as a1.n_2
                    // The raw flags are passed on unchanged, and the helper applies the same
                    // mask-and-C() guard itself.
                    renderReplyCount(self, p2 as Int)
                }
            }
            25 -> {
                return run {
                    val self = p1 as a1.n_2
                    if ((p2 as Int) and 0b1011 == 0b0010 && (self as a1.r).C()) {
                        self.P()
                    } else {
                        val impl = self as a1.r
                        impl.V(295202724)
                        var remembered = impl.L()
                        if (remembered === empty) {
                            // StateCallback and ButtonIconContents both come from
                            // app.community.ui4. Here the callback is built with 0.
                            remembered = StateCallback(state, 0)
                            impl.f0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        x0.w3_2.q(
                            onClick, null, false, null, null, null, null, ButtonIconContents.icon, impl,
                            805306374, 510
                        )
                    }
                    Unit
                }
            }
            26 -> {
                return run {
                    val self = p1 as a1.n_2
                    // Delegates with the same flags. Here the state value may be of any type,
                    // since the helper only tests it for null.
                    renderReplyPlaceholder(self, p2 as Int)
                }
            }
            27 -> {
                return run {
                    val self = p1 as a1.n_2
                    // Delegates with the same flags. The helper casts the state value to Boolean,
                    // so null fails there.
                    renderLoadingIndicator(self, p2 as Int)
                }
            }
            28 -> {
                return run {
                    val self = p1 as a1.n_2
                    // Delegates with the same flags. The helper casts the state value to List and
                    // shows its size in the header text.
                    renderCommentHeader(self, p2 as Int)
                }
            }
            else -> {
                // Two-argument callback: combines both arguments and stores the result in the state.
                val packedValue = x0.u3_2.c(p1 as f3.i_2, p2 as f3.i_2)
                // If either argument is not an f3.i_2, the cast on the line above throws before
                // state is touched. The result of x0.u3_2.c is wrapped by t1.d1_2, and the
                // wrapper, not the raw result, is assigned to state.value. This branch is the only
                // one that writes state; the numbered cases only read it or hand it to callback
                // objects.
                state.value = t1.d1_2(packedValue)
                return Unit
            }
        }
    }
}
