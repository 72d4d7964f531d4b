/*
 * Renders the content of the dependencies card as a composable lambda of three arguments. invoke
 * picks a layout by variant: 0 gives the NJS lists and any other value the PHP Composer lists.
 * Each layout opens a column with 16f padding and adds a header row with a 40f icon badge and a
 * title. It then adds a production section built from prodDependencies and a development section
 * built from devDependencies, and each section is skipped when its map is empty. A section shows a
 * capped number of key/value rows unless its expanded flag is set, and it adds a full-width footer
 * button wired to prodFooter or devFooter once the map is larger than the cap (5 for production, 3
 * for development). Every node and group is emitted through a fixed sequence of calls on the
 * composer, and these calls must stay in order and balanced.
 */
package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement
import com.brimevo.core.i18n.Strings
import app.ui.helpers.UiHelpers
import app.community.ui3.CommunityComponents
import kotlin.jvm.internal.Lambda
import panels.DependencyPanel
import app.ui5.MapEntryRenderer

/**
 * Content of the dependencies card. [variant] 0 shows the NJS dependency lists,
 * any other value the PHP Composer ones.
 */
class DependencySections(
    @JvmField val prodDependencies: Map<String, String>,
    @JvmField val devDependencies: Map<String, String>,
    @JvmField val prodExpanded: Boolean,
    @JvmField val prodFooter: () -> Unit,
    @JvmField val devExpanded: Boolean,
    @JvmField val devFooter: () -> Unit,
    @JvmField val accentColor: Long,
    @JvmField val variant: Int,
) : Lambda<af.q_2>(3), Function3<g0.w_2, a1.n_2, Int, af.q_2> {
    /**
     * Returns af.q_2.a on every path, the skip path included. The scope argument is never read.
     * The changed bits and dark.C() decide whether anything is emitted. Both branches build the
     * same kind of tree: a column holding a header row, an optional production section and an
     * optional development section.
     */
    override fun invoke(scope: g0.w_2, composer: a1.n_2, changed: Int): af.q_2 {
        // The composer is cast to a1.r once, and dark is used for every node and group call, while
        // composer itself still goes to the library helpers. Both names refer to the same object,
        // so a composer of any other type fails here with ClassCastException before anything is
        // emitted.
        val dark = composer as a1.r
        // alignment1 is the cross-axis alignment shared by every row in both branches: header
        // rows, title rows and entry rows.
        val alignment1 = m1.b_2.B
        // Only 0 selects the NJS layout. Every other value, such as 1, -1 or 42, falls into the
        // else branch and renders the PHP Composer layout.
        when (variant) {
            0 -> {
                // The body is skipped only when changed masked with 0x51 equals exactly 16 and
                // dark.C() returns true, and then dark.P() is the only call. For example, changed
                // = 0x12 masks to 0x10 = 16, so skipping depends on dark.C(). changed = 0x11 masks
                // to 0x11 = 17, so the body always runs.
                if ((changed and 0x51) == 16 && dark.C()) {
                    dark.P()
                } else {
                    // modifier (m1.n_2.a) is the base that every later modifier chain in this
                    // branch starts from. The 16f padding applies only to the outer column.
                    val cardPadding = 16f
                    val modifier = m1.n_2.a
                    val padding = androidx.compose.foundation.layout.a_2.k(modifier, cardPadding)
                    // Emit the outer column node: measure policy, locals, key hash, modifier.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    // The hash is read from dark.P before dark.Z() and compared with dark.L()
                    // further down. Keep this read ahead of the node call, because the comparison
                    // depends on the value captured at this point.
                    val columnHash = dark.P
                    val columnLocals = dark.m()
                    val columnModifier = m1.a_2.c(composer, padding)
                    val nodeFactory = k2.j.b
                    dark.Z()
                    // Both outcomes of dark.O, dark.l(nodeFactory) or dark.i0(), must be followed
                    // by the same four setter calls, in this order: measure policy, locals, key
                    // hash, modifier. The same pattern repeats for every node in this file.
                    if (dark.O) {
                        dark.l(nodeFactory)
                    } else {
                        dark.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    // a1.e_2.a0 pairs each value with its setter from k2.j. The setter references
                    // are kept in locals so the header and badge nodes below can reuse them.
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    val setKeyHash = k2.j.g
                    // t0.a_2.B runs only when dark.O is true or dark.L() no longer equals the hash
                    // captured before dark.Z(). Otherwise the stored hash is left as it is.
                    if (dark.O || dark.L() != columnHash) {
                        t0.a_2.B(columnHash, dark, columnHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)

                    // Header row with the icon badge and the section title.
                    val startArrangement = g0.h_2.a
                    // The header row uses the start arrangement with flag 48. Its children are the
                    // icon badge box and the title text.
                    val headerPolicy = g0.j1_2.b(startArrangement, alignment1, composer, 48)
                    val headerHash = dark.P
                    val headerLocals = dark.m()
                    val headerModifier = m1.a_2.c(composer, modifier)
                    dark.Z()
                    if (dark.O) {
                        dark.l(nodeFactory)
                    } else {
                        dark.i0()
                    }
                    a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, headerLocals, setLocals)
                    if (dark.O || dark.L() != headerHash) {
                        t0.a_2.B(headerHash, dark, headerHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, headerModifier, setModifier)
                    // The badge modifier is built in three steps: the 40f chain, then eh.a_2.z
                    // with an m0.f_2.a(12f) shape, then a background of t1.w_2.b(0.1f,
                    // accentColor). The result becomes the modifier of the box node below.
                    val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
                    // In this branch, spacing (12f) sets the badge shape, the gaps passed to the
                    // UiHelpers calls around the title, and the spacers around the development
                    // divider.
                    val spacing = 12f
                    val clipped = eh.a_2.z(iconBoxSize, m0.f_2.a(spacing))
                    val iconBackground = androidx.compose.foundation.a_2.b(clipped, t1.w_2.b(0.1f, accentColor), t1.s0.a)
                    val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                    val boxHash = dark.P
                    val boxLocals = dark.m()
                    val boxModifier = m1.a_2.c(composer, iconBackground)
                    dark.Z()
                    if (dark.O) {
                        dark.l(nodeFactory)
                    } else {
                        dark.i0()
                    }
                    a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, boxLocals, setLocals)
                    if (dark.O || dark.L() != boxHash) {
                        t0.a_2.B(boxHash, dark, boxHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, boxModifier, setModifier)
                    // A 22f icon from s1.e_2.n() is tinted with accentColor and drawn inside the
                    // 40f badge box.
                    x0.c3_2.b(s1.e_2.n(), null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), accentColor, composer, 432, 0)
                    // This call comes right after the icon. It uses the same 12f spacing that
                    // separates the badge from the title.
                    UiHelpers.placeWithPadding(dark, true, modifier, spacing, composer)
                    val njsDependencies = Strings.njsDependencies
                    val typographyLocal = x0.wa_2.a
                    // The header title comes from Strings.njsDependencies and uses typography
                    // field h. Only the section titles below use literal text.
                    x0.y9.b(njsDependencies, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (dark.k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
                    UiHelpers.placeWithPaddingEnd(dark, true, modifier, spacing, composer)
                    // This group is opened before the emptiness test and closed by dark.p(false)
                    // after the whole production block, so the pair stays balanced whether or not
                    // prodDependencies is empty. If you move either call, move its partner too.
                    dark.V(-1521073288)
                    val map1 = prodDependencies
                    val empty = map1.isEmpty()
                    // fontFamily (y2.n_2.c) is used for both section titles and every key and
                    // value text in this branch.
                    val fontFamily = y2.n_2.c
                    if (!empty) {
                        // The section title row holds the literal title, a 6f gap and the count
                        // badge.
                        val titlePolicy = g0.j1_2.b(startArrangement, alignment1, composer, 48)
                        val titleHash = dark.P
                        val titleLocals = dark.m()
                        val titleModifier = m1.a_2.c(composer, modifier)
                        dark.Z()
                        if (dark.O) {
                            dark.l(nodeFactory)
                        } else {
                            dark.i0()
                        }
                        a1.e_2.a0(composer, titlePolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, titleLocals, setLocals)
                        if (dark.O || dark.L() != titleHash) {
                            t0.a_2.B(titleHash, dark, titleHash, setKeyHash)
                        }
                        a1.e_2.a0(composer, titleModifier, setModifier)
                        val titleStyle = (dark.k(typographyLocal) as x0.va_2).n
                        // The literal "dependencies" is drawn in accentColor with weight y2.k_2.x.
                        // Unlike the header, it is not taken from Strings.
                        x0.y9.b("dependencies", null, accentColor, 0L, null, y2.k_2.x, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 196614, 0, 65434)
                        val smallSpacing = 6f
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallSpacing))
                        // The count badge is a surface with an 8f shape tinted from accentColor at
                        // 0.12f. Its content is CountLabel(map1, accentColor, 0), which receives
                        // the whole map, not only the visible rows.
                        x0.p8.a(null, m0.f_2.a(8f), t1.w_2.b(0.12f, accentColor), 0L, 0.0f, 0.0f, null,
                                i1.d_2.d(-732605103, true, CountLabel(map1, accentColor, 0), composer), composer, 12582912, 121)
                        UiHelpers.placeWithPaddingEnd(dark, true, modifier, smallSpacing, composer)
                        // Collapsed lists show only the first 5 entries.
                        val visibleEntries = if (prodExpanded) bf.o_2.y1(map1.entries)
                                else bf.o_2.y1(bf.o_2.u1(map1.entries, 5))
                        // This inner group wraps only the row loop and is closed by dark.p(false)
                        // right after it.
                        dark.V(-1521032220)
                        // Each visible entry becomes one row node, opened with dark.Z() and closed
                        // by dark.p(true) at the end of the iteration. For example, 8 entries with
                        // prodExpanded false give 5 rows, and with prodExpanded true they give 8
                        // rows.
                        for (entry in visibleEntries) {
                            val key = entry.key
                            val value = entry.value
                            // The row spans the full available width (factor 1.0f) and passes 2f
                            // to a_2.m. The PHP branch passes 3f here.
                            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                                    1.0f), 0.0f, 2f, 1)
                            // Entry rows use arrangement g0.h_2.g with flag 54, while header and
                            // title rows use g0.h_2.a with 48.
                            val rowPolicy = g0.j1_2.b(g0.h_2.g, alignment1, composer, 54)
                            val rowHash = dark.P
                            val rowLocals = dark.m()
                            val rowMaterialized = m1.a_2.c(composer, rowModifier)
                            val rowFactory = k2.j.b
                            dark.Z()
                            if (dark.O) {
                                dark.l(rowFactory)
                            } else {
                                dark.i0()
                            }
                            a1.e_2.a0(composer, rowPolicy, k2.j.f)
                            a1.e_2.a0(composer, rowLocals, k2.j.e)
                            val rowSetKeyHash = k2.j.g
                            if (dark.O || dark.L() != rowHash) {
                                t0.a_2.B(rowHash, dark, rowHash, rowSetKeyHash)
                            }
                            a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                            val rowTypography = x0.wa_2.a
                            val keyStyle = (dark.k(rowTypography) as x0.va_2).l
                            // Inlined check of the weight argument.
                            if (!(1.0f > 0.0)) {
                                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                            }
                            // The key text carries LayoutWeightElement(1.0f, true), so inside this
                            // row it is measured after the value text and fills whatever width the
                            // value leaves. When space is short, the key is the part that gives
                            // way.
                            x0.y9.b(key, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, fontFamily, 0L, null,
                                    null, 0L, 2, false, 1, 0, keyStyle, composer, 0, 3120, 55228)
                            val valueStyle = (dark.k(rowTypography) as x0.va_2).l
                            // The key keeps its default color (0L), and the value takes theme
                            // color field s.
                            x0.y9.b(value, null, (dark.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, fontFamily, 0L, null, null,
                                    0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65466)
                            dark.p(true)
                        }
                        dark.p(false)
                        // The footer appears only above the cap, so it needs 6 or more production
                        // entries. With exactly 5 entries the collapsed list already shows them
                        // all and no button is drawn.
                        if (map1.size > 5) {
                            val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val buttonContent = i1.d_2.d(332290090, true, AccentExpandButtonContent(prodExpanded, map1, accentColor), composer)
                            // prodFooter is only passed as the click callback. prodExpanded is a
                            // val, so the list changes only when a new DependencySections is built
                            // with the toggled flag.
                            x0.w3_2.q(prodFooter, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508)
                        }
                    }
                    // This closes the group opened before the production emptiness test.
                    dark.p(false)
                    // The development block gets its own group, opened before its emptiness test
                    // for the same balance reason.
                    dark.V(-1520976033)
                    val map2 = devDependencies
                    if (!map2.isEmpty()) {
                        // The divider sits between two 12f spacers, and its color is theme field B
                        // at 0.5f.
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                        val colorsLocal = x0.j1_2.a
                        x0.w3_2.i(null, 0.0f, t1.w_2.b(0.5f, (dark.k(colorsLocal) as x0.h1_2).B), composer, 0, 3)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                        val devTitlePolicy = g0.j1_2.b(g0.h_2.a, alignment1, composer, 48)
                        val devTitleHash = dark.P
                        val devTitleLocals = dark.m()
                        val devTitleModifier = m1.a_2.c(composer, modifier)
                        val devFactory = k2.j.b
                        dark.Z()
                        if (dark.O) {
                            dark.l(devFactory)
                        } else {
                            dark.i0()
                        }
                        a1.e_2.a0(composer, devTitlePolicy, k2.j.f)
                        a1.e_2.a0(composer, devTitleLocals, k2.j.e)
                        val devSetKeyHash = k2.j.g
                        if (dark.O || dark.L() != devTitleHash) {
                            t0.a_2.B(devTitleHash, dark, devTitleHash, devSetKeyHash)
                        }
                        a1.e_2.a0(composer, devTitleModifier, k2.j.d)
                        val titleStyle = (dark.k(x0.wa_2.a) as x0.va_2).n
                        // The literal "devDependencies" uses theme color j instead of accentColor.
                        // The count badge below is tinted from the same j and shows
                        // MapEntryRenderer(map2, 1) instead of CountLabel.
                        x0.y9.b("devDependencies", null, (dark.k(colorsLocal) as x0.h1_2).j, 0L, null, y2.k_2.x, fontFamily, 0L, null,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65434)
                        val smallSpacing = 6f
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, smallSpacing))
                        x0.p8.a(null, m0.f_2.a(8f), t1.w_2.b(0.12f, (dark.k(colorsLocal) as x0.h1_2).j), 0L, 0.0f, 0.0f, null,
                                i1.d_2.d(-1239907192, true, MapEntryRenderer(map2, 1), composer), composer, 12582912, 121)
                        UiHelpers.placeWithPaddingEnd(dark, true, modifier, smallSpacing, composer)
                        // Collapsed lists show only the first 3 entries.
                        val visibleEntries = if (devExpanded) bf.o_2.y1(map2.entries)
                                else bf.o_2.y1(bf.o_2.u1(map2.entries, 3))
                        dark.V(-1520925077)
                        // For example, 3 entries give 3 rows and no button. 4 entries collapsed
                        // give 3 rows plus the footer button, and 4 entries expanded give 4 rows
                        // plus the button.
                        for (entry in visibleEntries) {
                            val key = entry.key
                            val value = entry.value
                            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                                    1.0f), 0.0f, 2f, 1)
                            val rowPolicy = g0.j1_2.b(g0.h_2.g, alignment1, composer, 54)
                            val rowHash = dark.P
                            val rowLocals = dark.m()
                            val rowMaterialized = m1.a_2.c(composer, rowModifier)
                            val rowFactory = k2.j.b
                            dark.Z()
                            if (dark.O) {
                                dark.l(rowFactory)
                            } else {
                                dark.i0()
                            }
                            a1.e_2.a0(composer, rowPolicy, k2.j.f)
                            a1.e_2.a0(composer, rowLocals, k2.j.e)
                            val rowSetKeyHash = k2.j.g
                            if (dark.O || dark.L() != rowHash) {
                                t0.a_2.B(rowHash, dark, rowHash, rowSetKeyHash)
                            }
                            a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                            val rowTypography = x0.wa_2.a
                            val keyStyle = (dark.k(rowTypography) as x0.va_2).l
                            val rowColors = x0.j1_2.a
                            val keyColor = (dark.k(rowColors) as x0.h1_2).s
                            if (!(1.0f > 0.0)) {
                                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                            }
                            // Development keys take theme color s and their values take A. In
                            // production rows the key uses the default color and the value uses s.
                            x0.y9.b(key, LayoutWeightElement(1.0f, true), keyColor, 0L, null, null, fontFamily, 0L, null,
                                    null, 0L, 2, false, 1, 0, keyStyle, composer, 0, 3120, 55224)
                            val valueStyle = (dark.k(rowTypography) as x0.va_2).l
                            x0.y9.b(value, null, (dark.k(rowColors) as x0.h1_2).A, 0L, null, null, fontFamily, 0L, null, null, 0L, 0,
                                    false, 0, 0, valueStyle, composer, 0, 0, 65466)
                            dark.p(true)
                        }
                        dark.p(false)
                        // The cap here is 3, and it must match the count used for visibleEntries,
                        // or the button would show or hide at the wrong size.
                        if (map2.size > 3) {
                            val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            // The button content gets devExpanded and the whole map with a
                            // trailing 0. The PHP branch passes 1 and 2 to the same class.
                            val buttonContent = i1.d_2.d(-77843167, true, ExpandCollapseButtonContent(devExpanded, map2, 0), composer)
                            x0.w3_2.q(devFooter, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508)
                        }
                    }
                    dark.p(false)
                    // This closes the outer column node opened at the start of this branch.
                    dark.p(true)
                }
                // Both the skipped path and the emitting path reach this return.
                return af.q_2.a
            }

            else -> {
                // The same skip rule as variant 0 applies here: the body is skipped only when
                // masking with 0x51 gives exactly 16 and dark.C() returns true.
                if ((changed and 0x51) == 16 && dark.C()) {
                    dark.P()
                } else {
                    val cardPadding = 16f
                    val modifier = m1.n_2.a
                    val padding = androidx.compose.foundation.layout.a_2.k(modifier, cardPadding)
                    // Emit the outer column node: measure policy, locals, key hash, modifier.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val columnHash = dark.P
                    val columnLocals = dark.m()
                    val columnModifier = m1.a_2.c(composer, padding)
                    val nodeFactory = k2.j.b
                    dark.Z()
                    if (dark.O) {
                        dark.l(nodeFactory)
                    } else {
                        dark.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    val setKeyHash = k2.j.g
                    if (dark.O || dark.L() != columnHash) {
                        t0.a_2.B(columnHash, dark, columnHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)

                    // Header row with the icon badge, the title and the summary surface.
                    val headerPolicy = g0.j1_2.b(g0.h_2.a, alignment1, composer, 48)
                    val headerHash = dark.P
                    val headerLocals = dark.m()
                    val headerModifier = m1.a_2.c(composer, modifier)
                    dark.Z()
                    if (dark.O) {
                        dark.l(nodeFactory)
                    } else {
                        dark.i0()
                    }
                    a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, headerLocals, setLocals)
                    if (dark.O || dark.L() != headerHash) {
                        t0.a_2.B(headerHash, dark, headerHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, headerModifier, setModifier)
                    val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
                    val spacing = 12f
                    val clipped = eh.a_2.z(iconBoxSize, m0.f_2.a(spacing))
                    val iconBackground = androidx.compose.foundation.a_2.b(clipped, t1.w_2.b(0.1f, accentColor), t1.s0.a)
                    val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                    val boxHash = dark.P
                    val boxLocals = dark.m()
                    val boxModifier = m1.a_2.c(composer, iconBackground)
                    dark.Z()
                    if (dark.O) {
                        dark.l(nodeFactory)
                    } else {
                        dark.i0()
                    }
                    a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, boxLocals, setLocals)
                    if (dark.O || dark.L() != boxHash) {
                        t0.a_2.B(boxHash, dark, boxHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, boxModifier, setModifier)
                    // The badge icon comes from CommunityComponents.getRepeatIcon() and is tinted
                    // with accentColor at 22f.
                    x0.c3_2.b(CommunityComponents.getRepeatIcon(), null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), accentColor, composer, 432, 0)
                    UiHelpers.placeWithPadding(dark, true, modifier, spacing, composer)
                    val strings = Strings
                    val phpComposerDeps = strings.phpComposerDeps
                    val typographyLocal = x0.wa_2.a
                    x0.y9.b(phpComposerDeps, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (dark.k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
                    // weight is the Double 1.0 checked here and again in both entry loops, while
                    // the spacer and the key texts pass the Float 1.0f.
                    val weight = 1.0
                    // Inlined check of the weight argument.
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The weighted spacer takes the rest of the header width, so the summary
                    // surface ends up at the end of the row.
                    g0.b_2.a(composer, LayoutWeightElement(1.0f, true))
                    val map3 = prodDependencies
                    val map4 = devDependencies
                    // The summary surface gets both maps and accentColor and uses a 12f shape. It
                    // is drawn even when both maps are empty, unlike the sections below.
                    x0.p8.a(null, m0.f_2.a(spacing), t1.w_2.b(0.1f, accentColor), 0L, 0.0f, 0.0f, null,
                            i1.d_2.d(-1556803237, true, DependencyPanel(map3, map4, accentColor, 7), composer), composer,
                            12582912, 121)
                    // This closes the header row. In this branch the closing call is an explicit
                    // dark.p(true).
                    dark.p(true)
                    // This group is opened before the production emptiness test and closed by
                    // dark.p(false) after the production block.
                    dark.V(1773949736)
                    val empty = map3.isEmpty()
                    val fontFamily = y2.n_2.c
                    if (!empty) {
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                        val phpRequireDeps = strings.phpRequireDeps
                        // The title is built from map3.size, the Strings.phpRequireDeps label and
                        // the " (" and ")" pieces, so the count follows the map. It uses weight
                        // y2.k_2.w and no fontFamily, unlike the NJS titles.
                        val title = z2.s_2.a(map3.size, phpRequireDeps, " (", ")")
                        val titleStyle = (dark.k(typographyLocal) as x0.va_2).m
                        x0.y9.b(title, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                196608, 0, 65502)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                        val entrySet: Iterable<Map.Entry<String, String>> = map3.entries
                        // Collapsed lists show only the first 5 entries.
                        val visibleEntries = bf.o_2.y1(if (!prodExpanded) bf.o_2.u1(entrySet, 5) else entrySet)
                        dark.V(1773962996)
                        for (entry in visibleEntries) {
                            val key = entry.key
                            val value = entry.value
                            // PHP entry rows pass 3f to a_2.m, compared with 2f in the NJS rows.
                            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                                    1.0f), 0.0f, 3f, 1)
                            val rowPolicy = g0.j1_2.b(g0.h_2.g, alignment1, composer, 54)
                            val rowHash = dark.P
                            val rowLocals = dark.m()
                            val rowMaterialized = m1.a_2.c(composer, rowModifier)
                            val rowFactory = k2.j.b
                            dark.Z()
                            if (dark.O) {
                                dark.l(rowFactory)
                            } else {
                                dark.i0()
                            }
                            a1.e_2.a0(composer, rowPolicy, k2.j.f)
                            a1.e_2.a0(composer, rowLocals, k2.j.e)
                            val rowSetKeyHash = k2.j.g
                            if (dark.O || dark.L() != rowHash) {
                                t0.a_2.B(rowHash, dark, rowHash, rowSetKeyHash)
                            }
                            a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                            val rowTypography = x0.wa_2.a
                            val keyStyle = (dark.k(rowTypography) as x0.va_2).l
                            if (!(weight > 0.0)) {
                                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                            }
                            x0.y9.b(key, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, fontFamily, 0L, null,
                                    null, 0L, 2, false, 1, 0, keyStyle, composer, 0, 3120, 55228)
                            val valueStyle = (dark.k(rowTypography) as x0.va_2).l
                            x0.y9.b(value, null, (dark.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, fontFamily, 0L, null, null,
                                    0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65466)
                            dark.p(true)
                        }
                        dark.p(false)
                        // As in variant 0, 6 or more entries show the footer. The button content
                        // passes prodExpanded, map3 and the trailing 1.
                        if (map3.size > 5) {
                            val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val buttonContent = i1.d_2.d(-1117349809, true, ExpandCollapseButtonContent(prodExpanded, map3, 1), composer)
                            x0.w3_2.q(prodFooter, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508)
                        }
                    }
                    // This closes the production group whether or not map3 was empty.
                    dark.p(false)
                    dark.V(1773997288)
                    // The development section opens with an 8f gap, a divider with default
                    // arguments and another 8f gap, where the NJS branch uses 12f and a tinted
                    // divider.
                    if (!map4.isEmpty()) {
                        val dividerSpacing = 8f
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, dividerSpacing))
                        x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, dividerSpacing))
                        val phpRequireDevDeps = Strings.phpRequireDevDeps
                        // The title combines map4.size with the Strings.phpRequireDevDeps label,
                        // the same way the production title is built.
                        val title = z2.s_2.a(map4.size, phpRequireDevDeps, " (", ")")
                        val titleStyle = (dark.k(x0.wa_2.a) as x0.va_2).m
                        x0.y9.b(title, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                196608, 0, 65502)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                        val entrySet: Iterable<Map.Entry<String, String>> = map4.entries
                        // Collapsed lists show only the first 3 entries.
                        val visibleEntries = if (devExpanded) bf.o_2.y1(entrySet) else bf.o_2.y1(bf.o_2.u1(entrySet, 3))
                        dark.V(1774014132)
                        // These rows use the same colors as the PHP production rows: the key keeps
                        // its default color and the value uses s.
                        for (entry in visibleEntries) {
                            val key = entry.key
                            val value = entry.value
                            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                                    1.0f), 0.0f, 3f, 1)
                            val rowPolicy = g0.j1_2.b(g0.h_2.g, alignment1, composer, 54)
                            val rowHash = dark.P
                            val rowLocals = dark.m()
                            val rowMaterialized = m1.a_2.c(composer, rowModifier)
                            val rowFactory = k2.j.b
                            dark.Z()
                            if (dark.O) {
                                dark.l(rowFactory)
                            } else {
                                dark.i0()
                            }
                            a1.e_2.a0(composer, rowPolicy, k2.j.f)
                            a1.e_2.a0(composer, rowLocals, k2.j.e)
                            val rowSetKeyHash = k2.j.g
                            if (dark.O || dark.L() != rowHash) {
                                t0.a_2.B(rowHash, dark, rowHash, rowSetKeyHash)
                            }
                            a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                            val rowTypography = x0.wa_2.a
                            val keyStyle = (dark.k(rowTypography) as x0.va_2).l
                            if (!(weight > 0.0)) {
                                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                            }
                            x0.y9.b(key, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, fontFamily, 0L, null,
                                    null, 0L, 2, false, 1, 0, keyStyle, composer, 0, 3120, 55228)
                            val valueStyle = (dark.k(rowTypography) as x0.va_2).l
                            x0.y9.b(value, null, (dark.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, fontFamily, 0L, null, null,
                                    0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65466)
                            dark.p(true)
                        }
                        dark.p(false)
                        // The threshold 3 matches the count passed for visibleEntries. The button
                        // content gets the trailing 2.
                        if (map4.size > 3) {
                            val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val buttonContent = i1.d_2.d(-402703738, true, ExpandCollapseButtonContent(devExpanded, map4, 2), composer)
                            x0.w3_2.q(devFooter, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508)
                        }
                    }
                    // This closes the development group, which is balanced even when map4 is
                    // empty.
                    dark.p(false)
                    // This closes the outer column node opened at the start of this branch.
                    dark.p(true)
                }
                // Both paths of the else branch return af.q_2.a.
                return af.q_2.a
            }
        }
    }
}
