/*
 * Holds many two-argument bodies behind one function object: each constructor stores an integer
 * kind plus seven captured values, and invoke branches on kind to run the matching body. For every
 * kind except 0, p1 is cast to a composer and p2 to an int of change flags, and the body builds
 * rows, switches, buttons, menus or a sheet column from the captured values. Kind 0 instead takes
 * a measure scope and boxed constraints and runs a vertical lazy grid measure pass, returning its
 * result object after handing it to the grid state. The seven slots mean different things per
 * kind, so a constructor and the branch that reads its slots must agree on order and types.
 */
package app.bridge

import a1.d1_2
import a1.g1_2
import a1.x2_2
import a1.y0_2
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.layout.v0
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.stats.OverallStats
import com.brimevo.data.model.ApiKeyConfig
import g0.e1_2
import jd.a
import jd.b
import jd.d
import jd.e
import kotlin.jvm.internal.Lambda

/**
 * Several composable and measure lambdas merged into one class; [kind] picks the body that [invoke] runs,
 * the remaining fields hold that body's captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActivationPageContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: values 0 through 21 each have their own case, and any other
     * value, including the 22 set by the bottom-sheet constructor, runs the final else branch.
     * Constructors that take a kind parameter store it as given, so that value must match the slot
     * layout of the branch it selects.
     */
    @JvmField
    val kind: Int

    /**
     * The slots first through seventh hold values whose type depends on kind. Each branch casts
     * them with as, so a slot of the wrong type fails with ClassCastException when invoke runs,
     * not when the object is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    constructor(
        fourth: d1_2,
        fifth: g1_2,
        sixth: g1_2,
        first: List<*>,
        second: List<*>,
        seventh: (Any?) -> Unit,
        third: zc.j0_2,
    ) : super(2) {
        // Kind 7 layout: first is the item list whose emptiness the button condition checks, fifth
        // is the text state, and fourth, sixth, second, seventh and third go unchanged into the
        // j1.b_2 click handler.
        this.kind = 7
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /** API key row: provider name, masked key, test status, test button and overflow menu. */
    private fun buildApiKeyRow(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        // Only when p2 masked with 0xb equals 2 and C() returns true does the body call P() and
        // emit nothing; any other flag value builds the whole row. Most composable branches below
        // begin with this same test.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 12f
            val modifier = m1.n_2.a
            // The 12 padding goes on the outer row, so the provider column, the test button and
            // the menu box all sit inside it.
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val centerVertically = m1.b_2.B
            // Kind 10 slot layout from the ApiKeyConfig constructor: first is the config, second
            // the status state, sixth the scope, fourth the view model, fifth the menu flag state,
            // and third and seventh the two menu actions.
            val config = first as ApiKeyConfig
            val statusText: x2_2 = second as g1_2
            val scope = sixth as eg.c_2
            val viewModel = fourth as yc.t_2
            val menuExpanded = fifth as g1_2
            val primaryAction = third as () -> Unit
            val secondaryAction = seventh as () -> Unit
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val impl = composer as a1.r
            // Every node here follows one order: read P as key hash and m() as locals, build the
            // modifier, call Z(), then l(nodeFactory) when O is true or i0() otherwise, then apply
            // measure policy, locals, key hash and modifier through the k2.j setters.
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setKeyHash = k2.j.g
            // The key hash setter runs only when O is true or L() differs from the hash read
            // before Z(); the other three setters go through a1.e_2.a0 every time.
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1 with fill true lets the provider column take the row width left over
            // by the test button and the menu box that follow it.
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, weightElement)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            // The provider's display name comes from config.provider, so each row shows the name
            // of its own ApiKeyConfig.
            val displayName = config.provider.displayName
            val typographyLocal = x0.wa_2.a
            x0.y9.b(
                displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (impl.k(typographyLocal) as x0.va_2).k, composer, 0, 0, 65534,
            )
            // The displayed key is four asterisks followed by xf.k_2.s0(4, config.apiKey); no text
            // call in this row receives config.apiKey unmasked.
            val maskedKey = "****" + xf.k_2.s0(4, config.apiKey)
            val smallStyle = (impl.k(typographyLocal) as x0.va_2).l
            val colorSchemeLocal = x0.j1_2.a
            x0.y9.b(
                maskedKey, null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, smallStyle, composer, 0, 0, 65530,
            )
            // A null status emits no status text, but the V(-120303440) group around it is opened
            // and closed in both cases.
            val status = statusText.value as String?
            impl.V(-120303440)
            if (status != null) {
                val statusStyle = (impl.k(typographyLocal) as x0.va_2).l
                // The colour is the scheme's a field when xf.r.w(status, "[OK]", false) is true
                // and its w field otherwise. Each branch opens its own V group and closes it with
                // p(false) before yielding the colour.
                val statusColor = if (xf.r.w(status, "[OK]", false)) {
                    impl.V(1155312013)
                    val okColor = (impl.k(colorSchemeLocal) as x0.h1_2).a
                    impl.p(false)
                    okColor
                } else {
                    impl.V(1155314283)
                    val errorColor = (impl.k(colorSchemeLocal) as x0.h1_2).w
                    impl.p(false)
                    errorColor
                }
                x0.y9.b(
                    status, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 0, 0, 65530,
                )
            }
            // p(false) closes the status group and p(true) closes the column node, so the test
            // button and menu box below become siblings of the column inside the row.
            impl.p(false)
            impl.p(true)
            // The test button's handler a0.q0_2(scope, viewModel, config, statusText, 13) is built
            // again on every pass that is not skipped; it is not stored through f0.
            x0.w3_2.q(
                a0.q0_2(scope, viewModel, config, statusText, 13), null, false, null, null, null, null, re.gb_2.e,
                composer, 805306368, 510,
            )
            // The menu box uses default measuring and wraps both the open button and the menu, so
            // the menu is placed inside that box node.
            val boxPolicy = g0.o_2.e(m1.b_2.r, false)
            val boxKeyHash = impl.P
            val boxLocals = impl.m()
            val boxModifier = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (impl.O || impl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            impl.V(-120276806)
            // The open-menu handler is built only when L() returns the value held in empty; it is
            // then stored with f0. It captures the menuExpanded state object, not its current
            // value.
            var openMenu = impl.L()
            val empty = a1.m_2.a
            if (openMenu == empty) {
                openMenu = re.s3_2(menuExpanded, 2)
                impl.f0(openMenu)
            }
            val onOpenMenu = openMenu as () -> Unit
            impl.p(false)
            x0.w3_2.j(onOpenMenu, null, false, null, re.gb_2.f, composer, 196614, 30)
            // isExpanded is read on every pass, so the menu's visibility follows menuExpanded as
            // the handlers change it.
            val isExpanded = menuExpanded.value as Boolean
            impl.V(-120269957)
            // The close handler is cached like the open handler, through re.s3_2 with variant 3
            // instead of 2 and a separate V group.
            var closeMenu = impl.L()
            if (closeMenu == empty) {
                closeMenu = re.s3_2(menuExpanded, 3)
                impl.f0(closeMenu)
            }
            val onCloseMenu = closeMenu as () -> Unit
            impl.p(false)
            // The menu items come from je.u_2(primaryAction, secondaryAction, menuExpanded, 6)
            // wrapped by i1.d_2.d, so they can use both actions and also change menuExpanded.
            x0.n_2.a(
                isExpanded, onCloseMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                i1.d_2.d(-920673730, true, je.u_2(primaryAction, secondaryAction, menuExpanded, 6), composer),
                composer, 48, 2044,
            )
            // The two p(true) calls close the menu box and then the outer row, the two nodes still
            // open at this point.
            impl.p(true)
            impl.p(true)
        }
        return Unit
    }

    /** Activation code settings: section header and the two switches. */
    private fun buildActivationSection(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // Padding 16 wraps the whole section, and the column spaces its children 14 apart:
            // header, first switch row, divider, second switch row.
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val sectionSpacing = g0.h_2.h(14f)
            // Kind 11 slot layout: first holds the settings whose a and b fields set the two
            // switches, sixth is the scope, and second, third, fourth, fifth and seventh pass
            // unchanged into both re.q6_2 switch handlers.
            val settings = first as jd.c_2
            val scope = sixth as eg.c_2
            val alignStart = m1.b_2.D
            val columnPolicy = g0.t_2.a(sectionSpacing, alignStart, composer, 6)
            val impl = composer as a1.r
            val columnKeyHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, columnLocals, setLocals)
            val setKeyHash = k2.j.g
            if (impl.O || impl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnModifier, setModifier)
            val centerVertically = m1.b_2.B
            // The header row spaces the accent bar and the title 8 apart and centres them
            // vertically.
            val headerPolicy = g0.j1_2.b(g0.h_2.h(8f), centerVertically, composer, 54)
            val headerKeyHash = impl.P
            val headerLocals = impl.m()
            val headerModifier = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, headerLocals, setLocals)
            if (impl.O || impl.L() != headerKeyHash) {
                t0.a_2.B(headerKeyHash, impl, headerKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, headerModifier, setModifier)
            // Small gradient accent bar in front of the section title
            val barModifier = eh.a_2.z(androidx.compose.foundation.layout.c_2.n(modifier, 4f, 18f), m0.f_2.a(2f))
            // The accent bar's brush is built by t1.i0_2 from re.f9_2.e, and the bar is clipped to
            // m0.f_2.a(2f) before the background is applied.
            val accentColors = re.f9_2.e
            g0.o_2.a(
                androidx.compose.foundation.a_2.a(
                    barModifier, t1.i0_2(accentColors, null, 0L, 9187343241974906880L), null, 6,
                ),
                composer, 0,
            )
            val typographyLocal = x0.wa_2.a
            val titleStyle = (impl.k(typographyLocal) as x0.va_2).i
            // The title uses weight y2.k_2.x and the typography's i style; the escaped literal is
            // passed to the text call as written.
            x0.y9.b(
                "\u6fc0\u6d3b\u7801\u8bbe\u7f6e", null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0,
                0, titleStyle, composer, 196614, 0, 65502,
            )
            // p(true) closes the header row before the first switch row opens.
            impl.p(true)
            // Each switch row fills the width and uses g0.h_2.g for horizontal arrangement, with
            // the text column first and the switch second.
            val firstRowFill = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val spaceBetween = g0.h_2.g
            val firstRowPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
            val firstRowKeyHash = impl.P
            val firstRowLocals = impl.m()
            val firstRowModifier = m1.a_2.c(composer, firstRowFill)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, firstRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, firstRowLocals, setLocals)
            if (impl.O || impl.L() != firstRowKeyHash) {
                t0.a_2.B(firstRowKeyHash, impl, firstRowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, firstRowModifier, setModifier)
            val arrangeTop = g0.h_2.c
            val firstTextsPolicy = g0.t_2.a(arrangeTop, alignStart, composer, 0)
            val firstTextsKeyHash = impl.P
            val firstTextsLocals = impl.m()
            val firstTextsModifier = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, firstTextsPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, firstTextsLocals, setLocals)
            if (impl.O || impl.L() != firstTextsKeyHash) {
                t0.a_2.B(firstTextsKeyHash, impl, firstTextsKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, firstTextsModifier, setModifier)
            // The label uses the typography's k style with weight y2.k_2.w, and the hint below it
            // uses a fixed size from ld.l_2.e0(11).
            val labelStyle = (impl.k(typographyLocal) as x0.va_2).k
            val mediumWeight = y2.k_2.w
            x0.y9.b(
                "\u542f\u7528\u6fc0\u6d3b\u7801\u9a8c\u8bc1", null, 0L, 0L, null, mediumWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, labelStyle, composer, 196614, 0, 65502,
            )
            val hintSize = ld.l_2.e0(11)
            val colorSchemeLocal = x0.j1_2.a
            // The hint colour is the scheme's s field at alpha 0.5, so it follows the colour
            // scheme instead of a fixed value.
            x0.y9.b(
                "\u7528\u6237\u9700\u8f93\u5165\u6fc0\u6d3b\u7801\u624d\u80fd\u4f7f\u7528", null,
                t1.w_2.b(0.5f, (impl.k(colorSchemeLocal) as x0.h1_2).s), hintSize, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 3078, 0, 131058,
            )
            // p(true) closes the text column, so the switch is placed as the row's second child.
            impl.p(true)
            // The first switch shows settings.a. Its handler is re.q6_2 with final argument 0,
            // while the second switch passes the same captures with 1, so that last argument alone
            // tells the two handlers apart.
            androidx.compose.material3.a_2.a(
                settings.a,
                re.q6_2(
                    scope, second as jd.q0_2, third as jd.o_2, settings, fourth as g1_2, fifth as g1_2,
                    seventh as g1_2, 0,
                ),
                null, false, null, null, composer, 0, 124,
            )
            impl.p(true)
            // The divider between the rows takes the scheme's B field at alpha 0.2.
            x0.w3_2.i(null, 0.0f, t1.w_2.b(0.2f, (impl.k(colorSchemeLocal) as x0.h1_2).B), composer, 0, 3)
            // The second row repeats the first row's structure: the same arrangement and
            // alignment, and a text column before the switch.
            val secondRowFill = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val secondRowPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
            val secondRowKeyHash = impl.P
            val secondRowLocals = impl.m()
            val secondRowModifier = m1.a_2.c(composer, secondRowFill)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, secondRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, secondRowLocals, setLocals)
            if (impl.O || impl.L() != secondRowKeyHash) {
                t0.a_2.B(secondRowKeyHash, impl, secondRowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, secondRowModifier, setModifier)
            val secondTextsPolicy = g0.t_2.a(arrangeTop, alignStart, composer, 0)
            val secondTextsKeyHash = impl.P
            val secondTextsLocals = impl.m()
            val secondTextsModifier = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, secondTextsPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, secondTextsLocals, setLocals)
            if (impl.O || impl.L() != secondTextsKeyHash) {
                t0.a_2.B(secondTextsKeyHash, impl, secondTextsKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, secondTextsModifier, setModifier)
            x0.y9.b(
                "\u8bbe\u5907\u7ed1\u5b9a", null, 0L, 0L, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0,
                0, (impl.k(typographyLocal) as x0.va_2).k, composer, 196614, 0, 65502,
            )
            val secondHintSize = ld.l_2.e0(11)
            x0.y9.b(
                "\u6bcf\u4e2a\u6fc0\u6d3b\u7801\u7ed1\u5b9a\u4e00\u53f0\u8bbe\u5907", null,
                t1.w_2.b(0.5f, (impl.k(colorSchemeLocal) as x0.h1_2).s), secondHintSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058,
            )
            impl.p(true)
            // The second switch reads settings.b and passes variant 1 to re.q6_2; its other
            // captures are the same as the first switch's.
            androidx.compose.material3.a_2.a(
                settings.b,
                re.q6_2(
                    scope, second as jd.q0_2, third as jd.o_2, settings, fourth as g1_2, fifth as g1_2,
                    seventh as g1_2, 1,
                ),
                null, false, null, null, composer, 0, 124,
            )
            // These two p(true) calls close the second switch row and then the outer section
            // column.
            impl.p(true)
            impl.p(true)
        }
        return Unit
    }

    /** One activation code row: status icon, code, used/unused badge, bound device and an action button. */
    private fun buildDeviceSection(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // The row gets padding 12 and then fills the width, so the padding sits inside the
            // full-width area.
            val padding = 12f
            val modifier = m1.n_2.a
            val rowFill = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.k(modifier, padding), 1.0f,
            )
            val centerVertically = m1.b_2.B
            // Kind 12 slot layout: first is the code record, of which d, b and e are read; sixth
            // is the scope; second, third, fourth, fifth and seventh go to the je.h_2 action
            // handler with variant 7.
            val code = first as jd.a_2
            val scope = sixth as eg.c_2
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val impl = composer as a1.r
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, rowFill)
            val nodeFactory = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setKeyHash = k2.j.g
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // The icon box is 36 square and clipped with m0.f_2.a(gap), so the value 10 serves
            // both as this shape's argument and as the spacer width after the box.
            val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 36f)
            val gap = 10f
            val clippedBox = eh.a_2.z(iconBoxSize, m0.f_2.a(gap))
            // used drives the icon background tint at alpha 0.12, the icon choice, the icon tint
            // and the badge text and colour. The same two colour constants appear in each place,
            // so a colour change must touch all of them.
            val used = code.d
            val iconBackground = androidx.compose.foundation.a_2.b(
                clippedBox,
                t1.w_2.b(0.12f, if (used) t1.s0.d(4279286145L) else t1.s0.d(4294286859L)),
                t1.s0.a,
            )
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxKeyHash = impl.P
            val boxLocals = impl.m()
            val boxModifier = m1.a_2.c(composer, iconBackground)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (impl.O || impl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            // The 18-sized icon is s1.g_2.d() when used is true and s8.a_2.z() otherwise, tinted
            // with the same constant as the background.
            x0.c3_2.b(
                if (used) s1.g_2.d() else s8.a_2.z(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f),
                if (used) t1.s0.d(4279286145L) else t1.s0.d(4294286859L), composer, 432, 0,
            )
            impl.p(true)
            // The spacer uses the same gap value of 10 as the icon box's clip argument.
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
            // The text column's modifier comes from com.android.billingclient.api.f_2.O() and its
            // children are spaced 3 apart.
            val columnWeight = com.android.billingclient.api.f_2.O()
            val columnPolicy = g0.t_2.a(g0.h_2.h(3f), m1.b_2.D, composer, 6)
            val columnKeyHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, columnWeight)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            // The code text uses weight y2.k_2.w and font family y2.n_2.c with the typography's l
            // style.
            val codeText = code.b
            val typographyLocal = x0.wa_2.a
            val codeStyle = (impl.k(typographyLocal) as x0.va_2).l
            x0.y9.b(
                codeText, null, 0L, 0L, null, y2.k_2.w, y2.n_2.c, 0L, null, null, 0L, 0, false, 0, 0, codeStyle,
                composer, 196608, 0, 65438,
            )
            // The info row places the badge and the optional device label 6 apart, aligned by
            // m1.b_2.A.
            val infoPolicy = g0.j1_2.b(g0.h_2.h(6f), m1.b_2.A, composer, 6)
            val infoKeyHash = impl.P
            val infoLocals = impl.m()
            val infoModifier = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, infoPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, infoLocals, setLocals)
            if (impl.O || impl.L() != infoKeyHash) {
                t0.a_2.B(infoKeyHash, impl, infoKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, infoModifier, setModifier)
            // The badge text and colour are both chosen from used, so the two stay in step.
            re.f9_2.u(
                if (used) "\u5df2\u4f7f\u7528" else "\u672a\u4f7f\u7528",
                if (used) t1.s0.d(4279286145L) else t1.s0.d(4294286859L), composer, 0,
            )
            // The device label appears only when e is non-null. f_2.B joins a prefix literal,
            // xf.k_2.r0(8, deviceId) and a trailing literal, shown at size e0(9) in the scheme's s
            // colour at alpha 0.4.
            val deviceId = code.e
            impl.V(-2040732227)
            if (deviceId != null) {
                val deviceLabel = com.android.billingclient.api.f_2.B("\ud83d\udcf1 ", xf.k_2.r0(8, deviceId), "\u2026")
                val deviceTextSize = ld.l_2.e0(9)
                x0.y9.b(
                    deviceLabel, null, t1.w_2.b(0.4f, (impl.k(x0.j1_2.a) as x0.h1_2).s), deviceTextSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                )
            }
            // p(false) closes the device-label group, then two p(true) calls close the info row
            // and the text column.
            impl.p(false)
            impl.p(true)
            impl.p(true)
            // The 32-sized action button gets a fresh je.h_2 handler with variant 7 on each pass.
            // The final p(true) after it closes the outer row.
            x0.w3_2.j(
                je.h_2(
                    scope, second as jd.q0_2, third as jd.o_2, code, fourth as g1_2, fifth as g1_2, seventh as g1_2, 7,
                ),
                androidx.compose.foundation.layout.c_2.m(modifier, 32f), false, null, re.rb_2.W0, composer, 196656, 28,
            )
            impl.p(true)
        }
        return Unit
    }

    /** Button that is enabled only while both text fields hold non-blank text. */
    private fun buildScaffold(p1: Any?, p2: Any?): Any? {
        // Kind 17 slot layout: first is the state that keys the cached handler, and second through
        // seventh are g1_2 holders; second and third also decide the button's third argument.
        val state = first as re.f6_2
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val impl = composer as a1.r
            impl.V(-437591454)
            // The handler je.h_2(..., 16) is rebuilt when f(state) reports a change or L() returns
            // a1.m_2.a; otherwise the stored handler is reused. It captures the six holders, not
            // their current values.
            val stateChanged = impl.f(state)
            var remembered = impl.L()
            if (stateChanged || remembered == a1.m_2.a) {
                remembered = je.h_2(
                    state, second as g1_2, third as g1_2, fourth as g1_2, fifth as g1_2, sixth as g1_2,
                    seventh as g1_2, 16,
                )
                impl.f0(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.p(false)
            // The third argument is true only when xf.k_2.M returns false for both second.value
            // and third.value. Example: if M is true for third.value, the result is false whatever
            // second holds.
            t8.a_2.k(
                onClick, null,
                !xf.k_2.M((second as g1_2).value as String) && !xf.k_2.M((third as g1_2).value as String), null,
                null, null, null, re.fd.f0, impl, 805306368, 506,
            )
        }
        return Unit
    }

    /**
     * Kind 18 calls x0.t_2.b with re.hd_2.a as its first argument and two i1.d_2.d wrappers. The
     * first wraps re.dp(viewModel), and the second wraps ie.c0_2 built from four holders, the
     * Context in third and the scope in sixth.
     */
    private fun buildDialogContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val staticContent = re.hd_2.a
            val viewModel = first as qe.m_2
            x0.t_2.b(
                staticContent, null, i1.d_2.d(-2110729982, true, re.dp(viewModel), composer),
                i1.d_2.d(
                    -811332053, true,
                    ie.c0_2(
                        second as g1_2, fourth as g1_2, fifth as g1_2, seventh as g1_2, third as Context,
                        sixth as eg.c_2,
                    ),
                    composer,
                ),
                0.0f, null, null, composer, 3462, 242,
            )
        }
        return Unit
    }

    /**
     * Kind 19 builds its je.h_2 handler from all seven slots on every pass that is not skipped. It
     * passes false as the third argument and colours from x0.c0_2.a seeded with the scheme's w
     * field.
     */
    private fun buildActionButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val onClick = je.h_2(
                first as ae.f_2, second as g1_2, sixth as eg.c_2, third as x0.d8_2, fourth as Context,
                fifth as g1_2, seventh as g1_2,
            )
            val colorSchemeLocal = x0.j1_2.a
            t8.a_2.k(
                onClick, null, false, null,
                x0.c0_2.a(((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).w, 0L, composer, 14), null, null,
                re.hd_2.i, composer, 805306368, 494,
            )
        }
        return Unit
    }

    /**
     * Kind 20 has no skip test: every call forwards all seven slots to g7.a_2.l with flags from
     * a1.e_2.e0(585), whatever p2 holds.
     */
    private fun buildStatsList(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        g7.a_2.l(
            first as List<*>, second as List<*>, third as List<*>, fourth as OverallStats, fifth as qe.f_2,
            sixth as je.z5_2, seventh as j3.i_2, composer, a1.e_2.e0(585),
        )
        return Unit
    }

    /** Two-option selector bound to an int state (0 = first option, 1 = second option). */
    private fun buildToggleGroup(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        // Unlike most branches, this one reads the flags into changed before casting first, and
        // then uses the same 0xb test.
        val changed = (p2 as Number).toInt()
        val selection = first as d1_2
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // The cast requires first to be a ParcelableSnapshotMutableIntState. Each option
            // compares d() separately, so a value other than 0 or 1 leaves neither option
            // selected.
            val selectionState = selection as ParcelableSnapshotMutableIntState
            val firstSelected = selectionState.d() == 0
            val impl = composer as a1.r
            impl.V(503591786)
            // The first option's handler ie.e0_2(selection, 18) is built only when L() returns
            // a1.m_2.a. The second option's re.m7_2 handler is created fresh on every pass and
            // captures the scope and five other slots.
            var remembered = impl.L()
            if (remembered == a1.m_2.a) {
                remembered = ie.e0_2(selection, 18)
                impl.f0(remembered)
            }
            val onSelectFirst = remembered as () -> Unit
            impl.p(false)
            x0.a9_2.b(firstSelected, onSelectFirst, null, false, re.qd_2.e, null, 0L, 0L, impl, 24624, 492)
            x0.a9_2.b(
                selectionState.d() == 1,
                re.m7_2(
                    first as d1_2, second as g1_2, sixth as eg.c_2, third as jd.q0_2, fourth as g1_2, fifth as g1_2,
                    seventh as g1_2,
                ),
                null, false, re.qd_2.f, null, 0L, 0L, impl, 24576, 492,
            )
        }
        return Unit
    }

    /**
     * For every kind except 0, p1 is the composer and p2 the boxed change flags. For kind 0, p1 is
     * a measure scope and p2 boxed constraints. modifier and empty are read once before the when,
     * whatever the kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = m1.n_2.a
        val empty: Any = a1.m_2.a
        return when (kind) {
            0 -> {
                // Lazy vertical grid measure pass
                val scope = p1 as v0
                // Constraints arrive boxed in f3.a_2 and are unwrapped through its a field. This
                // branch returns the i0.p_2 result, not Unit.
                val constraints = (p2 as f3.a_2).a
                // Kind 0 slot layout: first is the grid state, second the content padding, third a
                // provider function for the item provider, fourth the slot cache, fifth the
                // vertical arrangement, sixth the coroutine scope and seventh the graphics
                // context.
                val verticalArrangement = fifth as g0.f_2
                val contentPadding = second as e1_2
                val gridState = first as i0.y_2
                gridState.q.value
                val orientation = d0.r0_2.Vertical
                // c2.c_2.T receives the constraints with the Vertical orientation before any
                // padding is resolved.
                c2.c_2.T(constraints, orientation)
                // Start and end padding are resolved against scope.s.layoutDirection before Y
                // converts them, so in a right-to-left layout the two sides swap.
                val startPadding = contentPadding.b(scope.s.layoutDirection)
                val startPaddingPx = scope.s.Y(startPadding)
                val endPadding = contentPadding.d(scope.s.layoutDirection)
                val endPaddingPx = scope.s.Y(endPadding)
                val topPadding = contentPadding.c()
                val beforeContentPadding = scope.s.Y(topPadding)
                val bottomPadding = contentPadding.a()
                val density = scope.s
                // The total vertical padding is the bottom pixels plus the top pixels already
                // converted as beforeContentPadding.
                val totalVerticalPadding = density.Y(bottomPadding) + beforeContentPadding
                val totalHorizontalPadding = endPaddingPx + startPaddingPx
                // afterContentPadding is recovered by subtraction. With top 8 px and bottom 16 px,
                // the total is 24, beforeContentPadding is 8 and afterContentPadding is 24 - 8 =
                // 16.
                val afterContentPadding = totalVerticalPadding - beforeContentPadding
                // The content constraints come from sg.m_2.F0 with both padding totals negated.
                // They later bound the layout width and height, while f3.a_2.h(constraints) gives
                // the available main-axis size.
                val contentConstraints = sg.m_2.F0(-totalHorizontalPadding, constraints, -totalVerticalPadding)
                // third is invoked on every measure pass, so the item provider and its span layout
                // provider (b.b) are read fresh each time.
                val itemProvider = (third as () -> Any?).invoke() as i0.j
                val spanLayoutProvider = itemProvider.b.b
                val slotsCache = fourth as i0.c_2
                val resolvedSlots: hg.c_2
                // Cached slots in d are reused only when d exists, the stored b equals the
                // incoming constraints by f3.a_2.c, and the stored c equals density.density.
                // Otherwise all three fields are rewritten and a.invoke recomputes the slots.
                // Example: a new maximum width makes c return false, so the slots are recomputed.
                if (slotsCache.d != null && (f3.a_2.c(slotsCache.b, constraints) && slotsCache.c == density.density)) {
                    resolvedSlots = slotsCache.d!!
                } else {
                    slotsCache.b = constraints
                    slotsCache.c = density.density
                    slotsCache.d = slotsCache.a.invoke(scope, f3.a_2(constraints)) as hg.c_2
                    resolvedSlots = slotsCache.d!!
                }
                // slotsPerLine is the length of the IntArray in resolvedSlots.s. Three slot sizes,
                // for example, give 3 slots per line.
                val slotsPerLine = (resolvedSlots.s as IntArray).size
                // A change in slot count discards the span data. a is reset to the single entry
                // i0.s_2(0, 0), b, c and d are set to 0, e to -1, and h is cleared. f then holds
                // the new count, so the reset runs once per change.
                if (slotsPerLine != spanLayoutProvider.f) {
                    spanLayoutProvider.f = slotsPerLine
                    val buckets = spanLayoutProvider.a
                    buckets.clear()
                    buckets.add(i0.s_2(0, 0))
                    spanLayoutProvider.b = 0
                    spanLayoutProvider.c = 0
                    spanLayoutProvider.d = 0
                    spanLayoutProvider.e = -1
                    (spanLayoutProvider.h as ArrayList<*>).clear()
                }
                // Main-axis spacing comes from the vertical arrangement's a() converted with Y. It
                // may be negative, and later minOffset and the line trimming account for that.
                val mainAxisSpacing = density.Y(verticalArrangement.a())
                val itemsCount = itemProvider.b.j().s
                // The available main-axis size subtracts both vertical paddings from
                // f3.a_2.h(constraints). With large padding it can go negative, and maxMainAxis
                // below clamps that case to 0.
                val mainAxisAvailableSize = f3.a_2.h(constraints) - totalVerticalPadding
                val visualItemOffset =
                    com.google.android.gms.internal.play_billing.a0_2.g(startPaddingPx, beforeContentPadding)
                // One measured-item provider serves both the visible lines and the pinned extras
                // below, carrying spacing, padding and the visual offset into every item it
                // measures.
                val measuredItemProvider = i0.l_2(
                    itemProvider, scope, mainAxisSpacing, gridState, beforeContentPadding, afterContentPadding,
                    visualItemOffset,
                )
                val measuredLineProvider = f2.b_2(
                    resolvedSlots, itemsCount, mainAxisSpacing, measuredItemProvider, spanLayoutProvider,
                )
                val lineSpanProvider = measuredLineProvider.e as i0.u_2
                // The prefetch retriever captures the span provider and the line provider, and is
                // handed to the result object, not used during this pass.
                val prefetchInfoRetriever = a0.s0(24, spanLayoutProvider, measuredLineProvider)
                // Scroll-position reads run with a swapped snapshot: c() gives the current one,
                // d(snapshot) the one it replaces, and the finally block passes all three to g.
                // The previous state is restored even when w_2.h or the span lookup throws.
                val snapshot = k1.s_2.c()
                val readObserver = if (snapshot != null) snapshot.f() else null
                val previousSnapshot = k1.s_2.d(snapshot)
                var firstVisibleLineScrollOffset = 0
                var firstVisibleLineIndex = 0
                try {
                    val scrollPosition = gridState.b
                    val previousIndex = scrollPosition.b.d()
                    // w_2.h maps the previous first index through the item key in e. When the
                    // index moves, b takes the new index and f.b receives the old one.
                    val updatedIndex = androidx.compose.foundation.lazy.layout.w_2.h(
                        itemProvider, scrollPosition.e, previousIndex,
                    )
                    if (previousIndex != updatedIndex) {
                        scrollPosition.b.e(updatedIndex)
                        scrollPosition.f.b(previousIndex)
                    }
                    // An index past the end is clamped to the last item's line with offset 0.
                    // Example: 10 items and an updated index of 12 give the line of item 9 with
                    // offset 0. With 0 items this branch is skipped and d(updatedIndex) is used.
                    if (updatedIndex >= itemsCount && itemsCount > 0) {
                        firstVisibleLineIndex = spanLayoutProvider.d(itemsCount - 1)
                        firstVisibleLineScrollOffset = 0
                    } else {
                        firstVisibleLineIndex = spanLayoutProvider.d(updatedIndex)
                        firstVisibleLineScrollOffset = scrollPosition.c.d()
                    }
                } finally {
                    k1.s_2.g(snapshot, previousSnapshot, readObserver)
                }
                // Pinned indices come from w_2.f using the state's o and l. They are measured
                // below only when they fall outside the visible item range.
                val pinnedItems = androidx.compose.foundation.lazy.layout.w_2.f(itemProvider, gridState.o, gridState.l)
                // scrollToBeConsumed starts as the state's pending scroll e and may be replaced by
                // the amount actually applied before it goes into the result.
                var scrollToBeConsumed = gridState.e
                val itemAnimator = gridState.k
                val placementScopeInvalidator = gridState.p
                val coroutineScope = sixth as eg.c_2
                val graphicsContext = seventh as t1.e0_2
                val layout = h0.j(scope, constraints, totalHorizontalPadding, totalVerticalPadding, 1)
                // Both padding parts must be non-negative. A negative value fails here with
                // IllegalArgumentException before any line is measured.
                if (beforeContentPadding < 0) {
                    throw IllegalArgumentException("negative beforeContentPadding")
                }
                if (afterContentPadding < 0) {
                    throw IllegalArgumentException("negative afterContentPadding")
                }
                // itemsAfter starts as bf.x_2.r and is replaced only when pinned items after the
                // visible range exist. itemsBefore also falls back to this same initial value.
                var itemsAfter: List<*> = bf.x_2.r
                val result: i0.p_2
                if (itemsCount > 0) {
                    // At the top, the offset cannot go below 0. Example: offset 5 with a delta of
                    // 20 gives -15, so the delta is cut to 5 and the offset set to 0.
                    var scrollDelta = Math.round(scrollToBeConsumed)
                    var currentFirstLineScrollOffset = firstVisibleLineScrollOffset - scrollDelta
                    if (firstVisibleLineIndex == 0 && currentFirstLineScrollOffset < 0) {
                        scrollDelta += currentFirstLineScrollOffset
                        currentFirstLineScrollOffset = 0
                    }
                    val visibleLines = bf.l_2<i0.r>()
                    val viewportStartOffset = -beforeContentPadding
                    // minOffset is the negated before-padding plus any negative spacing. With
                    // before-padding 8 and spacing 4 it is -8; with spacing -6 it is -14.
                    val minOffset = (if (mainAxisSpacing < 0) mainAxisSpacing else 0) + viewportStartOffset
                    var currentOffset = currentFirstLineScrollOffset + minOffset
                    // Compose lines before the first visible one while the offset is negative
                    while (currentOffset < 0 && firstVisibleLineIndex > 0) {
                        // Each step moves the first index up one line and adds that line's g.
                        // Example: -30 with a 50-sized previous line ends at 20 after one step,
                        // which ends the loop.
                        firstVisibleLineIndex--
                        val line = measuredLineProvider.d(firstVisibleLineIndex)
                        visibleLines.add(0, line)
                        currentOffset += line.g
                    }
                    // If index 0 is reached while still below minOffset, the shortfall is added
                    // back to scrollDelta and the offset clamps to minOffset, so scrolling past
                    // the top uses up less of the delta.
                    if (currentOffset < minOffset) {
                        scrollDelta += currentOffset
                        currentOffset = minOffset
                    }
                    var firstLineScrollOffset = currentOffset - minOffset
                    // maxOffset lets measured lines extend into the bottom padding. A negative
                    // maxOffset is clamped to 0 for the fill bounds, while the unclamped value
                    // goes into the result.
                    val maxOffset = mainAxisAvailableSize + afterContentPadding
                    val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
                    var currentMainAxisOffset = -firstLineScrollOffset
                    var index = firstVisibleLineIndex
                    var lineIndex = 0
                    var remeasureNeeded = false
                    // Prepended lines are walked in order. A line starting at or past maxMainAxis
                    // is removed with h(lineIndex), lineIndex does not advance and remeasureNeeded
                    // is set.
                    while (lineIndex < visibleLines.t) {
                        if (currentMainAxisOffset >= maxMainAxis) {
                            visibleLines.h(lineIndex)
                            remeasureNeeded = true
                            continue
                        }
                        index++
                        currentMainAxisOffset += visibleLines.get(lineIndex).g
                        lineIndex++
                    }
                    // Add lines until the viewport is filled
                    while (index < itemsCount &&
                        (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleLines.isEmpty())
                    ) {
                        val line = measuredLineProvider.d(index)
                        val lineMainAxisSize = line.g
                        val lineItems = line.b
                        // A line with no items ends the fill loop at once, even when items remain.
                        if (lineItems.size == 0) {
                            break
                        }
                        currentMainAxisOffset += lineMainAxisSize
                        // A line ending at or before minOffset is skipped unless its last item is
                        // the final item. Example: minOffset 0, firstLineScrollOffset 100 and a
                        // line size of 80 end at -20, so the line is skipped,
                        // firstLineScrollOffset becomes 20 and the first index moves past it.
                        if (currentMainAxisOffset <= minOffset) {
                            if (lineItems.size == 0) {
                                throw NoSuchElementException("Array is empty.")
                            }
                            if (lineItems[lineItems.size - 1].a != itemsCount - 1) {
                                firstLineScrollOffset -= lineMainAxisSize
                                firstVisibleLineIndex = index + 1
                                remeasureNeeded = true
                                index++
                                continue
                            }
                        }
                        visibleLines.addLast(line)
                        index++
                    }
                    // Not enough content below: scroll back so the end is aligned with the viewport
                    if (currentMainAxisOffset < mainAxisAvailableSize) {
                        // Example: an available size of 1000 with lines ending at 700 gives a
                        // deficit of 300. The offset moves to 1000, firstLineScrollOffset drops by
                        // 300, and lines above are prepended until it reaches beforeContentPadding
                        // or index 0.
                        val deficit = mainAxisAvailableSize - currentMainAxisOffset
                        currentMainAxisOffset += deficit
                        firstLineScrollOffset -= deficit
                        while (firstLineScrollOffset < beforeContentPadding && firstVisibleLineIndex > 0) {
                            firstVisibleLineIndex--
                            val line = measuredLineProvider.d(firstVisibleLineIndex)
                            visibleLines.add(0, line)
                            firstLineScrollOffset += line.g
                        }
                        scrollDelta += deficit
                        // A first-line offset still negative after prepending means there is too
                        // little content above. It is clamped to 0, and both the main-axis offset
                        // and scrollDelta are reduced by the overshoot.
                        if (firstLineScrollOffset < 0) {
                            currentMainAxisOffset += firstLineScrollOffset
                            scrollDelta += firstLineScrollOffset
                            firstLineScrollOffset = 0
                        }
                    }
                    // The applied delta replaces scrollToBeConsumed only when it has the same sign
                    // and no greater size. Example: a request of 50 with a delta of 30 becomes 30;
                    // a delta of -10 leaves 50 unchanged.
                    if (Integer.signum(Math.round(scrollToBeConsumed)) == Integer.signum(scrollDelta) &&
                        Math.abs(Math.round(scrollToBeConsumed)) >= Math.abs(scrollDelta)
                    ) {
                        scrollToBeConsumed = scrollDelta.toFloat()
                    }
                    // After clamping, the first line's offset must be 0 or more; otherwise the
                    // pass fails with IllegalArgumentException.
                    if (firstLineScrollOffset < 0) {
                        throw IllegalArgumentException("negative initial offset")
                    }
                    // visibleLines.first() requires at least one line. The fill loop adds one
                    // whenever items exist and the first line is not empty.
                    var firstLine = visibleLines.first()
                    val firstLineItems = firstLine.b
                    var currentPosition = -firstLineScrollOffset
                    val firstItem = if (firstLineItems.size == 0) null else firstLineItems[0]
                    // The first and last visible item indices come from the ends of the first and
                    // last lines and fall back to 0 when a line holds no item. They bound which
                    // pinned items count as extra.
                    val firstItemIndex = if (firstItem != null) firstItem.a else 0
                    val lastLine = visibleLines.r()
                    val lastItemIndex: Int
                    if (lastLine != null) {
                        val lastLineItems = lastLine.b
                        val lastItem = if (lastLineItems.size == 0) null else lastLineItems[lastLineItems.size - 1]
                        lastItemIndex = if (lastItem != null) lastItem.a else 0
                    } else {
                        lastItemIndex = 0
                    }
                    // Pinned items outside the visible range are composed as extra items
                    val pinnedCount = pinnedItems.size
                    var extraItemsBefore: MutableList<i0.q_2>? = null
                    for (pinned in 0 until pinnedCount) {
                        val pinnedIndex = (pinnedItems.get(pinned) as Number).toInt()
                        if (pinnedIndex >= 0 && pinnedIndex < firstItemIndex) {
                            // Each pinned extra before the range is measured in lane 0 with its
                            // span from lineSpanProvider.g and constraints from
                            // measuredLineProvider.c(0, span). Extras are kept in the order of the
                            // pinned list.
                            val span = lineSpanProvider.g(pinnedIndex)
                            val childConstraints = measuredLineProvider.c(0, span)
                            val item = measuredItemProvider.b(
                                pinnedIndex, 0, span, measuredItemProvider.c, childConstraints,
                            )
                            if (extraItemsBefore == null) {
                                extraItemsBefore = ArrayList()
                            }
                            extraItemsBefore.add(item)
                        }
                    }
                    // With no pinned items before the range, itemsBefore is the initial itemsAfter
                    // value, so both checks below read that same list.
                    val itemsBefore: List<*> = extraItemsBefore ?: itemsAfter
                    val pinnedAfterCount = pinnedItems.size
                    var extraItemsAfter: MutableList<i0.q_2>? = null
                    for (pinned in 0 until pinnedAfterCount) {
                        val pinnedIndex = (pinnedItems.get(pinned) as Number).toInt()
                        // Pinned extras after the range need an index above lastItemIndex and
                        // below itemsCount. Example: with a last index of 9 and 20 items, pinned
                        // 15 qualifies and pinned 25 does not.
                        if (lastItemIndex + 1 <= pinnedIndex && pinnedIndex < itemsCount) {
                            val span = lineSpanProvider.g(pinnedIndex)
                            val childConstraints = measuredLineProvider.c(0, span)
                            val item = measuredItemProvider.b(
                                pinnedIndex, 0, span, measuredItemProvider.c, childConstraints,
                            )
                            if (extraItemsAfter == null) {
                                extraItemsAfter = ArrayList()
                            }
                            extraItemsAfter.add(item)
                        }
                    }
                    if (extraItemsAfter != null) {
                        itemsAfter = extraItemsAfter
                    }
                    // With top padding or negative spacing, firstLine moves forward past lines
                    // fully scrolled off, never past the last line. Example: offset 120 with line
                    // sizes 50 and 100 leaves offset 70 on the second line. visibleLines itself is
                    // not changed.
                    if (beforeContentPadding > 0 || mainAxisSpacing < 0) {
                        val lineCount = visibleLines.t
                        var line = 0
                        while (line < lineCount) {
                            val size = visibleLines.get(line).g
                            if (firstLineScrollOffset == 0 || size > firstLineScrollOffset ||
                                line == bf.p_2.q0(visibleLines)
                            ) {
                                break
                            }
                            firstLineScrollOffset -= size
                            line++
                            firstLine = visibleLines.get(line)
                        }
                    }
                    var layoutWidth = f3.a_2.i(contentConstraints)
                    // The height comes from sg.m_2.c0 on the filled main-axis offset against the
                    // content constraints, and the width from f3.a_2.i on the same constraints.
                    var layoutHeight = sg.m_2.c0(currentMainAxisOffset, contentConstraints)
                    // The arrangement path runs only when the content is shorter than both the
                    // layout height and the available size. Example: content 300 with height and
                    // available 1000 uses the arrangement.
                    val useArrangement = currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailableSize)
                    // The arrangement path requires a zero first-line offset. Otherwise it fails
                    // with IllegalStateException before any item is placed.
                    if (useArrangement && currentPosition != 0) {
                        throw IllegalStateException("non-zero firstLineScrollOffset")
                    }
                    // The list is sized for the items in visible lines only; pinned extras added
                    // later grow it beyond that.
                    val lineTotal = visibleLines.f()
                    var itemTotal = 0
                    for (line in 0 until lineTotal) {
                        itemTotal += visibleLines.get(line).b.size
                    }
                    var positionedItems = ArrayList<i0.q_2>(itemTotal)
                    if (useArrangement) {
                        // The arrangement path accepts no pinned extras. If either list is
                        // non-empty it fails with IllegalArgumentException.
                        if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                            throw IllegalArgumentException("no items")
                        }
                        val count = visibleLines.f()
                        val sizes = IntArray(count)
                        for (line in 0 until count) {
                            sizes[line] = visibleLines.get(line).f
                        }
                        // Offsets start at zero and verticalArrangement.c fills them from the line
                        // sizes in f and the layout height, so spacing and alignment come from
                        // that arrangement.
                        val offsets = IntArray(count)
                        for (line in 0 until count) {
                            offsets[line] = 0
                        }
                        verticalArrangement.c(scope, layoutHeight, sizes, offsets)
                        // X0 yields first (r), last (s) and step (t). The guard skips an empty
                        // range, and the loop covers both step directions, ending on the last
                        // index.
                        val indices = bf.m_2.X0(offsets)
                        var position = indices.r
                        val last = indices.s
                        val step = indices.t
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                val offset = offsets[position]
                                val placed = visibleLines.get(position).a(offset, layoutWidth, layoutHeight)
                                for (item in placed) {
                                    positionedItems.add(item)
                                }
                                if (position == last) {
                                    break
                                }
                                position += step
                            }
                        }
                    } else {
                        // Items before the range are stacked upward from currentPosition in
                        // reverse order. Example: at -20 with sizes A 40 and B 30, B lands at -50
                        // and A at -90.
                        var beforeIndex = itemsBefore.size - 1
                        if (beforeIndex >= 0) {
                            var offset = currentPosition
                            while (true) {
                                val next = beforeIndex - 1
                                val item = itemsBefore.get(beforeIndex) as i0.q_2
                                offset -= item.o
                                item.j(offset, 0, layoutWidth, layoutHeight)
                                positionedItems.add(item)
                                if (next < 0) {
                                    break
                                }
                                beforeIndex = next
                            }
                        }
                        // Visible lines are placed one after another from currentPosition, which
                        // then advances by each line's g, so items after the range start where the
                        // last line ends.
                        val count = visibleLines.f()
                        for (line in 0 until count) {
                            val visibleLine = visibleLines.get(line)
                            val placed = visibleLine.a(currentPosition, layoutWidth, layoutHeight)
                            for (item in placed) {
                                positionedItems.add(item)
                            }
                            currentPosition += visibleLine.g
                        }
                        val afterCount = itemsAfter.size
                        for (after in 0 until afterCount) {
                            val item = itemsAfter.get(after) as i0.q_2
                            item.j(currentPosition, 0, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            currentPosition += item.o
                        }
                    }
                    // The consumed scroll is truncated to an int for the animator. The animator
                    // gets the positioned list, slot count, offsets, scope and graphics context.
                    val consumedScroll = scrollToBeConsumed.toInt()
                    itemAnimator.d(
                        consumedScroll, layoutWidth, layoutHeight, positionedItems, measuredItemProvider.a.c,
                        measuredItemProvider, true, false, slotsPerLine, false, firstLineScrollOffset,
                        currentMainAxisOffset, coroutineScope, graphicsContext,
                    )
                    // The animator's size is packed into a Long: the upper 32 bits give the width
                    // and the lower 32 the height. A zero value keeps the measured size, and any
                    // other value can only grow it.
                    val animatedSize = itemAnimator.b()
                    if (!f3.j.a(animatedSize, 0L)) {
                        layoutWidth = sg.m_2.d0(Math.max(layoutWidth, (animatedSize shr 32).toInt()), contentConstraints)
                        val animatedHeight = sg.m_2.c0(
                            Math.max(layoutHeight, (animatedSize and 0xffffffffL).toInt()), contentConstraints,
                        )
                        // When the animated height differs, each positioned item's p is set to it
                        // and r to f plus that height before layout.
                        if (animatedHeight != layoutHeight) {
                            val itemCount = positionedItems.size
                            for (position in 0 until itemCount) {
                                val item = positionedItems.get(position)
                                item.p = animatedHeight
                                item.r = item.f + animatedHeight
                            }
                        }
                        layoutHeight = animatedHeight
                    }
                    // Forward scrolling stays possible while the last visible item is not the
                    // final item, or while content runs past the available size. Example: item 19
                    // of 20 visible with content ending at 1100 against 1000 gives true.
                    val canScrollForward = lastItemIndex != itemsCount - 1 || currentMainAxisOffset > mainAxisAvailableSize
                    val measureResult = layout.invoke(
                        layoutWidth, layoutHeight, i0.o_2(positionedItems, placementScopeInvalidator, 0),
                    ) as i2.j0_2
                    // Pinned extras are placed in the layout but removed from the list kept in the
                    // result, which keeps only items within the first-to-last visible range.
                    if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                        val filtered = ArrayList<i0.q_2>(positionedItems.size)
                        val itemCount = positionedItems.size
                        for (position in 0 until itemCount) {
                            val item = positionedItems.get(position)
                            val itemIndex = item.a
                            if (firstItemIndex <= itemIndex && itemIndex <= lastItemIndex) {
                                filtered.add(item)
                            }
                        }
                        positionedItems = filtered
                    }
                    result = i0.p_2(
                        firstLine, firstLineScrollOffset, canScrollForward, scrollToBeConsumed, measureResult,
                        remeasureNeeded, slotsPerLine, prefetchInfoRetriever, positionedItems, viewportStartOffset,
                        maxOffset, itemsCount, orientation, afterContentPadding, mainAxisSpacing,
                    )
                } else {
                    // With no items, the size comes from k and j of the content constraints, and
                    // the animator is called with an empty list and zero offsets.
                    var width = f3.a_2.k(contentConstraints)
                    var height = f3.a_2.j(contentConstraints)
                    itemAnimator.d(
                        0, width, height, ArrayList<i0.q_2>(), itemProvider.c, measuredItemProvider, true, false,
                        slotsPerLine, false, 0, 0, coroutineScope, graphicsContext,
                    )
                    val animatedSize = itemAnimator.b()
                    if (!f3.j.a(animatedSize, 0L)) {
                        width = sg.m_2.d0((animatedSize shr 32).toInt(), contentConstraints)
                        height = sg.m_2.c0((animatedSize and 0xffffffffL).toInt(), contentConstraints)
                    }
                    val measureResult = layout.invoke(width, height, i0.n_2.s) as i2.j0_2
                    result = i0.p_2(
                        null, 0, false, 0.0f, measureResult, false, slotsPerLine, prefetchInfoRetriever, itemsAfter,
                        -beforeContentPadding, mainAxisAvailableSize + afterContentPadding, 0, orientation,
                        afterContentPadding, mainAxisSpacing,
                    )
                }
                // The result goes to gridState.f with false before being returned, so the state
                // and the caller receive the same object.
                gridState.f(result, false)
                result
            }
            1 -> {
                // first is cast before the skip test, so a wrong type in that slot throws even on
                // passes that end at P().
                val state = first as d0.i_2
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(738498500)
                // The je.h_2 variant-0 handler is rebuilt when f(state) reports a change or L()
                // returns empty; otherwise the stored handler is reused.
                val stateChanged = impl.f(state)
                var remembered = impl.L()
                if (stateChanged || remembered == empty) {
                    remembered = je.h_2(
                        state, second as g1_2, third as g1_2, fourth as g1_2, fifth as g1_2, sixth as g1_2,
                        seventh as g1_2, 0,
                    )
                    impl.f0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.p(false)
                // This button always gets false as its third argument and uses je.e3_2.l as its
                // content.
                t8.a_2.k(onClick, null, false, null, null, null, null, je.e3_2.l, impl, 805306368, 510)
                Unit
            }
            2 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val busyState = third as g1_2
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val coroutineScope = sixth as eg.c_2
                val uriState = first as g1_2
                // The third argument is true only when uriState holds a non-null Uri and busyState
                // is false. Example: a chosen Uri with busy true gives false.
                t8.a_2.k(
                    je.h_2(
                        coroutineScope, uriState, second as g1_2, third as g1_2, fourth as je.z0_2, fifth as Context,
                        seventh as g1_2,
                    ),
                    null, (uriState.value as Uri?) != null && !(busyState.value as Boolean), null, null, null, null,
                    i1.d_2.d(-1452956897, true, ie.z_2(busyState, 6), composer), composer, 805306368, 506,
                )
                Unit
            }
            3 -> {
                val composer = p1 as a1.n_2
                // Kind 3 has no skip test. It forwards the map, two strings, three single-argument
                // callbacks and the no-argument callback in third to c2.c_2.k.
                c2.c_2.k(
                    first as Map<*, *>, second as String, fourth as String, fifth as (Any?) -> Unit,
                    sixth as (Any?) -> Unit, third as () -> Unit, seventh as (Any?) -> Unit, composer,
                    a1.e_2.e0(1797129),
                )
                Unit
            }
            4 -> {
                val composer = p1 as a1.n_2
                // Kind 4 forwards its slots to me.a0_2.e in the order first, second, fourth,
                // fifth, sixth, third, seventh, each with an explicit cast.
                me.a0_2.e(
                    first as zc.c2_2, second as (Any?) -> Unit, fourth as ArrayList<*>, fifth as ArrayList<*>,
                    sixth as List<*>, third as () -> Unit, seventh as m1.q_2, composer, a1.e_2.e0(1610249),
                )
                Unit
            }
            5 -> {
                val composer = p1 as a1.n_2
                // Kind 5 also has no skip test and forwards to me.a0_2.i with the same slot order
                // as kind 4, under different casts.
                me.a0_2.i(
                    first as zc.m_2, second as () -> Unit, fourth as (Any?) -> Unit, fifth as (Any?) -> Unit,
                    sixth as (Any?) -> Unit, third as () -> Unit, seventh as m1.q_2, composer, a1.e_2.e0(9),
                )
                Unit
            }
            6 -> {
                val composer = p1 as a1.n_2
                // Kind 6 passes third last among the callbacks, after seventh, matching the order
                // its constructor stores them.
                bf.c0_2.b(
                    first as List<*>, second as (Any?) -> Unit, fourth as (Any?) -> Unit, fifth as (Any?) -> Unit,
                    sixth as (Any?) -> Unit, seventh as (Any?) -> Unit, third as () -> Unit, composer,
                    a1.e_2.e0(1573257),
                )
                Unit
            }
            7 -> {
                // items is cast before the skip test, so a non-list first fails even on passes
                // that end at P().
                val items = first as List<*>
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val textState = fifth as g1_2
                // The j1.b_2 handler is built fresh each pass. The third argument is true only
                // when M is false for the text and items is non-empty. Example: some text with an
                // empty list gives false.
                t8.a_2.k(
                    j1.b_2(
                        fourth as d1_2, textState, sixth as g1_2, second as List<*>, items, seventh as (Any?) -> Unit,
                        third as zc.j0_2,
                    ),
                    null, !xf.k_2.M(textState.value as String) && !items.isEmpty(), null, null, null, null,
                    re.cb_2.s, composer, 805306368, 506,
                )
                Unit
            }
            8 -> {
                val composer = p1 as a1.n_2
                // Kind 8 forwards the two lists, two strings and three callbacks to bf.c0_2.q; the
                // flags value passed to its constructor is not stored.
                bf.c0_2.q(
                    first as List<*>, second as List<*>, fourth as String, fifth as String, sixth as (Any?) -> Unit,
                    seventh as (Any?) -> Unit, third as () -> Unit, composer, a1.e_2.e0(1572937),
                )
                Unit
            }
            9 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // sharedState is captured by both the second and third i1.d_2.d content lambdas,
                // so both read and write the same holder.
                val visibleState = first as g1_2
                val viewModel = second as qe.m_2
                val sharedState = third as g1_2
                x0.t_2.b(
                    i1.d_2.d(345269300, true, j3.d_2(visibleState, 25), composer), null,
                    i1.d_2.d(993862070, true, je.vg(17, viewModel, sharedState), composer),
                    i1.d_2.d(
                        1407592991, true,
                        re.s2_2(fourth as g1_2, fifth as g1_2, sixth as g1_2, seventh as g1_2, sharedState, 0),
                        composer,
                    ),
                    0.0f, null, null, composer, 3462, 242,
                )
                Unit
            }
            10 -> buildApiKeyRow(p1, p2)
            11 -> buildActivationSection(p1, p2)
            12 -> buildDeviceSection(p1, p2)
            13 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // The condition here is only a length above 0, so whitespace-only input gives
                // true, unlike kinds 7 and 17, which go through xf.k_2.M.
                val inputState = fourth as g1_2
                x0.w3_2.q(
                    je.h_2(
                        sixth as eg.c_2, first as g1_2, second as Context, third as bd.y0_2, inputState,
                        fifth as g1_2, seventh as g1_2,
                    ),
                    null, (inputState.value as String).length > 0, null, null, null, null, re.zb_2.p, composer,
                    805306368, 506,
                )
                Unit
            }
            14 -> {
                // first is cast before the skip test. The je.h_2 variant-14 handler is rebuilt on
                // a state change or when L() returns empty.
                val state = first as a0.a_2
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(-1419901091)
                val stateChanged = impl.f(state)
                var remembered = impl.L()
                if (stateChanged || remembered == empty) {
                    val onClick = je.h_2(
                        state, second as g1_2, third as g1_2, fourth as g1_2, fifth as g1_2, sixth as g1_2,
                        seventh as g1_2, 14,
                    )
                    impl.f0(onClick)
                    remembered = onClick
                }
                val onClick = remembered as () -> Unit
                impl.p(false)
                x0.w3_2.q(onClick, null, false, null, null, null, null, re.ec.d, impl, 805306368, 510)
                Unit
            }
            15 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // The column scrolls through g7.a_2.h1 with state from g7.a_2.U0 and spaces its
                // two cards 12 apart.
                val scrollModifier = g7.a_2.h1(modifier, g7.a_2.U0(composer))
                val itemSpacing = g0.h_2.h(12f)
                val context = first as Context
                val coroutineScope = sixth as eg.c_2
                val launcher = second as e.h_2
                val sharedState = third as g1_2
                val manager = fourth as ExtensionManager
                val module = fifth as ExtensionModule
                val otherLauncher = seventh as e.h_2
                val columnPolicy = g0.t_2.a(itemSpacing, m1.b_2.D, composer, 6)
                val impl = composer as a1.r
                val columnKeyHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, scrollModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, k2.j.f)
                a1.e_2.a0(composer, columnLocals, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, k2.j.d)
                // The first card fills the width, and its handler j1.b_2(..., 11) uses the
                // context, scope, first launcher, shared state, manager and module.
                t8.a_2.j(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, null,
                        j1.b_2(context, coroutineScope, launcher, sharedState, manager, module, 11), 7,
                    ),
                    null, null, null, null, re.wc_2.J, composer, 196608, 30,
                )
                // The second card's handler a0.q0_2(..., 19) uses the manager, module, second
                // launcher and shared state.
                t8.a_2.j(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, null,
                        a0.q0_2(manager, module, otherLauncher, sharedState, 19), 7,
                    ),
                    null, null, null, null, re.wc_2.K, composer, 196608, 30,
                )
                // p(true) closes the column opened for the two cards.
                impl.p(true)
                Unit
            }
            16 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // The handler is built every pass from the AdBlocker, context, x0.d8_2, the d1_2
                // value and two holders. The third argument is always false, with colours from
                // x0.c0_2.h.
                val onClick = je.h_2(
                    sixth as eg.c_2, first as AdBlocker, second as Context, third as x0.d8_2, fourth as d1_2,
                    fifth as g1_2, seventh as g1_2,
                )
                val colorSchemeLocal = x0.j1_2.a
                x0.w3_2.q(
                    onClick, null, false, null,
                    x0.c0_2.h(0L, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).w, composer, 13), null, null,
                    re.zc_2.p, composer, 805306368, 494,
                )
                Unit
            }
            17 -> buildScaffold(p1, p2)
            18 -> buildDialogContent(p1, p2)
            19 -> buildActionButton(p1, p2)
            20 -> buildStatsList(p1, p2)
            21 -> buildToggleGroup(p1, p2)
            else -> {
                // Bottom sheet content: optional drag handle with accessibility actions, then the sheet content
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                // The sheet branch casts second before the skip test, so a wrong type throws even
                // on skipped passes.
                val sheetState = second as a0.e_2<*, *>
                val noChanges: Int = 0
                // This branch masks the flags with 3 rather than 0xb; the skip happens only when
                // that result is 2 and C() is true.
                if ((changed and 3) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // The insets come from invoking first with the composer and 0 on every pass, then
                // g0.w1_2 applies them with variant 1.
                val insets = (first as (Any?, Any?) -> Any?).invoke(composer, noChanges) as g0.t1_2
                val insetModifier = m1.a_2.a(fillWidth, g0.w1_2(insets, 1))
                val impl = composer as a1.r
                // The x0.m4_2 layer block is keyed on h(sheetState): it is rebuilt when that
                // reports a change or L() returns empty, and is otherwise reused.
                val sheetStateChanged = impl.h(sheetState)
                var layerBlock = impl.L()
                if (sheetStateChanged || layerBlock == empty) {
                    layerBlock = x0.m4_2(sheetState, 0)
                    impl.f0(layerBlock)
                }
                val sheetModifier = androidx.compose.ui.graphics.a_2.a(insetModifier, layerBlock as (Any?) -> Unit)
                // dragHandle may be null, and only then is the whole handle box, with its labels
                // and semantics, left out.
                val dragHandle = fourth as ((Any?, Any?) -> Any?)?
                val state = fifth as x0.a7_2
                val onDismiss = third as () -> Unit
                val coroutineScope = sixth as eg.c_2
                val content = seventh as i1.c_2
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, impl, 0)
                val columnKeyHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(impl, sheetModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(impl, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(impl, columnLocals, setLocals)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(impl, columnModifier, setModifier)
                impl.V(-1636564008)
                val columnScope = g0.x_2.a
                // The V(-1636564008) group is opened and closed whether or not a handle exists.
                if (dragHandle != null) {
                    val collapseLabel = y0.r.c(impl, x0.r5_2.m3c_bottom_sheet_collapse_description)
                    val dismissLabel = y0.r.c(impl, x0.r5_2.m3c_bottom_sheet_dismiss_description)
                    val expandLabel = y0.r.c(impl, x0.r5_2.m3c_bottom_sheet_expand_description)
                    val handleModifier = columnScope.a(modifier, m1.b_2.E)
                    // Kotlin's or on Booleans does not short-circuit, so all six f and h checks
                    // run on every pass, even after an earlier one has returned true.
                    val handleInputsChanged = impl.f(state) or impl.f(dismissLabel) or impl.f(onDismiss) or
                        impl.f(expandLabel) or impl.h(coroutineScope) or impl.f(collapseLabel)
                    var semanticsBlock = impl.L()
                    if (handleInputsChanged || semanticsBlock == empty) {
                        semanticsBlock = g0.q_2(
                            state, dismissLabel, expandLabel, collapseLabel, onDismiss, coroutineScope, 11,
                        )
                        impl.f0(semanticsBlock)
                    }
                    // The handle semantics merge descendants through r2.l_2.a with true, and the
                    // g0.q_2 block captures the three labels, onDismiss, the state and the scope.
                    val handleSemantics = r2.l_2.a(handleModifier, true, semanticsBlock as (Any?) -> Unit)
                    val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                    val boxKeyHash = impl.P
                    val boxLocals = impl.m()
                    val boxModifier = m1.a_2.c(impl, handleSemantics)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, boxPolicy, setMeasurePolicy)
                    a1.e_2.a0(impl, boxLocals, setLocals)
                    if (impl.O || impl.L() != boxKeyHash) {
                        t0.a_2.B(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, boxModifier, setModifier)
                    // The handle is drawn inside its own box with 0 flags, and p(true) then closes
                    // that box.
                    dragHandle.invoke(impl, noChanges)
                    impl.p(true)
                }
                // p(false) closes the handle group. content then runs with the column scope and
                // flags 6, and the last p(true) closes the sheet column.
                impl.p(false)
                content.invoke(columnScope, impl, 6)
                impl.p(true)
                Unit
            }
        }
    }

    /**
     * Kind 10 constructor: the parameter order is config, status, scope, view model, menu flag,
     * then the two actions, which differs from the slot order.
     */
    constructor(
        first: ApiKeyConfig,
        second: g1_2,
        sixth: eg.c_2,
        fourth: yc.t_2,
        fifth: g1_2,
        third: () -> Unit,
        seventh: () -> Unit,
    ) : super(2) {
        this.kind = 10
        this.first = first
        this.second = second
        this.sixth = sixth
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
        this.seventh = seventh
    }

    /**
     * Kind-taking constructor that expects the scope first and the seventh value as a g1_2; all
     * other slots are untyped.
     */
    constructor(
        sixth: eg.c_2,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        seventh: g1_2,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.sixth = sixth
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.seventh = seventh
    }

    /**
     * Kind 0 constructor: the slots hold the grid state, padding, provider function, slot cache,
     * vertical arrangement, scope and graphics context.
     */
    constructor(
        first: i0.y_2,
        second: e1_2,
        third: vf.h_2,
        fourth: i0.c_2,
        fifth: g0.f_2,
        horizontalArrangement: g0.d_2,
        sixth: eg.c_2,
        seventh: t1.e0_2,
    ) : super(2) {
        this.kind = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Kind-taking constructor ordered first, second, scope, then third, fourth, fifth and seventh.
     * second, fifth and seventh must be g1_2 holders.
     */
    constructor(
        first: Any?,
        second: g1_2,
        sixth: eg.c_2,
        third: Any?,
        fourth: Any?,
        fifth: g1_2,
        seventh: g1_2,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.sixth = sixth
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.seventh = seventh
    }

    /**
     * Kind-taking constructor with the scope second and every other slot untyped. Callers must
     * pass values in this exact order.
     */
    constructor(
        first: Any?,
        sixth: eg.c_2,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        seventh: Any?,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.sixth = sixth
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.seventh = seventh
    }

    /**
     * Kind-taking constructor whose third through seventh slots are all g1_2 holders, matching the
     * bodies that cast them as state holders.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: g1_2,
        fourth: g1_2,
        fifth: g1_2,
        sixth: g1_2,
        seventh: g1_2,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Kind 8 constructor: the two lists, two strings and three callbacks are stored as given, and
     * the trailing flags value is not stored.
     */
    constructor(
        first: List<*>,
        second: List<*>,
        fourth: String,
        fifth: String,
        sixth: (Any?) -> Unit,
        seventh: (Any?) -> Unit,
        third: () -> Unit,
        flags: Int,
    ) : super(2) {
        this.kind = 8
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.third = third
    }

    /**
     * Kind 20 constructor: three lists, the overall stats and three typed values, all forwarded to
     * g7.a_2.l unchanged.
     */
    constructor(
        first: List<*>,
        second: List<*>,
        third: List<*>,
        fourth: OverallStats,
        fifth: qe.f_2,
        sixth: je.z5_2,
        seventh: j3.i_2,
        flags: Int,
    ) : super(2) {
        this.kind = 20
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Kind 6 constructor: one list, five single-argument callbacks and one no-argument callback
     * kept in third.
     */
    constructor(
        first: List<*>,
        second: (Any?) -> Unit,
        fourth: (Any?) -> Unit,
        fifth: (Any?) -> Unit,
        sixth: (Any?) -> Unit,
        seventh: (Any?) -> Unit,
        third: () -> Unit,
        flags: Int,
    ) : super(2) {
        this.kind = 6
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.third = third
    }

    /**
     * Kind 3 constructor: the map and two strings go in first, second and fourth, and the
     * callbacks in fifth, sixth, third and seventh.
     */
    constructor(
        first: Map<*, *>,
        second: String,
        fourth: String,
        fifth: (Any?) -> Unit,
        sixth: (Any?) -> Unit,
        third: () -> Unit,
        seventh: (Any?) -> Unit,
        flags: Int,
    ) : super(2) {
        this.kind = 3
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
        this.seventh = seventh
    }

    /**
     * Bottom-sheet constructor: it sets kind 22, which no explicit case matches, so invoke runs
     * the final else branch.
     */
    constructor(
        first: (Any?, Any?) -> Any?,
        second: a0.e_2<*, *>,
        fourth: ((Any?, Any?) -> Any?)?,
        fifth: x0.a7_2,
        third: () -> Unit,
        sixth: eg.c_2,
        seventh: i1.c_2,
    ) : super(2) {
        this.kind = 22
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Kind 5 constructor: a zc.m_2 value, one no-argument and three single-argument callbacks,
     * another no-argument callback and a modifier.
     */
    constructor(
        first: zc.m_2,
        second: () -> Unit,
        fourth: (Any?) -> Unit,
        fifth: (Any?) -> Unit,
        sixth: (Any?) -> Unit,
        third: () -> Unit,
        seventh: m1.q_2,
        flags: Int,
    ) : super(2) {
        this.kind = 5
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
        this.seventh = seventh
    }

    /**
     * Kind 4 constructor: a zc.c2_2 value, a callback, two ArrayLists, a list, a no-argument
     * callback and a modifier, in slot order first to seventh.
     */
    constructor(
        first: zc.c2_2,
        second: (Any?) -> Unit,
        fourth: ArrayList<*>,
        fifth: ArrayList<*>,
        sixth: List<*>,
        third: () -> Unit,
        seventh: m1.q_2,
        flags: Int,
    ) : super(2) {
        this.kind = 4
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
        this.seventh = seventh
    }
}
