/*
 * Supplies the content drawn inside a set of buttons and cards. Each shared instance is created
 * once in the companion with a fixed case number, and invoke dispatches on that number to one
 * branch. Every branch first casts the composer argument and the changed flags. When the masked
 * flags equal 16 and C() returns true, the branch calls P() and draws nothing. Otherwise it emits
 * text, sometimes after an icon and a spacer; cases 25 and 26 instead build a whole row layout.
 * The logout icon is built once and kept in a static field, and every path returns Unit, so the
 * result carries no data.
 */
package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Composable content for buttons and cards; [caseIndex] selects which content is drawn.
 * Each content skips drawing when the composer reports that nothing changed.
 */
class ActionButtonContent(
    arity: Int,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Thirty shared instances, all arity 3, with case numbers 0 through 29. Several of them
     * produce identical output: for example, 4, 10, 11, 13, 21, 22 and 23 all show Strings.cancel.
     * They are still distinct objects, so callers can tell them apart by reference.
     */
    companion object {
        @JvmField val cleanButton = ActionButtonContent(3, 0)
        @JvmField val confirmButton = ActionButtonContent(3, 1)
        @JvmField val codeSnippetsButton = ActionButtonContent(3, 2)
        @JvmField val saveButton = ActionButtonContent(3, 3)
        @JvmField val cancelButton = ActionButtonContent(3, 4)
        @JvmField val addButton = ActionButtonContent(3, 5)
        @JvmField val doneButton = ActionButtonContent(3, 6)
        /**
         * Same label as addButton, but this case draws an icon from s1.b_2.m() and a 4-unit spacer
         * before the text.
         */
        @JvmField val addIconButton = ActionButtonContent(3, 7)
        @JvmField val finishButton = ActionButtonContent(3, 8)
        /**
         * Draws exactly what addButton draws (Strings.add, no icon); only the instance differs.
         */
        @JvmField val premiumAddButton = ActionButtonContent(3, 9)
        @JvmField val cancelButtonB = ActionButtonContent(3, 10)
        @JvmField val cancelButtonC = ActionButtonContent(3, 11)
        @JvmField val premiumConfirmButton = ActionButtonContent(3, 12)
        @JvmField val cancelButtonD = ActionButtonContent(3, 13)
        @JvmField val actionCancelButton = ActionButtonContent(3, 14)
        @JvmField val portManagerOpenButton = ActionButtonContent(3, 15)
        @JvmField val portManagerKillButton = ActionButtonContent(3, 16)
        @JvmField val portManagerKillAllButton = ActionButtonContent(3, 17)
        @JvmField val dismissButton = ActionButtonContent(3, 18)
        @JvmField val premiumPortManagerKillButton = ActionButtonContent(3, 19)
        @JvmField val logoutAllButton = ActionButtonContent(3, 20)
        @JvmField val cancelButtonE = ActionButtonContent(3, 21)
        @JvmField val cancelButtonF = ActionButtonContent(3, 22)
        @JvmField val cancelButtonG = ActionButtonContent(3, 23)
        @JvmField val deleteWarningCard = ActionButtonContent(3, 24)
        @JvmField val cloudActivationCard = ActionButtonContent(3, 25)
        @JvmField val proInactiveCard = ActionButtonContent(3, 26)
        @JvmField val logoutIconButton = ActionButtonContent(3, 27)
        @JvmField val logoutOtherDevicesButton = ActionButtonContent(3, 28)
        /**
         * Index 29 has no named branch in invoke, so this instance is drawn by the else branch.
         */
        @JvmField val logoutAccountButton = ActionButtonContent(3, 29)
    }

    /** Logout icon (built once and cached), a spacer and the logout label. */
    private fun drawLogoutButton(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // Both casts throw if the caller passes a composer of another type, or a changed value
        // that is null or not a Number.
        val composer = composerArg as a1.n_2
        val changedFlags = (changed as Number).toInt()
        // Worked example: changedFlags 16 gives 16 and 0x51 = 16, so C() is consulted and P() runs
        // if it returns true. Changedflags 17 gives 17, so the branch draws at once and C() is
        // never called, because of the short-circuit.
        if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // On the first call the static field is null, so the icon is built and stored. Every
            // later call reads the stored value and skips the building block entirely.
            var icon = sg.e_2.a
            if (icon == null) {
                // The builder gets the name "AutoMirrored.Filled.Logout" and four 24.0f
                // dimensions; the remaining literal arguments are passed unchanged.
                val builder = y1.d_2("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                val fillType = y1.f0_2.a
                val fill = t1.a1_2(t1.w_2.b)
                // The path starts from these four numbers; each following call on path adds more
                // coordinates, in a fixed sequence that ends with b(). Changing or reordering any
                // call changes the finished path.a.
                val path = p0.w_2.g(17.0f, 7.0f, -1.41f, 1.41f)
                path.g(18.17f, 11.0f)
                path.e(8.0f)
                path.n(2.0f)
                path.f(10.17f)
                path.h(-2.58f, 2.58f)
                p0.w_2.m(path, 17.0f, 17.0f, 5.0f, -5.0f)
                path.i(4.0f, 5.0f)
                path.f(8.0f)
                path.m(3.0f)
                path.e(4.0f)
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.n(14.0f)
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.f(8.0f)
                path.n(-2.0f)
                path.e(4.0f)
                path.m(5.0f)
                path.b()
                y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                // The icon is stored in the static field right after it is built, so the same
                // object is reused from then on.
                icon = builder.b()
                sg.e_2.a = icon
            }
            val modifierCompanion = m1.n_2.a
            // The icon gets the c_2.m modifier with 18f. The spacer after it uses 8f, where the
            // other icon cases in invoke use 4f.
            x0.c3_2.b(icon, null, c_2.m(modifierCompanion, 18f), 0L, composer, 432, 8)
            g0.b_2.a(composer, c_2.q(modifierCompanion, 8f))
            // The label comes from Strings.authLogout; the trailing 0, 0, 131070 match the other
            // text-only calls.
            x0.y9.b(Strings.authLogout, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, 131070)
        }
        // Always Unit, whether the branch skipped or drew.
        return Unit
    }

    /**
     * The scope argument is not read by any branch. Only composerArg and changed decide what
     * happens, and every branch repeats the same cast-and-skip check before drawing.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        // Cases 0 to 28 are named explicitly. The else branch handles 29 and any other value a
        // directly constructed instance might carry, including negative numbers.
        when (caseIndex) {
            // Text-only pattern: cases 0, 1, 3 to 6, 8 to 14, 17 to 19 and 21 to 23 differ only in
            // the Strings entry they pass.
            0 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                // Example: changedFlags 0 masks to 0, which is not 16, so the label is drawn even
                // if C() would have returned true.
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.clean, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.confirm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Icon case: an icon from s1.b_2.q() at 18f, a 4f spacer, then Strings.codeSnippets.
            2 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val icon = s1.b_2.q()
                    val modifierCompanion = m1.n_2.a
                    x0.c3_2.b(icon, null, c_2.m(modifierCompanion, 18f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, c_2.q(modifierCompanion, 4f))
                    x0.y9.b(Strings.codeSnippets, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            3 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.save, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.add, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.done, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Same label as case 5, with an icon and a spacer in front of it.
            7 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val icon = s1.b_2.m()
                    val modifierCompanion = m1.n_2.a
                    x0.c3_2.b(icon, null, c_2.m(modifierCompanion, 18f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, c_2.q(modifierCompanion, 4f))
                    x0.y9.b(Strings.add, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Output is identical to case 6 (Strings.done).
            8 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.done, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Output is identical to case 5 (Strings.add).
            9 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.add, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                }
            }
            10 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            11 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Output is identical to case 1 (Strings.confirm).
            12 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.confirm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            13 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Uses Strings.btnCancel, a different entry from the Strings.cancel used by cases 4,
            // 10, 11, 13 and 21 to 23. Changing one of the two entries does not affect the other
            // group.
            14 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // An icon from s6.r.t(), then a 4f spacer, then Strings.portManagerOpen.
            15 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val icon = s6.r.t()
                    val modifierCompanion = m1.n_2.a
                    x0.c3_2.b(icon, null, c_2.m(modifierCompanion, 18f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, c_2.q(modifierCompanion, 4f))
                    x0.y9.b(Strings.portManagerOpen, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // An icon from s1.e_2.v() in front of Strings.portManagerKill.
            16 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val icon = s1.e_2.v()
                    val modifierCompanion = m1.n_2.a
                    x0.c3_2.b(icon, null, c_2.m(modifierCompanion, 18f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, c_2.q(modifierCompanion, 4f))
                    x0.y9.b(Strings.portManagerKill, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Text only; unlike cases 15 and 16, no icon is drawn.
            17 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.portManagerKillAll, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Shows the same Strings.btnCancel label as case 14.
            18 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Same label as case 16, but with no icon or spacer.
            19 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.portManagerKill, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // The label is a fixed literal rather than a Strings entry, so it does not follow
            // whatever Strings returns. This call passes 6 where the Strings-based calls pass 0.
            20 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b("全部登出", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Cases 21, 22 and 23 all draw Strings.cancel, identical to case 4.
            21 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            22 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            23 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // A fixed literal message with a 12f modifier from a_2.k. The color comes from field z
            // of the x0.j1_2.a value and the style from field l of the x0.wa_2.a value; the flags
            // 54, 0, 65528 differ from the plain text cases.
            24 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 12f
                    val textModifier = a_2.k(m1.n_2.a, padding)
                    val typographyLocal = x0.wa_2.a
                    val composerImpl = composer as a1.r
                    // Both k() reads happen inside the drawing branch, so a skipped call performs
                    // none of them.
                    val textStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                    x0.y9.b("⚠️ 此操作不可逆！您的所有数据（项目、应用、会员资格等）将被永久删除。",
                        textModifier, (composerImpl.k(x0.j1_2.a) as x0.h1_2).z, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, textStyle, composer, 54, 0, 65528)
                }
            }
            // Builds a row by hand. A measure policy is computed first; then Z() runs, followed by
            // l(nodeConstructor) when O is true or i0() otherwise. Three a0 calls set values, the
            // children follow, and p(true) at the end closes the row. Each Z() here is matched by
            // a later p(true).
            25 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifierCompanion = m1.n_2.a
                    // c_2.e with 1.0f is applied first, and a_2.k with 16f is applied to that
                    // result.
                    val rowModifier = a_2.k(c_2.e(modifierCompanion, 1.0f), 16f)
                    val verticalAlignment = m1.b_2.B
                    val rowMeasurePolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as a1.r
                    // P and m() are read before Z(), so the values describe the state before this
                    // row is entered.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, rowModifier)
                    val nodeConstructor = k2.j.b
                    // Z() must come before the l/i0 choice and the a0 setters; moving the setters
                    // above it would apply them at a different point in the sequence.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowMeasurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // B runs when O is true or when L() differs from the keyHash captured above.
                    // Example: O false and L() equal to keyHash means B is skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // The modifier setter runs after the key-hash step, in the same order case 26
                    // uses.
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val icon = s8.b_2.e()
                    val iconModifier = c_2.m(modifierCompanion, 22f)
                    val colorSchemeLocal = x0.j1_2.a
                    // The icon at 22f is tinted with field j of the x0.j1_2.a value; it is read
                    // through k, not cached across calls.
                    x0.c3_2.b(icon, null, iconModifier, (composerImpl.k(colorSchemeLocal) as x0.h1_2).j, composer, 432, 0)
                    g0.b_2.a(composer, c_2.q(modifierCompanion, 12f))
                    // The label uses the Strings entry, and its style is field k of the typography
                    // value.
                    val cloudActivationCode = Strings.cloudActivationCode
                    val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).k
                    val fontWeight = y2.k_2.v
                    // With the literal 1.0 this check never throws. If the weight is changed, here
                    // and in LayoutWeightElement alike, zero or a negative value would raise
                    // IllegalArgumentException.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives this text the row's leftover width, so
                    // the trailing icon is placed after it. Flags 196608 and 65500 differ from the
                    // plain text calls because a font weight and a style are passed.
                    x0.y9.b(cloudActivationCode, LayoutWeightElement(1.0f, true), 0L, 0L, null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65500)
                    // The trailing icon's color is built from 0.5f and field s of the same color
                    // value.
                    x0.c3_2.b(s6.i_2.i(), null, c_2.m(modifierCompanion, 18f),
                        t1.w_2.b(0.5f, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s), composer, 432, 0)
                    // Closes the row opened at the Z() above; without it, the row would stay open
                    // for whatever is emitted next.
                    composerImpl.p(true)
                }
            }
            // A row containing an icon, a column of title and description, and a trailing icon.
            // There are two nested Z()/p(true) pairs: the column opens and closes inside the row.
            26 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifierCompanion = m1.n_2.a
                    // Same shape as case 25's row modifier, but with 20f instead of 16f.
                    val rowModifier = a_2.k(c_2.e(modifierCompanion, 1.0f), 20f)
                    val verticalAlignment = m1.b_2.B
                    val rowMeasurePolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowMaterializedModifier = m1.a_2.c(composer, rowModifier)
                    val nodeConstructor = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    // The setter values are kept in locals because the column below reuses the
                    // same four setters and nodeConstructor.
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, rowMaterializedModifier, setModifier)
                    // The leading icon is 24f, tinted with field A of the color value.
                    val icon = u0.j.h()
                    val iconModifier = c_2.m(modifierCompanion, 24f)
                    val colorSchemeLocal = x0.j1_2.a
                    x0.c3_2.b(icon, null, iconModifier, (composerImpl.k(colorSchemeLocal) as x0.h1_2).A, composer, 432, 0)
                    // The column modifier comes from ie.h_2.u with 16f and the composer.
                    val columnModifier = ie.h_2.u(modifierCompanion, 16f, composer)
                    val columnMeasurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    // The column captures its own key hash and local map after the row has been
                    // opened; these must not be mixed with rowKeyHash.
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnMaterializedModifier = m1.a_2.c(composer, columnModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, columnLocalMap, setLocalMap)
                    // Same rule as for the row: B runs only when O is true or L() differs from
                    // columnKeyHash.
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, columnMaterializedModifier, setModifier)
                    val authProInactive = Strings.authProInactive
                    val typographyLocal = x0.wa_2.a
                    val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).j
                    // The title uses font weight y2.k_2.w and style field j; 196608 accompanies
                    // the font weight argument, as in case 25.
                    x0.y9.b(authProInactive, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196608, 0, 65502)
                    val authUpgradeDesc = Strings.authUpgradeDesc
                    val descriptionStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                    // The description is colored with field s and styled with field l; flag 65530
                    // reflects the color and style being passed.
                    x0.y9.b(authUpgradeDesc, null, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530)
                    // Closes the column, so the following icon becomes the row's last child rather
                    // than the column's third.
                    composerImpl.p(true)
                    // Same trailing icon and 0.5f-based tint as case 25.
                    x0.c3_2.b(s6.i_2.i(), null, c_2.m(modifierCompanion, 18f),
                        t1.w_2.b(0.5f, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s), composer, 432, 0)
                    // Closes the row; this is the second p(true), matching the outer Z().
                    composerImpl.p(true)
                }
            }
            // Delegates to drawLogoutButton, which does its own cast-and-skip check and returns
            // Unit.
            27 -> {
                return drawLogoutButton(scope, composerArg, changed)
            }
            // A fixed literal label colored with field s and styled with field l, with flag 6 as
            // in case 20.
            28 -> {
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val typographyLocal = x0.wa_2.a
                    val composerImpl = composer as a1.r
                    val textStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                    x0.y9.b("在所有设备上登出", null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65530)
                }
            }
            else -> {
                // Reached by logoutAccountButton (29) and by any case number without a branch.
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The icon from s8.d_2.k() is 16f, smaller than the 18f used by the other icon
                    // buttons, followed by the usual 4f spacer.
                    val icon = s8.d_2.k()
                    val modifierCompanion = m1.n_2.a
                    x0.c3_2.b(icon, null, c_2.m(modifierCompanion, 16f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, c_2.q(modifierCompanion, 4f))
                    val typographyLocal = x0.wa_2.a
                    // A fixed literal label with style field l, read through the composer cast
                    // inline; flags 6, 0, 65534.
                    x0.y9.b("注销账号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, ((composer as a1.r).k(typographyLocal) as x0.va_2).l, composer, 6, 0, 65534)
                }
            }
        }
        // Reached by every branch except case 27, which returns early from drawLogoutButton.
        return Unit
    }
}
