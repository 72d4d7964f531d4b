/*
 * Provides one two-argument function object that stands for many small UI pieces. The piece is
 * chosen by the integer tag given at construction, and each piece reads only the captured value.
 * Most tags treat the first argument as the composer and the second as a flags integer, emit a
 * row, text, image or button built from the captured value, and return the shared unit value. Tag
 * 20 instead compares two RectF bounds and returns a Boolean. Any tag outside 0 to 28 handles a
 * pointer position against a captured field. The instance keeps only its two constructor values,
 * and invoke reads them without changing them.
 */
package app.ui6

import actions.ClickAction
import actions.CloseAction
import actions.OpenAction
import app.ui6.SubmitAction
import android.content.Context
import android.graphics.RectF
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brimevo.core.extension.ConfigItemType
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.ModuleTemplate
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.util.ItemSource
import controls.AddButtonText
import controls.ApplyButtonText
import controls.DoneButtonText
import controls.OkButtonText
import controls.OpenActionLambda
import dialogs.ActionButton
import dialogs.DialogButtonTexts
import dialogs.DismissAction
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.community2.DeviceInfo as CloudDevice
import models.ImageCardItem
import models.StatusCardItem
import models.StatusChipItem
import app.community2.CommunityUserProfile as UserProfile

/**
 * Arity 2 is passed to Lambda so the object matches Function2. Callers must pass arguments of the
 * types the chosen tag casts to, or invoke throws a ClassCastException.
 */
