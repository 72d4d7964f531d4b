/*
 * Draws many unrelated pieces of screen content from one two-argument function object, where the
 * integer kind chooses which body runs. The constructors pack four captured values into the fields
 * first to fourth, sometimes in a different order than their parameters, and set kind. invoke then
 * casts those fields back to the types its branch expects, so a mismatch between a constructor and
 * its branch only shows up as a ClassCastException when the content is drawn. Most bodies share
 * one shape: a skip test on the changed bits and C(), nested layout nodes built with the same
 * Z/l/i0 sequence, click handlers kept in slots read with L() and stored with f0(), and optional
 * parts wrapped in V() and p(false). Kinds 14 and 16 to 28 are handed to private methods, while
 * the other kinds are written inline in invoke.
 */
package composables

import a1.d1_2
import a1.e1_2
import a1.g1_2
import app.task.r1_2
import app.ui.compose.GroupHelpers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebApp
import com.brimevo.ui.codepreview.HtmlPreviewActivity
import com.brimevo.ui.viewmodel.CommunityViewModel
import community.CommunityUi
import components.ActionRowContent
import components.ConfirmButtonContents
import components.DialogButtonContents
import components.PlaybackButtonContents
import components.SeekChangeAction
import components.SeekStepAction
import components.StateUpdateAction
import components.TimeFormatter
import components.ToggleExpandedAction
import config.ConfigItem
import editors.ConfigEditors
import entries.Entry
import entries.EntryOptions
import extensions.Extension
import g0.j1_2
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda
import model.CodeFile
import model.CodeTab
import model.DateFormats
import model.FileSelection
import app.ai.agent.FileType
import model.ModuleEntry
import model.Workspace
import navigation.CommunityNav
import navigation.NavCallback
import navigation.PreviewLauncher
import views.CodeColors
import preview.CodePreview
import preview.LaunchPreviewAction
import preview.OpenPreviewAction
import preview.PreviewContents
import preview.SelectTabAction
import preview.TabLabelContent
import preview.VersionBadgeContent
import remote.FeedState
import remote.RemoteModule
import screens.BackIconContent
import screens.EntryActionContents
import screens.EntryBadgeContent
import screens.EntryCallbackAction
import screens.FieldState
import screens.ImportController
import screens.LoadingLabelContent
import screens.ModuleFieldContents
import screens.NavigationIconContent
import screens.ScriptEditorState
import app.ui6.SubmitAction
import screens.TextContent
import screens.TopBarActions
import screens.TopBarTitles
import app.ui6.MoveToCategoryConfirm as WebAppActions
import theme.Themes
import topbars.CommunityBars
import topbars.OverlayBars
import viewmodel.EditorViewModel
import x0.a9_2
import x0.c3_2
import x0.d8_2
import x0.h1_2
import x0.p8
import x0.ua_2
import x0.v7_2
import x0.va_2
import x0.w3_2
import x0.wa_2
import x0.y9

