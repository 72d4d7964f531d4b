/*
 * Three composable bodies share one Function2 class, and the constructor used fixes which one
 * invoke runs: a tag chip for a TagType, a theme card for a ThemeOption, or a Go binary status row
 * for a nullable byte count. Every branch casts its first argument to the composer and its second
 * to the changed bits, and returns af.q_2.a. Each layout node is built with the same fixed
 * sequence: read the key hash P and locals, open the node with Z(), apply measure policy, locals,
 * key hash and modifier, emit the children, then close it. The active flag and contentColor steer
 * weights, colors and optional children in all three branches.
 */
package ke

import app.ui.actions.ComposableContentLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import com.brimevo.core.i18n.Strings
import g0.j1_2
import app.ui.helpers.UiHelpers
import java.util.Locale
import app.ui.screen2.ColorParsing
import app.ui.screen2.ThemeCardSingletons
import t0.ComposeReconciler
import t1.s0
import x0.c3_2
import x0.h1_2
import x0.p8
import x0.va_2
import x0.wa_2
import x0.y9
import app.ai.agent.ThemeOption

/**
 * Composable content lambdas sharing one class; [variant] selects the tag chip (0),
 * the theme option card (1) or the Go binary status row (2).
 */
class CardContentLambda : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Fixed by the constructor: 0 from the TagType one, 1 from the ThemeOption one, 2 from the
     * nullable Long one; invoke sends any value other than 0 and 1 to the status row.
     */
    val variant: Int
    /**
     * Each constructor stores the type its variant's branch later casts to: TagType, ThemeOption
     * or a nullable Long.
     */
    val payload: Any?
    val active: Boolean
    /**
     * Packed color used for the label, title and status text, for the icon tint when active, and
     * as the base from which the theme description color is derived.
     */
    val contentColor: Long

    /**
     * Builds the tag chip variant; here active only switches the label's font weight.
     */
    constructor(tagType: TagType, active: Boolean, contentColor: Long) : super(2) {
        variant = 0
        payload = tagType
        this.active = active
        this.contentColor = contentColor
    }

    /**
     * The second argument is a Number whose low bits decide whether a branch may return early
     * without emitting anything.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = af.q_2.a
        val payload = this.payload
        val active = this.active
        val emptyModifier = m1.n_2.a
        when (variant) {
            0 -> {
                val composer = o as a1.n_2
                // Early return: when the changed bits masked with 0xb equal 2 and C() is true, P()
                // is called and nothing is emitted. For example 0b0010 and 0b0110 both mask to 2
                // and may return early, while 0b1010 masks to 10 and always runs the body.
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return unit
                    }
                }
                // The 6f value goes both to the padding call, next to 12f, and to the row
                // arrangement, so it sets the inner gap as well.
                val spacing = 6f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, 12f, spacing)
                val verticalAlignment = m1.b_2.B
                val arrangement = g0.h_2.h(spacing)
                val tagType = payload as TagType
                val rowPolicy = j1_2.b(arrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as a1.r
                // P is captured before the node opens and compared with L() afterwards;
                // updateCompositeKeyHash runs only when O is set or the two differ.
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = m1.a_2.c(composer, paddedModifier)
                val nodeConstructor = k2.j.b
                // Z() opens the row node, O chooses between l(nodeConstructor) and i0(), and the
                // four a0 setters follow in the order measure policy, locals, key hash, modifier.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposeReconciler.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val shape = m0.f_2.a(4f)
                // A mapped value of 1 or 2 each gives a fixed color and any other entry reaches
                // the throwing branch, so a TagType constant without a case here fails as soon as
                // its chip is drawn.
                val chipColor: Long = when (d_2.`$EnumSwitchMapping$0`[tagType.ordinal]) {
                    1 -> s0.d(4294434590L)
                    2 -> s0.d(4280700388L)
                    else -> throw a7.e_2(0)
                }
                // The chip surface gets the shape with radius argument 4f, chipColor, and a nested
                // content lambda built from ComposableContentLambda with the same tagType under a
                // fixed group key.
                p8.a(null, shape, chipColor, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(-1385608336, true, ComposableContentLambda(tagType, 22), composer), composer,
                        12582912, 121)
                val label = tagType.label
                val typographyLocal = wa_2.a
                val labelStyle = ((composer as a1.r).k(typographyLocal) as va_2).n
                // An active tag uses weight y2.k_2.v and an inactive one y2.k_2.u; the color is
                // contentColor in both cases.
                val fontWeight = if (active) y2.k_2.v else y2.k_2.u
                y9.b(label, null, this.contentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 0, 0, 65498)
                // Closes the row node opened by Z() above.
                composerImpl.p(true)
                return unit
            }
            // Theme card: a box holding a padded, horizontally centered column of swatches and
            // texts, plus a check badge drawn only when active.
            1 -> {
                val composer = o as a1.n_2
                val changed = (o1 as Number).toInt()
                val centerHorizontally = m1.b_2.D
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return unit
                    }
                }
                val option = payload as ThemeOption
                // The outer box uses alignment m1.b_2.r with an unmodified modifier; the centered
                // column and the optional badge are its two children.
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val composerImpl = composer as a1.r
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = m1.a_2.c(composer, emptyModifier)
                val nodeConstructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, boxLocals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    ComposeReconciler.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, boxModifier, setModifier)
                // The column modifier starts from c_2.c, adds 14f padding, and is centered with
                // arrangement g0.h_2.g.
                val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c, 14f)
                val columnPolicy = g0.t_2.a(g0.h_2.g, centerHorizontally, composer, 6)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeReconciler.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val colors = option.colors
                // The group opened here, the swatch row node and the loop group from
                // V(-1417909795) are all still open when endGroups(false, true, false) runs after
                // the loop.
                composerImpl.V(1302637173)
                val swatchRowPolicy = j1_2.b(g0.h_2.h(8f), m1.b_2.A, composer, 6)
                val swatchKeyHash = composerImpl.P
                val swatchLocals = composerImpl.m()
                val swatchMaterialized = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, swatchRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, swatchLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != swatchKeyHash) {
                    ComposeReconciler.updateCompositeKeyHash(swatchKeyHash, composerImpl, swatchKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, swatchMaterialized, setModifier)
                composerImpl.V(-1417909795)
                // One circular swatch per theme color
                for (hex in bf.p_2.y0(arrayOf(colors.primary, colors.secondary, colors.accent)) as List<String>) {
                    // Each swatch is sized 20f, filled with the color parsed from hex, and given a
                    // border built from 1f and a color derived with factor 0.4f from t1.w_2.f; its
                    // content is the shared ThemeCardSingletons.swatchContent.
                    p8.a(androidx.compose.foundation.layout.c_2.m(emptyModifier, 20f), m0.f_2.a,
                            ColorParsing.parseHexColor(hex), 0L, 0.0f, 2f,
                            t8.a_2.e(1f, t1.w_2.b(0.4f, t1.w_2.f)), ThemeCardSingletons.swatchContent, composer,
                            14352390, 24)
                }
                UiHelpers.endGroups(composerImpl, false, true, false)
                // Title and description sit in their own column with arrangement g0.h_2.c,
                // centered the same way as the outer column.
                val textColumnPolicy = g0.t_2.a(g0.h_2.c, centerHorizontally, composer, 0)
                val textColumnKeyHash = composerImpl.P
                val textColumnLocals = composerImpl.m()
                val textColumnMaterialized = m1.a_2.c(composer, emptyModifier)
                val textColumnConstructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(textColumnConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, textColumnPolicy, k2.j.f)
                a1.e_2.a0(composer, textColumnLocals, k2.j.e)
                val textColumnSetKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != textColumnKeyHash) {
                    ComposeReconciler.updateCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash,
                            textColumnSetKeyHash)
                }
                a1.e_2.a0(composer, textColumnMaterialized, k2.j.d)
                val name = option.name
                val typographyLocal = wa_2.a
                // The title takes style i from the typography local, weight x and contentColor.
                val titleStyle = (composerImpl.k(typographyLocal) as va_2).i
                val titleWeight = y2.k_2.x
                val contentColor = this.contentColor
                y9.b(name, null, contentColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196608, 0, 65498)
                // 4f is used twice: for the gap between title and description, and as the badge
                // surface's sixth argument, where the swatches pass 2f.
                val spacing = 4f
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, spacing))
                val description = option.description
                val descriptionStyle = (composerImpl.k(typographyLocal) as va_2).l
                // The description color is derived from contentColor with factor 0.7f, so it
                // follows whatever color the caller passes.
                y9.b(description, null, t1.w_2.b(0.7f, contentColor), 0L, null, null, null, 0L, null, null,
                        ld.l_2.e0(16), 2, false, 2, 0, descriptionStyle, composer, 0, 3126, 54266)
                // These two p(true) calls close the text column first and then the padded column,
                // innermost first.
                composerImpl.p(true)
                composerImpl.p(true)
                // The badge group is opened whether or not active is set, and p(false) below
                // closes it.
                composerImpl.V(-60433840)
                // Check badge in the corner of the selected card
                if (active) {
                    // The badge is placed in the box by m1.b_2.t, padded 10f, sized 28f and filled
                    // with the color scheme's a color.
                    val badgeAlignment = m1.b_2.t
                    p8.a(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.b_2.a.a(emptyModifier, badgeAlignment), 10f), 28f),
                            m0.f_2.a, (composerImpl.k(x0.j1_2.a) as h1_2).a, 0L, 0.0f, spacing, null,
                            ThemeCardSingletons.checkBadgeContent, composer, 12779520, 88)
                }
                composerImpl.p(false)
                // Closes the outer box, the last node still open in this branch.
                composerImpl.p(true)
                return unit
            }
            else -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return unit
                    }
                }
                // The row is padded 12f and its children are aligned vertically by m1.b_2.B, the
                // same alignment the tag chip uses.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 12f)
                val verticalAlignment = m1.b_2.B
                // Nullable byte count, read only on the active path that draws the size line.
                val binarySize = payload as Long?
                val rowPolicy = j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = m1.a_2.c(composer, paddedModifier)
                val nodeConstructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    ComposeReconciler.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                // The icon follows active: s1.g_2.d() when true, u0.d_2.i() otherwise.
                val icon = if (active) {
                    s1.g_2.d()
                } else {
                    u0.d_2.i()
                }
                // Tint is contentColor when active, otherwise the color scheme's w color; the
                // lookup sits between V(593305533) and p(false).
                composerImpl.V(593305533)
                val contentColor = this.contentColor
                val iconTint: Long = if (active) {
                    contentColor
                } else {
                    ((composer as a1.r).k(x0.j1_2.a) as h1_2).w
                }
                composerImpl.p(false)
                c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 20f), iconTint, composer,
                        432, 0)
                // An 8f spacer separates the 20f icon from the text column.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, 8f))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weight 1 with fill true lets the text column take all row width left after the
                // icon and the spacer.
                val weightElement = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = m1.a_2.c(composer, weightElement)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeReconciler.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                // Status line: the found string in contentColor when active, the not-found string
                // in the scheme's w color otherwise, both with weight w and style l.
                val statusText = if (active) Strings.goBinaryFound else Strings.goBinaryNotFound
                val typographyLocal = wa_2.a
                val statusStyle = (composerImpl.k(typographyLocal) as va_2).l
                val statusWeight = y2.k_2.w
                composerImpl.V(-550413540)
                val statusColor = if (!active) (composerImpl.k(x0.j1_2.a) as h1_2).w else contentColor
                composerImpl.p(false)
                y9.b(statusText, null, statusColor, 0L, null, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 196608, 0, 65498)
                composerImpl.V(-550409325)
                // The size line is drawn only when active is true and a size was supplied; a null
                // size or inactive state leaves just the status line.
                if (active && binarySize != null) {
                    val goBinarySize = Strings.goBinarySize
                    val longValue: Long = binarySize
                    // Thresholds use 1024-based units: 1048576 and above prints MB with one
                    // decimal, 1024 and above prints KB, and smaller counts go to formatBytes with
                    // suffix " B". For example 1572864 gives 1.5 MB, 1536 gives 1.5 KB, and 512
                    // takes the byte path; the default locale sets the decimal separator.
                    val sizeText = UiHelpers.concatThreeStrings(goBinarySize, ": ",
                            if (longValue >= 1048576L)
                                String.format(Locale.getDefault(), "%.1f MB", longValue / 1.048576E06)
                            else if (longValue >= 1024L)
                                String.format(Locale.getDefault(), "%.1f KB", longValue / 1024.0)
                            else
                                ComposeReconciler.formatBytes(longValue, " B"))
                    val sizeStyle = (composerImpl.k(typographyLocal) as va_2).l
                    y9.b(sizeText, null, (composerImpl.k(x0.j1_2.a) as h1_2).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 65530)
                }
                // The size group, the text column and the row are still open when endGroups(false,
                // true, true) runs.
                UiHelpers.endGroups(composerImpl, false, true, true)
                return unit
            }
        }
    }

    /**
     * Builds the status row variant; binarySize may be null.
     */
    constructor(active: Boolean, contentColor: Long, binarySize: Long?) : super(2) {
        variant = 2
        this.active = active
        this.contentColor = contentColor
        payload = binarySize
    }

    /**
     * Builds the theme card variant; active adds the check badge.
     */
    constructor(active: Boolean, option: ThemeOption, contentColor: Long) : super(2) {
        variant = 1
        this.active = active
        payload = option
        this.contentColor = contentColor
    }
}