class UiLambda(captured: Any?, tag: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
/**
 * Cast by the selected branch to the type it expects, such as PhpTipContent for tag 0 or
 * UserProfile for tag 27. A mismatched type fails only when invoke runs, never at construction.
 */
@JvmField val captured: Any? = captured
/**
 * Selects the branch in invoke: 0 to 28 have their own branches, and every other value falls to
 * the pointer-handling else branch.
 */
@JvmField val tag: Int = tag

    // The middle argument is accepted but not used.
    constructor(captured: Any?, unusedFlags: Int, tag: Int) : this(captured, tag)

    // Runs the composable body selected by tag with the captured value.
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Read before the when so that every layout branch starts its modifiers from the same
        // base. unit is what every branch returns except tag 20, which returns a Boolean.
        val emptyModifier = m1.n_2.a
        val unit = af.q_2.a
        when (tag) {
            0 -> {
                // Worked values for the skip test below: flags 2 give 2 and 11 = 2, and flags 6
                // give 6 and 11 = 2, so both may skip if C() also agrees. Flags 3 give 3, so the
                // content is always emitted.
                val composer = p1 as a1.n_2
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Row content is an icon tinted with tipContent.tint, a 12f spacer, then a column
                // holding the fixed title and the tip message. The 16f given here goes into the
                // row modifier built below.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 16f)
                val centerVertically = m1.b_2.A
                val tipContent = captured as PhpTipContent
                val rowMeasurePolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, paddedModifier)
                val nodeFactory = k2.j.b
                // Each Z() call here is followed by either l(nodeFactory) or i0(), chosen by
                // composerImpl.O, and is later matched by one p(true). Keep this pairing in order
                // when adding or removing containers.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setKeyHash = k2.j.g
                // The key-hash step runs when O is set or when the value read back from L()
                // differs from rowKeyHash. An equal hash with O false skips it.
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val icon = s1.g_2.m()
                val tint = tipContent.tint
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 20f), tint, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, 12f))
                // The column gets no padding because columnModifier starts from emptyModifier. Its
                // alignment is m1.b_2.D, not the row's centerVertically.
                val columnMeasurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                // Only the message and the tint come from tipContent. The title is always
                // Strings.phpFrameworkTip, drawn in the tint with titleWeight, while the message
                // takes the s color read through x0.j1_2.a.
                val phpFrameworkTip = Strings.phpFrameworkTip
                val typography = x0.wa_2.a
                val titleStyle = (composerImpl.k(typography) as x0.va_2).m
                val titleWeight = y2.k_2.w
                x0.y9.b(phpFrameworkTip, null, tipContent.tint, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196608, 0, 65498)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 4f))
                val message = tipContent.message
                val bodyStyle = (composerImpl.k(typography) as x0.va_2).l
                x0.y9.b(message, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, bodyStyle, composer, 0, 0, 65530)
                // Two closes for the two containers opened above: the first pairs with the column
                // and the second with the row.
                composerImpl.p(true)
                composerImpl.p(true)
                return unit
            }
            1 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Builds a list with 12f spacing whose items come from ItemListLambda, given the
                // captured ItemSource and that class's tag 6, so item rendering lives in that
                // other function object.
                c2.c_2.h(null, null, null, g0.h_2.h(12f), null, null, false, ItemListLambda(captured as ItemSource, 6),
                    composer, 24576, 239)
                return unit
            }
            2 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 16f)
                val centerVertically = m1.b_2.A
                // Same layout as tag 0, with PhpHintContent supplying the tint and message. The
                // title is still Strings.phpFrameworkTip, and edits to one of the two branches are
                // not shared with the other.
                val hintContent = captured as PhpHintContent
                val rowMeasurePolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, paddedModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val icon = s1.g_2.m()
                val tint = hintContent.tint
                x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 20f), tint, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, 12f))
                val columnMeasurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                val phpFrameworkTip = Strings.phpFrameworkTip
                val typography = x0.wa_2.a
                val titleStyle = (composerImpl.k(typography) as x0.va_2).m
                val titleWeight = y2.k_2.w
                x0.y9.b(phpFrameworkTip, null, hintContent.tint, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196608, 0, 65498)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 4f))
                val message = hintContent.message
                val bodyStyle = (composerImpl.k(typography) as x0.va_2).l
                x0.y9.b(message, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, bodyStyle, composer, 0, 0, 65530)
                composerImpl.p(true)
                composerImpl.p(true)
                return unit
            }
            3 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Dialog button with the captured ClickAction as handler and
                // ConfirmButtonText.content as label. Tags 4, 21, 23, 24 and 26 repeat this call
                // with other labels, and tags 6, 15 and 18 repeat it with SubmitAction or
                // CloseAction.
                x0.w3_2.j(captured as ClickAction, null, false, null, ConfirmButtonText.content, composer, 196608, 30)
                return unit
            }
            4 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Same call as tag 3, labelled with CancelButtonText.content.
                x0.w3_2.j(captured as ClickAction, null, false, null, CancelButtonText.content, composer, 196608, 30)
                return unit
            }
            5 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                val string = Strings.cloudRemoveDeviceConfirm
                val device = captured as CloudDevice
                val paragraphBreak = "\n\n"
                val dotSeparator = " · "
                // Joins the confirmation text, a blank line, then the device name and detail split
                // by a dot. With name "Kitchen tablet" and detail "last seen today", the second
                // paragraph reads "Kitchen tablet · last seen today".
                val message = string + paragraphBreak + device.name + dotSeparator + device.detail
                x0.y9.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            6 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Save button driven by a SubmitAction rather than a ClickAction; a captured value
                // of any other type fails the cast here.
                x0.w3_2.j(captured as SubmitAction, null, false, null, SaveButtonText.content, composer, 196608, 30)
                return unit
            }
            7 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                AppTypeBadge.Content(captured as AppType, composer, a1.e_2.e0(1))
                return unit
            }
            8 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Shows ConfigItemType.name directly, so the text is whatever that property holds;
                // this branch applies no string lookup.
                x0.y9.b((captured as ConfigItemType).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            9 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Unlike tag 8, the text comes from the displayName of the config's type, not from
                // a property of the captured object itself.
                x0.y9.b((captured as ModuleUiConfig).type.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            10 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                // The mode is cast before the skip test, so a wrong captured type fails even on a
                // pass that would skip. Tags 12, 16, 17, 22 and 25 and renderContent cast early in
                // the same way.
                val mode = captured as ModuleRunMode
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // The text is built by ie.h_2.p from displayName, the separator " - " and
                // description. For example, "Fast" and "runs once" go in with that separator
                // between them.
                x0.y9.b(ie.h_2.p(mode.displayName, " - ", mode.description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            11 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Shows only the displayName of the captured ModuleRunTime.
                x0.y9.b((captured as ModuleRunTime).displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            12 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                // Cast to Set<*> before the skip test. Element types are not checked here; they
                // only reach PermissionLabels.toLabel below.
                val permissions = captured as Set<*>
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // An empty set shows Strings.noSpecialPermissions rather than blank text.
                // Otherwise bf.o_2.j1 receives the set with PermissionLabels.toLabel, and the
                // other slots are left null.
                val permissionText = if (permissions.isEmpty()) {
                    Strings.noSpecialPermissions
                } else {
                    bf.o_2.j1(permissions, null, null, null, PermissionLabels.toLabel, 31)
                }
                x0.y9.b(permissionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            13 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Full-width row padded by spacing (12f). The same value is the gap between the
                // 28f template icon and the text column, so changing spacing moves both.
                val fullWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                val spacing = 12f
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, spacing)
                val centerVertically = m1.b_2.B
                val template = captured as ModuleTemplate
                val rowMeasurePolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, paddedModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                // template.icon passes through bf.c0_2.T before drawing and is tinted with the
                // colorScheme a entry.
                val templateIcon = bf.c0_2.T(template.icon)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 28f)
                val colorScheme = x0.j1_2.a
                x0.c3_2.b(templateIcon, null, iconModifier, (composerImpl.k(colorScheme) as x0.h1_2).a, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, spacing))
                // Same positivity check as a layout weight modifier.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weight 1.0f with fill true lets the text column take the row's leftover width,
                // which keeps the trailing icon at the row's far edge.
                val weightElement = LayoutWeightElement(1.0f, true)
                val columnMeasurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, weightElement)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                val name = template.name
                val typography = x0.wa_2.a
                val nameStyle = (composerImpl.k(typography) as x0.va_2).i
                // The name uses nameStyle with weight y2.k_2.x. The description below uses the s
                // color, and the category label beneath a 4f spacer uses the a color, matching the
                // leading icon.
                x0.y9.b(name, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer,
                    196608, 0, 65502)
                val description = template.description
                val descriptionStyle = (composerImpl.k(typography) as x0.va_2).l
                x0.y9.b(description, null, (composerImpl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 2, 0, descriptionStyle, composer, 0, 3072, 57338)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 4f))
                val displayName = template.category.displayName
                val categoryStyle = (composerImpl.k(typography) as x0.va_2).o
                x0.y9.b(displayName, null, (composerImpl.k(colorScheme) as x0.h1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, categoryStyle, composer, 0, 0, 65530)
                // Closes the column before the trailing icon is emitted, so that icon is a sibling
                // of the column inside the row. The last p(true) then closes the row.
                composerImpl.p(true)
                x0.c3_2.b(s8.b_2.f(), null, null, (composerImpl.k(colorScheme) as x0.h1_2).s, composer, 48, 4)
                composerImpl.p(true)
                return unit
            }
            14 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                val title = TopBarTitle.content
                // The actions slot is TopBarActionsLambda with the captured AuthViewModel and that
                // class's tag 1, wrapped by i1.d_2.d with 295429 and true.
                val actions = i1.d_2.d(295429, true, TopBarActionsLambda(captured as AuthViewModel, 1), composer)
                val topBarHeight = x0.ua_2.a
                val transparent = t1.w_2.j_2
                val colorScheme = x0.j1_2.a
                // Bar colors come from x0.ua_2.b, given transparent first and then t1.w_2.b
                // applied to 0.85f and the colorScheme p entry. The other color slots are 0L.
                x0.t_2.b(title, null, null, actions, 0.0f, null,
                    x0.ua_2.b(transparent, t1.w_2.b(0.85f, ((composer as a1.r).k(colorScheme) as x0.h1_2).p), 0L, 0L, 0L, composer, 28), composer,
                    3078, 182)
                return unit
            }
            15 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Close button; the captured value must be a CloseAction, and the label is
                // CloseButtonText.content.
                x0.w3_2.j(captured as CloseAction, null, false, null, CloseButtonText.content, composer, 196608, 30)
                return unit
            }
            16 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                // status is read before the skip test, so captured must be a StatusCardItem on
                // every call.
                val status = (captured as StatusCardItem).status
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Label text and label color both derive from status, through bf.p_2.Y and
                // bf.p_2.D0. Padding of 8f by 3f and font size 11 set the card apart from the chip
                // in tag 17.
                val label = bf.p_2.Y(status)
                val labelPadding = androidx.compose.foundation.layout.a_2.l(emptyModifier, 8f, 3f)
                val fontSize = ld.l_2.e0(11)
                val labelWeight = y2.k_2.v
                x0.y9.b(label, labelPadding, bf.p_2.D0(status), fontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199728, 0, 131024)
                return unit
            }
            17 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val status = (captured as StatusChipItem).status
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Same as tag 16 for a StatusChipItem, but smaller: padding of 6f by 2f and font
                // size 10.
                val label = bf.p_2.Y(status)
                val labelPadding = androidx.compose.foundation.layout.a_2.l(emptyModifier, 6f, 2f)
                val fontSize = ld.l_2.e0(10)
                val labelWeight = y2.k_2.v
                x0.y9.b(label, labelPadding, bf.p_2.D0(status), fontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199728, 0, 131024)
                return unit
            }
            18 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Primary dialog button, driven by a SubmitAction and labelled with
                // DialogButtonTexts.primary.
                x0.w3_2.j(captured as SubmitAction, null, false, null, DialogButtonTexts.primary, composer, 196608, 30)
                return unit
            }
            19 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Secondary dialog button, which calls x0.w3_2.q rather than j, with a
                // DismissAction and DialogButtonTexts.secondary.
                x0.w3_2.q(captured as DismissAction, null, false, null, null, null, null, DialogButtonTexts.secondary, composer, 805306368, 510)
                return unit
            }
            20 -> {
                // The only branch whose arguments are not a composer and flags. Both must be
                // RectF, and the result is a Boolean instead of unit.
                val firstBounds = p1 as RectF
                val secondBounds = p2 as RectF
                val node = captured as a0.d0_2
                val firstRect = t1.s0.F(firstBounds)
                val secondRect = t1.s0.F(secondBounds)
                // Compares the two rectangles according to the captured node's mode.
                val result: Boolean
                // Mode 23 passes secondRect to firstRect.h. Every other mode passes firstRect.c()
                // to secondRect.a, so the two rectangles swap roles between the cases.
                when (node.r_2) {
                    23 -> result = firstRect.h(secondRect)
                    else -> result = secondRect.a(firstRect.c())
                }
                return result
            }
            21 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Apply button labelled with ApplyButtonText.content for the captured ClickAction.
                x0.w3_2.j(captured as ClickAction, null, false, null, ApplyButtonText.content, composer, 196608, 30)
                return unit
            }
            22 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val action = captured as OpenAction
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                val composerImpl = composer as a1.r
                // Remembers the click handler across recompositions.
                composerImpl.V(1117539976)
                // A new OpenActionLambda is built when either f call returns true or when the
                // value read from L() is a1.m_2.a. Otherwise the earlier instance is reused as
                // onClick.
                val invalid = composerImpl.f(null) or composerImpl.f(action)
                var remembered = composerImpl.L()
                if (invalid || remembered === a1.m_2.a) {
                    remembered = OpenActionLambda(action)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as () -> Unit
                // p(false) matches V(1117539976) above and comes before ActionButton.render, so
                // the button call sits outside that bracket.
                composerImpl.p(false)
                ActionButton.render(onClick, composerImpl, 0)
                return unit
            }
            23 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Add button labelled with AddButtonText.content.
                x0.w3_2.j(captured as ClickAction, null, false, null, AddButtonText.content, composer, 196608, 30)
                return unit
            }
            24 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // OK button labelled with OkButtonText.content.
                x0.w3_2.j(captured as ClickAction, null, false, null, OkButtonText.content, composer, 196608, 30)
                return unit
            }
            25 -> {
                val composer = p1 as a1.n_2
                val changed = (p2 as Number).toInt()
                val item = captured as ImageCardItem
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // A non-null imageUrl is loaded through a request built from the Context held by
                // the AndroidCompositionLocals_androidKt.b local. A null URL shows a centered 20f
                // placeholder icon instead.
                if (item.imageUrl != null) {
                    val composerImpl = composer as a1.r
                    // Each branch opens with its own V constant and closes with p(false), so the
                    // two alternatives are bracketed separately.
                    composerImpl.V(-1957581629)
                    val request = b7.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    request.c = item.imageUrl
                    // request.b() runs after the URL is set and before request.a() yields the
                    // value handed to r6.p_2.a.
                    request.b()
                    r6.p_2.a(
                        request.a(),
                        null,
                        eh.a_2.z(
                            androidx.compose.foundation.layout.c_2.c,
                            m0.f_2.a(10)
                        ),
                        i2.i_2.a,
                        composerImpl,
                        1572920,
                        952
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1957220107)
                    val centerAlignment = m1.b_2.v
                    // The placeholder box fills the available size and centers its child with
                    // m1.b_2.v.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxMeasurePolicy = g0.o_2.e(centerAlignment, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = m1.a_2.c(composerImpl, fillMaxSize)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, boxMeasurePolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, boxLocals, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composerImpl, boxModifier, k2.j.d)
                    // The placeholder icon is tinted with the a color read through x0.j1_2.a.
                    x0.c3_2.b(
                        sf.f_2.r(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(emptyModifier, 20f),
                        (composerImpl.k(x0.j1_2.a) as x0.h1_2).a,
                        composerImpl,
                        432,
                        0
                    )
                    // p(true) closes the box opened by Z() above, then p(false) closes this
                    // branch's V bracket. Reversing them breaks the pairing.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return unit
            }
            26 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                    return unit
                }
                // Done button labelled with DoneButtonText.content.
                x0.w3_2.j(captured as ClickAction, null, false, null, DoneButtonText.content, composer, 196608, 30)
                return unit
            }
            27 -> {
                // Tag 27 is handled by renderContent, which returns the same unit value.
                return renderContent(p1, p2)
            }
            28 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                // Like tag 7, there is no skip test: u0.k_2.c runs on every call with the captured
                // w5.k_2 and a1.e_2.e0(1).
                u0.k_2.c(captured as w5.k_2, composer, a1.e_2.e0(1))
                return unit
            }
            else -> {
                // Every tag outside 0 to 28 lands here. p1 must be an e2.s_2 and p2 an s1.d_2
                // whose a value is the position. The captured x0.g1_2 feeds both calls below.
                val pointerScope = p1 as e2.s_2
                val position = (p2 as s1.d_2).a
                val field = captured as x0.g1_2
                zf.a0_2.t(field.m0(), null, x0.d1_2(field, position, null, 0) as Function2<Any?, Any?, Any?>, 3)
                // Runs after zf.a0_2.t has been given a function object built from field and
                // position. It passes field.G, J, K and L, plus a value read through
                // k2.f_2.v(field).
                x0.pa.r(field.G, field.J, field.K, k2.f_2.v(field).I.S(x0.pa.f), field.L)
                return unit
            }
        }
    }

    // Shows the avatar image, or the upper-cased first letter of the name when there is no image URL.
    private fun renderContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        val changed = (p2 as Number).toInt()
        val profile = captured as UserProfile
        // avatarUrl is read before the skip test. Unlike the when branches, a skip does not return
        // early; it falls through to the shared return at the end.
        val avatarUrl = profile.avatarUrl
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else if (avatarUrl != null) {
            val composerImpl = composer as a1.r
            // The constants 873328545 and 873993402 open the image and initial alternatives, and
            // each is closed by its own p(false).
            composerImpl.V(873328545)
            val request = b7.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
            request.c = avatarUrl
            request.b()
            // The avatar request mirrors tag 25, except that the shape argument is m0.f_2.a itself
            // rather than m0.f_2.a(10).
            r6.p_2.a(
                request.a(),
                null,
                eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a),
                i2.i_2.a,
                composerImpl,
                1572920,
                952
            )
            composerImpl.p(false)
        } else {
            val composerImpl = composer as a1.r
            composerImpl.V(873993402)
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val boxMeasurePolicy = g0.o_2.e(m1.b_2.v, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = m1.a_2.c(composerImpl, fillMaxSize)
            val nodeFactory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composerImpl, boxMeasurePolicy, k2.j.f)
            a1.e_2.a0(composerImpl, boxLocals, k2.j.e)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composerImpl, boxModifier, k2.j.d)
            val displayName = profile.displayName
            // A null displayName falls back to username. Locale.ROOT keeps upper-casing
            // independent of the device locale, so "ink" under a Turkish locale still yields "I"
            // rather than a dotted capital.
            val initial = xf.k_2.r0(1, displayName ?: profile.username).uppercase(Locale.ROOT)
            val fontSize = ld.l_2.e0(28)
            val initialWeight = y2.k_2.x
            x0.y9.b(initial, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).a, fontSize, null, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composerImpl, 199680, 0, 131026)
            // Closes the box first, then the V bracket opened at the start of this alternative.
            composerImpl.p(true)
            composerImpl.p(false)
        }
        // Returns the same unit value as the when branches in invoke, whichever path ran.
        return af.q_2.a
    }
}