/**
 * Several composable lambda bodies merged into one class; [kind] selects which body [invoke] runs,
 * and [first] to [fourth] hold the captured values of that body.
 */
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes an extra mask argument and drops it. The four values and kind pass straight to the
     * primary constructor in the order given.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, unusedMask: Int, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Sets up kind 6, which hands title, subtitle, items and onSelect to bf.c0_2.t in the same
     * order. unusedMask is never read.
     */
    constructor(title: String, subtitle: String, items: List<*>, onSelect: Function1<*, *>, unusedMask: Int) :
        this(title as Any?, subtitle, items, onSelect, 6)

    /**
     * Puts both text values in first and second and their callbacks in third and fourth, then sets
     * kind 22. moduleInfoSection reads the fields back in this layout: the left field pairs first
     * with third, and the right field pairs second with fourth.
     */
    constructor(firstValue: String, onFirstChange: Function1<*, *>, secondValue: String, onSecondChange: Function1<*, *>) :
        this(firstValue, secondValue, onFirstChange, onSecondChange, 22)

    /**
     * Sets up kind 15, which passes items, the two Function1 callbacks and onAction to bf.c0_2.e
     * in this order. The mask is ignored.
     */
    constructor(items: List<*>, onFirst: Function1<*, *>, onSecond: Function1<*, *>, onAction: Function0<*>, unusedMask: Int) :
        this(items as Any?, onFirst, onSecond, onAction, 15)

    /**
     * Sets up kind 10, which wraps files, onSelect, selection and state in a0.a_2 and passes that
     * to c2.c_2.h.
     */
    constructor(files: List<*>, onSelect: Function1<*, *>, selection: FileSelection, state: g1_2) :
        this(files, onSelect, selection, state, 10)

    /**
     * Moves icon and name into first and second and onClick into third, then sets kind 21.
     * moduleNameHeader casts third to the tile's click handler and first and second to String, so
     * changing this order breaks those casts.
     */
    constructor(onClick: Function0<*>, icon: String, name: String, onNameChange: Function1<*, *>) :
        this(icon, name, onClick, onNameChange, 21)

    /**
     * Sets up kind 25, handled by overlayTopBar. That method reads secondState, stored in fourth,
     * as an a1.x2_2 rather than as g1_2.
     */
    constructor(onFirst: Function0<*>, onSecond: Function0<*>, firstState: g1_2, secondState: g1_2) :
        this(onFirst, onSecond, firstState, secondState, 25)

    /**
     * Sets up kind 18, handled by submitButton. There first is the submit callback, second the
     * loading flag state, third the text state and fourth the remaining state.
     */
    constructor(onSubmit: Function2<*, *, *>, loadingState: g1_2, textState: g1_2, otherState: g1_2) :
        this(onSubmit, loadingState, textState, otherState, 18)

    /**
     * Sets up kind 20, which forwards the extension, both field states and the change callback to
     * ConfigEditors.ExtensionEditor. The mask is ignored.
     */
    constructor(extension: Extension, firstField: FieldState, secondField: FieldState, onChange: Function1<*, *>, unusedMask: Int) :
        this(extension as Any?, firstField, secondField, onChange, 20)

    /**
     * Sets up kind 16, which forwards the workspace, items, back callback and selection callback
     * to bf.c0_2.o. The mask is ignored.
     */
    constructor(workspace: Workspace, items: List<*>, onBack: Function0<*>, onSelect: Function1<*, *>, unusedMask: Int) :
        this(workspace as Any?, items, onBack, onSelect, 16)

    /**
     * Sets up kind 14, handled by moduleEntryRow. The SimpleDateFormat passed here decides how the
     * entry's update time is printed.
     */
    constructor(entry: ModuleEntry, dateFormat: SimpleDateFormat, onPrimaryAction: Function1<*, *>, onSecondaryAction: Function1<*, *>) :
        this(entry, dateFormat, onPrimaryAction, onSecondaryAction, 14)

    /**
     * Stores content in first and file in second, the reverse of the parameter order, then sets
     * kind 12. The kind 12 branch reads the fields back in this swapped layout.
     */
    constructor(file: CodeFile, content: String, previewAction: LaunchPreviewAction, onClose: Function0<*>) :
        this(content, file, previewAction, onClose, 12)

    /**
     * Draws one module entry as a full-width row padded by 12. The spaceBetween arrangement puts a
     * weighted column (name, date, badges) at the start and two icon buttons at the end. When the
     * changed bits masked with 0xb equal 2 and C() returns true, it calls P() and builds nothing.
     * In every case it returns Unit.
     */
    private fun moduleEntryRow(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val modifier = m1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 12f
            )
            val spaceBetween = g0.h_2.g
            val centerVertically = m1.b_2.B
            val entry = first as ModuleEntry
            val dateFormat = second as SimpleDateFormat
            val onPrimaryAction = third as Function1<*, *>
            val onSecondaryAction = fourth as Function1<*, *>
            // Row: entry details on the left, action buttons on the right
            val rowPolicy = j1_2.b(spaceBetween, centerVertically, composer, 54)
            val impl = composer as a1.r
            // Every layout node here follows one sequence. P is read first, then m() and the
            // modifier from m1.a_2.c are computed. After Z(), l(factory) runs when O is true and
            // i0() runs otherwise. Policy, locals and modifier are then applied through a1.e_2.a0
            // with the matching k2.j setter. The hash setter runs only when O is true or L()
            // differs from the P value read at the start.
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
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1.0 with the fill flag true makes the details column take the width the
            // action buttons leave free, which pushes the buttons to the row's end.
            val weight = LayoutWeightElement(1.0f, true)
            // The details column stacks the name, the info row and nothing else. The info row
            // below holds the date text and the badges with 8 units between them.
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = m1.a_2.c(composer, weight)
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
            val name = entry.name
            val typography = wa_2.a
            val nameStyle = (impl.k(typography) as va_2).i
            // The name uses typography style i and font weight y2.k_2.v. All other text settings
            // keep the values given here.
            y9.b(name, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65502)
            val infoPolicy = j1_2.b(g0.h_2.h(8f), centerVertically, composer, 54)
            val infoHash = impl.P
            val infoLocals = impl.m()
            val infoMaterialized = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, infoPolicy, setPolicy)
            a1.e_2.a0(composer, infoLocals, setLocals)
            if (impl.O || impl.L() != infoHash) {
                t0.a_2.B(infoHash, impl, infoHash, setHash)
            }
            a1.e_2.a0(composer, infoMaterialized, setModifier)
            // java.util.Date takes updatedAt as milliseconds since the epoch. The caller's
            // SimpleDateFormat supplies the pattern and time zone, and the text is drawn with
            // style o in scheme colour A.
            val dateText = dateFormat.format(Date(entry.updatedAt))
            val dateStyle = (impl.k(typography) as va_2).o
            val colorScheme = x0.j1_2.a
            val dateColor = (impl.k(colorScheme) as h1_2).A
            y9.b(dateText, null, dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 65530)
            // Both badges share a 4-unit corner shape and use a background at 10% alpha. The first
            // badge uses scheme colour a, and the tag badge uses colour f.
            val badgeCorner = 4f
            // The first badge is always drawn. Its content is EntryBadgeContent with tag 0, while
            // the tag badge further down uses tag 1 on the same entry.
            p8.a(
                null, m0.f_2.a(badgeCorner), t1.w_2.b(0.1f, (impl.k(colorScheme) as h1_2).a), 0L, 0.0f, 0.0f, null,
                i1.d_2.d(1439853697, true, EntryBadgeContent(entry, 0), composer), composer, 12582912, 121
            )
            // The tag badge sits inside a group opened by V with a fixed key, so it can appear or
            // disappear between passes. When entry.tags is empty, only the group's open and close
            // run.
            impl.V(-1412846403)
            if (!entry.tags.isEmpty()) {
                p8.a(
                    null, m0.f_2.a(badgeCorner), t1.w_2.b(0.1f, (impl.k(colorScheme) as h1_2).f), 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(-358832484, true, EntryBadgeContent(entry, 1), composer), composer, 12582912, 121
                )
            }
            // The flags given to GroupHelpers.endGroups line up with the groups still open at this
            // point: first the tag group from V, then the info row, then the details column.
            GroupHelpers.endGroups(impl, false, true, true)
            // The actions row uses arrangement g0.h_2.a and alignment m1.b_2.A. It holds only the
            // two icon buttons.
            val actionsPolicy = j1_2.b(g0.h_2.a, m1.b_2.A, composer, 0)
            val actionsHash = impl.P
            val actionsLocals = impl.m()
            val actionsMaterialized = m1.a_2.c(composer, modifier)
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
            // Each action button gets a new EntryCallbackAction on every pass, built from its
            // callback, the entry and index 0 or 1. These handlers are not kept in a slot.
            w3_2.j(
                EntryCallbackAction(onPrimaryAction, entry, 0), null, false, null,
                EntryActionContents.primaryActionContent, composer, 196608, 30
            )
            w3_2.j(
                EntryCallbackAction(onSecondaryAction, entry, 1), null, false, null,
                EntryActionContents.secondaryActionContent, composer, 196608, 30
            )
            // These two closes end the actions row and then the outer row, in the reverse of the
            // order they were opened.
            impl.p(true)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Forwards the four fields, cast to their types, to bf.c0_2.o. changedArg is ignored, and the
     * last argument is always a1.e_2.e0(457), whatever the caller passed.
     */
    private fun workspaceContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        bf.c0_2.o(first as Workspace, second as List<*>, third as Function0<*>, fourth as Function1<*, *>, composer, a1.e_2.e0(457))
        return Unit
    }

    /**
     * Forwards entry, options, callback and the d0.i_2 value to sg.m_2.c. It has no skip test of
     * its own, and the last argument is the constant a1.e_2.e0(457) rather than changedArg.
     */
    private fun entryContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        sg.m_2.c(first as Entry, second as EntryOptions, third as Function0<*>, fourth as d0.i_2, composer, a1.e_2.e0(457))
        return Unit
    }

    /**
     * Draws the submit button. It is enabled only when the text in textState is not blank and
     * loadingState holds false. For example, "  " or any text while loading gives a disabled
     * button, and "abc" with loading false gives an enabled one.
     */
    private fun submitButton(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        val changed = (changedArg as Number).toInt()
        val textState = third as g1_2
        val onSubmit = first as Function2<*, *, *>
        val loadingState = second as g1_2
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val impl = composer as a1.r
            // A V group with a fixed key wraps the lookup of the click handler and closes with
            // p(false) after the handler is taken.
            impl.V(-380629229)
            val submitChanged = impl.f(onSubmit)
            val otherState = fourth as g1_2
            var action = impl.L()
            // The handler is rebuilt only when f(onSubmit) reports a change or L() returns the
            // empty marker a1.m_2.a. The three states are not checked, so a stored SubmitAction
            // keeps the state objects it first captured.
            if (submitChanged || action == a1.m_2.a) {
                action = SubmitAction(onSubmit, loadingState, textState, otherState)
                impl.f0(action)
            }
            val onClick = action as Function0<*>
            impl.p(false)
            // textState.value must be a String and loadingState.value a Boolean. A null or a value
            // of another type makes the cast throw, and no button is drawn.
            val enabled = !(textState.value as String).isBlank() && !(loadingState.value as Boolean)
            // The button colours come from x0.c0_2.a with scheme colour w as the container colour.
            // The label content is LoadingLabelContent built over loadingState.
            w3_2.b(
                onClick, null, enabled, null,
                x0.c0_2.a((impl.k(x0.j1_2.a) as h1_2).w, 0L, impl, 14), null, null, null, null,
                i1.d_2.d(-1963411039, true, LoadingLabelContent(loadingState, 16), impl), impl, 805306368, 490
            )
        }
        return Unit
    }

    /**
     * Forwards script, callback, editor state and the r1_2 value to g7.a_2.q with the constant
     * a1.e_2.e0(1). The caller's changed value is not used.
     */
    private fun userScriptContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        g7.a_2.q(first as UserScript, second as Function0<*>, third as ScriptEditorState, fourth as r1_2, composer, a1.e_2.e0(1))
        return Unit
    }

    /**
     * Forwards the extension, both field states and the callback to ConfigEditors.ExtensionEditor.
     * The changed flag is always a1.e_2.e0(1), and no skip test runs first.
     */
    private fun extensionEditor(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        ConfigEditors.ExtensionEditor(
            first as Extension, second as FieldState, third as FieldState, fourth as Function1<*, *>, composer, a1.e_2.e0(1)
        )
        return Unit
    }

    /**
     * Draws a row padded by 20 with 16 units between items. First comes a clickable 72-unit tile
     * showing the icon text, then a weighted column holding the required-name label and a
     * full-width name field. It is skipped through P() under the same 0xb and C() test as the
     * other bodies.
     */
    private fun moduleNameHeader(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val outerPadding = 20f
            val modifier = m1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, outerPadding)
            val centerVertically = m1.b_2.B
            val spacing = 16f
            val arrangement = g0.h_2.h(spacing)
            val onIconClick = third as Function0<Unit>
            val icon = first as String
            val name = second as String
            val onNameChange = fourth as Function1<*, *>
            // Row: icon tile followed by the name field
            val rowPolicy = j1_2.b(arrangement, centerVertically, composer, 54)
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
            // The tile's corner shape reuses the 16 spacing value. Its fill is scheme colour p,
            // and its 2-wide border is scheme colour a at 30% alpha.
            val tileShape = m0.f_2.a(spacing)
            val colorScheme = x0.j1_2.a
            val tileColor = (impl.k(colorScheme) as h1_2).p
            val border = t8.a_2.e(2f, t1.w_2.b(0.3f, (impl.k(colorScheme) as h1_2).a))
            // onIconClick runs when the tile is tapped. The icon string is shown through
            // TextContent with the argument 20.
            p8.c(
                onIconClick, androidx.compose.foundation.layout.c_2.m(modifier, 72f), false, tileShape, tileColor, 0L,
                0.0f, 0.0f, border, null,
                i1.d_2.d(632068095, true, TextContent(icon, 20, 0.toByte()), composer), composer, 48, 740
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = m1.a_2.c(composer, weight)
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
            // The label above the field is always Strings.moduleNameRequired, drawn with style n
            // in scheme colour s.
            val moduleNameRequired = Strings.moduleNameRequired
            val labelStyle = (impl.k(wa_2.a) as va_2).n
            y9.b(
                moduleNameRequired, null, (impl.k(colorScheme) as h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, labelStyle, composer, 0, 0, 65530
            )
            // The field shows the captured name and reports edits only through onNameChange.
            // Because name is a fixed String here, typed text appears only after the caller builds
            // new content with the new value. The field uses a 12-corner shape and the
            // namePlaceholder content.
            t8.a_2.n(
                name, onNameChange, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, false, null, null,
                ModuleFieldContents.namePlaceholder, null, null, null, null, false, null, null, null, true, 0, 0,
                m0.f_2.a(12f), null, composer, 12583296, 12582912, 3014520
            )
            // Closes the weighted column and then the row. This body calls Z() twice and p(true)
            // twice, and the two counts have to stay equal when nodes are added or removed.
            impl.p(true)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Draws a column padded by 16. It holds a header row (info icon and the Strings.moduleInfo
     * title), a spacer sized 12, and then a row of two text fields of equal weight. For example, a
     * row 312 units wide minus the 12-unit gap leaves 150 units for each field.
     */
    private fun moduleInfoSection(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val outerPadding = 16f
            val modifier = m1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, outerPadding)
            val firstValue = first as String
            val onFirstChange = third as Function1<*, *>
            val secondValue = second as String
            val onSecondChange = fourth as Function1<*, *>
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = m1.a_2.c(composer, columnModifier)
            val factory = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, columnLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnMaterialized, setModifier)
            // Section header: icon and title
            val centerVertically = m1.b_2.B
            val headerPolicy = j1_2.b(g0.h_2.h(8f), centerVertically, composer, 54)
            val headerHash = impl.P
            val headerLocals = impl.m()
            val headerMaterialized = m1.a_2.c(composer, modifier)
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
            // The info icon is 18 units square and tinted with scheme colour j. The title uses
            // style i with weight y2.k_2.x.
            val icon = CommunityUi.infoIcon()
            val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 18f)
            val colorScheme = x0.j1_2.a
            c3_2.b(icon, null, iconModifier, (impl.k(colorScheme) as h1_2).j, composer, 432, 0)
            val moduleInfo = Strings.moduleInfo
            val titleStyle = (impl.k(wa_2.a) as va_2).i
            y9.b(moduleInfo, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
            // Closes the header row before the spacer, so the spacer and the field row sit
            // directly in the outer column.
            impl.p(true)
            val fieldSpacing = 12f
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, fieldSpacing))
            // Two text fields side by side
            val fieldsPolicy = j1_2.b(g0.h_2.h(fieldSpacing), m1.b_2.A, composer, 6)
            val fieldsHash = impl.P
            val fieldsLocals = impl.m()
            val fieldsMaterialized = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, fieldsPolicy, setPolicy)
            a1.e_2.a0(composer, fieldsLocals, setLocals)
            if (impl.O || impl.L() != fieldsHash) {
                t0.a_2.B(fieldsHash, impl, fieldsHash, setHash)
            }
            a1.e_2.a0(composer, fieldsMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val firstWeight = LayoutWeightElement(1.0f, true)
            val firstShape = m0.f_2.a(fieldSpacing)
            // The two fields differ only in value, callback, label, placeholder and leading icon,
            // each taken from ModuleFieldContents. Shape, flags and the trailing integers are
            // identical.
            t8.a_2.n(
                firstValue, onFirstChange, firstWeight, false, false, null, ModuleFieldContents.firstLabel,
                ModuleFieldContents.firstPlaceholder, ModuleFieldContents.firstLeadingIcon, null, null, null, false,
                null, null, null, true, 0, 0, firstShape, null, composer, 114819072, 12582912, 3014200
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val secondWeight = LayoutWeightElement(1.0f, true)
            val secondShape = m0.f_2.a(fieldSpacing)
            t8.a_2.n(
                secondValue, onSecondChange, secondWeight, false, false, null, ModuleFieldContents.secondLabel,
                ModuleFieldContents.secondPlaceholder, ModuleFieldContents.secondLeadingIcon, null, null, null, false,
                null, null, null, true, 0, 0, secondShape, null, composer, 114819072, 12582912, 3014200
            )
            // Closes the field row and the outer column. This body has three Z() calls and three
            // p(true) calls in matching order.
            impl.p(true)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds a top bar with TopBarTitles.title. The navigation icon is BackIconContent over the
     * callback in first, and the actions are ActionRowContent over second, third and fourth. The
     * colours come from ua_2.b with t1.w_2.j_2 as the first value and the other values left at
     * zero.
     */
    private fun dialogTopBar(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val title = TopBarTitles.title
            val navigationIcon = i1.d_2.d(-1677619812, true, BackIconContent(first as Function0<*>, 9, 0.toByte()), composer)
            val actions = i1.d_2.d(
                1796150917, true, ActionRowContent(second as d1_2, third as d1_2, fourth as g1_2, 23), composer
            )
            x0.t_2.b(
                title, null, navigationIcon, actions, 0.0f, null,
                ua_2.b(t1.w_2.j_2, 0L, 0L, 0L, 0L, composer, 30), composer, 3462, 178
            )
        }
        return Unit
    }

    /**
     * Draws a floating button with scheme colour a as the container, colour b as the content, a
     * 16-corner shape and 8 units in the fourth padding slot. Its handler a0.q0_2 is made new on
     * each pass from all four fields.
     */
    private fun editorFab(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val colorScheme = x0.j1_2.a
            val impl = composer as a1.r
            val containerColor = (impl.k(colorScheme) as h1_2).a
            val contentColor = (impl.k(colorScheme) as h1_2).b
            val shape = m0.f_2.a(16f)
            val fabModifier = androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 0.0f, 0.0f, 0.0f, 8f, 7)
            x0.x2_2.c(
                a0.q0_2(first as EditorViewModel, second as eg.c_2, third as g1_2, fourth as d8_2, 23),
                fabModifier, shape, containerColor, contentColor, null, OverlayBars.fabContent, composer, 12582960, 96
            )
        }
        return Unit
    }

    /**
     * Builds a top bar with OverlayBars.title and no navigation icon. Its actions are
     * TopBarActions over the four fields.
     */
    private fun overlayTopBar(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val title = OverlayBars.title
            val actions = i1.d_2.d(
                121523261, true,
                TopBarActions(first as Function0<*>, second as Function0<*>, third as g1_2, fourth as a1.x2_2), composer
            )
            // The first colour passed to ua_2.b is this transparent value. The second is scheme
            // colour p at 85% alpha.
            val transparent = t1.w_2.j_2
            val colorScheme = x0.j1_2.a
            x0.t_2.b(
                title, null, null, actions, 0.0f, null,
                ua_2.b(transparent, t1.w_2.b(0.85f, ((composer as a1.r).k(colorScheme) as h1_2).p), 0L, 0L, 0L, composer, 28),
                composer, 3078, 182
            )
        }
        return Unit
    }

    /**
     * Forwards module, list, callback and the a0.q0_2 value to s8.a_2.b with the constant
     * a1.e_2.e0(457) in place of the caller's changed value.
     */
    private fun remoteModuleContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        s8.a_2.b(first as RemoteModule, second as List<*>, third as Function0<*>, fourth as a0.q0_2, composer, a1.e_2.e0(457))
        return Unit
    }

    /**
     * Passes the feed to CommunityUi.FeedList together with a new a0.q0_2 handler built from the
     * view model, the same feed and both nav callbacks. The feed is therefore used both as the
     * list data and inside the handler.
     */
    private fun feedContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val feed = first as FeedState
            CommunityUi.FeedList(
                feed, a0.q0_2(second as CommunityViewModel, feed, third as NavCallback, fourth as NavCallback, 26), composer, 0
            )
        }
        return Unit
    }

    /**
     * Builds a top bar titled CommunityBars.title. NavigationIconContent is built over first, and
     * ActionRowContent over the other three fields. The colours argument is left null.
     */
    private fun communityTopBar(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as a1.n_2
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.t_2.b(
                CommunityBars.title, null,
                i1.d_2.d(-2021692172, true, NavigationIconContent(first as CommunityNav, 23), composer),
                i1.d_2.d(
                    -142633109, true,
                    ActionRowContent(second as d1_2, third as a1.x2_2, fourth as CommunityViewModel, 28), composer
                ),
                0.0f, null, null, composer, 3462, 242
            )
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 13 and 15 run inline, and 14 and 16 to 28 go to the private
     * methods. Any other value, such as -1 or 29, renders CommunityUi.CommunityScreen. composerArg
     * must be an a1.n_2, and branches that read changedArg need it to be a Number; every branch
     * returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // empty is the marker that L() returns for an unused slot. Each stored handler below is
        // created and written with f0() only when L() yields it, or when an input check reports a
        // change.
        val empty = a1.m_2.a
        val modifier = m1.n_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 0 wraps HtmlPreviewContent, built from three strings and the
                // HtmlPreviewActivity, in Themes.AppTheme with false as its first argument.
                Themes.AppTheme(
                    false,
                    i1.d_2.d(
                        -2058292928, true,
                        HtmlPreviewContent(first as String, second as String, third as String, fourth as HtmlPreviewActivity, 0),
                        composer
                    ),
                    composer, 384
                )
                return Unit
            }
            // Kind 1 draws a confirm button that is enabled whenever the text in inputState is not
            // blank. Its handler a0.q0_2 links the import controller to the input, progress and
            // result states.
            1 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val resultState = fourth as g1_2
                val controller = third as ImportController
                val progressState = second as e1_2
                val inputState: a1.x2_2 = first as g1_2
                if ((changed and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val impl = composer as a1.r
                impl.V(-1153377395)
                // Booleans joined with or are not short-circuited, so f() runs on all four values
                // on every pass even after an earlier one reports a change. The handler is rebuilt
                // if any of them changed or if the slot was empty.
                val invalid = impl.f(inputState) or impl.f(progressState) or impl.f(controller) or impl.f(resultState)
                var action = impl.L()
                if (invalid || action == empty) {
                    action = a0.q0_2(controller, inputState, progressState, resultState, 3)
                    impl.f0(action)
                }
                val onClick = action as Function0<*>
                impl.p(false)
                // inputState.value must be a String. A blank string such as "" or " " disables the
                // button while the handler stays in place.
                t8.a_2.k(
                    onClick, null, !(inputState.value as String).isBlank(), null, null, null, null,
                    ConfirmButtonContents.confirmContent, impl, 805306368, 506
                )
                return Unit
            }
            2 -> {
                val composer = composerArg as a1.n_2
                // Kind 2 forwards the web app, list, callback and WebAppActions value to bf.p_2.l
                // with the constant a1.e_2.e0(449). It has no skip test of its own.
                bf.p_2.l(first as WebApp, second as List<*>, third as Function0<Unit>, fourth as WebAppActions, composer, a1.e_2.e0(449))
                return Unit
            }
            3 -> {
                val composer = composerArg as a1.n_2
                // Kind 3 forwards one string and three Function0 callbacks to a0_2.e with the
                // constant a1.e_2.e0(3121).
                com.google.android.gms.internal.play_billing.a0_2.e(
                    first as String, second as Function0<*>, third as Function0<*>, fourth as Function0<*>,
                    composer, a1.e_2.e0(3121)
                )
                return Unit
            }
            // Kind 4 shows exactly one of two buttons. While resultState holds null, a start
            // button calls first directly and is enabled only while fourth holds false. Once
            // resultState holds any non-null value, a reset button appears instead.
            4 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val resultState = second as g1_2
                if ((changed and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                if (resultState.value != null) {
                    val impl = composer as a1.r
                    // The reset branch opens two nested V groups with their own keys and closes
                    // both with p(false). The start branch opens and closes a single group, so
                    // each branch stays balanced on its own.
                    impl.V(-266242544)
                    impl.V(-839871333)
                    val otherState = third as g1_2
                    var action = impl.L()
                    // The reset handler, StateUpdateAction over resultState and third, is created
                    // only when the slot is empty. It is not keyed on those states, so it is built
                    // once and then reused.
                    if (action == empty) {
                        action = StateUpdateAction(resultState, otherState, 6)
                        impl.f0(action)
                    }
                    val onClick = action as Function0<*>
                    impl.p(false)
                    w3_2.q(onClick, null, false, null, null, null, null, DialogButtonContents.resetButtonContent, impl, 805306374, 510)
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(-266018538)
                    // fourth.value must be a Boolean. A value of true disables the start button,
                    // and false enables it.
                    w3_2.q(
                        first as Function0<*>, null, !((fourth as g1_2).value as Boolean), null, null, null, null,
                        DialogButtonContents.startButtonContent, impl, 805306368, 506
                    )
                    impl.p(false)
                }
                return Unit
            }
            // Kind 5 draws a playback panel in a column padded by 16. A progress row shows the
            // elapsed time, a weighted slider and the total time, and a centred control row holds
            // seek-back, a 56-unit play/pause button and seek-forward. first and second must be
            // ParcelableSnapshotMutableLongState, because their values are read through d() after
            // that cast.
            5 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
                val positionState = first as e1_2
                val durationState = second as e1_2
                val controlState = third as g1_2
                val playingState = fourth as g1_2
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val impl = composer as a1.r
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                // Progress row: elapsed time, slider, total time
                val progressModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val centerVertically = m1.b_2.B
                val progressPolicy = j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val progressHash = impl.P
                val progressLocals = impl.m()
                val progressMaterialized = m1.a_2.c(composer, progressModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, progressPolicy, setPolicy)
                a1.e_2.a0(composer, progressLocals, setLocals)
                if (impl.O || impl.L() != progressHash) {
                    t0.a_2.B(progressHash, impl, progressHash, setHash)
                }
                a1.e_2.a0(composer, progressMaterialized, setModifier)
                val position = positionState as ParcelableSnapshotMutableLongState
                val positionText = TimeFormatter.format(position.d())
                val typography = wa_2.a
                val timeStyle = (impl.k(typography) as va_2).o
                val monospace = y2.n_2.c
                // The elapsed time and the total time are both formatted by TimeFormatter and
                // drawn in the monospace family with style o, so digits line up as they change.
                y9.b(positionText, null, 0L, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65470)
                val duration = durationState as ParcelableSnapshotMutableLongState
                // The fraction is position divided by duration; for example, 30000 over 120000
                // gives 0.25. A duration of zero or less gives 0.0, so no division by zero reaches
                // the slider. The value is not clamped, so a position of 150000 against 120000
                // passes 1.25.
                val fraction: Float
                if (duration.d() > 0L) {
                    fraction = position.d().toFloat() / duration.d()
                } else {
                    fraction = 0.0f
                }
                // SeekChangeAction over the duration, control and position states is stored the
                // first time the slot is empty. Every later pass reuses that same instance.
                impl.V(-488884765)
                var onSeek = impl.L()
                if (onSeek == empty) {
                    onSeek = SeekChangeAction(durationState, controlState, positionState, 1)
                    impl.f0(onSeek)
                }
                val onValueChange = onSeek as Function1<*, *>
                impl.p(false)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The slider takes the width left between the two time labels through weight 1.0,
                // with 8 units of padding added by a_2.m.
                v7_2.e(
                    fraction, onValueChange,
                    androidx.compose.foundation.layout.a_2.m(LayoutWeightElement(1.0f, true), 8f, 0.0f, 2),
                    false, null, 0, null, null, composer, 48, 504
                )
                y9.b(
                    TimeFormatter.format(duration.d()), null, 0L, 0L, null, null, monospace, 0L, null, null, 0L, 0, false,
                    0, 0, (impl.k(typography) as va_2).o, composer, 0, 0, 65470
                )
                // Closes the progress row, so the control row that follows sits in the outer
                // column rather than inside the progress row.
                impl.p(true)
                // Control row: seek back, play/pause, seek forward
                val controlsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val controlsPolicy = j1_2.b(g0.h_2.e, centerVertically, composer, 54)
                val controlsHash = impl.P
                val controlsLocals = impl.m()
                val controlsMaterialized = m1.a_2.c(composer, controlsModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, controlsPolicy, setPolicy)
                a1.e_2.a0(composer, controlsLocals, setLocals)
                if (impl.O || impl.L() != controlsHash) {
                    t0.a_2.B(controlsHash, impl, controlsHash, setHash)
                }
                a1.e_2.a0(composer, controlsMaterialized, setModifier)
                // Each control handler has its own V group and slot, so each is created only once.
                // Seek-back and seek-forward are SeekStepAction over the same control and position
                // states and differ only in their last argument.
                impl.V(-488847094)
                var seekBack = impl.L()
                if (seekBack == empty) {
                    seekBack = SeekStepAction(controlState, positionState, 2)
                    impl.f0(seekBack)
                }
                val onSeekBack = seekBack as Function0<*>
                impl.p(false)
                w3_2.j(onSeekBack, null, false, null, PlaybackButtonContents.seekBackContent, composer, 196614, 30)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                impl.V(-488824986)
                var toggle = impl.L()
                if (toggle == empty) {
                    // Play/pause reuses StateUpdateAction over the control and playing states. The
                    // icon content j3.d_2 is given playingState, so the button content is built
                    // from the playing flag.
                    toggle = StateUpdateAction(controlState, playingState, 7)
                    impl.f0(toggle)
                }
                val onToggle = toggle as Function0<*>
                impl.p(false)
                w3_2.f(
                    onToggle, androidx.compose.foundation.layout.c_2.m(modifier, 56f), false, null, null,
                    i1.d_2.d(177138513, true, j3.d_2(playingState, 13), composer), composer, 1572918, 60
                )
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                impl.V(-488788460)
                var seekForward = impl.L()
                if (seekForward == empty) {
                    seekForward = SeekStepAction(controlState, positionState, 3)
                    impl.f0(seekForward)
                }
                val onSeekForward = seekForward as Function0<*>
                impl.p(false)
                w3_2.j(onSeekForward, null, false, null, PlaybackButtonContents.seekForwardContent, composer, 196614, 30)
                // Closes the control row and then the column. This branch opens three nodes with
                // Z() and closes them with three p(true) calls.
                impl.p(true)
                impl.p(true)
                return Unit
            }
            6 -> {
                val composer = composerArg as a1.n_2
                // Kind 6 forwards two strings, a list and a callback to bf.c0_2.t with the
                // constant a1.e_2.e0(513).
                bf.c0_2.t(first as String, second as String, third as List<*>, fourth as Function1<*, *>, composer, a1.e_2.e0(513))
                return Unit
            }
            7 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // One editor per config item type
                when ((first as ConfigItem).type.ordinal) {
                    0 -> {
                        val impl = composer as a1.r
                        impl.V(-197671157)
                        ConfigEditors.FirstKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    1 -> {
                        val impl = composer as a1.r
                        impl.V(-197667441)
                        ConfigEditors.SecondKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    2 -> {
                        val impl = composer as a1.r
                        impl.V(-197663700)
                        ConfigEditors.ThirdKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    3 -> {
                        val impl = composer as a1.r
                        impl.V(-197659887)
                        ConfigEditors.FourthKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    4 -> {
                        val impl = composer as a1.r
                        impl.V(-197656216)
                        ConfigEditors.FifthKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    5 -> {
                        val impl = composer as a1.r
                        impl.V(-197652824)
                        ConfigEditors.SixthKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    6 -> {
                        val impl = composer as a1.r
                        impl.V(-197649333)
                        ConfigEditors.SeventhKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    7 -> {
                        val impl = composer as a1.r
                        impl.V(-197645749)
                        ConfigEditors.EighthKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    8 -> {
                        val impl = composer as a1.r
                        impl.V(-197642264)
                        ConfigEditors.NinthKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    9 -> {
                        val impl = composer as a1.r
                        impl.V(-197638806)
                        ConfigEditors.TenthKindEditor(first as ConfigItem, second as Function0<*>, third as Function1<*, *>, fourth as Function1<*, *>, impl, 0)
                        impl.p(false)
                    }
                    else -> {
                        val impl = composer as a1.r
                        impl.V(-1831762342)
                        impl.p(false)
                    }
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val tabs = first as List<*>
                val pagerState = second as j0.b0_2
                val scope = third as eg.c_2
                val colors = fourth as CodeColors
                // Emits one tab per element of first, in list order. For tabs A, B and C with
                // pagerState.j() equal to 1, only B is drawn selected. Clicking a tab builds a
                // SelectTabAction with the scope, the pager state and that index. An empty list
                // emits no tabs, and an element that is not a CodeTab throws.
                tabs.forEachIndexed { index, item ->
                    val tab = item as CodeTab
                    a9_2.a(
                        pagerState.j() == index, SelectTabAction(scope, pagerState, index, 0),
                        androidx.compose.foundation.layout.c_2.g(modifier, 40f), false, 0L, 0L,
                        i1.d_2.d(3308920, true, TabLabelContent(tab, pagerState, index, colors), composer),
                        composer, 12583296, 120
                    )
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as a1.n_2
                // Kind 9 forwards the code text, a second string, the colours and the m1.q_2 value
                // to CodePreview.CodeView with the constant a1.e_2.e0(1).
                CodePreview.CodeView(first as String, second as String, third as CodeColors, fourth as m1.q_2, composer, a1.e_2.e0(1))
                return Unit
            }
            10 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 10 leaves the first six arguments of c2.c_2.h null and the seventh false.
                // The content a0.a_2 bundles the files, the select callback, the selection and the
                // state.
                c2.c_2.h(
                    null, null, null, null, null, null, false,
                    a0.a_2(first as List<*>, second as Function1<*, *>, third as FileSelection, fourth as g1_2),
                    composer, 0, 255
                )
                return Unit
            }
            11 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 11 draws a file header row padded by 12 with 10 units between items. It
                // holds a 32-unit type icon, a weighted column with the name line and a details
                // line, and then up to two trailing buttons.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                val centerVertically = m1.b_2.B
                val arrangement = g0.h_2.h(10f)
                val file = first as CodeFile
                val versions = second as List<*>
                val expandedState = third as g1_2
                val launcher = fourth as PreviewLauncher
                // Header row: type icon, name and details, actions
                val rowPolicy = j1_2.b(arrangement, centerVertically, composer, 54)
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
                val fileType = file.type
                val iconSize = 32f
                CodePreview.FileTypeIcon(fileType, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), composer, 48)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, weight)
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
                val namePolicy = j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val nameHash = impl.P
                val nameLocals = impl.m()
                val nameMaterialized = m1.a_2.c(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, namePolicy, setPolicy)
                a1.e_2.a0(composer, nameLocals, setLocals)
                if (impl.O || impl.L() != nameHash) {
                    t0.a_2.B(nameHash, impl, nameHash, setHash)
                }
                a1.e_2.a0(composer, nameMaterialized, setModifier)
                val name = file.name
                val typography = wa_2.a
                val nameStyle = (impl.k(typography) as va_2).k
                // The file name uses style k and weight y2.k_2.v. The arguments 2, false and 1 are
                // passed to y9.b unchanged.
                y9.b(name, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 196608, 3120, 55262)
                impl.V(1048447128)
                // The version badge appears only when versionCount is above 1, after a 6-unit
                // spacer, and shows VersionBadgeContent over the file. A versionCount of 1 or less
                // leaves just the empty V group.
                if (file.versionCount > 1) {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                    p8.a(
                        null, m0.f_2.a(4f), t1.w_2.b(0.1f, (impl.k(x0.j1_2.a) as h1_2).j), 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(886717390, true, VersionBadgeContent(file, 2), composer), composer, 12582912, 121
                    )
                }
                impl.p(false)
                impl.p(true)
                val sizeText = file.sizeText()
                // The !! throws a NullPointerException if DateFormats.dateFormat.get() returns
                // null. The result is cast to SimpleDateFormat and given Date(file.modifiedAt) in
                // milliseconds.
                val dateFormat = DateFormats.dateFormat.get()!!
                val dateText = (dateFormat as SimpleDateFormat).format(Date(file.modifiedAt))
                // The size text and the date text are joined with a space, a middle dot and a
                // space. For example, "2 KB" and "X" become "2 KB · X". The line is drawn with
                // style l in scheme colour A.
                val details = sizeText + " \u00b7 " + dateText
                val detailsStyle = (impl.k(typography) as va_2).l
                y9.b(
                    details, null, (impl.k(x0.j1_2.a) as h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    detailsStyle, composer, 0, 0, 65530
                )
                impl.p(true)
                impl.V(153783414)
                // The expand toggle appears only when versions has more than one entry, and the
                // badge above tests versionCount instead. ToggleExpandedAction over expandedState
                // is stored once, and the icon content j3.d_2 is given expandedState.
                if (versions.size > 1) {
                    impl.V(153785756)
                    var toggle = impl.L()
                    if (toggle == empty) {
                        toggle = ToggleExpandedAction(expandedState, 12)
                        impl.f0(toggle)
                    }
                    val onToggle = toggle as Function0<*>
                    impl.p(false)
                    w3_2.j(
                        onToggle, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), false, null,
                        i1.d_2.d(1555004774, true, j3.d_2(expandedState, 18), composer), composer, 196662, 28
                    )
                }
                impl.p(false)
                impl.V(153804504)
                // The preview button appears only when file.type equals FileType.HTML. A new
                // OpenPreviewAction with the launcher and file is built each pass.
                if (file.type == FileType.HTML) {
                    w3_2.j(
                        OpenPreviewAction(launcher, file, 0), androidx.compose.foundation.layout.c_2.m(modifier, iconSize),
                        false, null, PreviewContents.previewIconContent, composer, 196656, 28
                    )
                }
                impl.p(false)
                // Closes the header row. This branch has three Z() calls and three p(true) calls,
                // and each V is matched by a p(false).
                impl.p(true)
                return Unit
            }
            12 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 12 draws a file preview card: a tinted header bar (type icon, file name,
                // details line, optional preview button, close button) above the code body. The
                // file comes from second and the content from first, as the matching constructor
                // stores them.
                val file = second as CodeFile
                val content = first as String
                val previewAction = third as LaunchPreviewAction
                val onClose = fourth as Function0<*>
                val top = g0.h_2.c
                val start = m1.b_2.D
                val columnPolicy = g0.t_2.a(top, start, composer, 0)
                val impl = composer as a1.r
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = m1.a_2.c(composer, modifier)
                val factory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                // Header bar; its shade depends on the dark theme flag
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val headerColor: Long
                val headerAlpha: Float
                // Both branches use the same base colour t1.w_2.f and differ only in alpha: 0.1
                // when LocalDarkTheme is true and 0.72 otherwise. The value read from
                // LocalDarkTheme must be a Boolean.
                if (impl.k(Themes.LocalDarkTheme) as Boolean) {
                    headerColor = t1.w_2.f
                    headerAlpha = 0.1f
                } else {
                    headerColor = t1.w_2.f
                    headerAlpha = 0.72f
                }
                val background = androidx.compose.foundation.a_2.b(fillWidth, t1.w_2.b(headerAlpha, headerColor), t1.s0.a)
                val verticalPadding = 10f
                // The tinted background covers the full width with 16 units of horizontal padding
                // and 10 of vertical padding. The row uses arrangement g0.h_2.g with the title
                // group at the start and the buttons after it.
                val headerModifier = androidx.compose.foundation.layout.a_2.l(background, 16f, verticalPadding)
                val centerVertically = m1.b_2.B
                val headerPolicy = j1_2.b(g0.h_2.g, centerVertically, composer, 54)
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
                val titlePolicy = j1_2.b(g0.h_2.h(verticalPadding), centerVertically, composer, 54)
                val titleHash = impl.P
                val titleLocals = impl.m()
                val titleMaterialized = m1.a_2.c(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, titlePolicy, setPolicy)
                a1.e_2.a0(composer, titleLocals, setLocals)
                if (impl.O || impl.L() != titleHash) {
                    t0.a_2.B(titleHash, impl, titleHash, setHash)
                }
                a1.e_2.a0(composer, titleMaterialized, setModifier)
                // The title group puts a 28-unit type icon beside a column holding the file name
                // (style i) and the details line, with 10 units between icon and text.
                CodePreview.FileTypeIcon(file.type, androidx.compose.foundation.layout.c_2.m(modifier, 28f), composer, 48)
                val textPolicy = g0.t_2.a(top, start, composer, 0)
                val textHash = impl.P
                val textLocals = impl.m()
                val textMaterialized = m1.a_2.c(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, textPolicy, setPolicy)
                a1.e_2.a0(composer, textLocals, setLocals)
                if (impl.O || impl.L() != textHash) {
                    t0.a_2.B(textHash, impl, textHash, setHash)
                }
                a1.e_2.a0(composer, textMaterialized, setModifier)
                val name = file.name
                val typography = wa_2.a
                val nameStyle = (impl.k(typography) as va_2).i
                y9.b(name, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65502)
                // The details line is the line count of content, the literal separator, and
                // file.sizeText(). lines() counts an empty content as one line and a trailing
                // newline as an extra empty line, so "a\nb\n" gives 3.
                val details = content.lines().size.toString() + " \u884c \u00b7 " + file.sizeText()
                val detailsStyle = (impl.k(typography) as va_2).l
                y9.b(
                    details, null, (impl.k(x0.j1_2.a) as h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    detailsStyle, composer, 0, 0, 65530
                )
                impl.p(true)
                impl.p(true)
                // The button row uses 4-unit spacing. The preview button comes first and only for
                // HTML files, and the close button is always present.
                val buttonsPolicy = j1_2.b(g0.h_2.h(4f), m1.b_2.A, composer, 6)
                val buttonsHash = impl.P
                val buttonsLocals = impl.m()
                val buttonsMaterialized = m1.a_2.c(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, buttonsPolicy, setPolicy)
                a1.e_2.a0(composer, buttonsLocals, setLocals)
                if (impl.O || impl.L() != buttonsHash) {
                    t0.a_2.B(buttonsHash, impl, buttonsHash, setHash)
                }
                a1.e_2.a0(composer, buttonsMaterialized, setModifier)
                impl.V(-1706554452)
                if (file.type == FileType.HTML) {
                    // The preview button takes previewAction directly as its handler. Its content
                    // padding comes from a_2.a(2, 12f, 0.0f), and its label is
                    // PreviewContents.previewButtonContent.
                    w3_2.g(
                        previewAction, null, false, null, null, null,
                        androidx.compose.foundation.layout.a_2.a(2, 12f, 0.0f),
                        PreviewContents.previewButtonContent, composer, 817889280, 382
                    )
                }
                impl.p(false)
                // onClose is passed directly as the close button's handler, and it is drawn
                // regardless of file type.
                w3_2.j(onClose, null, false, null, PreviewContents.closeButtonContent, composer, 196608, 30)
                impl.p(true)
                impl.p(true)
                // Code body, at most 400 high
                val colors = CodePreview.rememberCodeColors(composer)
                p8.a(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 400f, 1),
                    null, colors.background, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(1498984062, true, l2.f1_2(content, file, colors, 4), composer), composer, 12582918, 122
                )
                // Closes the outer column. This branch opens five nodes with Z() and closes them
                // with five p(true) calls, in reverse order.
                impl.p(true)
                return Unit
            }
            13 -> {
                val composer = composerArg as a1.n_2
                // This branch masks the changed bits with 3 rather than 0xb before calling C().
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 13 passes r0.q0_2.a.a applied to first to a1.e_2.a, with content l2.f1_2
                // built from the m1.q_2 value, the r0.i0_2 value and the i1.c_2 value.
                a1.e_2.a(
                    r0.q0_2.a.a(first as r0.p0_2),
                    i1.d_2.d(935424596, true, l2.f1_2(second as m1.q_2, third as r0.i0_2, fourth as i1.c_2, 7), composer),
                    composer, 56
                )
                return Unit
            }
            // Kinds 14 and 16 to 28 pass both arguments unchanged to the private methods above and
            // return what those methods return, which is always Unit.
            14 -> return moduleEntryRow(composerArg, changedArg)
            15 -> {
                val composer = composerArg as a1.n_2
                // Kind 15 forwards the list, two Function1 callbacks and a Function0 to bf.c0_2.e
                // with the constant a1.e_2.e0(3081).
                bf.c0_2.e(
                    first as List<*>, second as Function1<*, *>, third as Function1<*, *>, fourth as Function0<*>,
                    composer, a1.e_2.e0(3081)
                )
                return Unit
            }
            16 -> return workspaceContent(composerArg, changedArg)
            17 -> return entryContent(composerArg, changedArg)
            18 -> return submitButton(composerArg, changedArg)
            19 -> return userScriptContent(composerArg, changedArg)
            20 -> return extensionEditor(composerArg, changedArg)
            21 -> return moduleNameHeader(composerArg, changedArg)
            22 -> return moduleInfoSection(composerArg, changedArg)
            23 -> return dialogTopBar(composerArg, changedArg)
            24 -> return editorFab(composerArg, changedArg)
            25 -> return overlayTopBar(composerArg, changedArg)
            26 -> return remoteModuleContent(composerArg, changedArg)
            27 -> return feedContent(composerArg, changedArg)
            28 -> return communityTopBar(composerArg, changedArg)
            else -> {
                // Any kind without a branch above lands here, for example 29 or -1. It renders
                // CommunityScreen from the view model, the nav object and two callbacks, with the
                // constant a1.e_2.e0(9).
                val composer = composerArg as a1.n_2
                CommunityUi.CommunityScreen(
                    first as CommunityViewModel, second as CommunityNav, third as NavCallback, fourth as NavCallback,
                    composer, a1.e_2.e0(9)
                )
                return Unit
            }
        }
    }
}
