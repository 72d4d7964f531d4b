/*
 * Emits one of several Compose UI fragments from a single two-argument function object, choosing
 * the fragment by lambdaId and reading its inputs from three untyped slots plus one boolean. Each
 * public constructor fixes which named argument goes into first, second and third, and invoke
 * casts those slots back to the types its branch expects, so a constructor and its branch must
 * agree on slot order. Invoke receives the composer and a changed-bits integer. Most hand-built
 * branches test that integer and may stop after calling P(), while delegating branches pass fixed
 * e0 values to composables in other classes. Branches 11 and 16 to 18 hand off to private helpers,
 * and every id outside 0 to 18 falls to the confirm-item branch.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.brimevo.core.extension.ModulePermission
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.TranslateConfig
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.FeatureState
import app.ui.screen.BooleanContentLambda
import app.ui.screen.Outlines
import app.ui5.ThinkingContentLambda
import kotlin.jvm.internal.Lambda
import app.ui.screen2.EntryActions
import app.ui.screen2.HistoryComposables
import app.ui.screen2.HistorySingletons
import app.navigation.BottomTab
import qf.OptionComposables
import app.ui6.ButtonSingletons
import app.ui6.ClickAction
import app.ui6.ListContentLambda
import app.ui6.PermissionSingletons
import app.ui6.SettingCallback
import app.ui6.SettingsComposables
import app.ui6.StateContentLambda
import app.ui6.ToggleIconLambda
import app.agent.ui.ThinkingIndicators
import theme.ThemeDefaults
import theme.ThemedContentLambda
import app.console.ConfirmComposables
import app.ai.agent.HistoryEntry
import app.ai.agent.HistoryGroup
import app.ai.agent.SavedVersion
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Composable content shared by several screens; [lambdaId] selects which content is emitted.
 */
