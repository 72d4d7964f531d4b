/*
 * Renders one of thirty small Compose content bodies (cases 0 to 28 plus the else branch), chosen
 * by caseId in invoke, for lists, cards, rows and check marks. The class is a two-argument
 * function: invoke receives the composer and an Int of changed flags. It casts capturedFirst and
 * capturedSecond to the types its case expects, then either forwards them to another composable or
 * emits nodes on the a1.r composer itself. Cases 22 to 28 are moved into private draw methods, and
 * the rest run inline. Branches that emit nodes all open and close them in the same fixed order of
 * composer calls, and nested nodes are opened before their parent is closed.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brimevo.core.extension.agent.ToolCallInfo
import com.brimevo.core.extension.agent.ToolStatus
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.TranslateLanguage
import com.brimevo.data.model.WebApp
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.ActionAvailability
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Compose content lambdas of several screens merged into one class: [caseId] selects the body,
 * [capturedFirst] and [capturedSecond] hold the captured values. The first argument of
 * [invoke] is the composer, the second the changed flags.
 */
class ComposeContentLambda2(
    @JvmField val caseId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Case 22 shows one text line built by ie.h_2.p from info.c, a space and info.b. The style
     * argument is y2.k_2.x when the selection state's value equals info.a and y2.k_2.u otherwise.
     */
    private fun drawDetailLine(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        // The mask 0xb is 1011 in binary, so only bits 0, 1 and 3 of changed are tested. The early
        // path needs exactly bit 1 among them, and impl.C() must also be true. For example,
        // changed = 2 or 6 gives 2 and can skip, while changed = 3 gives 3 and 10 gives 10, so
        // both of those compose.
        val changed = (changedArg as Number).toInt()
        val info = capturedFirst as re.v6_2
        // Nothing changed and the composer is skipping: keep the previous content.
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // The text is rebuilt on every pass that does not skip, because nothing here stores it
            // between passes.
            val text = ie.h_2.p(info.c, " ", info.b)
            val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 6f)
            val fontSize = ld.l_2.e0(11)
            // The selection holder's value is read as String?, so a value of another type throws
            // ClassCastException when it is compared.
            val selected = capturedSecond as a1.g1_2
            x0.y9.b(
                text,
                modifier,
                0L,
                fontSize,
                null,
                if ((selected.value as String?) == info.a) y2.k_2.x else y2.k_2.u,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131028,
            )
        }
        return Unit
    }

    /**
     * Case 23 builds one node from columnPolicy and a modifier from a_2.k with 8f. The node holds
     * a title at size 11 and a subtitle at size 9. Only the title's style depends on whether
     * info.a matches the selection. The subtitle color is the scheme's s color passed through
     * t1.w_2.b with 0.5F.
     */
    private fun drawSubtitleCard(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 8f
            val modifier = androidx.compose.foundation.layout.a_2.k(m1.n_2.a, padding)
            val info = capturedFirst as re.z6_2
            val selected = capturedSecond as a1.g1_2
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val impl = composer as a1.r
            // The key is read from impl.P before the node opens. t0.a_2.B runs only when impl.O is
            // true or impl.L() differs from that key.
            val columnKey = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, modifier)
            val nodeFactory = k2.j.b
            // This is the node opening order used by every node-emitting branch here: impl.Z(),
            // then impl.l(nodeFactory) when impl.O is true or impl.i0() otherwise, then a1.e_2.a0
            // with the measure policy, the locals, the compound-key check and the materialized
            // modifier, each against its k2.j target.
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, k2.j.f)
            a1.e_2.a0(composer, columnLocals, k2.j.e)
            val setCompoundKey = k2.j.g
            if (impl.O || impl.L() != columnKey) {
                t0.a_2.B(columnKey, impl, columnKey, setCompoundKey)
            }
            a1.e_2.a0(composer, columnModifier, k2.j.d)
            val title = info.b
            val titleSize = ld.l_2.e0(11)
            x0.y9.b(
                title,
                null,
                0L,
                titleSize,
                null,
                if ((selected.value as String?) == info.a) y2.k_2.x else y2.k_2.u,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131030,
            )
            val subtitle = info.c
            val subtitleSize = ld.l_2.e0(9)
            val colorScheme = x0.j1_2.a
            x0.y9.b(
                subtitle,
                null,
                t1.w_2.b(0.5F, (impl.k(colorScheme) as x0.h1_2).s),
                subtitleSize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
            )
            // This pairs with impl.Z() above, so both texts are emitted between the node's opening
            // and its closing.
            impl.p(true)
        }
        return Unit
    }

    /**
     * Case 24 passes to x0.w3_2.j an re.s5_2 built from the two captured values and 2, together
     * with re.rb_2.H0. The re.s5_2 object is created anew on each pass that does not skip.
     */
    private fun drawClickableEntry(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.w3_2.j(
                re.s5_2(capturedFirst as jd.o_2, capturedSecond as a1.g1_2, 2),
                androidx.compose.foundation.layout.c_2.c,
                false,
                null,
                re.rb_2.H0,
                composer,
                196656,
                28,
            )
        }
        return Unit
    }

    /**
     * Case 25 follows the same shape as case 24, with re.i7_2 over the jd.n1_2 value and the
     * state, and with re.rb_2.v2 as content.
     */
    private fun drawProviderItem(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.w3_2.j(
                re.i7_2(capturedFirst as jd.n1_2, capturedSecond as a1.g1_2, 2),
                androidx.compose.foundation.layout.c_2.c,
                false,
                null,
                re.rb_2.v2,
                composer,
                196656,
                28,
            )
        }
        return Unit
    }

    /**
     * Case 26 builds a node for a WebApp. It holds a leading image or placeholder, a nested node
     * with the app name and its type name, and a trailing mark when the selected app has the same
     * id.
     */
    private fun drawAppCard(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 12f
            val modifierCompanion = m1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding)
            val centerVertically = m1.b_2.B
            val app = capturedFirst as WebApp
            val selected = capturedSecond as a1.g1_2
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val impl = composer as a1.r
            val rowKey = impl.P
            val rowLocals = impl.m()
            val rowMaterialized = m1.a_2.c(composer, rowModifier)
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
            val setCompoundKey = k2.j.g
            if (impl.O || impl.L() != rowKey) {
                t0.a_2.B(rowKey, impl, rowKey, setCompoundKey)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowMaterialized, setModifier)
            // The two alternatives each sit in an impl.V group with its own key, and each group is
            // closed by impl.p(false). When iconPath is non-null it goes to r6.p_2.a. When it is
            // null, x0.p8.a is drawn with the t1.w_2.j_2 color and the re.rb_2.t2 content.
            if (app.iconPath != null) {
                impl.V(547305244)
                r6.p_2.a(
                    app.iconPath,
                    null,
                    eh.a_2.z(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 40f), m0.f_2.a(10f)),
                    i2.i_2.a,
                    composer,
                    1572912,
                    952,
                )
                impl.p(false)
            } else {
                impl.V(547776227)
                // The placeholder uses the same m0.f_2.a(10f) shape and the same 40f c_2.m
                // modifier as the icon branch, so both alternatives get matching arguments.
                val shape = m0.f_2.a(10f)
                val placeholderColor = t1.w_2.j_2
                x0.p8.a(
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 40f),
                    shape,
                    placeholderColor,
                    0L, 0.0F, 0.0F, null, re.rb_2.t2, composer, 12583302, 120,
                )
                impl.p(false)
            }
            // The nested node reuses nodeFactory and the four setters of the outer one. The first
            // impl.p(true) after its children closes it, and the last one closes the outer node.
            val columnModifier = ie.h_2.u(modifierCompanion, padding, composer)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKey = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = m1.a_2.c(composer, columnModifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnKey) {
                t0.a_2.B(columnKey, impl, columnKey, setCompoundKey)
            }
            a1.e_2.a0(composer, columnMaterialized, setModifier)
            x0.y9.b(
                app.name, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                196608, 3120, 120798,
            )
            val typeName = app.appType.name
            val typography = x0.wa_2.a
            // The type name is drawn with the o style from the typography local and with the
            // scheme's s color, both read through impl.k.
            val typeStyle = (impl.k(typography) as x0.va_2).o
            val colorScheme = x0.j1_2.a
            x0.y9.b(
                typeName, null, (impl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, typeStyle, composer, 0, 0, 65530,
            )
            impl.p(true)
            impl.V(-1921919548)
            // A null selection, or a WebApp with a different id, leaves the impl.V group empty.
            // Only an id match draws s6.i_2.h() with the 20f modifier and the scheme's a color.
            val value = selected.value as WebApp?
            if (value != null && value.id == app.id) {
                x0.c3_2.b(
                    s6.i_2.h(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20f),
                    (impl.k(colorScheme) as x0.h1_2).a,
                    composer,
                    432,
                    0,
                )
            }
            impl.p(false)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Case 27 forwards the view model and the xe.q_2 value to re.oe.c with a1.e_2.e0(9). It has no
     * skip test of its own.
     */
    private fun drawMainToolbar(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        re.oe.c(capturedFirst as MainViewModel, capturedSecond as xe.q_2, composer, a1.e_2.e0(9))
        return Unit
    }

    /**
     * Case 28 draws s6.r.k(), tinted with the scheme's a color, only when this language equals the
     * config's targetLanguage by equals. Any other language emits nothing.
     */
    private fun drawLanguageCheck(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else if ((capturedFirst as TranslateLanguage) == (capturedSecond as TranslateConfig).targetLanguage) {
            val checkIcon = s6.r.k()
            val colorScheme = x0.j1_2.a
            x0.c3_2.b(checkIcon, null, null, ((composer as a1.r).k(colorScheme) as x0.h1_2).a, composer, 48, 4)
        }
        return Unit
    }

    /**
     * invoke switches on caseId and casts composerArg to a1.n_2 in every branch. A caseId paired
     * with captured values of other types fails with ClassCastException at the first cast. Every
     * branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // This sentinel is compared by identity with impl.L() in cases 12, 13, 15 and 17. A match
        // forces a new click action to be created and stored with impl.f0.
        val emptySlot = a1.m_2.a
        // Every modifier chain in invoke starts from this value.
        val modifierCompanion = m1.n_2.a
        when (caseId) {
            0 -> {
                val composer = composerArg as a1.n_2
                // Case 0, like cases 1, 3, 5, 7, 9, 11, 16 and 19, forwards both captured values
                // and an a1.e_2.e0 result. None of these cases tests changed itself.
                bf.c0_2.s(capturedFirst as de.c_2, capturedSecond as ComposeActionLambda, composer, a1.e_2.e0(9))
                return Unit
            }
            1 -> {
                val composer = composerArg as a1.n_2
                // The AiProvider and the m1.q_2 value go to bf.c0_2.n with e0(49). Case 6 calls
                // the same method with a different last argument.
                bf.c0_2.n(capturedFirst as AiProvider, capturedSecond as m1.q_2, composer, a1.e_2.e0(49))
                return Unit
            }
            2 -> {
                val composer = composerArg as a1.n_2
                // Case 2 builds a node for a ToolCallInfo. It holds a header, an animated details
                // block and a short summary, all driven by the Boolean in the expanded state.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 12f)
                val info = capturedFirst as ToolCallInfo
                val expanded = capturedSecond as a1.g1_2
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val impl = composer as a1.r
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, k2.j.f)
                a1.e_2.a0(composer, columnLocals, k2.j.e)
                val setCompoundKey = k2.j.g
                if (impl.O || impl.L() != columnKey) {
                    t0.a_2.B(columnKey, impl, columnKey, setCompoundKey)
                }
                a1.e_2.a0(composer, columnMaterialized, k2.j.d)
                // sg.m_2.O receives info and the expanded flag. A value in the state that is not a
                // Boolean throws ClassCastException here.
                sg.m_2.O(info, expanded.value as Boolean, composer, 8)
                val visible = expanded.value as Boolean
                // Each transition is two z.v_2 results combined with .a. Both transitions are
                // rebuilt on every pass that does not skip.
                val enter = z.v_2.b(null, null, 15).a(z.v_2.c(null, 3))
                val exit = z.v_2.f(null, null, 15).a(z.v_2.d(null, 3))
                // The details content is a ScopedContentLambda over info and 6, wrapped by
                // i1.d_2.d with a fixed key. It is then handed to androidx.compose.animation.a_2.b
                // together with visible and both transitions.
                val content = i1.d_2.d(615319559, true, ScopedContentLambda(info, 6), composer)
                androidx.compose.animation.a_2.b(g0.x_2.a, visible, null, enter, exit, null, content, composer, 1600518, 18)
                impl.V(862778818)
                // The summary appears only while the block is collapsed and the status is
                // ToolStatus.SUCCESS. Any other status, or an expanded block, leaves the impl.V
                // group empty.
                if (!(expanded.value as Boolean) && info.status == ToolStatus.SUCCESS) {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4f))
                    // A Boolean result picks a fixed [PASS] or [FAIL] label. A String longer than
                    // 50 characters goes to xf.k_2.r0 with 50 and gets "..." appended, so 60
                    // characters take that path while 50 are shown whole. A Map passes its entry
                    // count to p0.w_2.h. Anything else, including null, shows sg.m_2.t0 of
                    // executionTimeMs between a fixed prefix and ")".
                    val summary: String = when (val result = info.result) {
                        is Boolean -> if (result) "[PASS] 检查通过" else "[FAIL] 检查未通过"
                        is String -> if (result.length > 50) xf.k_2.r0(50, result) + "..." else result
                        is Map<*, *> -> p0.w_2.h(result.size, " 项结果")
                        else -> com.android.billingclient.api.f_2.B("执行完成 (", sg.m_2.t0(info.executionTimeMs), ")")
                    }
                    val typography = x0.wa_2.a
                    val summaryStyle = (impl.k(typography) as x0.va_2).l
                    // The summary color is the scheme's s color passed through t1.w_2.b with 0.7F,
                    // and the style is the l entry of the typography local.
                    x0.y9.b(
                        summary,
                        null,
                        t1.w_2.b(0.7F, (impl.k(x0.j1_2.a) as x0.h1_2).s),
                        0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 3120, 55290,
                    )
                }
                // impl.p(false) closes the summary group, then impl.p(true) closes the node opened
                // at the top of the case.
                impl.p(false)
                impl.p(true)
                return Unit
            }
            3 -> {
                val composer = composerArg as a1.n_2
                // Case 3 hands the AndroidComposeView and the content function to
                // AndroidCompositionLocals_androidKt.a with e0(1).
                AndroidCompositionLocals_androidKt.a(
                    capturedFirst as AndroidComposeView,
                    capturedSecond as Function2<*, *, *>,
                    composer,
                    a1.e_2.e0(1),
                )
                return Unit
            }
            4 -> {
                val composer = composerArg as a1.n_2
                // Case 4 builds a row for a zc.v1_2 entry. It holds an icon, the title, the
                // formatted update time and, for HTML entries, an extra button.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val spacing = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 12f, spacing)
                val centerVertically = m1.b_2.B
                // The arrangement comes from g0.h_2.h with the same 8f that the row modifier uses
                // as its second value.
                val arrangement = g0.h_2.h(spacing)
                val setting = capturedFirst as zc.v1_2
                val nav = capturedSecond as qe.v_2
                val rowPolicy = g0.j1_2.b(arrangement, centerVertically, composer, 54)
                val impl = composer as a1.r
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, rowLocals, k2.j.e)
                val setCompoundKey = k2.j.g
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompoundKey)
                }
                a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                val icon = s1.k_2.j()
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16f)
                val colorScheme = x0.j1_2.a
                x0.c3_2.b(icon, null, iconModifier, (impl.k(colorScheme) as x0.h1_2).A, composer, 432, 0)
                val title = setting.title
                val typography = x0.wa_2.a
                val titleStyle = (impl.k(typography) as x0.va_2).l
                val titleColor = (impl.k(colorScheme) as x0.h1_2).s
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement with weight 1.0 and fill true gives the title the space left
                // after the icon, the date and the optional button.
                x0.y9.b(
                    title, LayoutWeightElement(1.0F, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 65528,
                )
                // zc.y1_2.b.get() must return a SimpleDateFormat. A null result throws
                // NullPointerException through !!, and another type throws ClassCastException.
                // java.util.Date reads updatedAt as milliseconds since the epoch.
                val sdf = zc.y1_2.b.get()!! as SimpleDateFormat
                val formatted = sdf.format(Date(setting.updatedAt))
                val dateStyle = (impl.k(typography) as x0.va_2).o
                x0.y9.b(
                    formatted, null, (impl.k(colorScheme) as x0.h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, dateStyle, composer, 0, 0, 65530,
                )
                // The button lives in its own impl.V group and is emitted only when codingType is
                // zc.z1_2.HTML. Its me.u_2 action over nav and setting is built on each pass that
                // does not skip.
                impl.V(-1792443617)
                if (setting.codingType == zc.z1_2.HTML) {
                    x0.w3_2.j(
                        me.u_2(nav, setting, 1),
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24f),
                        false,
                        null,
                        me.e0_2.F,
                        composer,
                        196656,
                        28,
                    )
                }
                impl.p(false)
                impl.p(true)
                return Unit
            }
            5 -> {
                val composer = composerArg as a1.n_2
                // The zc.z1_2 value and the m1.q_2 value go to me.a0_2.g with e0(49).
                me.a0_2.g(capturedFirst as zc.z1_2, capturedSecond as m1.q_2, composer, a1.e_2.e0(49))
                return Unit
            }
            6 -> {
                val composer = composerArg as a1.n_2
                // Case 6 builds a row for a SavedModel. It holds the provider's icon, a weighted
                // column with the label and the provider's display name, and a check icon when
                // this model is the selected one.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val centerVertically = m1.b_2.B
                val arrangement = g0.h_2.h(12f)
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)
                val model = capturedFirst as SavedModel
                // Here the selection is a plain nullable value, not a state holder. A null
                // therefore means no model is selected for this pass.
                val selectedModel = capturedSecond as SavedModel?
                val rowPolicy = g0.j1_2.b(arrangement, centerVertically, composer, 54)
                val impl = composer as a1.r
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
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
                val setCompoundKey = k2.j.g
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompoundKey)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                // This is the same bf.c0_2.n call that case 1 makes, here given the model's
                // provider, a c_2.m modifier with 24f, and the flag 48.
                bf.c0_2.n(
                    model.model.provider,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24f),
                    composer,
                    48,
                )
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The weight element itself is the column's modifier, so the column fills the
                // space between the provider icon and the optional check icon.
                val element = LayoutWeightElement(1.0F, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, element)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnKey) {
                    t0.a_2.B(columnKey, impl, columnKey, setCompoundKey)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val alias = model.alias
                // An alias such as "Work" is shown as is. A null alias falls back to
                // model.model.name.
                val label = alias ?: model.model.name
                val typography = x0.wa_2.a
                val labelStyle = (impl.k(typography) as x0.va_2).k
                x0.y9.b(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    if (selectedModel?.id == model.id) y2.k_2.x else y2.k_2.u,
                    null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55262,
                )
                val displayName = model.model.provider.displayName
                val providerStyle = (impl.k(typography) as x0.va_2).l
                val colorScheme = x0.j1_2.a
                x0.y9.b(
                    displayName, null, (impl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, providerStyle, composer, 0, 0, 65530,
                )
                impl.p(true)
                impl.V(-2810597)
                // When selectedModel is null, the safe call yields null, so with a non-null
                // model.id no check icon is drawn. The same test chose the label style above. The
                // check icon receives Strings.selected as its second argument.
                if (selectedModel?.id == model.id) {
                    val checkIcon = s6.r.k()
                    val selectedLabel = Strings.selected
                    val tint = (impl.k(colorScheme) as x0.h1_2).a
                    x0.c3_2.b(
                        checkIcon,
                        selectedLabel,
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20f),
                        tint,
                        composer,
                        384,
                        0,
                    )
                }
                impl.p(false)
                impl.p(true)
                return Unit
            }
            7 -> {
                val composer = composerArg as a1.n_2
                // The GalleryItem and the m1.q_2 value go to sg.e_2.f with e0(49).
                sg.e_2.f(capturedFirst as GalleryItem, capturedSecond as m1.q_2, composer, a1.e_2.e0(49))
                return Unit
            }
            8 -> {
                val composer = composerArg as a1.n_2
                // Case 8 passes false to we.l_2.b, along with b0.v0(16, ...) over the pe.f_2 value
                // and the activity, wrapped by i1.d_2.d with a fixed key.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                we.l_2.b(
                    false,
                    i1.d_2.d(
                        -434628389,
                        true,
                        b0.v0(16, capturedFirst as pe.f_2, capturedSecond as MediaAppActivity),
                        composer,
                    ),
                    composer,
                    384,
                )
                return Unit
            }
            9 -> {
                val composer = composerArg as a1.n_2
                // The pe.f_2 value and the MediaScreenActions go to sg.e_2.j with e0(1).
                sg.e_2.j(capturedFirst as pe.f_2, capturedSecond as MediaScreenActions, composer, a1.e_2.e0(1))
                return Unit
            }
            10 -> {
                val composer = composerArg as a1.n_2
                // Case 10 emits the x0.w3_2.q call with the captured Function0 and re.xa_2.C only
                // when ActionAvailability.available is true. Otherwise it emits nothing.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                if ((capturedFirst as ActionAvailability).available) {
                    x0.w3_2.q(
                        capturedSecond as Function0<*>, null, false, null, null, null, null, re.xa_2.C, composer,
                        805306368, 510,
                    )
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as a1.n_2
                // The CloudViewModel and the qe.p_2 value go to ld.l_2.d with e0(9).
                ld.l_2.d(capturedFirst as CloudViewModel, capturedSecond as qe.p_2, composer, a1.e_2.e0(9))
                return Unit
            }
            12 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // Case 12 keeps a ComposeActionLambda over m and the state, built with 27, inside
                // an impl.V group. That lambda is then the action passed to x0.w3_2.j.
                val m = capturedFirst as qe.m_2
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(-1799491906)
                val menuChanged = impl.f(m)
                val state = capturedSecond as a1.g1_2
                var remembered = impl.L()
                // Re-create the click action only when the captured value changed.
                if (menuChanged || remembered === emptySlot) {
                    remembered = ComposeActionLambda(27, m, state)
                    impl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.p(false)
                // impl.p(false) before this call closes the group, so the x0.w3_2.j call with
                // re.bb_2.a sits outside it.
                x0.w3_2.j(onClick, null, false, null, re.bb_2.a, impl, 196608, 30)
                return Unit
            }
            13 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // Case 13 uses the same keep-and-reuse scheme as case 12 with a different group
                // key. Its stored action is an re.x1_2 with 1 over outerAction and the state, and
                // it goes to x0.w3_2.q with re.bb_2.m.
                val outerAction = capturedFirst as re.x1_2
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(1450387842)
                val actionChanged = impl.f(outerAction)
                val state = capturedSecond as a1.g1_2
                var remembered = impl.L()
                if (actionChanged || remembered === emptySlot) {
                    remembered = re.x1_2(1, outerAction, state)
                    impl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.p(false)
                x0.w3_2.q(onClick, null, false, null, null, null, null, re.bb_2.m, impl, 805306368, 510)
                return Unit
            }
            // Case 14 builds a row with an icon chosen from item.r, a 12f spacer, the captured
            // label in the weighted middle, and a trailing qf.a_2.o0() icon.
            14 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 14f)
                val centerVertically = m1.b_2.B
                val item = capturedFirst as zc.r0_2
                val label = capturedSecond as String
                val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val impl = composer as a1.r
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, rowLocals, k2.j.e)
                val setCompoundKey = k2.j.g
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompoundKey)
                }
                a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                // bf.c0_2.T maps item.r to the leading icon, which is tinted with the scheme's a
                // color. The trailing icon uses the A color instead.
                val icon = bf.c0_2.T(item.r)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18f)
                val colorScheme = x0.j1_2.a
                x0.c3_2.b(icon, null, iconModifier, (impl.k(colorScheme) as x0.h1_2).a, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 12f))
                val labelStyle = (impl.k(x0.wa_2.a) as x0.va_2).k
                val labelColor = (impl.k(colorScheme) as x0.h1_2).s
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                x0.y9.b(
                    label, LayoutWeightElement(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 2, 0, labelStyle, composer, 0, 3120, 55288,
                )
                x0.c3_2.b(
                    qf.a_2.o0(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16f),
                    (impl.k(colorScheme) as x0.h1_2).A,
                    composer,
                    432,
                    0,
                )
                impl.p(true)
                return Unit
            }
            15 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val chapter = capturedFirst as zc.n0_2
                val selectedIndex = capturedSecond as a1.d1_2
                // The loop emits one x0.a9_2.b per entry of chapter.d, in list order. An empty
                // list emits nothing, and an entry that is not a zc.o0_2 throws
                // ClassCastException.
                for ((i, section) in chapter.d.withIndex()) {
                    val sectionItem = section as zc.o0_2
                    // isSelected is true only where i equals d() of the shared state. For example,
                    // d() = 2 over four sections marks only the third.
                    val isSelected = i == (selectedIndex as ParcelableSnapshotMutableIntState).d()
                    val impl = composer as a1.r
                    // Each iteration opens a group with the same key. The stored
                    // IndexedActionLambda over i, the index state and 3 is rebuilt when impl.d(i)
                    // returns true or the slot holds the sentinel.
                    impl.V(356614854)
                    val indexChanged = impl.d(i)
                    var remembered = impl.L()
                    if (indexChanged || remembered === emptySlot) {
                        remembered = IndexedActionLambda(i, selectedIndex, 3)
                        impl.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    x0.a9_2.b(
                        isSelected,
                        onClick,
                        null,
                        false,
                        i1.d_2.d(-1056612698, true, re.i2_2(sectionItem, 0), impl),
                        null,
                        0L,
                        0L,
                        impl,
                        24576,
                        492,
                    )
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as a1.n_2
                // The list and the Function0 go to bf.c0_2.r with e0(57).
                bf.c0_2.r(capturedFirst as List<*>, capturedSecond as Function0<*>, composer, a1.e_2.e0(57))
                return Unit
            }
            17 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // Case 17 matches case 12 except that its stored action is re.x1_2 with 11 over m
                // and the state, and its content is re.eb_2.a.
                val m = capturedFirst as qe.m_2
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(126267817)
                val menuChanged = impl.f(m)
                val state = capturedSecond as a1.g1_2
                var remembered = impl.L()
                if (menuChanged || remembered === emptySlot) {
                    remembered = re.x1_2(11, m, state)
                    impl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.p(false)
                x0.w3_2.j(onClick, null, false, null, re.eb_2.a, impl, 196608, 30)
                return Unit
            }
            18 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // Case 18 builds a column for the provider held in the state. It holds the
                // description, a row with an icon and the pricing, and a key-page button when
                // keyUrl passes the check below. provider.value is read separately for each of
                // these parts.
                val columnModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 12f)
                val arrangement = g0.h_2.h(8f)
                val provider = capturedFirst as a1.g1_2
                val nav = capturedSecond as l2.v0
                // The column's arrangement comes from g0.h_2.h(8f), so each of its children is
                // spaced by 8f. This is why the flag here is 6 and not the 0 used in other
                // columns.
                val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
                val impl = composer as a1.r
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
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
                val setCompoundKey = k2.j.g
                if (impl.O || impl.L() != columnKey) {
                    t0.a_2.B(columnKey, impl, columnKey, setCompoundKey)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val description = (provider.value as AiProvider).description
                val typography = x0.wa_2.a
                val descriptionStyle = (impl.k(typography) as x0.va_2).l
                val colorScheme = x0.j1_2.a
                x0.y9.b(
                    description, null, (impl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, descriptionStyle, composer, 0, 0, 65530,
                )
                val centerVertically = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                // The row is opened inside the column with the same factory and setters, before
                // the column is closed.
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, modifierCompanion)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocals, setLocals)
                if (impl.O || impl.L() != rowKey) {
                    t0.a_2.B(rowKey, impl, rowKey, setCompoundKey)
                }
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                // The "Outlined.Payments" icon is built on first use and cached.
                var paymentsIcon = s6.r.z
                if (paymentsIcon == null) {
                    // The builder is for a 24 by 24 icon named Outlined.Payments. The fixed path
                    // commands below run only while s6.r.z is still null.
                    val iconBuilder = y1.d_2("Outlined.Payments", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fill = t1.a1_2(t1.w_2.b)
                    val path = com.android.billingclient.api.i_2()
                    path.i(19.0F, 14.0F)
                    path.m(6.0F)
                    path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                    path.e(3.0F)
                    path.c(1.9F, 4.0F, 1.0F, 4.9F, 1.0F, 6.0F)
                    path.n(8.0F)
                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                    path.f(14.0F)
                    path.c(18.1F, 16.0F, 19.0F, 15.1F, 19.0F, 14.0F)
                    path.b()
                    path.i(17.0F, 14.0F)
                    path.e(3.0F)
                    path.m(6.0F)
                    t0.a_2.M(path, 14.0F, 14.0F, 10.0F, 7.0F)
                    path.d(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F)
                    path.l(1.34F, 3.0F, 3.0F, 3.0F)
                    path.l(3.0F, -1.34F, 3.0F, -3.0F)
                    path.k(11.66F, 7.0F, 10.0F, 7.0F)
                    path.b()
                    path.i(23.0F, 7.0F)
                    path.n(11.0F)
                    path.d(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F)
                    path.e(4.0F)
                    path.d(0.0F, -1.0F, 0.0F, -0.9F, 0.0F, -2.0F)
                    path.f(17.0F)
                    path.m(7.0F)
                    path.c(22.1F, 7.0F, 22.0F, 7.0F, 23.0F, 7.0F)
                    path.b()
                    // The finished path is added with the fill from t1.a1_2, and the result of
                    // iconBuilder.b() is written to s6.r.z. Later passes therefore read it without
                    // rebuilding.
                    y1.d_2.a(iconBuilder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F)
                    paymentsIcon = iconBuilder.b()
                    s6.r.z = paymentsIcon
                }
                x0.c3_2.b(
                    paymentsIcon,
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 14f),
                    (impl.k(colorScheme) as x0.h1_2).s,
                    composer,
                    432,
                    0,
                )
                val gap = 4f
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, gap))
                // The pricing text uses the o style and the s color, and sits after a 4f spacer
                // from the icon.
                val pricing = (provider.value as AiProvider).pricing
                val pricingStyle = (impl.k(typography) as x0.va_2).o
                x0.y9.b(
                    pricing, null, (impl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, pricingStyle, composer, 0, 0, 65530,
                )
                // The button appears only when xf.k_2.M returns false for the keyUrl of the
                // AiProvider returned by ie.h_2.l, which is called with impl, true, a fixed key
                // and the provider state.
                if (!xf.k_2.M((ie.h_2.l(impl, true, -50537694, provider) as AiProvider).keyUrl)) {
                    // This action is built on each pass that does not skip. It is not kept through
                    // impl.L() and impl.f0 as it is in cases 12, 13 and 17.
                    val openApiKeyPage = re.x1_2(12, nav, provider)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)
                    val noPadding = 0f
                    // g0.f1_2 receives 0, 4, 0 and 4, taken from noPadding and gap.
                    x0.w3_2.q(
                        openApiKeyPage,
                        buttonModifier,
                        false,
                        null,
                        null,
                        g0.f1_2(noPadding, gap, noPadding, gap),
                        null,
                        re.gb_2.w,
                        composer,
                        817889328,
                        380,
                    )
                }
                impl.p(false)
                impl.p(true)
                return Unit
            }
            19 -> {
                val composer = composerArg as a1.n_2
                sg.m_2.a(capturedFirst as cd.l_2, capturedSecond as re.x1_2, composer, a1.e_2.e0(9))
                return Unit
            }
            20 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // Case 20 shows the map entry for key. A missing key or a null value shows the key
                // itself; for example, with a map of "en" to "English", the key "fr" shows "fr".
                val key = capturedSecond as String
                if ((changed and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val map = capturedFirst as Map<*, *>
                val label = map[key] as String?
                x0.y9.b(
                    label ?: key, null, 0L, ld.l_2.e0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131062,
                )
                return Unit
            }
            21 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // Case 21 passes an re.i6_2 over the jd.l_2 and jd.h_2 values with 1, plus
                // re.rb_2.y0, to x0.w3_2.j.
                x0.w3_2.j(
                    re.i6_2(capturedFirst as jd.l_2, capturedSecond as jd.h_2, 1),
                    androidx.compose.foundation.layout.c_2.c,
                    false,
                    null,
                    re.rb_2.y0,
                    composer,
                    196656,
                    28,
                )
                return Unit
            }
            // Cases 22 to 28 receive the same composer and changed pair that invoke got.
            22 -> return drawDetailLine(composerArg, changedArg)
            23 -> return drawSubtitleCard(composerArg, changedArg)
            24 -> return drawClickableEntry(composerArg, changedArg)
            25 -> return drawProviderItem(composerArg, changedArg)
            26 -> return drawAppCard(composerArg, changedArg)
            27 -> return drawMainToolbar(composerArg, changedArg)
            28 -> return drawLanguageCheck(composerArg, changedArg)
            else -> {
                // Any caseId below 0 or above 28 lands here. A check icon is drawn when the
                // ScriptRunTime equals the state's value, and a null state value never matches.
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as a1.r
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                if ((capturedFirst as ScriptRunTime) == ((capturedSecond as a1.g1_2).value as ScriptRunTime?)) {
                    val checkIcon = s6.r.k()
                    val colorScheme = x0.j1_2.a
                    x0.c3_2.b(checkIcon, null, null, ((composer as a1.r).k(colorScheme) as x0.h1_2).a, composer, 48, 4)
                }
                return Unit
            }
        }
    }

    /**
     * The captured values come first and the case comes last. Only the first, second and fourth
     * arguments reach the primary constructor.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, unused: Int, caseId: Int) :
        this(caseId, capturedFirst, capturedSecond)
}
