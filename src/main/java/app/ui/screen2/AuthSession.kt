/*
 * Emits one of thirty small Compose fragments from a single two-argument function object, chosen
 * by the index each instance carries. invoke treats its first argument as the Composer and its
 * second as an integer flag set. It may return early through a guard that every branch repeats,
 * and otherwise runs the branch for its index. The branches draw icons tinted from the current
 * ColorScheme, Strings labels, icons inside box or row nodes, an avatar whose size follows an
 * animation, and three dots with staggered animated offsets. The branches that build nodes share
 * one fixed sequence of composer calls, and each Z() is matched by a later p(true) in the same
 * branch; branches read only index, the composer, theme values, icon getters and Strings.
 */
package app.ui.screen2

import eh.a_2 as ResultKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import a1.e_2 as ComposerKt
import a0.f_2.TransitionAnimationState as AnimatedFloat
import a0.f_2 as AnimationBuilder
import g0.h_2 as Arrangement2
import g0.o_2 as BoxKt
import g0.j1_2 as RowLayout
import m1.b_2 as Alignment
import m1.a_2 as ComposedModifierKt
import m1.n_2 as ModifierCompanion
import k2.j as ComposeUiNodeSetters
import t0.a_2 as ComposeReconciler
import m0.f_2 as Dp
import t1.w_2 as Color2
import t1.s0 as ColorFactory
import androidx.compose.material3.ColorScheme
import x0.c3_2 as IconKt
import x0.j1_2 as LocalColors
import x0.wa_2 as LocalTypography
import x0.y9 as TextKt
import androidx.compose.material3.Typography
import app.ui.common.ToolbarIcons
import app.community.render.ChatRenderer
import app.community.ui.ChevronDownIcon
import app.community.ui.CommunityListPage
import app.community.ui.CommunityScreenParts
import app.community.ui.DefaultIcons
import app.community.ui2.CommunityScreens
import app.community.ui2.CommunityUi
import actionicons.CommunityIconsAndScreens
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Shared composable lambda bodies; [index] selects which content is emitted.
 */