@Suppress("UNCHECKED_CAST")
class ModuleContentLambda private constructor(
    @JvmField val lambdaId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Uses lambdaId 12 and stores onSecond in second and onFirst in third, which is the reverse of
     * their parameter order. Branch 12 reads them back the same way, so a call with (m, true, a,
     * b, 0) gives the section onFirst = a and onSecond = b.
     */
    constructor(model: MainViewModel?, selected: Boolean, onFirst: Function0<*>?, onSecond: Function0<*>?, unusedTag: Int) :
        this(12, model, onSecond, onFirst, selected)

    /**
     * Passes the caller's lambdaId through and puts value, payload and extra in first, second and
     * third. Its parameter types (a Serializable payload, with flag before extra) differ from the
     * next overload, and that difference is what lets a call pick between the two.
     */
    constructor(value: Any?, payload: Serializable?, flag: Boolean, extra: Any?, lambdaId: Int) :
        this(lambdaId, value, payload, extra, flag)

    /**
     * Same slot mapping as the previous overload, but with an Any payload and flag in fourth
     * position. Any lambdaId is accepted, and an id with no branch of its own ends up in the
     * confirm-item branch.
     */
    constructor(value: Any?, payload: Any?, extra: Any?, flag: Boolean, lambdaId: Int) :
        this(lambdaId, value, payload, extra, flag)

    /**
     * Puts value in first, action in second and modifier in third. Because the caller chooses
     * lambdaId, the selected branch must read a function from second and an m1.q_2 from third, or
     * the casts in invoke throw ClassCastException.
     */
    constructor(value: Any?, flag: Boolean, action: Function0<*>?, modifier: m1.q_2?, unusedTag: Int, lambdaId: Int) :
        this(lambdaId, value, action, modifier, flag)

    /**
     * Fixed to lambdaId 16, which runs permissionRow. Permission goes to first, iconName to second
     * and the a1.g1_2 state to third. Enabled becomes flag, which later drives both the switch
     * argument and the icon tint.
     */
    constructor(iconName: String?, permission: ModulePermission?, enabled: Boolean, state: a1.g1_2?) :
        this(16, permission, iconName, state, enabled)

    /**
     * Fixed to lambdaId 10. The i1.c_2 content goes to first, title to second and onToggle to
     * third, matching the casts in that branch, which treats content as the trailing element.
     */
    constructor(title: String?, content: i1.c_2?, flag: Boolean, onToggle: Function0<*>?) :
        this(10, content, title, onToggle, flag)

    /**
     * Fixed to lambdaId 1. OnSelect goes to first and label to second, so branch 1 reads the label
     * from second even though it is the first parameter here.
     */
    constructor(label: String?, selected: Boolean, onSelect: Function1<*, *>?, modifier: m1.q_2?, unusedTag: Int) :
        this(1, onSelect, label, modifier, selected)

    /**
     * Fixed to lambdaId 0, with painter, label and onChange in first, second and third. Selected
     * becomes flag and reaches IconOption as its boolean argument.
     */
    constructor(painter: androidx.compose.ui.graphics.painter.Painter?, label: String?, selected: Boolean, onChange: Function1<*, *>?, unusedTag: Int) :
        this(0, painter, label, onChange, selected)

    /**
     * Takes the caller's lambdaId and puts value, payload and onChange in first, second and third.
     * The leading Boolean and the extra Int parameter keep this overload apart from the
     * five-argument ones.
     */
    constructor(flag: Boolean, value: Any?, payload: Serializable?, onChange: Function1<*, *>?, unusedTag: Int, lambdaId: Int) :
        this(lambdaId, value, payload, onChange, flag)

    /**
     * Takes the caller's lambdaId and puts value, payload and extra in order. A call whose
     * arguments are a Boolean, two Strings, a Function0 and an Int resolves to the more specific
     * id-19 constructor below instead, so only other argument types reach this one.
     */
    constructor(flag: Boolean, value: Any?, payload: Any?, extra: Any?, lambdaId: Int) :
        this(lambdaId, value, payload, extra, flag)

    /**
     * Fixed to lambdaId 11, which runs radioOptionRow. Label goes to first, optionValue to second,
     * the selection state to third, and selected to flag.
     */
    constructor(selected: Boolean, optionValue: String?, label: String?, selection: a1.g1_2?) :
        this(11, label, optionValue, selection, selected)

    /**
     * Fixed to lambdaId 19, which has no case of its own and runs through the else branch.
     * SecondaryText goes to first and primaryText to second, and that branch reads them back in
     * the same crossed order.
     */
    constructor(flag: Boolean, primaryText: String?, secondaryText: String?, action: Function0<*>?, unusedTag: Int) :
        this(19, secondaryText, primaryText, action, flag)

    /**
     * Fixed to lambdaId 15. Items go to first, selection to second and onDismiss to third, and
     * flag feeds the BooleanContentLambda in the leading slot.
     */
    constructor(flag: Boolean, onDismiss: Function0<*>?, items: List<*>?, selection: a1.g1_2?) :
        this(15, items, selection, onDismiss, flag)

    /**
     * Builds one radio option row: 12 horizontal and 10 vertical padding, a radio control, a
     * 4-unit spacer and the label text. The label text gets y2.k_2.w when flag is true and
     * y2.k_2.u otherwise.
     */
    private fun radioOptionRow(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        // The mask 0xb keeps bits 0, 1 and 3. The early path runs only when those bits equal
        // exactly 2 and C() also returns true. For example, changed = 2 or 6 can take it, while 3
        // (masked 3) or 10 (masked 10) cannot.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val horizontal = 12f
            val vertical = 10f
            val base = m1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.l(base, horizontal, vertical)
            val centerVertically = m1.b_2.B
            val optionValue = second as String
            val label = first as String
            val selection = third as a1.g1_2
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val impl = composer as a1.r
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowMaterialized = m1.a_2.c(composer, rowModifier)
            val factory = k2.j.b
            // Every container in this class is opened with the same fixed sequence: read the
            // policy, locals and materialized modifier, call Z(), then l(factory) or i0()
            // depending on O, then the a0/B updates. Each such opening is later matched by one
            // p(true), so adding or removing a row, column or box means changing both halves.
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, k2.j.f)
            a1.e_2.a0(composer, rowLocals, k2.j.e)
            val setHash = k2.j.g
            // B runs when O is true or when L() returns something other than rowHash, which was
            // read before Z(). It receives rowHash both as the compared value and as the value
            // passed on with setHash.
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            a1.e_2.a0(composer, rowMaterialized, k2.j.d)
            impl.V(-1035896829)
            // The click lambda is cached and keyed only on optionValue. It is rebuilt when
            // f(optionValue) returns true or when L() returns the a1.m_2.a marker. Selection is
            // not part of the key, so a different selection object paired with an unchanged
            // optionValue keeps the older lambda.
            val valueChanged = impl.f(optionValue)
            var remembered = impl.L()
            if (valueChanged || remembered === a1.m_2.a) {
                remembered = ValueClickLambda(optionValue, selection, 8)
                impl.f0(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.p(false)
            val colorSchemeLocal = x0.j1_2.a
            val localImpl = composer as a1.r
            val radioColors = x0.w3_2.v((localImpl.k(colorSchemeLocal) as x0.h1_2).w, 0L, composer, 14)
            val selected = flag
            // Flag is passed as the first argument with the cached onClick, so a tap goes through
            // the stored ValueClickLambda rather than a closure built on this pass.
            x0.u5_2.a(selected, onClick, null, false, radioColors, composer, 0, 44)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 4f))
            val titleStyle = (localImpl.k(x0.wa_2.a) as x0.va_2).k
            x0.y9.b(label, null, 0L, 0L, null, if (selected) y2.k_2.w else y2.k_2.u, null, 0L, null, null, 0L, 0, false,
                0, 0, titleStyle, composer, 0, 0, 65502)
            // Closes the single row opened above; this method opens no other container.
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds one permission row: an icon looked up from iconName, a weighted column with the
     * display name, an optional badge and the description, then a control fed with flag and a
     * cached callback. Flag also helps choose the icon tint.
     */
    private fun permissionRow(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val base = m1.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val padding = 10f
            val rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, padding)
            val centerVertically = m1.b_2.B
            val iconName = second as String
            val permission = first as ModulePermission
            val grantedState = third as a1.g1_2
            val start = g0.h_2.a
            val rowPolicy = g0.j1_2.b(start, centerVertically, composer, 48)
            val impl = composer as a1.r
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowMaterialized = m1.a_2.c(composer, rowModifier)
            val factory = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowMaterialized, setModifier)
            val icon = bf.c0_2.T(iconName)
            val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 24f)
            val dangerous = permission.dangerous
            val enabled = flag
            val tint: Long
            // The tint is chosen by priority, and dangerous wins over enabled. A dangerous
            // permission uses field w whether or not it is enabled. A non-dangerous one uses field
            // a when enabled and field s when not, so dangerous = false with enabled = true gives
            // a.
            if (dangerous) {
                impl.V(-1114679275)
                val colorSchemeLocal = x0.j1_2.a
                tint = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).w
                impl.p(false)
            } else if (enabled) {
                impl.V(-1114675177)
                val colorSchemeLocal = x0.j1_2.a
                tint = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).a
                impl.p(false)
            } else {
                impl.V(-1114671488)
                val colorSchemeLocal = x0.j1_2.a
                tint = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).s
                impl.p(false)
            }
            x0.c3_2.b(icon, null, iconModifier, tint, composer, 432, 0)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, padding))
            // With the weight fixed at 1.0 this check always passes. It mirrors the rule of the
            // weight element, which rejects zero or negative weights.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1.0 with fill = true gives the column whatever width the icon, spacer and
            // trailing control leave, so long names and descriptions are squeezed rather than
            // pushing the control off the row.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = m1.a_2.c(composer, element)
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnMaterialized, setModifier)
            // This nested row keeps the display name and the danger badge on one line. It closes
            // at the second of the two p calls after the badge block.
            val titleRowPolicy = g0.j1_2.b(start, centerVertically, composer, 48)
            val titleRowHash = impl.P
            val titleRowLocals = impl.m()
            val titleRowMaterialized = m1.a_2.c(composer, base)
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, titleRowPolicy, setPolicy)
            a1.e_2.a0(composer, titleRowLocals, setLocals)
            if (impl.O || impl.L() != titleRowHash) {
                t0.a_2.B(titleRowHash, impl, titleRowHash, setHash)
            }
            a1.e_2.a0(composer, titleRowMaterialized, setModifier)
            val displayName = permission.displayName
            val typographyLocal = x0.wa_2.a
            val localImpl = composer as a1.r
            val titleStyle = (localImpl.k(typographyLocal) as x0.va_2).k
            x0.y9.b(displayName, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 196608, 0, 65502)
            // V with this constant and the p(false) below bracket the badge whether or not it is
            // drawn, so the calls have the same shape for dangerous and non-dangerous permissions.
            impl.V(-2054645101)
            if (permission.dangerous) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 6f))
                x0.p8.a(null, m0.f_2.a(4f), (localImpl.k(x0.j1_2.a) as x0.h1_2).y, 0L, 0.0f, 0.0f, null,
                    PermissionSingletons.dangerBadge, composer, 12582912, 121)
            }
            // Ends the badge bracket first and the title row second, in that order.
            impl.p(false)
            impl.p(true)
            val description = permission.description
            val bodyStyle = (localImpl.k(typographyLocal) as x0.va_2).l
            x0.y9.b(description, null, (localImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 2, 0, bodyStyle, composer, 0, 3072, 57338)
            // Ends the weighted column, leaving only the outer row open for the trailing control.
            impl.p(true)
            impl.V(-1114600288)
            // The callback is cached and keyed on permission alone. GrantedState is captured when
            // the callback is built and is not checked again while the same permission stays in
            // place.
            val permissionChanged = impl.f(permission)
            var remembered = impl.L()
            if (permissionChanged || remembered === a1.m_2.a) {
                remembered = r0.h0_2(11, permission, grantedState)
                impl.f0(remembered)
            }
            val onCheckedChange = remembered as (Boolean) -> Unit
            impl.p(false)
            // The control receives flag, the constructor's enabled value, as its first argument,
            // and changes go through the r0.h0_2 callback built from permission and grantedState.
            x0.p0_2.a(enabled, onCheckedChange, null, false, null, composer, 0, 60)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Wraps third, which must be an i1.c_2, together with flag in ThemedContentLambda, and hands
     * it to x0.q3_2.a along with first, second and ThemeDefaults.typography. First must be an
     * x0.h1_2 and second an x0.v6_2, or the casts throw ClassCastException before anything is
     * emitted.
     */
    private fun themedContent(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val typography = ThemeDefaults.typography
            x0.q3_2.a(first as x0.h1_2, second as x0.v6_2, typography,
                i1.d_2.d(1689543429, true, ThemedContentLambda(third as i1.c_2, flag), composer), composer, 3456, 0)
        }
        return Unit
    }

    /**
     * Passes first's f field, paired with x0.w1_2.a through t0.a_2.s, to a1.e_2.a. The content is
     * ScreenContentLambda6, built from second, third, flag and the constant 16.
     */
    private fun providedContentColor(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as a1.n_2
        // Masks with 3 instead of 0xb, so bit 3 is ignored. For changed = 10 the masked value is 2
        // and the early path can run, whereas the 0xb mask used elsewhere gives 10 and does not.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val contentColorLocal = x0.w1_2.a
            a1.e_2.a(t0.a_2.s((first as x0.ba_2).f, contentColorLocal),
                i1.d_2.d(1992872400, true, ScreenContentLambda6(second as x.s_2, third as x0.j, flag, 16), composer),
                composer, 56)
        }
        return Unit
    }

    /**
     * Dispatches on lambdaId. Each branch casts first, second and third to the types its
     * constructor stored and returns Unit. A wrong type in any slot surfaces here as
     * ClassCastException during composition, not when the object is built.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Base is the starting modifier for every size, padding and spacer chain in the layout
        // branches.
        val base = m1.n_2.a
        when (lambdaId) {
            0 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val painter = first as androidx.compose.ui.graphics.painter.Painter
                val label = second as String
                val onChange = third as (Any?) -> Unit
                val changed = a1.e_2.e0(9)
                OptionComposables.IconOption(painter, label, flag, onChange, composer, changed)
                return Unit
            }
            1 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val label = second as String
                val onSelect = first as (Any?) -> Unit
                val modifier = third as m1.q_2
                val changed = a1.e_2.e0(1)
                OptionComposables.TextOption(label, flag, onSelect, modifier, composer, changed)
                return Unit
            }
            // Preset card: a surface holding PresetIconLambda for the preset, a 12-unit spacer,
            // and a weighted column with the title, an optional description and the module
            // summary. The card ends with a trailing applied icon, an apply button, or nothing.
            2 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val spacing = 12f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, spacing)
                val centerVertically = m1.b_2.B
                // OnApply may be null, and that only matters when flag is false; see the trailing
                // block at the end of this branch.
                val onApply = first as (() -> Unit)?
                val preset = second as ModulePreset
                val modules = third as List<*>
                val start = g0.h_2.a
                val rowPolicy = g0.j1_2.b(start, centerVertically, composer, 48)
                val impl = composer as a1.r
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                x0.p8.a(null, m0.f_2.a, x0.w3_2.z(composer).p, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(1500645619, true, PresetIconLambda(preset, 0), composer), composer, 12582912, 121)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, spacing))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, element)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val titleRowPolicy = g0.j1_2.b(start, centerVertically, composer, 48)
                val titleRowHash = impl.P
                val titleRowLocals = impl.m()
                val titleRowMaterialized = m1.a_2.c(composer, base)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, titleRowPolicy, setPolicy)
                a1.e_2.a0(composer, titleRowLocals, setLocals)
                if (impl.O || impl.L() != titleRowHash) {
                    t0.a_2.B(titleRowHash, impl, titleRowHash, setHash)
                }
                a1.e_2.a0(composer, titleRowMaterialized, setModifier)
                val name = preset.name
                val titleStyle = x0.w3_2.E(composer).j
                x0.y9.b(name, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 196608, 0, 65502)
                impl.V(-1557536638)
                // The built-in badge appears only when preset.builtIn is true. The V/p(false) pair
                // around it runs either way.
                if (preset.builtIn) {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 6f))
                    x0.p8.a(null, m0.f_2.a(4f), x0.w3_2.z(composer).h, 0L, 0.0f, 0.0f, null,
                        ModuleComposableSingletons.builtInBadge, composer, 12582912, 121)
                }
                impl.p(false)
                impl.p(true)
                impl.V(-1703905633)
                // A description made only of whitespace counts as blank, so "   " shows nothing,
                // just like an empty one.
                if (!preset.description.isBlank()) {
                    val description = preset.description
                    val bodyStyle = x0.w3_2.E(composer).l
                    x0.y9.b(description, null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, bodyStyle, composer, 0, 3120, 55290)
                }
                impl.p(false)
                val strings = Strings
                // Joins the formatted count, ": " and every module label, using joinToString's
                // default ", " separator. For three modules labelled A, B and C, the text is
                // containsModules filled with 3, followed by ": A, B, C". An empty list gives the
                // format filled with 0, followed by ": " and nothing after it.
                val summary = Outlines.concat(String.format(strings.containsModules, modules.size), ": ",
                    modules.joinToString(transform = ModuleNameLambdas.moduleLabel as (Any?) -> CharSequence))
                val captionStyle = x0.w3_2.E(composer).o
                x0.y9.b(summary, null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 65530)
                impl.p(true)
                // Trailing slot priority: when flag is true, an icon described by strings.applied
                // is shown even if onApply is set. The button appears only when flag is false and
                // onApply is non-null. With flag false and no onApply, nothing is drawn.
                if (flag) {
                    impl.V(-722015026)
                    x0.c3_2.b(s6.r.k(), strings.applied, null, x0.w3_2.z(composer).a, composer, 0, 4)
                    impl.p(false)
                } else if (onApply != null) {
                    impl.V(-721771211)
                    x0.w3_2.j(onApply, null, false, null, ModuleComposableSingletons.applyButtonLabel, composer, 196608,
                        30)
                    impl.p(false)
                } else {
                    // This empty branch still opens with V and closes with p(false), so every path
                    // through the trailing slot makes exactly one such pair.
                    impl.V(-721479067)
                    impl.p(false)
                }
                // Closes the outer row, the last container still open in this branch.
                impl.p(true)
                return Unit
            }
            // A horizontally centered row with 14 horizontal and 8 vertical padding, holding an
            // optional leading element followed by the main content.
            3 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.l(base, 14f, 8f)
                val centerVertically = m1.b_2.B
                val centered = g0.h_2.e
                val leadingContent = first as ((a1.n_2, Int) -> Unit)?
                val contentColor = second as a1.x2_2
                val content = third as (a1.n_2, Int) -> Unit
                val rowPolicy = g0.j1_2.b(centered, centerVertically, composer, 54)
                val impl = composer as a1.r
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, rowLocals, k2.j.e)
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                // Leading element priority: when flag is true, a 16-unit icon tinted from
                // contentColor.value is shown and leadingContent is ignored. Otherwise
                // leadingContent runs with 0 if it is present. Either choice is followed by a
                // 6-unit spacer, and with neither present nothing comes before the content.
                if (flag) {
                    impl.V(1124640562)
                    x0.c3_2.b(s6.r.k(), null, androidx.compose.foundation.layout.c_2.m(base, 16f),
                        (contentColor.value as t1.w_2).a, composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 6f))
                    impl.p(false)
                } else if (leadingContent != null) {
                    impl.V(1124955057)
                    leadingContent.invoke(composer, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 6f))
                    impl.p(false)
                } else {
                    impl.V(1125052118)
                    impl.p(false)
                }
                val contentColorLocal = x0.w1_2.a
                // Reads contentColor.value again, so its current value reaches both the icon tint
                // above and the a1.e_2.a call that wraps the content in SlotContentLambda.
                a1.e_2.a(t0.a_2.s((contentColor.value as t1.w_2).a, contentColorLocal),
                    i1.d_2.d(-464005121, true, SlotContentLambda(content, 0), composer), composer, 56)
                impl.p(true)
                return Unit
            }
            // Collapsible panel: a box with a brush background built from colors and 12 padding,
            // and inside it a column. The column holds a header with the icon, a fixed label,
            // optional dots and an expand/collapse icon, then an animated section with the full
            // text and, while collapsed, a short preview.
            4 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val colors = first as List<*>
                val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(base,
                    t1.i0_2(colors, null, 0L, 9187343241974906880L), null, 6), 12f)
                val thinkingText = second as String
                val expanded: a1.x2_2 = third as a1.g1_2
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val impl = composer as a1.r
                val boxHash = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = m1.a_2.c(composer, boxModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, boxPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, boxLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != boxHash) {
                    t0.a_2.B(boxHash, impl, boxHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, boxMaterialized, setModifier)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, base)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val centerVertically = m1.b_2.B
                val headerPolicy = g0.j1_2.b(g0.h_2.g, centerVertically, composer, 54)
                val headerHash = impl.P
                val headerLocals = impl.m()
                val headerMaterialized = m1.a_2.c(composer, headerModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, headerPolicy, setPolicy)
                a1.e_2.a0(composer, headerLocals, setLocals)
                if (impl.O || impl.L() != headerHash) {
                    t0.a_2.B(headerHash, impl, headerHash, setHash)
                }
                a1.e_2.a0(composer, headerMaterialized, setModifier)
                val labelRowPolicy = g0.j1_2.b(g0.h_2.h(8f), centerVertically, composer, 54)
                val labelRowHash = impl.P
                val labelRowLocals = impl.m()
                val labelRowMaterialized = m1.a_2.c(composer, base)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, labelRowPolicy, setPolicy)
                a1.e_2.a0(composer, labelRowLocals, setLocals)
                if (impl.O || impl.L() != labelRowHash) {
                    t0.a_2.B(labelRowHash, impl, labelRowHash, setHash)
                }
                a1.e_2.a0(composer, labelRowMaterialized, setModifier)
                // ThinkingIcon receives flag, and the dots below appear only while flag is true.
                // Flag therefore switches the header's look, while expanded separately controls
                // what is shown underneath.
                ThinkingIndicators.ThinkingIcon(flag, null, composer, 0)
                val typographyLocal = x0.wa_2.a
                val localImpl = composer as a1.r
                val labelStyle = (localImpl.k(typographyLocal) as x0.va_2).n
                val medium = y2.k_2.v
                val colorSchemeLocal = x0.j1_2.a
                // The label is a literal string rather than a value from Strings, unlike the
                // content descriptions on the expand icon below.
                x0.y9.b("\u601d\u8003\u4e2d...", null, (localImpl.k(colorSchemeLocal) as x0.h1_2).j, 0L, null, medium,
                    null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196614, 0, 65498)
                impl.V(1571844226)
                if (flag) {
                    ThinkingIndicators.ThinkingDots(null, composer, 0)
                }
                impl.p(false)
                impl.p(true)
                // While expanded is true, the icon from s1.e_2.k() is shown with cdCollapse; while
                // false, the one from s1.g_2.h() is shown with cdExpand. Every read of
                // expanded.value in this branch must yield a Boolean, or the cast throws.
                x0.c3_2.b(if (expanded.value as Boolean) s1.e_2.k() else s1.g_2.h(),
                    if (expanded.value as Boolean) Strings.cdCollapse else Strings.cdExpand,
                    androidx.compose.foundation.layout.c_2.m(base, 18f),
                    t1.w_2.b(0.6f, (localImpl.k(colorSchemeLocal) as x0.h1_2).s), composer, 384, 0)
                impl.p(true)
                val isExpanded = expanded.value as Boolean
                val enter = z.v_2.b(null, null, 15).a(z.v_2.c(null, 3))
                val exit = z.v_2.f(null, null, 15).a(z.v_2.d(null, 3))
                val expandedContent = i1.d_2.d(-705043170, true, ThinkingContentLambda(thinkingText, flag), composer)
                // IsExpanded, read just above, decides whether ThinkingContentLambda, built from
                // the full text and flag, is passed as visible.
                androidx.compose.animation.a_2.b(g0.x_2.a, isExpanded, null, enter, exit, null, expandedContent,
                    composer, 1600518, 18)
                impl.V(1908504884)
                // The preview appears only when collapsed and when the text is not blank, so for
                // thinkingText = "  " nothing extra is shown in either state. It uses half alpha,
                // the italic FontStyle(1) and a 4-unit gap above it.
                if (!(expanded.value as Boolean) && !thinkingText.isBlank()) {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, 4f))
                    val bodyStyle = (localImpl.k(typographyLocal) as x0.va_2).l
                    x0.y9.b(thinkingText, null, t1.w_2.b(0.5f, (localImpl.k(colorSchemeLocal) as x0.h1_2).s), 0L,
                        androidx.compose.ui.text.font.FontStyle(1), null, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 3120,
                        55274)
                }
                // At this point the V block from the preview check, the column and the box are
                // still open, and three boolean arguments follow impl. Changing the nesting above
                // means revisiting them.
                Outlines.endGroups(impl, false, true, true)
                return Unit
            }
            // Saved-version row: a 32-unit circular badge, a weighted column with the name and a
            // file-count/date subtitle, then an optional restore button and an always-present
            // delete button.
            5 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.k(base, 14f)
                val centerVertically = m1.b_2.B
                val onRestore = first as ClickAction
                val onDelete = second as ClickAction
                val version = third as SavedVersion
                val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val impl = composer as a1.r
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                val circleShape = m0.f_2.a
                val badgeColor: Long
                // The badge color is field a when flag is true and field A at 0.3 alpha otherwise.
                // The badge content also receives flag, through BooleanContentLambda with tag 9.
                if (flag) {
                    impl.V(-1080780683)
                    val colorSchemeLocal = x0.j1_2.a
                    badgeColor = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).a
                    impl.p(false)
                } else {
                    impl.V(-1080779168)
                    val colorSchemeLocal = x0.j1_2.a
                    badgeColor = t1.w_2.b(0.3f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).A)
                    impl.p(false)
                }
                // BadgeSize is reused in the restore and delete modifiers, so the badge and both
                // buttons share the 32-unit value.
                val badgeSize = 32f
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(base, badgeSize), circleShape, badgeColor, 0L, 0.0f,
                    0.0f, null, i1.d_2.d(935799620, true, BooleanContentLambda(flag, 9), composer), composer, 12582918,
                    120)
                val gap = 12f
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, gap))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, element)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val name = version.name
                val typographyLocal = x0.wa_2.a
                val localImpl = composer as a1.r
                val titleStyle = (localImpl.k(typographyLocal) as x0.va_2).k
                x0.y9.b(name, null, 0L, 0L, null, if (flag) y2.k_2.w else y2.k_2.u, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 0, 0, 65502)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, 2f))
                // Subtitle example: filesCountShort filled with version.files.size, say 4, then "
                // - ", then the timestamp as milliseconds since the epoch, rendered by
                // HistoryComposables.dateFormat.
                val fileCount = String.format(Strings.filesCountShort, version.files.size)
                val timestamp = version.timestamp
                val date = (HistoryComposables.dateFormat.value as SimpleDateFormat).format(Date(timestamp))
                val subtitle = Outlines.concat(fileCount, " - ", date)
                val captionStyle = (localImpl.k(typographyLocal) as x0.va_2).o
                x0.y9.b(subtitle, null, (localImpl.k(x0.j1_2.a) as x0.h1_2).A, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530)
                impl.p(true)
                impl.V(-1080751032)
                // Restore is offered only when flag is false, and it is followed by an 8-unit
                // spacer. The V/p(false) pair around it runs either way.
                if (!flag) {
                    x0.w3_2.g(onRestore, androidx.compose.foundation.layout.c_2.g(base, badgeSize), false, null, null,
                        null, androidx.compose.foundation.layout.a_2.a(2, gap, 0.0f), HistorySingletons.restoreLabel,
                        composer, 817889328, 380)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                }
                impl.p(false)
                x0.w3_2.j(onDelete, androidx.compose.foundation.layout.c_2.m(base, badgeSize), false, null,
                    HistorySingletons.deleteIcon, composer, 196656, 28)
                impl.p(true)
                return Unit
            }
            6 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                // EntryRow gets the slots with flag placed second and the fixed e0(9); changedArg
                // is cast but not forwarded.
                val entry = first as HistoryEntry
                val actions = second as EntryActions
                val modifier = third as m1.q_2
                val changed = a1.e_2.e0(9)
                HistoryComposables.EntryRow(entry, flag, actions, modifier, composer, changed)
                return Unit
            }
            7 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                // GroupRow follows the same pattern as EntryRow, with a click function in second
                // and e0(1).
                val group = first as HistoryGroup
                val onClick = second as () -> Unit
                val modifier = third as m1.q_2
                val changed = a1.e_2.e0(1)
                HistoryComposables.GroupRow(group, flag, onClick, modifier, composer, changed)
                return Unit
            }
            // Bottom navigation. Nothing is drawn when flag is true; the branch then returns Unit
            // right after the early-exit check.
            8 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // SelectedTab is cast before the changed check, so a wrong type throws even on the
                // early path.
                val selectedTab = first as a1.d1_2
                if ((changed and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                if (!flag) {
                    val impl = composer as a1.r
                    impl.V(-870218055)
                    // The tab list is built at most once. Only when L() returns a1.m_2.a is it
                    // created and stored with f0; later passes reuse the stored list, so the
                    // labels are those Strings held at that first build.
                    var remembered = impl.L()
                    if (remembered === a1.m_2.a) {
                        val tabs = BottomTab.entries
                        val items = ArrayList<NavTabItem>(tabs.size)
                        for (tab in tabs) {
                            val icon = tab.icon
                            val selectedIcon = tab.selectedIcon
                            // This when has no else, so it must cover every BottomTab entry; a new
                            // entry stops this from compiling until it gets a label.
                            val label = when (tab) {
                                BottomTab.HOME -> Strings.tabHome
                                BottomTab.STORE -> Strings.tabStore
                                BottomTab.COMMUNITY -> Strings.tabCommunity
                                BottomTab.PROFILE -> Strings.tabProfile
                                BottomTab.MORE -> Strings.tabMore
                            }
                            items.add(NavTabItem(icon, selectedIcon, label))
                        }
                        impl.f0(items)
                        remembered = items
                    }
                    val navItems = remembered as List<*>
                    impl.p(false)
                    // The int read from the state becomes selectedIndex. The same state object
                    // also goes into h0.n_2, together with flag, navController and otherState,
                    // which becomes the third argument to bf.c0_2.j.
                    val selectedIndex = (selectedTab as ParcelableSnapshotMutableIntState).d()
                    val navController = second as androidx.navigation.b0_2
                    val otherState = third as a1.d1_2
                    bf.c0_2.j(navItems, selectedIndex, h0.n_2(flag, navController, selectedTab, otherState),
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f), impl, 3080)
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                // Chooses between two buttons by FeatureState.available. When available, the
                // button is built from second, with !flag as its third argument and
                // StateContentLambda(flag, 0) as content. Otherwise it is built from third with
                // ButtonSingletons.fallbackLabel.
                if ((first as FeatureState).available) {
                    val impl = composer as a1.r
                    impl.V(-1244456132)
                    t8.a_2.k(second as () -> Unit, null, !flag, null, null, null, null,
                        i1.d_2.d(1352011832, true, StateContentLambda(flag, 0), impl), impl, 805306368, 506)
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(-1243827483)
                    x0.w3_2.q(third as () -> Unit, null, false, null, null, null, null, ButtonSingletons.fallbackLabel,
                        impl, 805306368, 510)
                    impl.p(false)
                }
                return Unit
            }
            // Header card: a fill-width box with a gradient running from field c at 0.2 alpha,
            // through field l at 0.1, to t1.w_2.j_2, with rounded 16 corners and 16 padding.
            // Inside, a row puts the title on one side and an actions row on the other.
            10 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val colorSchemeLocal = x0.j1_2.a
                val impl = composer as a1.r
                val primaryTint = t1.w_2.b(0.2f, (impl.k(colorSchemeLocal) as x0.h1_2).c)
                val primaryColor = t1.w_2(primaryTint)
                val secondaryTint = t1.w_2.b(0.1f, (impl.k(colorSchemeLocal) as x0.h1_2).l)
                val secondaryColor = t1.w_2(secondaryTint)
                val transparent = t1.w_2.j_2
                val gradientColors = listOf(primaryColor, secondaryColor, t1.w_2(transparent))
                val gradient = t1.i0_2(gradientColors, null, 0L, 9187343241974906880L)
                val cornerSize = 16f
                val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(fillWidth,
                    gradient, m0.f_2.a(cornerSize), 4), cornerSize)
                val title = second as String
                val trailingContent = first as i1.c_2
                val onToggle = third as () -> Unit
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val boxHash = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = m1.a_2.c(composer, boxModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, boxPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, boxLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != boxHash) {
                    t0.a_2.B(boxHash, impl, boxHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, boxMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val spaceBetween = g0.h_2.g
                val centerVertically = m1.b_2.B
                val rowPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setPolicy)
                a1.e_2.a0(composer, rowLocals, setLocals)
                if (impl.O || impl.L() != rowHash) {
                    t0.a_2.B(rowHash, impl, rowHash, setHash)
                }
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                val typographyLocal = x0.wa_2.a
                val localImpl = composer as a1.r
                val headlineStyle = (localImpl.k(typographyLocal) as x0.va_2).f
                x0.y9.b(title, null, 0L, 0L, null, y2.k_2.x, null, ld.l_2.d0(-0.3), null, null, 0L, 0, false, 0, 0,
                    headlineStyle, composer, 12779520, 0, 65374)
                val actionsPolicy = g0.j1_2.b(g0.h_2.h(6f), centerVertically, composer, 54)
                val actionsHash = impl.P
                val actionsLocals = impl.m()
                val actionsMaterialized = m1.a_2.c(composer, base)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, actionsPolicy, setPolicy)
                a1.e_2.a0(composer, actionsLocals, setLocals)
                if (impl.O || impl.L() != actionsHash) {
                    t0.a_2.B(actionsHash, impl, actionsHash, setHash)
                }
                a1.e_2.a0(composer, actionsMaterialized, setModifier)
                val circleShape = m0.f_2.a
                val containerColor = (localImpl.k(colorSchemeLocal) as x0.h1_2).G
                // A 32-unit circle filled with field G holds ToggleIconLambda, which receives flag
                // and onToggle, so the toggle's icon and its action both come from this instance.
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(base, 32f), circleShape, containerColor, 0L, 0.0f, 0.0f,
                    null, i1.d_2.d(332429719, true, ToggleIconLambda(flag, onToggle), composer), composer, 12582918,
                    120)
                // TrailingContent is invoked as a three-argument function with g0.m1_2.a, the
                // composer and 6, so first must be an i1.c_2 that accepts that call. It sits after
                // the toggle in the actions row.
                trailingContent.invoke(g0.m1_2.a, composer, 6)
                // The box, the outer row and the actions row are still open here, and three true
                // values are passed.
                Outlines.endGroups(impl, true, true, true)
                return Unit
            }
            11 -> return radioOptionRow(composerArg, changedArg)
            // Reads onFirst from third and onSecond from second, undoing the swap made by the
            // id-12 constructor. The fixed e0(57) replaces changedArg.
            12 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val model = first as MainViewModel
                val onFirst = third as () -> Unit
                val onSecond = second as () -> Unit
                val changed = a1.e_2.e0(57)
                SettingsComposables.ViewModelSection(model, flag, onFirst, onSecond, composer, changed)
                return Unit
            }
            13 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                // Translate section: flag leads the call, followed by config and both callbacks in
                // slot order, with e0(1).
                val config = first as TranslateConfig
                val firstCallback = second as SettingCallback
                val secondCallback = third as SettingCallback
                val changed = a1.e_2.e0(1)
                SettingsComposables.TranslateSection(flag, config, firstCallback, secondCallback, composer, changed)
                return Unit
            }
            14 -> {
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val callback = first as SettingCallback
                val mode = second as OrientationMode
                val onModeChange = third as (Any?) -> Unit
                val changed = a1.e_2.e0(1)
                // Passes flag, the callback, the mode and onModeChange, taken from first to third,
                // to ld.l_2.m together with e0(1).
                ld.l_2.m(flag, callback, mode, onModeChange, composer, changed)
                return Unit
            }
            15 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val skipImpl = composer as a1.r
                    if (skipImpl.C()) {
                        skipImpl.P()
                        return Unit
                    }
                }
                // Fills three slots of x0.t_2.b: BooleanContentLambda(flag, 17) as the leading
                // slot, an action built by j1.a_2 around onDismiss, and ListContentLambda(items,
                // selection, 4) as the body.
                val leadingSlot = i1.d_2.d(-223290200, true, BooleanContentLambda(flag, 17), composer)
                val onDismiss = third as () -> Unit
                val actionSlot = i1.d_2.d(-471258394, true, j1.a_2(onDismiss, 3, 0.toByte()), composer)
                val items = first as List<*>
                val selection = second as a1.g1_2
                x0.t_2.b(leadingSlot, null, actionSlot,
                    i1.d_2.d(1474503517, true, ListContentLambda(items, selection, 4), composer), 0.0f, null, null,
                    composer, 3462, 242)
                return Unit
            }
            16 -> return permissionRow(composerArg, changedArg)
            17 -> return themedContent(composerArg, changedArg)
            18 -> return providedContentColor(composerArg, changedArg)
            else -> {
                // Reached for lambdaId 19 and for any id outside 0 to 18. PrimaryText comes from
                // second and secondaryText from first, reversing the crossed storage of the id-19
                // constructor, so ConfirmItem receives them as the caller named them.
                val composer = composerArg as a1.n_2
                (changedArg as Number).toInt()
                val primaryText = second as String
                val secondaryText = first as String
                val action = third as () -> Unit
                val changed = a1.e_2.e0(3073)
                ConfirmComposables.ConfirmItem(flag, primaryText, secondaryText, action, composer, changed)
                return Unit
            }
        }
    }
}
