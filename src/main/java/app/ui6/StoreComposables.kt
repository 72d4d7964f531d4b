/*
 * Renders thirty small Compose content blocks through one function object: text labels, icons,
 * badges, and icon boxes and rows built over a colour list or a row layout. The index given at
 * construction picks the block each time the object is invoked. The companion creates one shared
 * instance for each index from 0 to 29. Callers use these instances wherever a Function2 of an
 * a1.n_2 and an Int flags value is expected. Every invocation runs the same early-return test on
 * the flags before emitting anything. The box and row blocks build their layout node with a fixed
 * order of setup calls, then emit their children. The only state is the immutable index and arity.
 */
package app.ui6

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Composable content blocks of the module store and team screens; [index] selects the block.
 */
class StoreComposables(
    arity: Int,
    @JvmField val index: Int,
) : Lambda<Unit>(arity), Function2<a1.n_2, Int, Unit> {
    /**
     * Every instance is built with arity 2, matching the two parameters of invoke, and a distinct
     * index from 0 to 29. Because invoke dispatches only on index, a new block needs both an
     * instance here and a matching when branch. Without the branch, its index falls into the else
     * branch and draws the same icon box as index 29.
     */
    companion object {
        @JvmField val ShareCodeTitleBlock = StoreComposables(2, 0)
        @JvmField val ExportShareCodeBlock = StoreComposables(2, 1)
        @JvmField val OptionalLabelBlock = StoreComposables(2, 2)
        @JvmField val TeamSelectBlock = StoreComposables(2, 3)
        @JvmField val TeamSelectPrompt = StoreComposables(2, 4)
        @JvmField val TeamOptionsRow = StoreComposables(2, 5)
        @JvmField val UnlinkedTeamBlock = StoreComposables(2, 6)
        @JvmField val TeamIconRow = StoreComposables(2, 7)
        @JvmField val TeamHeaderRow = StoreComposables(2, 8)
        @JvmField val TeamLeadLabel = StoreComposables(2, 9)
        @JvmField val TeamMemberRoleLabel = StoreComposables(2, 10)
        @JvmField val TeamContributionPointsLabel = StoreComposables(2, 11)
        @JvmField val TeamContributionDescLabel = StoreComposables(2, 12)
        @JvmField val FunctionExampleText = StoreComposables(2, 13)
        @JvmField val StoreCategoryAllLabel = StoreComposables(2, 14)
        @JvmField val TeamPickerSection = StoreComposables(2, 15)
        /**
         * ErrorPlaceholder (16) and EmptyStatePlaceholder (27) run exactly the same x0.a0_2.a.a
         * call with the same arguments, so they render the same block.
         */
        @JvmField val ErrorPlaceholder = StoreComposables(2, 16)
        /**
         * ContributionGradientSection (17) and GradientSection (22) build the same box and differ
         * only in icon size, 28f against 24f.
         */
        @JvmField val ContributionGradientSection = StoreComposables(2, 17)
        /**
         * PrimaryCardSection (18) and FooterGradientSection (29) produce identical boxes. Index 29
         * has no case of its own and reaches that code through the else branch.
         */
        @JvmField val PrimaryCardSection = StoreComposables(2, 18)
        @JvmField val CommentInputField = StoreComposables(2, 19)
        @JvmField val CommentOptionalLabel = StoreComposables(2, 20)
        @JvmField val ShareExperienceHint = StoreComposables(2, 21)
        @JvmField val GradientSection = StoreComposables(2, 22)
        @JvmField val FeaturedHeader = StoreComposables(2, 23)
        @JvmField val IconRow = StoreComposables(2, 24)
        @JvmField val FeaturedHeaderCn = StoreComposables(2, 25)
        @JvmField val DownloadedBadge = StoreComposables(2, 26)
        @JvmField val EmptyStatePlaceholder = StoreComposables(2, 27)
        /**
         * ApplyActionBlock carries index 28, the only index whose branch calls out to
         * downloadManagerText instead of rendering inline.
         */
        @JvmField val ApplyActionBlock = StoreComposables(2, 28)
        @JvmField val FooterGradientSection = StoreComposables(2, 29)
    }

    /**
     * Renders the Strings.storeDownloadManager text for index 28. The flag test and the cast are
     * joined with &&, so the cast to a1.r and the call to C() happen only when changed masked with
     * 0xb equals 2. This gives the same outcome as the nested checks in the inline branches.
     */
    private fun downloadManagerText(composer: a1.n_2, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and the result is 2 only when bit 1 is set and
        // bits 0 and 3 are clear. For changed = 2 the mask gives 2, so C() decides. For changed =
        // 3 it gives 3, and for changed = 10 (binary 1010) it gives 10, so the text is emitted
        // without consulting C().
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // Only the text argument is set; every other setting is left at a zero, null or false
            // value. The trailing numbers 0, 0 and 131070 are the same as in the Strings-based
            // label of branch 3.
            x0.y9.b(
                Strings.storeDownloadManager, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070,
            )
        }
    }

    /**
     * Dispatches only on index, which never changes after construction, so a given instance always
     * renders the same block. Branches that read theme values or build a layout node cast composer
     * to a1.r unconditionally, and a composer of another class makes that cast throw
     * ClassCastException. Plain text and icon branches cast only inside the flag check.
     */
    override fun invoke(composer: a1.n_2, changed: Int) {
        // Indexes 0 to 28 each have their own case. Index 29 and any other value, negative ones
        // included, fall to else.
        when (index) {
            0 -> {
                // Branch 0 casts only inside this test. When the mask is not 2, the text call
                // below receives the composer exactly as passed in.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Literal-text calls pass 6 as the first int after composer, where the
                // Strings-based calls with otherwise equal arguments (branches 3 and 28) pass 0.
                // The same difference of 6 recurs in branches 13 and 25.
                x0.y9.b(
                    "粘贴模块的分享码", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                )
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.y9.b(
                    "在模块编辑器中导出获得的分享码",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                )
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // The modifier comes from a_2.l applied to m1.n_2.a with 6f and 1f. The text style
                // is the o field of the value read through x0.wa_2.a. Both are resolved before the
                // text call, which also takes colour m from the x0.h1_2 scheme read through
                // x0.j1_2.a.
                val modifier = a_2.l(m1.n_2.a, 6f, 1f)
                val localTypography = x0.wa_2.a
                val composerImpl = composer as a1.r
                val textStyle = (composerImpl.k(localTypography) as x0.va_2).o
                // This call sets a modifier, colour, font size 10 and style. Its numbers 3126 and
                // 65520 differ from the 6 and 131070 used by plain-text calls that set only the
                // text.
                x0.y9.b(
                    "可选", modifier, (composerImpl.k(x0.j1_2.a) as x0.h1_2).m, ld.l_2.e0(10), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, textStyle, composer, 3126, 0, 65520,
                )
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.y9.b(
                    Strings.teamSelectTeam, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070,
                )
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.y9.b(
                    "点击选择团队", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 131070,
                )
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Draws the sf.f_2.u() icon with a c_2.m modifier of 20f and colour 0L. Branch 8
                // draws the same icon at 18f.
                x0.c3_2.b(sf.f_2.u(), null, c_2.m(m1.n_2.a, 20f), 0L, composer, 432, 8)
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Sets only the colour, taken from field s of the scheme. The trailing value is
                // 131066, four less than the 131070 of calls that leave the colour at 0L.
                val localColorScheme = x0.j1_2.a
                x0.y9.b(
                    "不关联团队", null, ((composer as a1.r).k(localColorScheme) as x0.h1_2).s, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066,
                )
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Draws the s8.b_2.g() icon at 18f with the same 432 and 8 flags as the other bare
                // icon branches (5, 8 and 24).
                x0.c3_2.b(s8.b_2.g(), null, c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
            }

            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.c3_2.b(sf.f_2.u(), null, c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Branches 9 to 12 are identical apart from the Strings field. Each sets font size
                // 11 through ld.l_2.e0 and passes 3072 and 131062.
                x0.y9.b(
                    Strings.teamLead, null, 0L, ld.l_2.e0(11), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131062,
                )
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.y9.b(
                    Strings.teamMemberRole, null, 0L, ld.l_2.e0(11), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062,
                )
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.y9.b(
                    Strings.teamContributionPoints, null, 0L, ld.l_2.e0(11), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062,
                )
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.y9.b(
                    Strings.teamContributionDesc, null, 0L, ld.l_2.e0(11), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062,
                )
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Literal text with font size 12 passes 3078, which is the 3072 of the sized
                // Strings labels plus the 6 seen on other literal labels.
                x0.y9.b(
                    "如：功能开发、测试", null, 0L, ld.l_2.e0(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062,
                )
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Same shape as branches 9 to 12, but with font size 12 instead of 11.
                x0.y9.b(
                    Strings.moduleStoreCatAll, null, 0L, ld.l_2.e0(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062,
                )
            }

            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Builds a box modifier from c_2.c and a t1.i0_2 value over a two-entry colour
                // list. The first entry is the scheme's c colour passed through t1.w_2.b with
                // 0.4f, and the second is its l colour with 0.3f.
                val fillElement: FillElement = c_2.c
                val localColorScheme = x0.j1_2.a
                val composerImpl = composer as a1.r
                val startColor = t1.w_2.b(0.4f, (composerImpl.k(localColorScheme) as x0.h1_2).c)
                val startBoxed = t1.w_2(startColor)
                val endColor = t1.w_2.b(0.3f, (composerImpl.k(localColorScheme) as x0.h1_2).l)
                // List order matters. Here c comes first and l second, while branch 18 and the
                // else branch reverse the pairing with 0.3f on l and 0.2f on c.
                val colors = bf.p_2.y0(arrayOf(startBoxed, t1.w_2(endColor)))
                // The third argument is the m0.f_2.a(24f) shape and the fourth is 4. Branches 17
                // and 22 pass null and 6 in these two positions.
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    fillElement, t1.i0_2(colors, null, 0L, 9187343241974906880L),
                    m0.f_2.a(24f), 4,
                )
                // All five box branches (15, 17, 18, 22 and else) build their measure policy the
                // same way, from g0.o_2.e with m1.b_2.v and false.
                val boxMeasurePolicy = g0.o_2.e(m1.b_2.v, false)
                // The hash from P, the local map from m() and the materialized modifier are all
                // captured before Z() runs. The setup steps below apply these captured values.
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, backgroundModifier)
                val factory = k2.j.b
                // Emit the layout node and apply its measure policy, locals, key hash and modifier
                composerImpl.Z()
                // O chooses between building a node from factory k2.j.b through l and calling i0.
                // The same setters follow on both paths.
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                // Each a0 call pairs one value with its own k2.j setter: f for the measure policy,
                // e for the local map and d for the modifier. Swapping a setter would apply a
                // value to the wrong property.
                a1.e_2.a0(composer, boxMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                // The key hash is applied only when O is true or when L() differs from the hash
                // captured above. If neither holds, the call is skipped.
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                // The sf.f_2.r() icon is sized 36f and tinted with the scheme's a colour. It is
                // emitted after the setters and before p(true), so it becomes a child of the box.
                x0.c3_2.b(
                    sf.f_2.r(), null, c_2.m(m1.n_2.a, 36f),
                    (composerImpl.k(localColorScheme) as x0.h1_2).a, composer, 432, 0,
                )
                // Every branch that calls Z() ends with p(true) after its children, keeping the
                // two calls paired. Leaving either out would break that pairing.
                composerImpl.p(true)
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Passes null, zeros, 0L and 196608. Branch 27 makes exactly the same call.
                x0.a0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Same box as branch 15, except that c and l are used without t1.w_2.b. The third
                // and fourth arguments are null and 6, and the icon is 28f.
                val fillElement: FillElement = c_2.c
                val localColorScheme = x0.j1_2.a
                val composerImpl = composer as a1.r
                val startColor = (composerImpl.k(localColorScheme) as x0.h1_2).c
                val startBoxed = t1.w_2(startColor)
                val endColor = (composerImpl.k(localColorScheme) as x0.h1_2).l
                val colors = bf.p_2.y0(arrayOf(startBoxed, t1.w_2(endColor)))
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    fillElement, t1.i0_2(colors, null, 0L, 9187343241974906880L),
                    null, 6,
                )
                val boxMeasurePolicy = g0.o_2.e(m1.b_2.v, false)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, backgroundModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                x0.c3_2.b(
                    sf.f_2.r(), null, c_2.m(m1.n_2.a, 28f),
                    (composerImpl.k(localColorScheme) as x0.h1_2).a, composer, 432, 0,
                )
                composerImpl.p(true)
            }

            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val fillElement: FillElement = c_2.c
                val localColorScheme = x0.j1_2.a
                val composerImpl = composer as a1.r
                // Reverses branch 15's colour pairing: l with 0.3f comes first, then c with 0.2f.
                // The shape is 16f.
                val startColor = t1.w_2.b(0.3f, (composerImpl.k(localColorScheme) as x0.h1_2).l)
                val startBoxed = t1.w_2(startColor)
                val endColor = t1.w_2.b(0.2f, (composerImpl.k(localColorScheme) as x0.h1_2).c)
                val colors = bf.p_2.y0(arrayOf(startBoxed, t1.w_2(endColor)))
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    fillElement, t1.i0_2(colors, null, 0L, 9187343241974906880L),
                    m0.f_2.a(16f), 4,
                )
                val boxMeasurePolicy = g0.o_2.e(m1.b_2.v, false)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, backgroundModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                // The s8.a_2.A() icon is sized 24f and tinted with the scheme's j colour. The else
                // branch repeats this whole branch unchanged.
                x0.c3_2.b(
                    s8.a_2.A(), null, c_2.m(m1.n_2.a, 24f),
                    (composerImpl.k(localColorScheme) as x0.h1_2).j, composer, 432, 0,
                )
                composerImpl.p(true)
            }

            19 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Passes a 48f modifier, a 16f shape and the t1.w_2.j_2 colour to x0.p8.a. Its
                // content is ComposableSingletons.cardContent, so whatever appears inside is
                // defined by that object, not here.
                val shape = m0.f_2.a(16f)
                val containerColor = t1.w_2.j_2
                x0.p8.a(
                    c_2.m(m1.n_2.a, 48f), shape, containerColor, 0L, 0.0f, 0.0f, null,
                    ComposableSingletons.cardContent, composer, 12583302, 120,
                )
            }

            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Plain literal text with the same 6 and 131070 as the other unstyled literal
                // labels.
                x0.y9.b(
                    "评论 (可选)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 6, 0, 131070,
                )
            }

            21 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                x0.y9.b(
                    "分享你的使用体验...", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                )
            }

            22 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Identical to branch 17 in every step except the icon size, which is 24f here.
                val fillElement: FillElement = c_2.c
                val localColorScheme = x0.j1_2.a
                val composerImpl = composer as a1.r
                val startColor = (composerImpl.k(localColorScheme) as x0.h1_2).c
                val startBoxed = t1.w_2(startColor)
                val endColor = (composerImpl.k(localColorScheme) as x0.h1_2).l
                val colors = bf.p_2.y0(arrayOf(startBoxed, t1.w_2(endColor)))
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    fillElement, t1.i0_2(colors, null, 0L, 9187343241974906880L),
                    null, 6,
                )
                val boxMeasurePolicy = g0.o_2.e(m1.b_2.v, false)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, backgroundModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                x0.c3_2.b(
                    sf.f_2.r(), null, c_2.m(m1.n_2.a, 24f),
                    (composerImpl.k(localColorScheme) as x0.h1_2).a, composer, 432, 0,
                )
                composerImpl.p(true)
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // spacing is used twice: as the second value passed to a_2.l and as the g0.h_2.h
                // spacing of the row. Changing it changes both.
                val spacing = 2f
                val paddingModifier = a_2.l(m1.n_2.a, 6f, spacing)
                val verticalAlignment = m1.b_2.B
                // The row layout from g0.j1_2.b uses alignment m1.b_2.B and flag 54. It is later
                // applied through the same k2.j.f setter that the box branches use for their
                // measure policy.
                val rowLayoutInstance = g0.j1_2.b(g0.h_2.h(spacing), verticalAlignment, composer, 54)
                val composerImpl = composer as a1.r
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, paddingModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowLayoutInstance, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                // Draws the sf.f_2.B() icon at 10f, coloured with literal 4294944550L through
                // t1.s0.d. The text below reuses that literal, so changing only one of them gives
                // the icon and the label different colours.
                x0.c3_2.b(
                    sf.f_2.B(), null, c_2.m(m1.n_2.a, 10f), t1.s0.d(4294944550L),
                    composer, 3504, 0,
                )
                // The label is Strings.moduleStoreFeatured, with font size 9, weight y2.k_2.w and
                // an ld.l_2.d0(0.3) value in the eighth argument.
                val featuredLabel = Strings.moduleStoreFeatured
                val fontSize = ld.l_2.e0(9)
                val fontWeight = y2.k_2.w
                // 12782976 here against 12782982 in branch 25 repeats the difference of 6 between
                // Strings-based and literal text.
                x0.y9.b(
                    featuredLabel, null, t1.s0.d(4294944550L), fontSize, null, fontWeight, null, ld.l_2.d0(0.3),
                    null, null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898,
                )
                composerImpl.p(true)
            }

            24 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // A bare icon from u0.i_2.f() at 21f with colour 0L.
                x0.c3_2.b(u0.i_2.f(), null, c_2.m(m1.n_2.a, 21f), 0L, composer, 432, 8)
            }

            25 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Repeats branch 23 with a different colour literal, ld.l_2.d0(0.5) in place of
                // 0.3, and a literal label instead of a Strings field.
                val spacing = 2f
                val paddingModifier = a_2.l(m1.n_2.a, 6f, spacing)
                val verticalAlignment = m1.b_2.B
                val rowLayoutInstance = g0.j1_2.b(g0.h_2.h(spacing), verticalAlignment, composer, 54)
                val composerImpl = composer as a1.r
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, paddingModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowLayoutInstance, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                x0.c3_2.b(
                    sf.f_2.B(), null, c_2.m(m1.n_2.a, 10f), t1.s0.d(4294286859L),
                    composer, 3504, 0,
                )
                val fontSize = ld.l_2.e0(9)
                val fontWeight = y2.k_2.w
                x0.y9.b(
                    "精选", null, t1.s0.d(4294286859L), fontSize, null, fontWeight, null, ld.l_2.d0(0.5), null, null,
                    0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898,
                )
                composerImpl.p(true)
            }

            26 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Unlike the two other row branches, the modifier comes from a_2.m with 12f, 0.0f
                // and 2, and the row spacing is 4f.
                val paddingModifier = a_2.m(m1.n_2.a, 12f, 0.0f, 2)
                val verticalAlignment = m1.b_2.B
                val rowLayoutInstance = g0.j1_2.b(g0.h_2.h(4f), verticalAlignment, composer, 54)
                val composerImpl = composer as a1.r
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, paddingModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowLayoutInstance, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                // Draws the s6.i_2.h() icon at 15f with literal colour 4283215696L. The text that
                // follows uses the same literal.
                x0.c3_2.b(
                    s6.i_2.h(), null, c_2.m(m1.n_2.a, 15f), t1.s0.d(4283215696L),
                    composer, 3504, 0,
                )
                val fontSize = ld.l_2.e0(11)
                val fontWeight = y2.k_2.w
                // Font size 11 and weight y2.k_2.w. The numbers 200070 and 131026 differ from
                // those of the other labels because this call sets colour, size and weight but no
                // eighth-argument value.
                x0.y9.b(
                    "已下载", null, t1.s0.d(4283215696L), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 200070, 0, 131026,
                )
                composerImpl.p(true)
            }

            27 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // The same call as branch 16, with identical arguments.
                x0.a0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            }

            // The only branch delegated to a separate method. The flag check and cast run inside
            // downloadManagerText.
            28 -> downloadManagerText(composer, changed)

            else -> {
                // Reached for index 29 and for any index without a case, so an out-of-range index
                // still renders this icon box rather than failing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Repeats branch 18 step for step: the same colour list, 16f shape, measure
                // policy, setter order and 24f icon.
                val fillElement: FillElement = c_2.c
                val localColorScheme = x0.j1_2.a
                val composerImpl = composer as a1.r
                val startColor = t1.w_2.b(0.3f, (composerImpl.k(localColorScheme) as x0.h1_2).l)
                val startBoxed = t1.w_2(startColor)
                val endColor = t1.w_2.b(0.2f, (composerImpl.k(localColorScheme) as x0.h1_2).c)
                val colors = bf.p_2.y0(arrayOf(startBoxed, t1.w_2(endColor)))
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    fillElement, t1.i0_2(colors, null, 0L, 9187343241974906880L),
                    m0.f_2.a(16f), 4,
                )
                val boxMeasurePolicy = g0.o_2.e(m1.b_2.v, false)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, backgroundModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                x0.c3_2.b(
                    s8.a_2.A(), null, c_2.m(m1.n_2.a, 24f),
                    (composerImpl.k(localColorScheme) as x0.h1_2).j, composer, 432, 0,
                )
                composerImpl.p(true)
            }
        }
    }
}
