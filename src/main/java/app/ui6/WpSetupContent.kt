/*
 * Defines a two-argument lambda type whose instances differ only in index, plus a companion
 * holding thirty shared instances with indices 0 to 29. invoke casts its first argument to a1.n_2
 * and its second to Number, then picks a branch by index. Every branch first masks the changed
 * value with 0xb; when that gives 2 and C() on the composer returns true, it calls P() instead of
 * drawing anything. Otherwise most branches make a single call to x0.y9.b with a Strings value or
 * a literal, or a single call to x0.c3_2.b with an icon. Indices 13, 14, 16, 17 and 18 instead
 * build nested blocks, each opened with Z() and closed in reverse order, and index 18 reuses the
 * shared sqliteLabel instance. Every branch returns Unit.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import theme.PaletteColors

/**
 * Composable content lambdas, one per [index]. Each one skips to the group end
 * when the composer reports that nothing changed and skipping is allowed.
 */
class ComposableContentLambda(arity: Int, @JvmField val index: Int) :
    Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    /**
     * Each instance is created once, with arity 2 to match the two parameters of invoke, and a
     * distinct index from 0 to 29. That index is the only thing invoke uses to choose what to
     * emit. Several fields produce identical output: backButton, backNavButton and
     * fallbackBackButton all reach the same back-icon code. Callers can share these instances
     * freely, because no branch keeps any state between calls.
     */
    companion object {
        @JvmField val wpCreateTitle = ComposableContentLambda(2, 0)
        /**
         * Index 1 emits nothing in either outcome of its check, so this instance only ever calls
         * P() or does nothing.
         */
        @JvmField val placeholder = ComposableContentLambda(2, 1)
        @JvmField val wpDownloadDeps = ComposableContentLambda(2, 2)
        @JvmField val phpLabel = ComposableContentLambda(2, 3)
        @JvmField val sqliteLabel = ComposableContentLambda(2, 4)
        @JvmField val importedLabel = ComposableContentLambda(2, 5)
        @JvmField val wpAdminUser = ComposableContentLambda(2, 6)
        @JvmField val wpAdminUserHint = ComposableContentLambda(2, 7)
        /**
         * topIcon (8) and sectionIcon (12) run the same code and differ only in the icon source,
         * se.p_2.P() versus s1.k_2.g().
         */
        @JvmField val topIcon = ComposableContentLambda(2, 8)
        @JvmField val wpAdminEmail = ComposableContentLambda(2, 9)
        /**
         * Shares its output with backNavButton (23) and fallbackBackButton (29), which reaches
         * invoke's else branch.
         */
        @JvmField val backButton = ComposableContentLambda(2, 10)
        @JvmField val adminEmailLabel = ComposableContentLambda(2, 11)
        @JvmField val sectionIcon = ComposableContentLambda(2, 12)
        @JvmField val wpAdminPasswordSection = ComposableContentLambda(2, 13)
        @JvmField val noThemesSection = ComposableContentLambda(2, 14)
        @JvmField val activeLabel = ComposableContentLambda(2, 15)
        @JvmField val noPluginsSection = ComposableContentLambda(2, 16)
        @JvmField val engineInfoSection = ComposableContentLambda(2, 17)
        /**
         * Used directly by index 18, which passes sqliteLabel into x0.p8.a, so changing case 4
         * also changes the database-type card.
         */
        @JvmField val dbTypeSection = ComposableContentLambda(2, 18)
        @JvmField val labelAppName = ComposableContentLambda(2, 19)
        @JvmField val wpSiteTitle = ComposableContentLambda(2, 20)
        @JvmField val wpSiteTitleHint = ComposableContentLambda(2, 21)
        @JvmField val cloudDeviceManagement = ComposableContentLambda(2, 22)
        @JvmField val backNavButton = ComposableContentLambda(2, 23)
        @JvmField val navIcon = ComposableContentLambda(2, 24)
        @JvmField val cloudRemoveDevice = ComposableContentLambda(2, 25)
        @JvmField val extensionModuleContent = ComposableContentLambda(2, 26)
        @JvmField val importModuleContent = ComposableContentLambda(2, 27)
        @JvmField val installUserScriptContent = ComposableContentLambda(2, 28)
        /**
         * Index 29 has no explicit case in invoke and lands in the else branch. Any future index
         * above 28 that is not given its own case would also show the back icon there.
         */
        @JvmField val fallbackBackButton = ComposableContentLambda(2, 29)
    }

    /**
     * Called only from case 25 of invoke. Its body matches the Strings-based branches such as case
     * 0, differing only in the string passed. Both casts throw if composerObject is not an a1.n_2
     * or changed is not a Number, including when either is null.
     */
    private fun cloudRemoveDeviceText(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as a1.n_2
        // Worked mask: a changed value of 2 gives 2 & 0xb = 2, and 6 (binary 110) also gives 2, so
        // both can take the P() path. Values 0, 1 or 8 give 0, 1 or 8, so they always reach the
        // else branch. Because && short-circuits, C() is only called when the mask result is 2.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // Only the text and the composer are real values here; every other argument is a zero,
            // null or false placeholder. The 0 and 131070 match the other plain Strings-only calls
            // in this class.
            x0.y9.b(
                Strings.cloudRemoveDevice, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 131070
            )
        }
        // Returning Unit keeps the helper's result identical to what the inline branches of invoke
        // yield.
        return Unit
    }

    /**
     * Called only from case 26, with the same skip-or-emit shape as cloudRemoveDeviceText, passing
     * Strings.extensionModule.
     */
    private fun extensionModuleText(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as a1.n_2
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.y9.b(
                Strings.extensionModule, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * Called only from case 27, with the same shape, passing Strings.importModule.
     */
    private fun importModuleText(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as a1.n_2
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.y9.b(
                Strings.importModule, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * Called only from case 28, with the same shape, passing Strings.installUserScript.
     */
    private fun installUserScriptText(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as a1.n_2
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.y9.b(
                Strings.installUserScript, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * Dispatches on index and always returns Unit. composerObject is cast to a1.n_2 in every
     * branch and is also used as a1.r for C(), P() and the block calls. Passing any other type, or
     * null, for either argument throws a cast exception before anything is emitted. The same
     * instance can be invoked repeatedly; no branch reads or writes any field other than index.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // Cases 0 to 28 are listed explicitly. Every other index, including 29 and any value
        // outside 0..29, falls to the else branch rather than failing.
        return when (index) {
            0 -> {
                val composer = composerObject as a1.n_2
                // The skip test is identical in almost every branch: mask with 0xb, compare with
                // 2, then ask C(). Only when both hold is P() called and nothing emitted.
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.wpCreateTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Placeholder branch: unlike the others, it has no else part, so when the mask is not
            // 2 or C() returns false, nothing at all happens.
            1 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    // Split into nested ifs, but this has the same effect as the && form used
                    // elsewhere: C() is only consulted after the mask test passes.
                    if (composerImpl.C()) {
                        composerImpl.P()
                    }
                }
                Unit
            }
            2 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.wpDownloadDeps, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            3 -> {
                // Cases 3, 4, 5 and 15 share one shape: a literal label, a modifier built from
                // a_2.l with two numbers, a colour built by t1.s0.d, and the .o field of the
                // typography value.
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Cases 3, 4 and 5 pass 8f and 2f here, while case 15 passes 6f and 2f, so the
                    // Active label is built with a different first value.
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2f)
                    val typographyLocal = x0.wa_2.a
                    // The composer is cast to a1.r so that k can read x0.wa_2.a. The result is
                    // then cast to x0.va_2, which throws if k returns another type.
                    val style = ((composer as a1.r).k(typographyLocal) as x0.va_2).o
                    // Passes y2.k_2.x in the sixth slot, as case 5 does. Case 4 passes y2.n_2.c in
                    // the seventh slot instead, and case 15 passes neither.
                    x0.y9.b(
                        "PHP",
                        modifier,
                        t1.s0.d(4286020532L),
                        0L,
                        null,
                        y2.k_2.x,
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
                        composer,
                        197046,
                        0,
                        65496,
                    )
                }
                Unit
            }
            // This is the branch that case 18 embeds through ComposableContentLambda.sqliteLabel.
            // Its colour number is the same one case 18 uses for the card's background.
            4 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2f)
                    val typographyLocal = x0.wa_2.a
                    val style = ((composer as a1.r).k(typographyLocal) as x0.va_2).o
                    x0.y9.b(
                        "SQLite",
                        modifier,
                        t1.s0.d(4278205271L),
                        0L,
                        null,
                        null,
                        y2.n_2.c,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        438,
                        0,
                        65464,
                    )
                }
                Unit
            }
            // Identical to case 3 apart from the literal and the number given to t1.s0.d,
            // including the same flags 197046 and 65496.
            5 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2f)
                    val typographyLocal = x0.wa_2.a
                    val style = ((composer as a1.r).k(typographyLocal) as x0.va_2).o
                    x0.y9.b(
                        "Imported",
                        modifier,
                        t1.s0.d(4294929205L),
                        0L,
                        null,
                        y2.k_2.x,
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
                        composer,
                        197046,
                        0,
                        65496,
                    )
                }
                Unit
            }
            // Strings-only branch, identical in form to case 0, passing Strings.wpAdminUser.
            6 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.wpAdminUser, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Strings-only branch passing Strings.wpAdminUserHint. The hint text is a separate
            // instance (7) from the label (6).
            7 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.wpAdminUserHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Icon branch: the icon from se.p_2.P(), a null second argument, and a modifier from
            // c_2.m with 20f. Case 12 repeats this exactly with another icon source.
            8 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The flags 432 and 8 are shared with case 12. Cases 10, 23 and 29 pass 0 and
                    // 12 because they give no modifier and pass Strings.back as the second
                    // argument.
                    x0.c3_2.b(
                        se.p_2.P(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(
                            m1.n_2.a,
                            20f
                        ),
                        0L,
                        composer,
                        432,
                        8
                    )
                }
                Unit
            }
            9 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.wpAdminEmail, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // The back icon uses bf.c0_2.S() with Strings.back as its second argument. Case 23 and
            // the else branch run the same call, so a change here alone leaves them unchanged.
            10 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.c3_2.b(
                        bf.c0_2.S(),
                        Strings.back,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
                Unit
            }
            // Shows a fixed literal rather than a Strings value. Like the other literal texts in
            // this class, it passes a flag whose low three bits are 6 (here exactly 6), where the
            // Strings-based calls pass 0.
            11 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        "admin@example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                }
                Unit
            }
            // Same call as case 8, including 20f and flags 432 and 8, but the icon comes from
            // s1.k_2.g().
            12 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.c3_2.b(
                        s1.k_2.g(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(
                            m1.n_2.a,
                            20f
                        ),
                        0L,
                        composer,
                        432,
                        8
                    )
                }
                Unit
            }
            // Builds one block laid out by g0.j1_2.b: an icon, a gap, a label and a value.
            13 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = m1.n_2.a
                    // The padding-like value is 10f here, while cases 14, 16 and 18 pass 12f for
                    // their outer modifier.
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 10f)
                    val alignment = m1.b_2.B
                    // rowPolicy, localMap and materialized are all computed before Z() opens the
                    // block, and only applied after it through the a1.e_2.a0 calls below.
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val composerImpl = composer as a1.r
                    // Read before Z() so that the comparison with L() further down compares
                    // against the value held before the block opened.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, padded)
                    val factory = k2.j.b
                    composerImpl.Z()
                    // When O is set, the block is created with the shared factory k2.j.b;
                    // otherwise i0() is called. This same two-way choice recurs at every Z() in
                    // this class.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    // The three a0 calls pass the policy, the local map and the materialized
                    // modifier, paired with k2.j.f, k2.j.e and k2.j.d. Case 17 keeps the same
                    // pairing through named locals.
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // t0.a_2.B runs when O is set or when L() differs from keyHash. On a pass
                    // where O is false and L() still equals the earlier reading, the call is
                    // skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    // Unlike the icons in cases 14 and 16, this one gets a fixed colour from
                    // t1.s0.d, and passes flags 3504 instead of 432.
                    x0.c3_2.b(
                        se.p_2.K(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 16f),
                        t1.s0.d(4294938368L),
                        composer,
                        3504,
                        0
                    )
                    // g0.b_2.a with c_2.q(modifier, 8f) sits between the icon and the label. The
                    // same 8f call appears at the matching spot in cases 14, 16 and 18.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    val wpAdminPassword = Strings.wpAdminPassword
                    val typographyLocal = x0.wa_2.a
                    // Both texts in this row read the .l field of the same typography value. The
                    // colour for the label is the .s field of x0.j1_2.a, and for the value it is
                    // the .q field.
                    val labelStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                    val colorLocal = x0.j1_2.a
                    // The first of two separate texts. The password label and the ": admin"
                    // literal are emitted as two calls side by side, not as one joined string.
                    x0.y9.b(
                        wpAdminPassword,
                        null,
                        (composerImpl.k(colorLocal) as x0.h1_2).s,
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
                        labelStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Reads the typography value again rather than reusing labelStyle. Both reads
                    // go through k with the same x0.wa_2.a.
                    val valueStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                    val fontWeight = y2.k_2.x
                    // The value passes both the object named fontWeight (y2.k_2.x) and y2.n_2.c,
                    // which explains its flag 65434 differing from the label's 65530.
                    x0.y9.b(
                        ": admin",
                        null,
                        (composerImpl.k(colorLocal) as x0.h1_2).q,
                        0L,
                        null,
                        fontWeight,
                        y2.n_2.c,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        valueStyle,
                        composer,
                        196614,
                        0,
                        65434,
                    )
                    // Closes the block opened by Z() earlier in this branch. It must stay after
                    // the last child call, or the ": admin" text would be emitted outside the row.
                    composerImpl.p(true)
                }
                Unit
            }
            // Same block structure as case 13, with 12f padding, an icon from s1.i_2.m(), and the
            // Strings.wpNoThemes text.
            14 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = m1.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                    val alignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, padded)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    // Here the icon and the text both take the .s colour field of x0.j1_2.a, so
                    // they always share a colour, unlike case 13's fixed icon colour.
                    val icon = s1.i_2.m()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                    val colorLocal = x0.j1_2.a
                    x0.c3_2.b(
                        icon,
                        null,
                        iconModifier,
                        (composerImpl.k(colorLocal) as x0.h1_2).s,
                        composer,
                        432,
                        0,
                    )
                    g0.b_2.a(
                        composer,
                        androidx.compose.foundation.layout.c_2.q(modifier, 8f),
                    )
                    // Reads the typography value inline through x0.wa_2.a rather than through a
                    // stored local as case 13 does; the field used is still .l.
                    val wpNoThemes = Strings.wpNoThemes
                    val style = (composerImpl.k(x0.wa_2.a) as x0.va_2).l
                    x0.y9.b(
                        wpNoThemes,
                        null,
                        (composerImpl.k(colorLocal) as x0.h1_2).s,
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
                        composer,
                        0,
                        0,
                        65530
                    )
                    // The only p(true) in this branch, matching the single Z() above.
                    composerImpl.p(true)
                }
                Unit
            }
            // Follows the literal-badge shape of cases 3 to 5, but with 6f instead of 8f and with
            // no font object in slots six or seven, hence flag 65528.
            15 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 6f, 2f)
                    val typographyLocal = x0.wa_2.a
                    val style = ((composer as a1.r).k(typographyLocal) as x0.va_2).o
                    x0.y9.b(
                        "Active",
                        modifier,
                        t1.s0.d(4281236786L),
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
                        composer,
                        438,
                        0,
                        65528,
                    )
                }
                Unit
            }
            // Identical to case 14 except the icon, which comes from sf.f_2.r(), and the text
            // Strings.wpNoPlugins.
            16 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = m1.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                    val alignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, padded)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    // Only this line and the Strings value distinguish case 16 from case 14. All
                    // other arguments and flags match, so the two sections stay aligned when
                    // either is edited.
                    val icon = sf.f_2.r()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                    val colorLocal = x0.j1_2.a
                    x0.c3_2.b(
                        icon,
                        null,
                        iconModifier,
                        (composerImpl.k(colorLocal) as x0.h1_2).s,
                        composer,
                        432,
                        0,
                    )
                    g0.b_2.a(
                        composer,
                        androidx.compose.foundation.layout.c_2.q(modifier, 8f),
                    )
                    val wpNoPlugins = Strings.wpNoPlugins
                    val style = (composerImpl.k(x0.wa_2.a) as x0.va_2).l
                    x0.y9.b(
                        wpNoPlugins,
                        null,
                        (composerImpl.k(colorLocal) as x0.h1_2).s,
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
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Closes the single block opened above.
                    composerImpl.p(true)
                }
                Unit
            }
            // Builds an outer block laid out by g0.t_2.a, holding three nested rows (Engine, Mode,
            // Plugin), each with a label and a value. Z() is called four times: once for the outer
            // block and once per row. p(true) closes the Engine row, the Plugin row and the outer
            // block. After the Mode row, ie.h_2.E is called with composerImpl and true in place of
            // a p(true).
            17 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = m1.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 10f)
                    // The outer block uses g0.t_2.a with g0.h_2.c and m1.b_2.D, unlike the rows,
                    // which use g0.j1_2.b.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, padded)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    // The four setters and the factory are stored once and reused by all three
                    // nested rows. Changing one of them here therefore affects every row in this
                    // branch.
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, materialized, setModifier)

                    // Engine row
                    val engineRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // rowArrangement and rowAlignment are shared by the Engine, Mode and Plugin
                    // rows, so all three lay out with the same g0.h_2.g and m1.b_2.A.
                    val rowArrangement = g0.h_2.g
                    val rowAlignment = m1.b_2.A
                    val engineRowPolicy = g0.j1_2.b(rowArrangement, rowAlignment, composer, 6)
                    // Each nested row reads its own key hash just before its own Z(), not the
                    // outer block's keyHash. The later comparison with L() uses that row-local
                    // value.
                    val engineKeyHash = composerImpl.P
                    val engineLocalMap = composerImpl.m()
                    val engineMaterialized = m1.a_2.c(composer, engineRowModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, engineRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, engineLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != engineKeyHash) {
                        t0.a_2.B(engineKeyHash, composerImpl, engineKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, engineMaterialized, setModifier)
                    // Inside this branch, styles come from x0.w3_2.E(composer) and label colours
                    // from x0.w3_2.z(composer), instead of the k lookups used in cases 13 to 18.
                    val engineLabelStyle = x0.w3_2.E(composer).l
                    x0.y9.b(
                        "Engine",
                        null,
                        x0.w3_2.z(composer).s,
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
                        engineLabelStyle,
                        composer,
                        6,
                        0,
                        65530
                    )
                    val engineValueStyle = x0.w3_2.E(composer).l
                    val fontWeight = y2.k_2.x
                    val fontFamily = y2.n_2.c
                    // The value passes no colour (0L) but does pass the objects stored as
                    // fontWeight and fontFamily, hence flags 196614 and 65438.
                    x0.y9.b(
                        "SQLite 3",
                        null,
                        0L,
                        0L,
                        null,
                        fontWeight,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        engineValueStyle,
                        composer,
                        196614,
                        0,
                        65438,
                    )
                    // Closes the Engine row only. The outer block stays open for the next two
                    // rows.
                    composerImpl.p(true)

                    // Mode row
                    val f2 = 4f
                    // The Mode row's modifier is built by ie.h_2.v from modifier, f2 (4f), the
                    // composer and 1.0f, unlike the Engine and Plugin rows, which use
                    // c_2.e(modifier, 1.0f) directly.
                    val modeRowModifier = ie.h_2.v(modifier, f2, composer, modifier, 1.0f)
                    val modeRowPolicy = g0.j1_2.b(rowArrangement, rowAlignment, composer, 6)
                    val modeKeyHash = composerImpl.P
                    val modeLocalMap = composerImpl.m()
                    val modeMaterialized = m1.a_2.c(composer, modeRowModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, modeRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, modeLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != modeKeyHash) {
                        t0.a_2.B(modeKeyHash, composerImpl, modeKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, modeMaterialized, setModifier)
                    val modeLabelStyle = x0.w3_2.E(composer).l
                    x0.y9.b(
                        "Mode",
                        null,
                        x0.w3_2.z(composer).s,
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
                        modeLabelStyle,
                        composer,
                        6,
                        0,
                        65530
                    )
                    val modeValueStyle = x0.w3_2.E(composer).l
                    // The only text in this branch with PaletteColors.accentColor. It reuses
                    // fontFamily but not fontWeight, giving flag 65466.
                    x0.y9.b(
                        "Offline / On-device",
                        null,
                        PaletteColors.accentColor,
                        0L,
                        null,
                        null,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        modeValueStyle,
                        composer,
                        6,
                        0,
                        65466,
                    )
                    // Called with the same f2 value of 4f passed to ie.h_2.v for this row. No
                    // p(true) follows the Mode row in this method.
                    ie.h_2.E(composerImpl, true, modifier, f2, composer)

                    // Plugin row
                    val pluginRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The Plugin row repeats the Engine row's setup exactly, including
                    // c_2.e(modifier, 1.0f) and the shared arrangement and alignment.
                    val pluginRowPolicy = g0.j1_2.b(rowArrangement, rowAlignment, composer, 6)
                    val pluginKeyHash = composerImpl.P
                    val pluginLocalMap = composerImpl.m()
                    val pluginMaterialized = m1.a_2.c(composer, pluginRowModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, pluginRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, pluginLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != pluginKeyHash) {
                        t0.a_2.B(pluginKeyHash, composerImpl, pluginKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, pluginMaterialized, setModifier)
                    val pluginLabelStyle = x0.w3_2.E(composer).l
                    x0.y9.b(
                        "Plugin",
                        null,
                        x0.w3_2.z(composer).s,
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
                        pluginLabelStyle,
                        composer,
                        6,
                        0,
                        65530
                    )
                    // Passes fontFamily but no fontWeight, so its flag (65470) differs from the
                    // "SQLite 3" value's 65438.
                    x0.y9.b(
                        "wp-sqlite-db",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        x0.w3_2.E(composer).l,
                        composer,
                        6,
                        0,
                        65470,
                    )
                    // Closes the Plugin row. It must come before the next line so that the rows
                    // are closed in reverse order of opening.
                    composerImpl.p(true)
                    // Closes the outer block opened at the start of this branch, after all three
                    // rows.
                    composerImpl.p(true)
                }
                Unit
            }
            // Builds an outer block laid out by g0.t_2.a, holding a header row (icon, gap,
            // Strings.wpDbType), followed by an x0.p8.a card whose content is the shared
            // sqliteLabel instance.
            18 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = m1.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composer, padded)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, materialized, setModifier)

                    // Header row
                    val rowAlignment = m1.b_2.B
                    // Uses the same arrangement (g0.h_2.a), alignment (m1.b_2.B) and flag 48 as
                    // the single-row cases 13, 14 and 16.
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    // The header row is materialized from the bare modifier with no padding step,
                    // unlike the outer block's 12f.
                    val rowMaterialized = m1.a_2.c(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, rowMaterialized, setModifier)
                    // The icon uses 18f rather than the 20f of the other section icons, and takes
                    // PaletteColors.accentColor instead of a looked-up colour.
                    x0.c3_2.b(
                        s1.g_2.d(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 18f),
                        PaletteColors.accentColor,
                        composer,
                        432,
                        0,
                    )
                    // f2 (8f) is used twice: for the gap after the icon, and as the value passed
                    // to ie.h_2.E after the header row.
                    val f2 = 8f
                    g0.b_2.a(
                        composer,
                        androidx.compose.foundation.layout.c_2.q(modifier, f2),
                    )
                    val wpDbType = Strings.wpDbType
                    val typographyLocal = x0.wa_2.a
                    val style = (composerImpl.k(typographyLocal) as x0.va_2).l
                    // The header text takes the .q colour field of x0.j1_2.a, the same field case
                    // 13 uses for its value text.
                    x0.y9.b(
                        wpDbType,
                        null,
                        (composerImpl.k(x0.j1_2.a) as x0.h1_2).q,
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
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Follows the header row in place of a p(true), the same pattern case 17 uses
                    // after its Mode row. The card call after this line comes after the header
                    // row's content.
                    ie.h_2.E(composerImpl, true, modifier, f2, composer)
                    // The card's color is built from 0.06f and the same color value (4278205271L)
                    // used by the SQLite badge in case 4, so the two stay visually tied. The
                    // card shows that SQLite badge (sqliteLabel, case 4).
                    x0.p8.a(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        m0.f_2.a(6),
                        t1.w_2.b(
                            0.06f,
                            t1.s0.d(4278205271L),
                        ),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableContentLambda.sqliteLabel,
                        composer,
                        12583302,
                        120
                    )
                    // The single p(true) of this branch, closing the outer block after the card.
                    composerImpl.p(true)
                }
                Unit
            }
            // Strings-only branch passing Strings.labelAppName, in the same form as case 0.
            19 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.labelAppName, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Strings-only branch passing Strings.wpSiteTitle.
            20 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.wpSiteTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Strings-only branch passing Strings.wpSiteTitleHint, kept separate from the title in
            // case 20.
            21 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.wpSiteTitleHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Strings-only branch passing Strings.cloudDeviceManagement.
            22 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(
                        Strings.cloudDeviceManagement, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            // Same call and flags as case 10 and the else branch: bf.c0_2.S() with Strings.back.
            23 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.c3_2.b(
                        bf.c0_2.S(),
                        Strings.back,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
                Unit
            }
            // The icon comes from s8.b_2.q(), with null second and third arguments. It passes
            // flags 48 and 12, differing from the back icons' 0 and 12 even though neither gives a
            // modifier.
            24 -> {
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.c3_2.b(
                        s8.b_2.q(),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                    )
                }
                Unit
            }
            // Cases 25 to 28 delegate to the private helpers. Each helper returns Unit, so these
            // arms yield the same type as the inline ones.
            25 -> cloudRemoveDeviceText(composerObject, changed)
            26 -> extensionModuleText(composerObject, changed)
            27 -> importModuleText(composerObject, changed)
            28 -> installUserScriptText(composerObject, changed)
            else -> {
                // Reached by index 29 and by any index not listed above. It emits the same back
                // icon as cases 10 and 23, so an unexpected index shows a back icon rather than
                // failing.
                val composer = composerObject as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.c3_2.b(
                        bf.c0_2.S(),
                        Strings.back,
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                }
                Unit
            }
        }
    }
}
