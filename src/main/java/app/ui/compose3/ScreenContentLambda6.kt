// LayoutWeightElement is internal to foundation-layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.agent.ToolCallInfo
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda
import app.ui6.ScreenComponents

// Shared composable lambda; caseIndex selects which body runs.
class ScreenContentLambda6 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and chooses the branch in invoke. Values 0 to 15 have their own
     * branches; anything else runs the default body.
     */
    @JvmField val caseIndex: Int
    /**
     * arg0 and arg1 are untyped, and each case casts them to its own types. The same slot holds
     * different things in different cases: arg1 is a password in case 2 and a Conversation in case
     * 6.
     */
    @JvmField val arg1: Any?
    @JvmField val flag: Boolean
    @JvmField val arg0: Any?

    constructor(caseIndex: Int, arg0: Any?, arg1: String?, flag: Boolean) : super(2) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.flag = flag
        this.arg0 = arg0
    }

    /**
     * Case 11. arg0 is an optional icon, arg1 the label, and flag marks selection.
     */
    private fun iconLabelColumn(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        // The body is bypassed only when p2 masked with 0xb equals 2 and C() returns true. Any
        // other value rebuilds the whole column.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val paddedModifier = a_2.k(c_2.c, 16f)
            val centerHorizontally = m1.b_2.E
            val arrangement = g0.h_2.e
            val icon = this.arg0 as y1.e_2?
            val label = this.arg1 as String?
            val columnPolicy = g0.t_2.a(arrangement, centerHorizontally, composer, 54)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            // Every layout block in this file applies the measure policy, the locals, the hash
            // step and the modifier in this order. New blocks should keep the same sequence.
            a1.e_2.a0(composer, columnPolicy, k2.j.f)
            a1.e_2.a0(composer, columnLocals, k2.j.e)
            val setHash = k2.j.g
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnModifier, k2.j.d)
            val baseModifier = m1.n_2.a
            val iconModifier = c_2.m(baseModifier, 32f)
            val selected = this.flag
            // The icon and the label share one colour rule: field d of the colour scheme when
            // selected, field s otherwise.
            val iconTint: Long
            if (selected) {
                // Each branch opens with its own V key and closes with p(false), so the groups
                // stay balanced whichever branch runs.
                impl.V(646923985)
                val colorScheme = x0.j1_2.a
                iconTint = (impl.k(colorScheme) as x0.h1_2).d
                impl.p(false)
            } else {
                impl.V(646926095)
                val colorScheme = x0.j1_2.a
                iconTint = (impl.k(colorScheme) as x0.h1_2).s
                impl.p(false)
            }
            x0.c3_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
            g0.b_2.a(composer, c_2.g(baseModifier, 8f))
            val typography = x0.wa_2.a
            val labelStyle = (impl.k(typography) as x0.va_2).m
            val labelColor: Long
            if (selected) {
                impl.V(646934321)
                labelColor = (impl.k(x0.j1_2.a) as x0.h1_2).d
                impl.p(false)
            } else {
                impl.V(646936431)
                labelColor = (impl.k(x0.j1_2.a) as x0.h1_2).s
                impl.p(false)
            }
            x0.y9.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
            // Closes the column opened by Z() above. Each Z() in this file is matched by exactly
            // one p(true).
            impl.p(true)
        }
        return Unit
    }

    /**
     * Case 12. arg1 is the label, flag the checked state, and arg0 the change callback.
     */
    private fun toggleItem(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        val label = this.arg1 as String?
        val onChange = this.arg0 as Function1<*, *>?
        val changed = a1.e_2.e0(385)
        ScreenComponents.ToggleItem(label, flag, onChange, composer, changed)
        return Unit
    }

    /**
     * Case 13. arg0 must be a non-null ModuleRunTime or the cast throws. arg1 is an icon name and
     * flag marks the selected option.
     */
    private fun runTimeOption(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val baseModifier = m1.n_2.a
            val fillWidth = c_2.e(baseModifier, 1.0f)
            val spacing = 12f
            val paddedModifier = a_2.k(fillWidth, spacing)
            val centerVertically = m1.b_2.B
            val iconName = this.arg1 as String?
            val runTime = this.arg0 as ModuleRunTime
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val impl = composer as a1.r
            val rowHash = impl.P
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
            val setHash = k2.j.g
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            val icon = app.ui.ModelComposables.iconForName(iconName)
            val iconModifier = c_2.m(baseModifier, 28f)
            val selected = this.flag
            val iconTint: Long
            if (selected) {
                impl.V(60696984)
                val colorScheme = x0.j1_2.a
                iconTint = (impl.k(colorScheme) as x0.h1_2).a
                impl.p(false)
            } else {
                impl.V(60700673)
                val colorScheme = x0.j1_2.a
                iconTint = (impl.k(colorScheme) as x0.h1_2).s
                impl.p(false)
            }
            x0.c3_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
            g0.b_2.a(composer, c_2.q(baseModifier, spacing))
            // A weight must be greater than zero. The literal 1.0 always passes, so this never
            // throws.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // fill is true, so the text column takes all width left in the row after the icon and
            // spacer. This pushes the check icon to the row's end.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, element)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            val displayName = runTime.displayName
            val typography = x0.wa_2.a
            val titleStyle = (impl.k(typography) as x0.va_2).i
            x0.y9.b(displayName, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608,
                0, 65502)
            val description = runTime.description
            val bodyStyle = (impl.k(typography) as x0.va_2).l
            val colorScheme = x0.j1_2.a
            x0.y9.b(description, null, (impl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 0, 0, 65530)
            // Closes the text column. The row stays open until the final p(true).
            impl.p(true)
            // V and p(false) surround the if, so the group is balanced whether or not the check
            // icon is drawn.
            impl.V(60729861)
            if (selected) {
                x0.c3_2.b(s6.r.k(), null, null, (impl.k(colorScheme) as x0.h1_2).a, composer, 48, 4)
            }
            impl.p(false)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Case 14. Here flag means disabled, the reverse of the selected meaning it has in most other
     * cases.
     */
    private fun actionButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        val changed = (p2 as Number).toInt()
        val text = this.arg1 as String?
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val onClick = this.arg0 as s4.ButtonAction?
            val disabled = this.flag
            // Enabled only when flag is false and the text is not blank. Because &&
            // short-circuits, text!! runs only when flag is false, so a null text is accepted for
            // a disabled button but throws NullPointerException for an enabled one.
            x0.w3_2.j(onClick, null, !disabled && !text!!.isBlank(), null,
                i1.d_2.d(-994946791, true, app.ui.screen2.ButtonContentLambda(text, 4, disabled), composer), composer,
                196608, 26)
        }
        return Unit
    }

    /**
     * Case 15. arg0 must be an x0.h2, and arg1 is an optional m1.q_2 passed as the modifier.
     */
    private fun invokeContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        val content = this.arg0 as x0.h2
        val contentModifier = this.arg1 as m1.q_2?
        val changed = a1.e_2.e0(1)
        content.a(flag, contentModifier, composer, changed)
        return Unit
    }

    /**
     * Every branch casts p1 to the composer type. p2, where it is read, is cast to Number and
     * holds the changed bits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val caseIndex = this.caseIndex
        // Sentinel for a remembered slot that has not been filled yet; it is compared by identity
        // (===).
        val empty = a1.m_2.a
        val baseModifier = m1.n_2.a
        val flag = this.flag
        val arg0 = this.arg0
        val arg1 = this.arg1
        return when (caseIndex) {
            // Cases 0, 3, 4, 7, 8, 12 and 15 hand off to another composable without the p2 bypass
            // check. The callee receives a value from a1.e_2.e0 instead of p2.
            0 -> {
                val composer = p1 as a1.n_2
                qf.IconOptionComposables.IconOption(arg0 as androidx.compose.ui.graphics.painter.Painter?, arg1 as String?, flag, composer, a1.e_2.e0(9))
                Unit
            }
            1 -> {
                val composer = p1 as a1.n_2
                // Same bypass rule as iconLabelColumn, written as an early return.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val fillWidth = c_2.e(baseModifier, 1.0f)
                val spacing = 12f
                val paddedModifier = a_2.k(fillWidth, spacing)
                val centerVertically = m1.b_2.B
                val onToggle = arg0 as Lambda<*>?
                val module = arg1 as ExtensionModule
                val startArrangement = g0.h_2.a
                val rowPolicy = g0.j1_2.b(startArrangement, centerVertically, composer, 48)
                val impl = composer as a1.r
                val rowHash = impl.P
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
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val circleShape = m0.f_2.a
                val colorScheme = x0.j1_2.a
                x0.p8.a(null, circleShape, (impl.k(colorScheme) as x0.h1_2).p, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(-439855124, true, widgets.ModuleSurfaceContent(module, 0), composer), composer, 12582912, 121)
                g0.b_2.a(composer, c_2.q(baseModifier, spacing))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The weighted column fills the space between the leading surface and the switch
                // at the end of the row.
                val element = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, element)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                val titlePolicy = g0.j1_2.b(startArrangement, centerVertically, composer, 48)
                val titleHash = impl.P
                val titleLocals = impl.m()
                val titleModifier = m1.a_2.c(composer, baseModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, titlePolicy, setMeasurePolicy)
                a1.e_2.a0(composer, titleLocals, setLocals)
                if (impl.O || impl.L() != titleHash) {
                    t0.a_2.B(titleHash, impl, titleHash, setHash)
                }
                a1.e_2.a0(composer, titleModifier, setModifier)
                val name = module.name
                val typography = x0.wa_2.a
                val titleStyle = (impl.k(typography) as x0.va_2).j
                x0.y9.b(name, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196608, 0, 65502)
                // The group is opened even when the module is not built in, which keeps V and
                // p(false) balanced.
                impl.V(-1693476021)
                if (module.builtIn) {
                    g0.b_2.a(composer, c_2.q(baseModifier, 6f))
                    x0.p8.a(null, m0.f_2.a(4f), (impl.k(colorScheme) as x0.h1_2).h, 0L, 0.0f, 0.0f, null,
                        ComposableSingletons.builtInBadgeContent, composer, 12582912, 121)
                }
                impl.p(false)
                g0.b_2.a(composer, c_2.q(baseModifier, 6f))
                val smallSpacing = 4f
                val badgeShape = m0.f_2.a(smallSpacing)
                val badgeColor: Long
                // The badge colour comes from t1.w_2.b with 0.6f, applied to field y for AUTO and
                // to field c for every other run mode.
                if (module.runMode == ModuleRunMode.AUTO) {
                    impl.V(-1693444650)
                    badgeColor = t1.w_2.b(0.6f, (impl.k(colorScheme) as x0.h1_2).y)
                    impl.p(false)
                } else {
                    impl.V(-1693440842)
                    badgeColor = t1.w_2.b(0.6f, (impl.k(colorScheme) as x0.h1_2).c)
                    impl.p(false)
                }
                x0.p8.a(null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(-545252590, true, widgets.ModuleSurfaceContent(module, 1), composer), composer, 12582912, 121)
                impl.p(true)
                impl.V(1333160584)
                // A blank description adds no line, so whitespace-only text is treated like none.
                if (!module.description.isBlank()) {
                    val description = module.description
                    val bodyStyle = (impl.k(typography) as x0.va_2).l
                    x0.y9.b(description, null, (impl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 2, 0, bodyStyle, composer, 0, 3120, 55290)
                }
                impl.p(false)
                impl.V(1333175298)
                // The tag row and its 4f spacer above it are added only when the module has tags.
                if (!module.tags.isEmpty()) {
                    g0.b_2.a(composer, c_2.g(baseModifier, smallSpacing))
                    val tagPolicy = g0.j1_2.b(g0.h_2.h(smallSpacing), m1.b_2.A, composer, 6)
                    val tagHash = impl.P
                    val tagLocals = impl.m()
                    val tagModifier = m1.a_2.c(composer, baseModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, tagPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, tagLocals, setLocals)
                    if (impl.O || impl.L() != tagHash) {
                        t0.a_2.B(tagHash, impl, tagHash, setHash)
                    }
                    a1.e_2.a0(composer, tagModifier, setModifier)
                    impl.V(-1693396894)
                    for (tag in bf.o_2.u1(module.tags, 3) as List<String>) {
                        x0.p8.a(null, m0.f_2.a(smallSpacing), (impl.k(x0.j1_2.a) as x0.h1_2).r, 0L, 0.0f, 0.0f, null,
                            i1.d_2.d(620756486, true, TextContentLambda(tag, 6), composer), composer, 12582912, 121)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                impl.p(false)
                // Closes the text column. The outer row is closed after the switch.
                impl.p(true)
                impl.V(-583234348)
                // The toggle adapter is rebuilt when impl.f reports that onToggle changed, or on
                // first use while the slot still holds the empty sentinel. Otherwise the stored
                // instance is reused.
                val toggleChanged = impl.f(onToggle)
                var remembered = impl.L()
                if (toggleChanged || remembered === empty) {
                    remembered = a0.f1_2(onToggle as Function0<*>?)
                    impl.f0(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>?
                impl.p(false)
                // The switch state is this.flag, and changes go through the remembered adapter
                // rather than onToggle directly.
                x0.p0_2.a(this.flag, onCheckedChange, null, false, null, composer, 0, 60)
                impl.p(true)
                Unit
            }
            2 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val spacing = 12f
                val paddedModifier = a_2.l(baseModifier, 16f, spacing)
                val centerVertically = m1.b_2.B
                val arrangement = g0.h_2.h(spacing)
                val password = arg1 as String?
                val message = arg0 as String?
                val rowPolicy = g0.j1_2.b(arrangement, centerVertically, composer, 54)
                val impl = composer as a1.r
                val rowHash = impl.P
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
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                // The icon and the tap hint both require flag plus a password that is non-null and
                // has non-zero length.
                val icon = if (flag && password != null && password.length != 0) sf.f_2.w() else se.p_2.M()
                // The content description depends on flag alone, so it is set even when no
                // password is present.
                val iconDescription = if (flag) Strings.tapToEnterPasswordToExit else null
                val colorScheme = x0.j1_2.a
                val tint = (impl.k(colorScheme) as x0.h1_2).z
                x0.c3_2.b(icon, iconDescription, c_2.m(baseModifier, 20f), tint, composer, 384, 0)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, baseModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                val strings = Strings
                val forcedRunActive = strings.forcedRunActive
                val typography = x0.wa_2.a
                val titleStyle = (impl.k(typography) as x0.va_2).n
                x0.y9.b(forcedRunActive, null, (impl.k(colorScheme) as x0.h1_2).z, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 65530)
                val messageStyle = (impl.k(typography) as x0.va_2).g
                val fontWeight = y2.k_2.x
                x0.y9.b(message, null, (impl.k(colorScheme) as x0.h1_2).z, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    messageStyle, composer, 196608, 0, 65498)
                impl.V(281530410)
                // Same condition as the icon choice above; the two must stay in step.
                if (flag && password != null && password.length != 0) {
                    val tapToEnterPasswordToExit = strings.tapToEnterPasswordToExit
                    val hintStyle = (impl.k(typography) as x0.va_2).l
                    x0.y9.b(tapToEnterPasswordToExit, null, t1.w_2.b(0.7f, (impl.k(colorScheme) as x0.h1_2).z), ld.l_2.e0(10),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 3072, 0, 65522)
                }
                impl.p(false)
                impl.p(true)
                // Two closes here: the text column first, then the row.
                impl.p(true)
                Unit
            }
            3 -> {
                val composer = p1 as a1.n_2
                app.ui.ModelComposables.SavedModelRow(arg0 as SavedModel?, flag, arg1 as b0.i_2?, composer, a1.e_2.e0(9))
                Unit
            }
            4 -> {
                val composer = p1 as a1.n_2
                app.agent.ui.ToolCallComposables.ToolCallItem(arg0 as ToolCallInfo?, flag, arg1 as Function0<*>?, composer, a1.e_2.e0(393))
                Unit
            }
            5 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val paddedModifier = a_2.l(baseModifier, 16f, 12f)
                val centerVertically = m1.b_2.B
                val spaceBetween = g0.h_2.g
                val files = arg0 as List<*>?
                val headerAction = arg1 as app.ui6.HeaderAction?
                val rowPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
                val impl = composer as a1.r
                val rowHash = impl.P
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
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val titleSpacing = 10f
                val titlePolicy = g0.j1_2.b(g0.h_2.h(titleSpacing), centerVertically, composer, 54)
                val titleHash = impl.P
                val titleLocals = impl.m()
                val titleModifier = m1.a_2.c(composer, baseModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, titlePolicy, setMeasurePolicy)
                a1.e_2.a0(composer, titleLocals, setLocals)
                if (impl.O || impl.L() != titleHash) {
                    t0.a_2.B(titleHash, impl, titleHash, setHash)
                }
                a1.e_2.a0(composer, titleModifier, setModifier)
                val icon = s1.g_2.j()
                val colorScheme = x0.j1_2.a
                val primary = (impl.k(colorScheme) as x0.h1_2).a
                x0.c3_2.b(icon, null, c_2.m(baseModifier, 22f), primary, composer, 432, 0)
                val strings = Strings
                val projectFiles = strings.projectFiles
                val titleStyle = (impl.k(x0.wa_2.a) as x0.va_2).i
                x0.y9.b(projectFiles, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 196608, 0, 65502)
                x0.p8.a(null, m0.f_2.a(titleSpacing), t1.w_2.b(0.1f, (impl.k(colorScheme) as x0.h1_2).a), 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(678232917, true, i2.ListContentLambda(files, 4, 0.toByte()), composer), composer, 12582912, 121)
                // Closes the title row. The actions row is then opened as the second child of the
                // outer row.
                impl.p(true)
                val actionsPolicy = g0.j1_2.b(g0.h_2.h(4f), m1.b_2.A, composer, 6)
                val actionsHash = impl.P
                val actionsLocals = impl.m()
                val actionsModifier = m1.a_2.c(composer, baseModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, actionsPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, actionsLocals, setLocals)
                if (impl.O || impl.L() != actionsHash) {
                    t0.a_2.B(actionsHash, impl, actionsHash, setHash)
                }
                a1.e_2.a0(composer, actionsModifier, setModifier)
                x0.w3_2.j(headerAction, c_2.m(baseModifier, 32f), false, null, app.ui.screen2.ComposableSingletons.headerButtonContent, composer, 196656,
                    28)
                // flag selects both the icon and its label: collapse when true, expand when false.
                x0.c3_2.b(if (flag) s1.e_2.o() else s1.k_2.l(), if (flag) strings.collapse else strings.expand,
                    c_2.m(baseModifier, 24f), 0L, composer, 384, 8)
                impl.p(true)
                impl.p(true)
                Unit
            }
            6 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val spacing = 12f
                val paddedModifier = a_2.k(baseModifier, spacing)
                val centerVertically = m1.b_2.B
                val itemAction = arg0 as app.ui6.ItemAction?
                val conversation = arg1 as app.ai.agent.Conversation
                val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val impl = composer as a1.r
                val rowHash = impl.P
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
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val shape = m0.f_2.a(8f)
                val background: Long
                // Each branch opens a group with its own V key. The single p(false) after the if
                // closes whichever one ran.
                if (flag) {
                    impl.V(2002476992)
                    val colorScheme = x0.j1_2.a
                    background = t1.w_2.b(0.2f, (impl.k(colorScheme) as x0.h1_2).a)
                } else {
                    impl.V(2002478588)
                    val colorScheme = x0.j1_2.a
                    background = (impl.k(colorScheme) as x0.h1_2).r
                }
                impl.p(false)
                x0.p8.a(c_2.m(baseModifier, 36f), shape, background, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(1341102839, true, app.ui.screen.FlagContentLambda(flag, 10), composer), composer, 12582918, 120)
                g0.b_2.a(composer, c_2.q(baseModifier, spacing))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, element)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                val title = conversation.title
                val typography = x0.wa_2.a
                val titleStyle = (impl.k(typography) as x0.va_2).k
                x0.y9.b(title, null, 0L, 0L, null, if (flag) y2.k_2.w else y2.k_2.u, null, 0L, null, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, 0, 3120, 55262)
                g0.b_2.a(composer, c_2.g(baseModifier, 2f))
                // The subtitle is the formatted count, a dash, then the date. With 5 messages and
                // a format of "%d messages" it reads "5 messages - " followed by the date.
                val messageCount = String.format(Strings.messagesCount, conversation.messages.size)
                val timestamp = conversation.timestamp
                // Date(timestamp) expects milliseconds since the epoch. dateFormat.value must hold
                // a SimpleDateFormat, or the cast throws.
                val date = (app.ui.screen2.ConversationComposables.dateFormat.value as SimpleDateFormat).format(Date(timestamp))
                val subtitle = messageCount + " - " + date
                val subtitleStyle = (impl.k(typography) as x0.va_2).o
                x0.y9.b(subtitle, null, (impl.k(x0.j1_2.a) as x0.h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, subtitleStyle, composer, 0, 0, 65530)
                impl.p(true)
                x0.w3_2.j(itemAction, c_2.m(baseModifier, 32f), false, null, app.ui.screen2.ComposableSingletons.itemButtonContent, composer, 196656,
                    28)
                impl.p(true)
                Unit
            }
            7 -> {
                val composer = p1 as a1.n_2
                val text = arg1 as String?
                val textModifier = arg0 as m1.q_2?
                app.ui.screen2.ConversationComposables.ConversationTitle(a1.e_2.e0(1), composer, text, textModifier, flag)
                Unit
            }
            8 -> {
                val composer = p1 as a1.n_2
                app.agent.ui.AgentComposables.ContextItem(arg0 as Context?, flag, arg1 as String?, composer, a1.e_2.e0(9))
                Unit
            }
            9 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val paddedModifier = a_2.k(c_2.e(baseModifier, 1.0f), 12f)
                val centerVertically = m1.b_2.B
                val conversation = arg0 as app.ai.agent.Conversation
                val model = conversation.model
                val menuState = arg1 as a1.g1_2?
                val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val impl = composer as a1.r
                val rowHash = impl.P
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
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val icon = app.ui.ModelComposables.iconForName(model.iconName)
                val iconModifier = c_2.m(baseModifier, 16f)
                val colorScheme = x0.j1_2.a
                x0.c3_2.b(icon, null, iconModifier, (impl.k(colorScheme) as x0.h1_2).a, composer, 432, 0)
                g0.b_2.a(composer, c_2.q(baseModifier, 10f))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, element)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                var title: String? = conversation.title
                // title!! throws NullPointerException when the conversation has no title. A blank
                // title such as "   " is cleared, so the next line falls back to
                // Strings.newConversation.
                if (title!!.isBlank()) {
                    title = null
                }
                val displayTitle = title ?: Strings.newConversation
                val typography = x0.wa_2.a
                val titleStyle = (impl.k(typography) as x0.va_2).k
                x0.y9.b(displayTitle, null, 0L, 0L, null, if (flag) y2.k_2.x else y2.k_2.u, null, 0L, null, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, 0, 3120, 55262)
                val subtitle = model.displayName() + " \u00b7 " +
                    xf.r.t(Strings.messagesCount, "%d", conversation.messages.size.toString())
                val subtitleStyle = (impl.k(typography) as x0.va_2).o
                x0.y9.b(subtitle, null, (impl.k(colorScheme) as x0.h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    subtitleStyle, composer, 0, 3072, 57338)
                impl.p(true)
                impl.V(1058855933)
                // Only the empty sentinel is checked, with no key. The StateAction built on first
                // composition keeps the menuState captured then, and a later, different menuState
                // is not picked up.
                var remembered = impl.L()
                if (remembered === empty) {
                    remembered = app.ui6.StateAction(menuState as a1.g1_2, 21)
                    impl.f0(remembered)
                }
                val onClick = remembered as Function0<*>?
                impl.p(false)
                x0.w3_2.j(onClick, c_2.m(baseModifier, 32f), false, null, app.ui6.ComposableSingletons.itemButtonContent, composer, 196662,
                    28)
                impl.p(true)
                Unit
            }
            10 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val centerVertically = m1.b_2.B
                val arrangement = g0.h_2.h(2f)
                val label = arg1 as String?
                val sortOrder: a1.x2_2? = arg0 as a1.g1_2?
                val rowPolicy = g0.j1_2.b(arrangement, centerVertically, composer, 54)
                val impl = composer as a1.r
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowModifier = m1.a_2.c(composer, baseModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, rowLocals, k2.j.e)
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                a1.e_2.a0(composer, rowModifier, k2.j.d)
                x0.y9.b(label, null, 0L, ld.l_2.e0(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131062)
                impl.V(-2011044519)
                // The direction icon is shown only when flag is true, but the V/p(false) pair
                // around it is emitted either way.
                if (flag) {
                    val options = app.ui6.SortSettings.options
                    // sortOrder!! throws when flag is true and arg0 is null. Any value other than
                    // the string desc, including a null value, takes the second icon and label.
                    x0.c3_2.b(if ((sortOrder!!.value as String?) == "desc") s1.e_2.o() else s1.k_2.l(),
                        if ((sortOrder.value as String?) == "desc") "\u964d\u5e8f"
                        else "\u5347\u5e8f", c_2.m(baseModifier, 14f), 0L, composer, 384, 8)
                }
                impl.p(false)
                impl.p(true)
                Unit
            }
            11 -> iconLabelColumn(p1, p2)
            12 -> toggleItem(p1, p2)
            13 -> runTimeOption(p1, p2)
            14 -> actionButton(p1, p2)
            15 -> invokeContent(p1, p2)
            else -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val clockState = arg1 as x0.j
                // This case masks p2 with 3, not 0xb like the other bodies, so only the two lowest
                // bits decide whether the body is bypassed.
                if ((changed and 3) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(1547046870)
                val values = arg0 as x.s_2
                val count = values.b
                for (index in 0 until count) {
                    // When clockState.a.g() is true and f() is not 1, values wrap modulo 12, so 13
                    // shows as 1 and 12 as 0. Otherwise values.c(index) is passed unchanged.
                    val value = if (clockState.a.g() && clockState.a.f() != 1) values.c(index) % 12 else values.c(index)
                    val indexChanged = impl.d(index)
                    var remembered = impl.L()
                    // One remembered callback per index. It is rebuilt when impl.d reports the
                    // index changed or the slot still holds the empty sentinel, so each item keeps
                    // its own function across recompositions.
                    if (indexChanged || remembered === empty) {
                        remembered = h0.s_2(index, 6)
                        impl.f0(remembered)
                    }
                    x0.pa.m(r2.l_2.a(baseModifier, false, remembered as Function1<*, *>?), clockState, value, this.flag, impl, 0)
                }
                impl.p(false)
                // The inner circle is emitted only when f() is 0 and g() is true, and only after
                // the item loop has finished.
                if (clockState.a.f() == 0 && clockState.a.g()) {
                    val innerModifier = c_2.m(androidx.compose.ui.layout.a_2.c(baseModifier,
                        x0.e3_2.InnerCircle), z0.o0_2.a)
                    val circleShape = m0.f_2.a
                    x0.pa.l(androidx.compose.foundation.a_2.b(innerModifier, t1.w_2.j_2, circleShape), x0.pa.b,
                        i1.d_2.d(-205464413, true, StateContentLambda(clockState, flag, 13), impl), impl, 432)
                }
                Unit
            }
        }
    }

    /**
     * Same fields as the first constructor; only the parameter order differs, so callers must
     * follow this order exactly.
     */
    constructor(arg0: Any?, arg1: Any?, flag: Boolean, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.flag = flag
    }

    /**
     * Same as above with flag placed second; the argument order must match the call site.
     */
    constructor(arg0: Any?, flag: Boolean, arg1: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.flag = flag
        this.arg1 = arg1
    }

    /**
     * Same field mapping as the previous constructor, with an extra Int before caseIndex.
     */
    constructor(arg0: Any?, flag: Boolean, arg1: Any?, extra: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.flag = flag
        this.arg1 = arg1
    }

    /**
     * Case 2. password is stored in arg1 and message in arg0, the slots case 2 reads them from.
     * Swapping them would render the password as the message text.
     */
    constructor(password: String?, message: String?, flag: Boolean) : super(2) {
        this.caseIndex = 2
        this.flag = flag
        this.arg1 = password
        this.arg0 = message
    }

    constructor(text: String?, textModifier: m1.q_2?, flag: Boolean, changed: Int) : super(2) {
        this.caseIndex = 7
        this.arg1 = text
        this.arg0 = textModifier
        this.flag = flag
    }

    constructor(label: String?, checked: Boolean, onChange: Function1<*, *>?, changed: Int) : super(2) {
        this.caseIndex = 12
        this.arg1 = label
        this.flag = checked
        this.arg0 = onChange
    }

    constructor(image: androidx.compose.ui.graphics.painter.Painter?, label: String?, selected: Boolean, imageModifier: m1.q_2?, changed: Int) : super(2) {
        this.caseIndex = 0
        this.arg0 = image
        this.arg1 = label
        this.flag = selected
    }

    /**
     * Case 1. onToggle is cast to Lambda, so a Function0 that does not extend
     * kotlin.jvm.internal.Lambda throws ClassCastException here. module may be null at
     * construction, but case 1 casts arg1 to a non-null ExtensionModule, so a null module fails
     * when the body runs.
     */
    constructor(checked: Boolean, onToggle: Function0<*>?, module: ExtensionModule?) : super(2) {
        this.caseIndex = 1
        this.flag = checked
        this.arg0 = onToggle as Lambda<*>?
        this.arg1 = module
    }

    /**
     * Case 6. The body casts arg1 to a non-null Conversation, so a null conversation fails only
     * when invoke runs, not here.
     */
    constructor(selected: Boolean, itemAction: app.ui6.ItemAction?, conversation: app.ai.agent.Conversation?) : super(2) {
        this.caseIndex = 6
        this.flag = selected
        this.arg0 = itemAction
        this.arg1 = conversation
    }
}