class AuthSession(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * Holds one instance per index from 0 to 29, each built with arity 2 to match invoke(p1, p2).
     * The when in invoke names indexes 0 through 28 explicitly, so instance29 runs the else
     * branch, as does any instance built with an index outside that range.
     */
    companion object {
        /**
         * An instance's index is the only link between its field and the branch it runs;
         * renumbering a branch in invoke silently changes what the matching field emits.
         */
        @JvmField val instance0 = AuthSession(2, 0)
        @JvmField val instance1 = AuthSession(2, 1)
        /**
         * instance2 is the only instance whose size changes over time: the avatar scale runs
         * between 0.9 and 1.1.
         */
        @JvmField val instance2 = AuthSession(2, 2)
        /**
         * instance3 builds a row holding three animated dots, and it is the only branch that calls
         * V before its children and p(false) after them.
         */
        @JvmField val instance3 = AuthSession(2, 3)
        @JvmField val instance4 = AuthSession(2, 4)
        @JvmField val instance5 = AuthSession(2, 5)
        @JvmField val instance6 = AuthSession(2, 6)
        @JvmField val instance7 = AuthSession(2, 7)
        /**
         * instance8 emits nothing after the guard, and neither does instance24.
         */
        @JvmField val instance8 = AuthSession(2, 8)
        @JvmField val instance9 = AuthSession(2, 9)
        @JvmField val instance10 = AuthSession(2, 10)
        @JvmField val instance11 = AuthSession(2, 11)
        @JvmField val instance12 = AuthSession(2, 12)
        @JvmField val instance13 = AuthSession(2, 13)
        @JvmField val instance14 = AuthSession(2, 14)
        @JvmField val instance15 = AuthSession(2, 15)
        @JvmField val instance16 = AuthSession(2, 16)
        /**
         * instance17 is the only branch that nests one node inside another, so it opens and closes
         * two nodes.
         */
        @JvmField val instance17 = AuthSession(2, 17)
        @JvmField val instance18 = AuthSession(2, 18)
        @JvmField val instance19 = AuthSession(2, 19)
        @JvmField val instance20 = AuthSession(2, 20)
        @JvmField val instance21 = AuthSession(2, 21)
        @JvmField val instance22 = AuthSession(2, 22)
        @JvmField val instance23 = AuthSession(2, 23)
        @JvmField val instance24 = AuthSession(2, 24)
        @JvmField val instance25 = AuthSession(2, 25)
        @JvmField val instance26 = AuthSession(2, 26)
        @JvmField val instance27 = AuthSession(2, 27)
        @JvmField val instance28 = AuthSession(2, 28)
        /**
         * instance29 has no explicit case and reaches the else branch, which emits the
         * CommunityListPage icon.
         */
        @JvmField val instance29 = AuthSession(2, 29)
    }
    /**
     * Casts p1 to Composer and p2 to Number before anything else, so a call with other argument
     * types throws ClassCastException and emits nothing. Every path returns Unit. In the repeated
     * guard, 11 is binary 1011. Changed values of 2 and 6 both reduce to 2 (6 is 0110), so they
     * can take the early return. Values such as 0, 3 or 10 reduce to themselves and always run the
     * body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch re-declares c and changed and shares no locals with the others, so editing
        // one branch cannot change what another emits.
        return when (this.index) {
            0 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                // The early return needs both conditions: the masked flags must equal 2 and
                // ComposerImpl.C() must return true; only then is P() called and Unit returned
                // with nothing emitted. If C() returns false, the body runs even when the flags
                // reduce to 2.
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                // Box layout node wrapping a single icon
                val measurePolicy = BoxKt.e(Alignment.v, false)
                // The box node's measure policy comes from BoxKt.e with Alignment.v and false. It
                // is built before the composer is cast, and the same value feeds the a0 call with
                // setter f below.
                val composer = c as ComposerImpl
                // keyHash and the local map are read before Z(), so the later comparison against
                // L() uses the value taken before this node's setup started.
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                // The empty modifier is materialized through ComposedModifierKt.c, and the result
                // is pushed only after the key step, as the last a0 call.
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                // O selects between l(constructor), using the constructor from
                // ComposeUiNodeSetters.b, and i0(). Both paths then run the same a0 updates, so
                // setup code placed after this if runs in either case.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                // B runs when O is set or when L() differs from the keyHash read earlier, and it
                // passes keyHash twice along with setter g; when neither condition holds, the step
                // is skipped entirely.
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                // Draws the avatar icon with no content description, passes 22 to c_2.m on the
                // empty modifier, and takes its tint from ColorScheme field a.
                IconKt.b(
                    ChatRenderer.getAvatarIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 22.0f),
                    (composer.k(LocalColors.a) as ColorScheme).a,
                    c,
                    432,
                    0
                )
                // This p(true) is the counterpart of the Z() above. Every branch that wraps its
                // content ends with one p(true) per Z(), so adding a child node means adding a
                // matching pair.
                composer.p(true)
                Unit
            }
            // Uses the same box sequence as index 0, and differs only in the icon drawn, its size
            // and its tint.
            1 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val measurePolicy = BoxKt.e(Alignment.v, false)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                // Draws the chevron icon with no description, passes 18 to c_2.m, and takes its
                // tint from ColorScheme field j.
                IconKt.b(
                    ChevronDownIcon.getChevronIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 18.0f),
                    (composer.k(LocalColors.a) as ColorScheme).j,
                    c,
                    432,
                    0
                )
                composer.p(true)
                Unit
            }
            // Wraps the avatar in the same box sequence as index 0, but its size is recomputed
            // from an animated value each time the body runs.
            2 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val measurePolicy = BoxKt.e(Alignment.v, false)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                // Pulsing scale between 0.9 and 1.1
                val scale: AnimatedFloat = AnimationBuilder.g(AnimationBuilder.p("avatar", c, 0), 0.9F, 1.1F, AnimationBuilder.o(AnimationBuilder.r(1000, 0, null, 6), 2, 4), "scale", c, 29112, 0)
                // The size is scale.u.value × 22, so a scale of 0.9 gives 19.8 and 1.1 gives 24.2.
                // The value is cast through Number, so a non-numeric value throws
                // ClassCastException.
                IconKt.b(
                    ChatRenderer.getAvatarIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, ((scale.u.value as Number).toFloat() * 22.0F)),
                    (composer.k(LocalColors.a) as ColorScheme).a,
                    c,
                    48,
                    0
                )
                composer.p(true)
                Unit
            }
            // Builds a row instead of a box, and it is the only branch that runs a loop between
            // opening its node and closing it.
            3 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val modifier = ModifierCompanion.a
                // The row's own modifier is the empty modifier passed through a_2.k with 16. That
                // padded modifier, not the bare one, is materialized, while each dot below starts
                // again from the bare modifier.
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16.0f)
                val arrangement = Arrangement2.h(8.0f)
                // The children are spaced by Arrangement2.h(8.0f) and aligned with Alignment.B.
                // The measure policy comes from RowLayout.b with flags 54, the same call the other
                // row branches make.
                val measurePolicy = RowLayout.b(arrangement, Alignment.B, c, 54)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = ComposedModifierKt.c(c, padded)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                // V(-1563067563) runs once before the loop through a let whose result is
                // discarded. Its counterpart is the p(false) after the loop, and both must stay
                // outside the loop so that all three dots sit between them.
                c.let { composer.V(-1563067563) }
                // Three bouncing dots, each delayed by 100 ms
                for (index in 0 until 3) {
                    // The labels come out as "dot0", "dot1" and "dot2", so each dot's animation is
                    // keyed by its own label; raising the loop bound gives any new dot a fresh
                    // label automatically.
                    val string: String = "dot" + index
                    // Each dot animates from 0.0 to -8.0 under the label "offsetY". The second
                    // argument to r is index * 100, which gives delays of 0, 100 and 200 for the
                    // three dots, and the first argument is 400 for all of them.
                    val scale2 = AnimationBuilder.g(
                        AnimationBuilder.p(string, c, 0),
                        0.0F,
                        -8.0F,
                        AnimationBuilder.o(AnimationBuilder.r(400, (index * 100), null, 4), 2, 4),
                        "offsetY",
                        c,
                        29112,
                        0
                    )
                    // Each dot is a box with no content. Its modifier chain runs, innermost first:
                    // a_2.i with the animated value as the third argument, c_2.m with 8,
                    // ResultKt.z with Dp.a, and finally foundation a_2.b with Color2.b(0.6f, field
                    // a) and ColorFactory.a.
                    BoxKt.a(
                        androidx.compose.foundation.a_2.b(
                            ResultKt.z(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.layout.a_2.i(modifier, 0.0f, ((scale2.u.value as Number).toFloat()), 1),
                                    8.0f
                                ),
                                Dp.a
                            ),
                            Color2.b(0.6f, (composer.k(LocalColors.a) as ColorScheme).a),
                            ColorFactory.a
                        ),
                        c,
                        0
                    )
                }
                // Keep this order: p(false) answers the V call made before the loop, and p(true)
                // then answers the row's Z().
                composer.p(false)
                composer.p(true)
                Unit
            }
            // Wraps the close icon in a box so that it can carry a content description.
            4 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val measurePolicy = BoxKt.e(Alignment.v, false)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                // The close icon is described by Strings.remove, gets 14 passed to c_2.m, and
                // takes its tint from ColorScheme field x.
                IconKt.b(
                    CommunityIconsAndScreens.getCloseIcon(),
                    Strings.remove,
                    androidx.compose.foundation.layout.c_2.m(modifier, 14.0f),
                    (composer.k(LocalColors.a) as ColorScheme).x,
                    c,
                    384,
                    0
                )
                composer.p(true)
                Unit
            }
            // Emits only text, with no node of its own, so there are no Z() or p(true) calls to
            // balance.
            5 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                // Shows Strings.describeHtmlPage coloured with ColorScheme field A. It passes 0L,
                // null, 0 or false for the remaining options, and the final value 131066 differs
                // from the 131070 used by the branches that pass no colour.
                TextKt.b(
                    Strings.describeHtmlPage,
                    null,
                    ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).A,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    c,
                    0,
                    0,
                    131066
                )
                Unit
            }
            // Draws the delete icon with Strings.btnDelete as its description, passes 18 on the
            // empty modifier, and takes its tint from field A, all without a wrapping node.
            6 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(
                    CommunityScreenParts.getDeleteIcon(),
                    Strings.btnDelete,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 18.0f),
                    ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).A,
                    c,
                    384,
                    0
                )
                Unit
            }
            // Emits exactly what index 6 emits, but the two bodies are separate copies, so editing
            // one leaves the other unchanged.
            7 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(
                    CommunityScreenParts.getDeleteIcon(),
                    Strings.btnDelete,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 18.0f),
                    ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).A,
                    c,
                    384,
                    0
                )
                Unit
            }
            // After the guard this branch emits nothing and returns Unit.
            8 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                Unit
            }
            // Uses the box sequence from index 0 with the badge icon at 16 and ColorScheme field b
            // as the tint.
            9 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val measurePolicy = BoxKt.e(Alignment.v, false)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                IconKt.b(
                    ChatRenderer.getBadgeIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 16.0f),
                    (composer.k(LocalColors.a) as ColorScheme).b,
                    c,
                    432,
                    0
                )
                composer.p(true)
                Unit
            }
            // Draws the edit icon without a node. Its description is the literal "Edit" rather
            // than a Strings entry, unlike every other described icon in this object.
            10 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(
                    ChevronDownIcon.getEditIcon(),
                    "Edit",
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 16.0f),
                    ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).A,
                    c,
                    432,
                    0
                )
                Unit
            }
            // Shows the same badge icon and tint as index 9 inside the same box sequence, but
            // passes 14 instead of 16.
            11 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val measurePolicy = BoxKt.e(Alignment.v, false)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                IconKt.b(
                    ChatRenderer.getBadgeIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 14.0f),
                    (composer.k(LocalColors.a) as ColorScheme).b,
                    c,
                    432,
                    0
                )
                composer.p(true)
                Unit
            }
            // Shows Strings.required with its style from Typography field o and its colour from
            // ColorScheme field a. The text modifier is a_2.l with 6 and 2, and 48 is the flag
            // passed in place of 0.
            12 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val required = Strings.required
                val composer = c as ComposerImpl
                val style = (composer.k(LocalTypography.a) as Typography).o
                val color = (composer.k(LocalColors.a) as ColorScheme).a
                TextKt.b(
                    required,
                    androidx.compose.foundation.layout.a_2.l(ModifierCompanion.a, 6.0f, 2.0f),
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    c,
                    48,
                    0,
                    65528
                )
                Unit
            }
            // Has the same layout, style and modifier as index 12, and changes only the text to
            // Strings.requiresImageModel and the colour to ColorScheme field z.
            13 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val requiresImageModel = Strings.requiresImageModel
                val composer = c as ComposerImpl
                val style = (composer.k(LocalTypography.a) as Typography).o
                val color = (composer.k(LocalColors.a) as ColorScheme).z
                TextKt.b(
                    requiresImageModel,
                    androidx.compose.foundation.layout.a_2.l(ModifierCompanion.a, 6.0f, 2.0f),
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    c,
                    48,
                    0,
                    65528
                )
                Unit
            }
            // Shows Strings.selectRuleTemplate and passes no colour, style or modifier.
            14 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                TextKt.b(Strings.selectRuleTemplate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                Unit
            }
            // Draws the close icon without a node, using Strings.btnDelete as its description, 16
            // as its size argument and ColorScheme field w as its tint.
            15 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(
                    CommunityIconsAndScreens.getCloseIcon(),
                    Strings.btnDelete,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 16.0f),
                    ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).w,
                    c,
                    384,
                    0
                )
                Unit
            }
            // Shows Strings.addNewRule with the same argument pattern as index 14.
            16 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                TextKt.b(Strings.addNewRule, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                Unit
            }
            17 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                // Row: circular icon badge followed by a label
                val arrangement = Arrangement2.h(12.0f)
                // Children of this row are spaced by Arrangement2.h(12.0f) and aligned with
                // Alignment.B.
                val measurePolicy = RowLayout.b(arrangement, Alignment.B, c, 54)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                // The setters and the constructor are kept in locals because the nested box below
                // reuses f, e, g, d and constructor for its own node.
                val setMeasurePolicy = ComposeUiNodeSetters.f
                ComposerKt.a0(c, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeSetters.e
                ComposerKt.a0(c, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeSetters.d
                ComposerKt.a0(c, materialized, setModifier)
                // The inner box's modifier is built as c_2.m with 24, then ResultKt.z with Dp.a,
                // then foundation a_2.b with ColorScheme field r and ColorFactory.a. This value,
                // not the bare modifier, is materialized for the inner node.
                val badge = androidx.compose.foundation.a_2.b(
                    ResultKt.z(androidx.compose.foundation.layout.c_2.m(modifier, 24.0f), Dp.a),
                    (composer.k(LocalColors.a) as ColorScheme).r,
                    ColorFactory.a
                )
                // The inner node gets its own policy, key and local map, read after the row's
                // setup and before the second Z(). The key comparison below therefore uses
                // boxKeyHash rather than the row's keyHash.
                val boxPolicy = BoxKt.e(Alignment.v, false)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = ComposedModifierKt.c(c, badge)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, boxPolicy, setMeasurePolicy)
                ComposerKt.a0(c, boxLocalMap, setLocalMap)
                if (composer.O || composer.L() != boxKeyHash) {
                    ComposeReconciler.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposerKt.a0(c, boxMaterialized, setModifier)
                // The image icon inside the badge has no description, gets 16 passed to c_2.m, and
                // takes its tint from ColorScheme field w.
                IconKt.b(
                    CommunityScreens.getImageIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 16.0f),
                    (composer.k(LocalColors.a) as ColorScheme).w,
                    c,
                    432,
                    0
                )
                // The first p(true) matches the inner box's Z(), so the Strings.noImageModel text
                // below is emitted at row level; the final p(true) matches the row's Z().
                composer.p(true)
                TextKt.b(Strings.noImageModel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                composer.p(true)
                Unit
            }
            // Builds a row spaced by Arrangement2.h(8.0f) that holds the configure icon followed
            // by Strings.configureMoreModels. Both children read ColorScheme field a separately
            // for their colour.
            18 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val arrangement = Arrangement2.h(8.0f)
                val measurePolicy = RowLayout.b(arrangement, Alignment.B, c, 54)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                // The configure icon has no description and gets 20 passed to c_2.m.
                IconKt.b(
                    ToolbarIcons.getConfigureIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 20.0f),
                    (composer.k(LocalColors.a) as ColorScheme).a,
                    c,
                    432,
                    0
                )
                TextKt.b(
                    Strings.configureMoreModels,
                    null,
                    (composer.k(LocalColors.a) as ColorScheme).a,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    c,
                    0,
                    0,
                    131066
                )
                // A single p(true) suffices because this row holds no nested node; both children
                // are emitted directly between Z() and this call.
                composer.p(true)
                Unit
            }
            // Uses the box sequence from index 0 with the person icon at 22 and ColorScheme field
            // g as its tint.
            19 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val measurePolicy = BoxKt.e(Alignment.v, false)
                val composer = c as ComposerImpl
                val keyHash = composer.P
                val localMap = composer.m()
                val modifier = ModifierCompanion.a
                val materialized = ComposedModifierKt.c(c, modifier)
                val constructor = ComposeUiNodeSetters.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                ComposerKt.a0(c, measurePolicy, ComposeUiNodeSetters.f)
                ComposerKt.a0(c, localMap, ComposeUiNodeSetters.e)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.O || composer.L() != keyHash) {
                    ComposeReconciler.B(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerKt.a0(c, materialized, ComposeUiNodeSetters.d)
                IconKt.b(
                    CommunityIconsAndScreens.getPersonIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 22.0f),
                    (composer.k(LocalColors.a) as ColorScheme).g,
                    c,
                    432,
                    0
                )
                composer.p(true)
                Unit
            }
            // Draws the refresh icon with Strings.refresh as its description and 18 as its size
            // argument. It passes 0L instead of a ColorScheme value for the colour and uses 8 as
            // the last flag.
            20 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(
                    CommunityUi.getRefreshIcon(),
                    Strings.refresh,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 18.0f),
                    0L,
                    c,
                    384,
                    8
                )
                Unit
            }
            // Draws the play-arrow icon with Strings.cdPreview as its description, 20 as its size
            // argument and ColorScheme field a as its tint.
            21 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(
                    CommunityScreenParts.getPlayArrowIcon(),
                    Strings.cdPreview,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 20.0f),
                    ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).a,
                    c,
                    384,
                    0
                )
                Unit
            }
            // Matches index 21 except that 16 is passed to c_2.m instead of 20.
            22 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(
                    CommunityScreenParts.getPlayArrowIcon(),
                    Strings.cdPreview,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 16.0f),
                    ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).a,
                    c,
                    384,
                    0
                )
                Unit
            }
            // Draws the close icon with Strings.cdClose as its description, passing null for the
            // modifier and 0L for the colour, with flags 0 and 12.
            23 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(CommunityIconsAndScreens.getCloseIcon(), Strings.cdClose, null, 0L, c, 0, 12)
                Unit
            }
            // After the guard this branch emits nothing, just like index 8.
            24 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                Unit
            }
            // Emits the same icon call as index 21; reading the colour into a local first does not
            // change the arguments passed.
            25 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                val color = ((c as ComposerImpl).k(LocalColors.a) as ColorScheme).a
                IconKt.b(
                    CommunityScreenParts.getPlayArrowIcon(),
                    Strings.cdPreview,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 20.0f),
                    color,
                    c,
                    384,
                    0
                )
                Unit
            }
            // Shows Strings.download with the same argument pattern as index 14.
            26 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                TextKt.b(Strings.download, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                Unit
            }
            // Draws the flight icon with no description, a null modifier and 0L for the colour,
            // passing flags 48 and 12.
            27 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(DefaultIcons.getFlightIcon(), null, null, 0L, c, 48, 12)
                Unit
            }
            // Shows Strings.exportAll with the same argument pattern as index 14.
            28 -> {
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                TextKt.b(Strings.exportAll, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                Unit
            }
            else -> {
                // This branch serves index 29 and every index outside 0 through 28. It draws the
                // CommunityListPage icon with the same null and 0L arguments and the same flags as
                // index 27.
                val c: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 11) == 2) {
                    val validate = c as ComposerImpl
                    if (validate.C()) {
                        validate.P()
                        return Unit
                    }
                }
                IconKt.b(CommunityListPage.getIcon(), null, null, 0L, c, 48, 12)
                Unit
            }
        }
    }
}
