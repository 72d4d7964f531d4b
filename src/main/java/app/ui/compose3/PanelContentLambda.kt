/*
 * Draws one of thirty-one branches chosen in invoke by caseIndex, reading two a1.g1_2 holders
 * whose value each branch casts to its own type. invoke takes p1 as item or dropdown box scope, p2
 * as composer and p3 as a flags Number, and most branches test the flags first and may only call
 * P(). Cases 13 and 15 to 28 run private render methods, while 0 to 12, 14, 19 and 29 are drawn
 * inline and other indices take else. Dropdown cases 4, 7, 17 and 28 and wrapper 19 nest a new
 * PanelContentLambda over the same holders with index 3, 6, 16, 27 or 18.
 */
package app.ui.compose3

import app.project.ProjectAnalysis
import androidx.compose.foundation.layout.LayoutWeightElement
import app.music.MusicChannel as Channel
import app.music.OnlineMusicApi as ChannelRegistry
import com.brimevo.core.extension.ConfigItemType
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat
import com.brimevo.data.model.ProviderCategory
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.util.IssueSeverity
import com.brimevo.util.ValidationResult
import components.AnalysisRows
import components.AutoFixLambda
import components.CardFieldChangeLambda
import components.CloseMenuLambda
import components.ConfigItemCallbacks
import components.ConfigItemLabels
import components.ConfigTypeSelectLambda
import components.ConfigTypeText
import components.DismissMenuLambda
import components.DropdownTrailingIcon
import components.EnvironmentTopBarContent
import components.ExpandedChangeLambda
import components.FieldLabels
import components.InputChangeLambda
import components.IssueCardContent
import components.IssueCodes
import components.ItemDropdownContent
import components.LandscapeToggleLambda
import components.MenuHeaderActions
import components.NodeCardLabels
import components.NodeCardLabelsV2
import components.NodeCardLabelsV3
import components.NodeCardLabelsV4
import components.NodeConfigChangeLambda
import components.NoOpCallbacks
import components.ProviderFieldLabels
import components.RunTimeLabels
import components.StateActionLambda
import components.StateContentLambda
import components.StateUpdateLambda
import components.StatsCards
import components.TopBarActionLambda
import components.TopBarIcons
import helpers.ChipRowContent
import app.ui.helpers.UiHelpers as LayoutHelpers
import java.io.File
import app.community2.TeamItem
import models.UserEntry
import widgets.DetailBlocks
import widgets.OptionSelectLambda
import widgets.OptionText

/**
 * Dispatches one of thirty bodies on caseIndex: 0 to 28 have their own branch, and every other
 * value, negatives included, takes the else branch. Each case reads state and secondaryState as
 * its own types. Cases 1, 2, 5, 11 and 13 expect two Strings, case 10 two Booleans, and cases 12
 * and 15 a List of TeamItem plus an Int? selection. A pair of the wrong types fails with
 * ClassCastException, but only when that case actually runs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class PanelContentLambda(
    val state: a1.g1_2,
    val secondaryState: a1.g1_2,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The Node.js project screen's analysis panel (case 19): its busy flag (every state is an a1.g1_2). Its result is a
     * BuildResult, not the ProjectAnalysis case 18 reads (no file builds one), so the card gets no analysis rows.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(busy: androidx.compose.runtime.MutableState<Boolean>, result: androidx.compose.runtime.MutableState<*>, caseIndex: Int) :
        this(busy as a1.g1_2, androidx.compose.runtime.mutableStateOf<Any?>(null) as a1.g1_2, caseIndex)

    /**
     * `app.ui.screen.WebViewScreenInitializer` kind 4's panel of the selected record (case 29): [state] is the selected
     * id, [secondaryState] the loading flag; no body reads the lists, scope, project state or repository yet.
     */
    constructor(
        selection: androidx.compose.runtime.MutableState<Any?>, loading: androidx.compose.runtime.MutableState<Any?>,
        records: androidx.compose.runtime.MutableState<Any?>, extra: androidx.compose.runtime.MutableState<Any?>,
        scope: kotlinx.coroutines.CoroutineScope, projectState: repository.ProjectState, repository: data.Repository,
    ) : this(selection as a1.g1_2, loading as a1.g1_2, 29)

    /**
     * Case 13: a row spaced by 12 holding two x0.d5_2.a fields, the left showing state.value and
     * the right secondaryState.value, both cast to String. Each reports edits to a
     * StateUpdateLambda, indices 24 and 25, over its own holder. A non-String value in either
     * holder throws ClassCastException only when this case draws.
     */
    private fun renderTitleAndSubtitle(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        // Skip test: flags 16 masked with 0x51 stays 16, so when C() is also true only P() runs;
        // flags 17 masks to 17 and the row is laid out.
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val spacing = 12f
            // spacing sets the row arrangement through g0.h_2.h and is passed again to m0.f_2.a
            // for each field's shape argument, so editing it changes both.
            val rowPolicy = g0.j1_2.b(g0.h_2.h(spacing), m1.b_2.A, composer, 6)
            val impl = composer as a1.r
            // P is saved before Z(); after the policy and locals go to a1.e_2.a0, t0.a_2.B runs
            // only when O is true or L() returns something other than this saved value.
            val keyHash = impl.P
            val locals = impl.m()
            val nodeModifier = m1.a_2.c(composer, m1.n_2.a)
            val nodeFactory = k2.j.b
            // This Z() pairs with the p(true) after the right field, and both fields lie between
            // them; when O is true l(nodeFactory) is called, otherwise i0().
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, k2.j.f)
            a1.e_2.a0(composer, locals, k2.j.e)
            val setKeyHash = k2.j.g
            if (impl.O || impl.L() != keyHash) {
                t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
            }
            a1.e_2.a0(composer, nodeModifier, k2.j.d)
            val totalColors = StatsCards.totalUsersColors
            val leftState = this.state
            val leftValue = leftState.value as String
            val leftModifier = com.android.billingclient.api.f_2.O()
            val leftShape = m0.f_2.a(spacing)
            // V(-1923869846) and the p(false) after the lookup bracket the left callback: the
            // StateUpdateLambda is built and handed to f0 only when L() returns the a1.m_2.a
            // sentinel, and any other result is cast and reused. state is a val, so the captured
            // holder is the same one on every pass.
            impl.V(-1923869846)
            var onLeftChange = impl.L()
            val empty = a1.m_2.a
            if (onLeftChange === empty) {
                onLeftChange = StateUpdateLambda(leftState, 24)
                impl.f0(onLeftChange)
            }
            impl.p(false)
            // The shown text is state.value read on this pass; typed text reaches the holder only
            // through onLeftChange.
            x0.d5_2.a(leftValue, onLeftChange as (String) -> Unit, leftModifier, false, false, null,
                    FieldLabels.leftFieldLabel, null, null, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, leftShape, null, composer, 1572912, 12582912, 0, 6160312)
            val rightState = secondaryState
            val rightValue = rightState.value as String
            val rightModifier = com.android.billingclient.api.f_2.O()
            val rightShape = m0.f_2.a(spacing)
            // Same lookup as the left field under its own V key, building StateUpdateLambda index
            // 25 over secondaryState on the sentinel pass.
            impl.V(-1923856826)
            var onRightChange = impl.L()
            if (onRightChange === empty) {
                onRightChange = StateUpdateLambda(rightState, 25)
                impl.f0(onRightChange)
            }
            impl.p(false)
            x0.d5_2.a(rightValue, onRightChange as (String) -> Unit, rightModifier, false, false, null,
                    FieldLabels.rightFieldLabel, null, null, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, rightShape, null, composer, 1572912, 12582912, 0, 6160312)
            // Ends the node begun by the Z() above; the two fields are its only children.
            impl.p(true)
        }
    }

    /**
     * Case 15 builds a dropdown over the TeamItem list in state. secondaryState holds the
     * selected id as Int?. The expanded flag lives in its own holder inside this body, not in
     * either constructor state.
     */
    private fun renderCheckableOptions(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val impl = composer as a1.r
            // The expanded holder is kept under V(296954868): the first pass finds the sentinel,
            // makes a1.e_2.Q(false, a1.y0_2.w), gives it to f0 and casts it to a1.g1_2, so the
            // flag starts from false and later passes read that same object.
            impl.V(296954868)
            var expandedHolder = impl.L()
            val empty = a1.m_2.a
            if (expandedHolder === empty) {
                expandedHolder = a1.e_2.Q(false, a1.y0_2.w)
                impl.f0(expandedHolder)
            }
            val expanded = expandedHolder as a1.g1_2
            impl.p(false)
            val totalColors = StatsCards.totalUsersColors
            val itemsState = this.state
            val selectionState = secondaryState
            // Picks the first item whose id equals the selected id. A null id matches nothing,
            // which leaves selected null. With duplicate ids the earliest wins: ids [3, 7, 7] with
            // selection 7 pick index 1. Items are cast to TeamItem only while searching, so the
            // search stops casting at the first match.
            val selected = (itemsState.value as List<*>).firstOrNull { candidate ->
                val selectedId = selectionState.value as Int?
                selectedId != null && (candidate as TeamItem).id == selectedId
            } as TeamItem?
            val isExpanded = expanded.value as Boolean
            // onExpandedChange is an ExpandedChangeLambda, index 2, given only the body-local
            // expanded holder; neither the list nor the selection holder is passed to it.
            impl.V(296961839)
            var onExpandedChange = impl.L()
            if (onExpandedChange === empty) {
                onExpandedChange = ExpandedChangeLambda(expanded, 2)
                impl.f0(onExpandedChange)
            }
            impl.p(false)
            // x0.l2_2.a gets the flag, the callback and an ItemDropdownContent carrying the found
            // item (null when nothing matches), the expanded holder, the selection holder, the
            // list holder and index 1. Case 12 passes index 0 and uses a StateUpdateLambda for the
            // flag instead.
            x0.l2_2.a(isExpanded, onExpandedChange as (Boolean) -> Unit, null,
                    i1.d_2.d(356205649, true, ItemDropdownContent(selected, expanded, selectionState, itemsState, 1), impl),
                    impl, 3120, 4)
        }
    }

    /**
     * Case 17: p1 must be an ExposedDropdownMenuBoxScope, state must hold a ScriptRunTime and
     * secondaryState the Boolean expanded flag. The field text is a label picked from the run
     * time, and the menu content is a nested PanelContentLambda over the same two holders with
     * index 16, so the options are given the holders this field reads.
     */
    private fun renderRunTimeDropdown(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val boxScope = item as androidx.compose.material3.ExposedDropdownMenuBoxScope
        val composer = composerArg as a1.n_2
        val changed = (flagsArg as Number).toInt()
        // When bits 0xe of changed are clear, 4 is OR-ed in if f(boxScope) returns true, else 2.
        // Example: changed 16 with f false gives 18, masking with 0x5b leaves 18, so C() decides
        // whether only P() runs; changed 16 with f true gives 20, which masks to 16, so the body
        // draws.
        val flags = if ((changed and 0xe) == 0) changed or (if ((composer as a1.r).f(boxScope)) 4 else 2) else changed
        if ((flags and 0x5b) == 18 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val runTimeState = this.state
            // Two run times share each label: START and DOCUMENT_START give runTimeDocStart, END
            // and DOCUMENT_END give runTimeDocEnd, IDLE and DOCUMENT_IDLE give runTimeDocIdle. The
            // when has no else, so Kotlin requires every ScriptRunTime constant to be listed here
            // before this compiles.
            val runTimeText = when (runTimeState.value as ScriptRunTime) {
                ScriptRunTime.START, ScriptRunTime.DOCUMENT_START -> Strings.runTimeDocStart
                ScriptRunTime.END, ScriptRunTime.DOCUMENT_END -> Strings.runTimeDocEnd
                ScriptRunTime.IDLE, ScriptRunTime.DOCUMENT_IDLE -> Strings.runTimeDocIdle
            }
            // The full-width modifier goes through boxScope.b, which is why p1 has to be the box
            // scope and not any other item.
            val fieldModifier = boxScope.b(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f))
            val expandedState = secondaryState
            // The field's change callback is NoOpCallbacks.ignoreRunTimeInput and its text is
            // recomputed from state on each pass; a DropdownTrailingIcon over the expanded holder,
            // index 14, is passed as composable content.
            t8.a_2.n(runTimeText, NoOpCallbacks.ignoreRunTimeInput, fieldModifier, false, true, null,
                    RunTimeLabels.runTimeLabel, null, null,
                    i1.d_2.d(-1850860003, true, DropdownTrailingIcon(expandedState, 14), composer), null, null, false,
                    null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 4193704)
            val isExpanded = expandedState.value as Boolean
            val impl = composer as a1.r
            // The dismiss lambda is a DismissMenuLambda over expandedState, index 16, built only
            // on the sentinel pass and reused after that.
            impl.V(-384762349)
            var onDismiss = impl.L()
            if (onDismiss === a1.m_2.a) {
                onDismiss = DismissMenuLambda(expandedState, 16)
                impl.f0(onDismiss)
            }
            impl.p(false)
            // The final argument is 6 OR bits 0x70 of flags shifted left three: flags 18 shifts to
            // 144 and masks to 16, giving 22; flags 20 shifts to 160 and masks to 32, giving 38.
            // isExpanded read just before is the value boxScope.a receives.
            boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    i1.d_2.d(225613099, true, PanelContentLambda(runTimeState, expandedState, 16), impl), impl, 48,
                    6 or ((flags shl 3) and 0x70))
        }
    }

    /**
     * Case 16: for each ScriptRunTime in declaration order, passes an OptionText label, an
     * onSelect callback and an OptionIconLambda built from index 29, the run time and state to
     * x0.n_2.b. It is the menu content of case 17, where secondaryState is the expanded flag
     * handed to each OptionSelectLambda.
     */
    private fun renderRunTimeOptions(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            for (runTime in ScriptRunTime.values()) {
                val optionText = i1.d_2.d(1986728709, true, OptionText(runTime, 28), composer)
                val impl = composer as a1.r
                impl.V(-519871386)
                // f(runTime) is computed before L(); when it returns true, or L() gives the
                // sentinel, a new OptionSelectLambda with state, this run time, secondaryState and
                // index 23 is made and given to f0, so that entry's callback is rebuilt.
                val runTimeChanged = impl.f(runTime)
                var onSelect = impl.L()
                val runTimeState = this.state
                if (runTimeChanged || onSelect === a1.m_2.a) {
                    onSelect = OptionSelectLambda(runTimeState, runTime, secondaryState, 23)
                    impl.f0(onSelect)
                }
                impl.p(false)
                x0.n_2.b(optionText, onSelect as () -> Unit, null,
                        i1.d_2.d(1559889186, true, OptionIconLambda(29, runTime, runTimeState), impl), null, false,
                        null, null, impl, 3078, 500)
            }
        }
    }

    /**
     * Case 18: a padded column with a header row (tinted icon box, Strings.projectAnalysis, and an
     * x0.q5_2.b call while state holds true) and, when secondaryState holds a non-null
     * ProjectAnalysis, info rows for framework, version, package manager, TypeScript, dependency
     * count and output folder, then issues and suggestions. Each field of the analysis is read
     * from the holder again with !! where it is used.
     */
    private fun renderFrameworkInfoCard(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            val root = m1.n_2.a
            // padding (16) is used for the column's padding, for the x0.q5_2.b modifier and for
            // the c_2.g call before the info rows, so changing it moves all three.
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(root, padding)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val impl = composer as a1.r
            val columnKeyHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            // Three nodes nest here: the column begun by this Z(), the header row and the icon
            // box. The box ends at the first p(true) after the icon, the row at the p(true) after
            // the V(-1496838056) group, and the column at the last p(true) of the method.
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
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, root)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconSize = androidx.compose.foundation.layout.c_2.m(root, 40f)
            val corner = 12f
            // The 40 box is clipped through m0.f_2.a(12) and filled through t1.w_2.b with 0.1 and
            // the scheme's f colour; that f colour also tints the 22 icon inside.
            val clippedIcon = eh.a_2.z(iconSize, m0.f_2.a(corner))
            val colorSchemeLocal = x0.j1_2.a
            val iconBackground = androidx.compose.foundation.a_2.b(clippedIcon,
                    t1.w_2.b(0.1f, (impl.k(colorSchemeLocal) as x0.h1_2).f), t1.s0.a)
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
            val headerIcon = se.p_2.A()
            val headerTint = (impl.k(colorSchemeLocal) as x0.h1_2).f
            x0.c3_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.m(root, 22f), headerTint, composer, 432, 0)
            impl.p(true)
            // gap (8) comes before the title and again before the suggestions; corner (12) comes
            // before x0.q5_2.b and before the issues.
            val gap = 8f
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(root, gap))
            val projectAnalysis = Strings.projectAnalysis
            val titleStyle = (impl.k(x0.wa_2.a) as x0.va_2).h
            x0.y9.b(projectAnalysis, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196608, 0, 65502)
            impl.V(-1496838056)
            // state.value must be a Boolean; a null or other value makes the cast throw whenever
            // the header draws.
            if (this.state.value as Boolean) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(root, corner))
                x0.q5_2.b(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(root, padding))
            }
            impl.p(false)
            // Ends the header row, so everything drawn from the analysis below is a child of the
            // column.
            impl.p(true)
            impl.V(-164641968)
            val analysisState = secondaryState
            // With a null analysis, all rows up to the p(false) of V(-164641968) are skipped and
            // only the header is left.
            if ((analysisState.value as ProjectAnalysis?) != null) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(root, padding))
                val frameworkIcon = s1.b_2.r()
                val frameworkLabel = Strings.frameworkLabel
                val forName = (analysisState.value as ProjectAnalysis?)!!
                // Ordinals 0 to 7 map to fixed names, the last an escaped literal; any other
                // ordinal throws a7.e_2(0). A ninth framework value would therefore make this card
                // throw whenever it is shown.
                val frameworkName = when (forName.framework.ordinal) {
                    0 -> "Vue.js"
                    1 -> "React"
                    2 -> "Next.js"
                    3 -> "Nuxt.js"
                    4 -> "Angular"
                    5 -> "Svelte"
                    6 -> "Vite"
                    7 -> "\u9759\u6001\u7f51\u7ad9"
                    else -> throw a7.e_2(0)
                }
                val forColor = (analysisState.value as ProjectAnalysis?)!!
                // Colours follow the same ordinals, each from a fixed Long through t1.s0.d except
                // ordinal 7, which takes t1.w_2.d; unknown ordinals throw as above. The name and
                // colour tables must be kept in step.
                val frameworkColor: Long = when (forColor.framework.ordinal) {
                    0 -> t1.s0.d(4282562691L)
                    1 -> t1.s0.d(4284603131L)
                    2 -> t1.s0.d(4278190080L)
                    3 -> t1.s0.d(4278246530L)
                    4 -> t1.s0.d(4292673585L)
                    5 -> t1.s0.d(4294917632L)
                    6 -> t1.s0.d(4284771583L)
                    7 -> t1.w_2.d
                    else -> throw a7.e_2(0)
                }
                AnalysisRows.infoRow(frameworkIcon, frameworkLabel, frameworkName, frameworkColor, composer, 0, 0)
                impl.V(-164626212)
                val forVersionCheck = (analysisState.value as ProjectAnalysis?)!!
                // The version row appears only for a non-null version, with 0L as colour and 8 as
                // the last argument, where the framework row passes its own colour and 0.
                if (forVersionCheck.version != null) {
                    val versionIcon = w4.a_2.h()
                    val versionLabel = Strings.versionLabel
                    val forVersion = (analysisState.value as ProjectAnalysis?)!!
                    val version = forVersion.version!!
                    AnalysisRows.infoRow(versionIcon, versionLabel, version, 0L, composer, 0, 8)
                }
                impl.p(false)
                // Cached "Outlined.Inventory" icon, built on first use.
                var inventoryIcon = s1.g_2.w
                // The first pass that finds s1.g_2.w null builds the vector from the path commands
                // below and writes it there; later passes take the stored instance and skip the
                // building.
                if (inventoryIcon == null) {
                    val iconBuilder = y1.d_2("Outlined.Inventory", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = y1.f0_2.a
                    val black = t1.w_2.b
                    val boxFill = t1.a1_2(black)
                    val path = com.android.billingclient.api.i_2()
                    path.i(5.0f, 5.0f)
                    path.f(2.0f)
                    path.n(3.0f)
                    path.f(10.0f)
                    path.m(5.0f)
                    path.f(2.0f)
                    path.n(5.0f)
                    path.f(2.0f)
                    path.m(5.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.f(-4.18f)
                    path.c(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f)
                    path.k(9.6f, 1.84f, 9.18f, 3.0f)
                    path.e(5.0f)
                    path.c(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                    path.n(14.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(6.0f)
                    path.n(-2.0f)
                    path.e(5.0f)
                    path.m(5.0f)
                    path.b()
                    path.i(12.0f, 3.0f)
                    path.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    path.l(-0.45f, 1.0f, -1.0f, 1.0f)
                    path.l(-1.0f, -0.45f, -1.0f, -1.0f)
                    path.k(11.45f, 3.0f, 12.0f, 3.0f)
                    path.b()
                    // The two parts are added in order, the first path with boxFill and then the
                    // node list with checkFill, both from t1.w_2.b, before b() yields the icon.
                    y1.d_2.a(iconBuilder, path.a, 0, boxFill, null, 1.0f, 0, 2, 1.0f)
                    val checkFill = t1.a1_2(black)
                    val checkNodes = ArrayList<Any>(32)
                    checkNodes.add(y1.m_2(21.0f, 11.5f))
                    checkNodes.add(y1.t_2(-5.49f, 5.5f))
                    checkNodes.add(y1.t_2(-3.01f, -3.0f))
                    checkNodes.add(y1.t_2(-1.5f, 1.5f))
                    checkNodes.add(y1.t_2(4.51f, 4.5f))
                    checkNodes.add(y1.t_2(6.99f, -7.0f))
                    checkNodes.add(y1.i_2.c)
                    y1.d_2.a(iconBuilder, checkNodes, 0, checkFill, null, 1.0f, 0, 2, 1.0f)
                    inventoryIcon = iconBuilder.b()
                    s1.g_2.w = inventoryIcon
                }
                val packageManagerLabel = Strings.packageManagerLabel
                val forManager = (analysisState.value as ProjectAnalysis?)!!
                // The package manager row shows packageManager.name next to the inventory icon.
                AnalysisRows.infoRow(inventoryIcon, packageManagerLabel, forManager.packageManager.name, 0L, composer, 0, 8)
                impl.V(-164602247)
                val forTypeScript = (analysisState.value as ProjectAnalysis?)!!
                // The TypeScript row has a fixed label, Strings.enabled and a fixed colour, and is
                // left out entirely when typeScript is false.
                if (forTypeScript.typeScript) {
                    AnalysisRows.infoRow(s1.b_2.r(), "TypeScript", Strings.enabled, t1.s0.d(4281432262L), composer, 3120, 0)
                }
                impl.p(false)
                val forDependencies = (analysisState.value as ProjectAnalysis?)!!
                val dependencyCount = forDependencies.dependencies.size
                val forDevDependencies = (analysisState.value as ProjectAnalysis?)!!
                // Both lists count: 3 dependencies and 2 devDependencies give 5, formatted into
                // Strings.dependencyCountValue; 0 and 0 leave the row out.
                val totalDependencies = forDevDependencies.devDependencies.size + dependencyCount
                impl.V(-164581129)
                if (totalDependencies > 0) {
                    AnalysisRows.infoRow(sf.f_2.r(), Strings.dependencyCountLabel,
                            String.format(Strings.dependencyCountValue, totalDependencies), 0L, composer, 0, 8)
                }
                impl.p(false)
                val folderIcon = s1.i_2.g()
                val outputDirLabel = Strings.outputDirLabel
                val forOutput = (analysisState.value as ProjectAnalysis?)!!
                val outputDir = forOutput.outputDir
                // Only the last name element is shown, as java.io.File.getName returns it: an
                // outputDir of /work/app/dist shows dist.
                val outputName = File(outputDir).name
                AnalysisRows.infoRow(folderIcon, outputDirLabel, outputName, 0L, composer, 0, 8)
                impl.V(-164555138)
                val forIssueCheck = (analysisState.value as ProjectAnalysis?)!!
                // Issues are drawn only when the list is non-empty; the helper's return is cast to
                // ProjectAnalysis? and asserted non-null, then each issue goes to
                // AnalysisRows.issueRow in list order.
                if (!forIssueCheck.issues.isEmpty()) {
                    val withIssues = (LayoutHelpers.spaceHeightThenValue(root, corner, composer, analysisState) as ProjectAnalysis?)!!
                    val issues = withIssues.issues
                    for (issue in issues) {
                        AnalysisRows.issueRow(issue, composer, 0)
                    }
                }
                impl.p(false)
                val forSuggestionCheck = (analysisState.value as ProjectAnalysis?)!!
                // Suggestions follow the same pattern with gap in place of corner. Each entry is
                // cast to String, so a non-String entry throws ClassCastException; each line gets
                // its own row node from Z() that ends at the p(true) after its text.
                if (!forSuggestionCheck.suggestions.isEmpty()) {
                    val withSuggestions = (LayoutHelpers.spaceHeightThenValue(root, gap, composer, analysisState) as ProjectAnalysis?)!!
                    for (suggestion in withSuggestions.suggestions) {
                        val line = suggestion as String
                        val lineModifier = androidx.compose.foundation.layout.a_2.m(root, 0.0f, 2f, 1)
                        val lineAlignment = m1.b_2.A
                        val linePolicy = g0.j1_2.b(g0.h_2.a, lineAlignment, composer, 48)
                        val lineKeyHash = impl.P
                        val lineLocals = impl.m()
                        val lineNodeModifier = m1.a_2.c(composer, lineModifier)
                        val lineFactory = k2.j.b
                        impl.Z()
                        if (impl.O) {
                            impl.l(lineFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, linePolicy, k2.j.f)
                        a1.e_2.a0(composer, lineLocals, k2.j.e)
                        val lineSetKeyHash = k2.j.g
                        if (impl.O || impl.L() != lineKeyHash) {
                            t0.a_2.B(lineKeyHash, impl, lineKeyHash, lineSetKeyHash)
                        }
                        a1.e_2.a0(composer, lineNodeModifier, k2.j.d)
                        val lineStyle = (impl.k(x0.wa_2.a) as x0.va_2).l
                        x0.y9.b(line, null, (impl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 65530)
                        impl.p(true)
                    }
                }
            }
            // These end the V(-164641968) group and then the column; a null analysis reaches them
            // too, so the pairing holds on both paths.
            impl.p(false)
            impl.p(true)
        }
    }

    /**
     * Case 20: two x0.w3_2.j calls whose callbacks are TopBarActionLambda over both holders with
     * indices 5 and 6, and whose contents are TopBarIcons.leadingActionContent and
     * trailingActionContent. Each callback is built only on the pass where L() returns the
     * sentinel and reused afterwards.
     */
    private fun renderTopBarActions(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val impl = composer as a1.r
            impl.V(-377798223)
            var onFirstAction = impl.L()
            val empty = a1.m_2.a
            if (onFirstAction === empty) {
                onFirstAction = TopBarActionLambda(state, secondaryState, 5)
                impl.f0(onFirstAction)
            }
            impl.p(false)
            x0.w3_2.j(onFirstAction as () -> Unit, null, false, null, TopBarIcons.leadingActionContent, impl, 196614, 30)
            impl.V(-377789520)
            var onSecondAction = impl.L()
            if (onSecondAction === empty) {
                onSecondAction = TopBarActionLambda(state, secondaryState, 6)
                impl.f0(onSecondAction)
            }
            impl.p(false)
            x0.w3_2.j(onSecondAction as () -> Unit, null, false, null, TopBarIcons.trailingActionContent, impl, 196614, 30)
        }
    }

    /**
     * Case 21: a padded column with a header (tinted icon box, Strings.njsBasicConfig), a
     * full-width field for the String in state, and a row with Strings.njsLandscapeMode and an
     * a.a_2.k call bound to the Boolean in secondaryState. Cases 23, 24 and 25 repeat this layout,
     * changing only the label object, the V keys and the callback classes or indices.
     */
    private fun renderNodeConfigCard(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            val root = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(root, padding)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val impl = composer as a1.r
            val columnKeyHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            // Four Z() calls open nodes here (column, header row, icon box, landscape row) while
            // only two p(true) calls appear at the end; the LayoutHelpers calls that receive impl
            // and true sit right after the icon and after the title, so keep them there when
            // changing the header.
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
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, root)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconSize = androidx.compose.foundation.layout.c_2.m(root, 40f)
            val corner = 12f
            val clippedIcon = eh.a_2.z(iconSize, m0.f_2.a(corner))
            val colorSchemeLocal = x0.j1_2.a
            // The box is filled through t1.w_2.b with 0.1 and the scheme's a colour, and the same
            // a colour tints the icon; case 18 uses f in both places.
            val iconBackground = androidx.compose.foundation.a_2.b(clippedIcon,
                    t1.w_2.b(0.1f, (impl.k(colorSchemeLocal) as x0.h1_2).a), t1.s0.a)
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
            val headerIcon = u0.a_2.d()
            val headerTint = (impl.k(colorSchemeLocal) as x0.h1_2).a
            x0.c3_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.m(root, 22f), headerTint, composer, 432, 0)
            LayoutHelpers.endAndSpaceWidth(impl, true, root, corner, composer)
            x0.y9.b(Strings.njsBasicConfig, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(x0.wa_2.a) as x0.va_2).h, composer, 0, 0, 65534)
            LayoutHelpers.endAndSpaceHeight(impl, true, root, padding, composer)
            val nameState = this.state
            val nameValue = nameState.value as String
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            impl.V(-1362967166)
            var onNameChange = impl.L()
            val empty = a1.m_2.a
            if (onNameChange === empty) {
                // NodeConfigChangeLambda index 10 serves the name and index 11 the landscape flag;
                // each is built once, on the sentinel pass.
                onNameChange = NodeConfigChangeLambda(nameState, 10)
                impl.f0(onNameChange)
            }
            impl.p(false)
            // The field's value is re-read from state on each pass; a non-String there throws
            // ClassCastException.
            t8.a_2.n(nameValue, onNameChange as (String) -> Unit, fieldModifier, false, false, null,
                    NodeCardLabels.nameLabel, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1573296, 12582912, 4063160)
            val switchRowModifier = LayoutHelpers.spaceHeightThenFillWidth(root, corner, composer, root, 1.0f)
            val switchRowPolicy = g0.j1_2.b(g0.h_2.g, centerVertically, composer, 54)
            val switchKeyHash = impl.P
            val switchLocals = impl.m()
            val switchNodeModifier = m1.a_2.c(composer, switchRowModifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, switchRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, switchLocals, setLocals)
            if (impl.O || impl.L() != switchKeyHash) {
                t0.a_2.B(switchKeyHash, impl, switchKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, switchNodeModifier, setModifier)
            x0.y9.b(Strings.njsLandscapeMode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070)
            val landscapeState = secondaryState
            // a.a_2.k gets secondaryState.value as Boolean, and the change lambda gets the same
            // holder, so the shown flag and the changed flag live in one holder.
            val landscape = landscapeState.value as Boolean
            impl.V(1598955207)
            var onLandscapeChange = impl.L()
            if (onLandscapeChange === empty) {
                onLandscapeChange = NodeConfigChangeLambda(landscapeState, 11)
                impl.f0(onLandscapeChange)
            }
            impl.p(false)
            a.a_2.k(landscape, onLandscapeChange as (Boolean) -> Unit, null, false, composer, 48, 12)
            // End the landscape row and then the column.
            impl.p(true)
            impl.p(true)
        }
    }

    /**
     * Case 22: a padded column whose header row holds an x0.c3_2.b icon and a weighted text column
     * with Strings.projectIssuesDetected and a count line, followed by Strings.autoFixHint and a
     * button whose callback is AutoFixLambda over secondaryState. state must hold a non-null
     * ValidationResult, as both counts read it with !!.
     */
    private fun renderIssueSummaryCard(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            val root = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(root, padding)
            val columnArrangement = g0.h_2.c
            val startAlignment = m1.b_2.D
            val columnPolicy = g0.t_2.a(columnArrangement, startAlignment, composer, 0)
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
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, root)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val warningIcon = u0.d_2.i()
            val colorSchemeLocal = x0.j1_2.a
            x0.c3_2.b(warningIcon, null, null, (impl.k(colorSchemeLocal) as x0.h1_2).z, composer, 48, 4)
            val gap = 12f
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(root, gap))
            // The test is on the literal 1.0, so it never throws here; LayoutWeightElement gets
            // the same 1.0 and true for the text column.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            val textColumnPolicy = g0.t_2.a(columnArrangement, startAlignment, composer, 0)
            val textKeyHash = impl.P
            val textLocals = impl.m()
            val textModifier = m1.a_2.c(composer, weightElement)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, textColumnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, textLocals, setLocals)
            if (impl.O || impl.L() != textKeyHash) {
                t0.a_2.B(textKeyHash, impl, textKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, textModifier, setModifier)
            val projectIssuesDetected = Strings.projectIssuesDetected
            val headingStyle = (impl.k(x0.wa_2.a) as x0.va_2).i
            x0.y9.b(projectIssuesDetected, null, (impl.k(colorSchemeLocal) as x0.h1_2).z, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 65530)
            val knownCodes = IssueCodes.all
            val resultState = this.state
            val forErrors = (resultState.value as ValidationResult?)!!
            // Only ERROR and WARNING issues are counted; any other severity falls into neither
            // count.
            val errorCount = forErrors.issues.count { it.severity == IssueSeverity.ERROR }
            val forWarnings = (resultState.value as ValidationResult?)!!
            val warningCount = forWarnings.issues.count { it.severity == IssueSeverity.WARNING }
            // Summary: errors 2 and warnings 3 give errorsCount with %d replaced by 2, a comma and
            // space, then warningsCount with 3; errors 0 and warnings 3 give only the warnings
            // part; both 0 give an empty string. replace swaps every %d in a template, not just
            // the first.
            val builder = StringBuilder()
            if (errorCount > 0) {
                builder.append(Strings.errorsCount.replace("%d", errorCount.toString()))
            }
            if (errorCount > 0 && warningCount > 0) {
                builder.append(", ")
            }
            if (warningCount > 0) {
                builder.append(Strings.warningsCount.replace("%d", warningCount.toString()))
            }
            val summary = builder.toString()
            val typographyLocal = x0.wa_2.a
            val summaryStyle = (impl.k(typographyLocal) as x0.va_2).l
            val colorLocal = x0.j1_2.a
            // The count line and the hint both use the l style and the scheme's z colour passed
            // through t1.w_2.b with 0.8.
            x0.y9.b(summary, null, t1.w_2.b(0.8f, (impl.k(colorLocal) as x0.h1_2).z), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530)
            // Three Z() calls open nodes in this method and one p(true) appears at its end;
            // endTwiceThenHeight receives impl with two true flags right after the count line, and
            // the hint comes after it, under the header row.
            g0.b_2.a(composer, LayoutHelpers.endTwiceThenHeight(impl, true, true, root, gap))
            val autoFixHint = Strings.autoFixHint
            val hintStyle = (impl.k(typographyLocal) as x0.va_2).l
            x0.y9.b(autoFixHint, null, t1.w_2.b(0.8f, (impl.k(colorLocal) as x0.h1_2).z), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(root, 8f))
            impl.V(1002596332)
            var onAutoFix = impl.L()
            // AutoFixLambda index 4 over secondaryState is built once; x0.c0_2.h gets the same z
            // colour used by the heading.
            if (onAutoFix === a1.m_2.a) {
                onAutoFix = AutoFixLambda(secondaryState, 4)
                impl.f0(onAutoFix)
            }
            impl.p(false)
            val defaultButtonPadding = x0.c0_2.a
            x0.w3_2.q(onAutoFix as () -> Unit, null, false, null,
                    x0.c0_2.h(0L, (impl.k(colorLocal) as x0.h1_2).z, composer, 13), null, null,
                    IssueCardContent.fixButtonContent, composer, 805306374, 494)
            impl.p(true)
        }
    }

    /**
     * Case 23: the layout of case 21 with NodeCardLabelsV2.nameLabel and CardFieldChangeLambda
     * indices 4 and 5 for the name and the landscape flag.
     */
    private fun renderNodeConfigCardV2(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            val root = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(root, padding)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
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
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, root)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconSize = androidx.compose.foundation.layout.c_2.m(root, 40f)
            val corner = 12f
            val clippedIcon = eh.a_2.z(iconSize, m0.f_2.a(corner))
            val colorSchemeLocal = x0.j1_2.a
            val iconBackground = androidx.compose.foundation.a_2.b(clippedIcon,
                    t1.w_2.b(0.1f, (impl.k(colorSchemeLocal) as x0.h1_2).a), t1.s0.a)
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
            val headerIcon = u0.a_2.d()
            val headerTint = (impl.k(colorSchemeLocal) as x0.h1_2).a
            x0.c3_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.m(root, 22f), headerTint, composer, 432, 0)
            LayoutHelpers.endAndSpaceWidth(impl, true, root, corner, composer)
            x0.y9.b(Strings.njsBasicConfig, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(x0.wa_2.a) as x0.va_2).h, composer, 0, 0, 65534)
            LayoutHelpers.endAndSpaceHeight(impl, true, root, padding, composer)
            val nameState = this.state
            // As in case 21, state must hold a String and secondaryState a Boolean; a swapped pair
            // throws ClassCastException when this card draws.
            val nameValue = nameState.value as String
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            impl.V(607589567)
            var onNameChange = impl.L()
            val empty = a1.m_2.a
            if (onNameChange === empty) {
                onNameChange = CardFieldChangeLambda(nameState, 4)
                impl.f0(onNameChange)
            }
            impl.p(false)
            t8.a_2.n(nameValue, onNameChange as (String) -> Unit, fieldModifier, false, false, null,
                    NodeCardLabelsV2.nameLabel, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1573296, 12582912, 4063160)
            val switchRowModifier = LayoutHelpers.spaceHeightThenFillWidth(root, corner, composer, root, 1.0f)
            val switchRowPolicy = g0.j1_2.b(g0.h_2.g, centerVertically, composer, 54)
            val switchKeyHash = impl.P
            val switchLocals = impl.m()
            val switchNodeModifier = m1.a_2.c(composer, switchRowModifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, switchRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, switchLocals, setLocals)
            if (impl.O || impl.L() != switchKeyHash) {
                t0.a_2.B(switchKeyHash, impl, switchKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, switchNodeModifier, setModifier)
            x0.y9.b(Strings.njsLandscapeMode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070)
            val landscapeState = secondaryState
            val landscape = landscapeState.value as Boolean
            // The landscape callback is CardFieldChangeLambda index 5, the same class as the name
            // callback with index 4.
            impl.V(1903751332)
            var onLandscapeChange = impl.L()
            if (onLandscapeChange === empty) {
                onLandscapeChange = CardFieldChangeLambda(landscapeState, 5)
                impl.f0(onLandscapeChange)
            }
            impl.p(false)
            a.a_2.k(landscape, onLandscapeChange as (Boolean) -> Unit, null, false, composer, 48, 12)
            impl.p(true)
            impl.p(true)
        }
    }

    /**
     * Case 24: the layout of case 21 with NodeCardLabelsV3.nameLabel and CardFieldChangeLambda
     * indices 19 and 20.
     */
    private fun renderNodeConfigCardV3(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            val root = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(root, padding)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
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
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, root)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconSize = androidx.compose.foundation.layout.c_2.m(root, 40f)
            val corner = 12f
            val clippedIcon = eh.a_2.z(iconSize, m0.f_2.a(corner))
            val colorSchemeLocal = x0.j1_2.a
            val iconBackground = androidx.compose.foundation.a_2.b(clippedIcon,
                    t1.w_2.b(0.1f, (impl.k(colorSchemeLocal) as x0.h1_2).a), t1.s0.a)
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
            val headerIcon = u0.a_2.d()
            val headerTint = (impl.k(colorSchemeLocal) as x0.h1_2).a
            x0.c3_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.m(root, 22f), headerTint, composer, 432, 0)
            LayoutHelpers.endAndSpaceWidth(impl, true, root, corner, composer)
            x0.y9.b(Strings.njsBasicConfig, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(x0.wa_2.a) as x0.va_2).h, composer, 0, 0, 65534)
            LayoutHelpers.endAndSpaceHeight(impl, true, root, padding, composer)
            val nameState = this.state
            val nameValue = nameState.value as String
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            impl.V(218441646)
            var onNameChange = impl.L()
            val empty = a1.m_2.a
            if (onNameChange === empty) {
                // Each callback is built only when L() returns the sentinel under its V key, so
                // the lambda made on the first pass is the one used afterwards.
                onNameChange = CardFieldChangeLambda(nameState, 19)
                impl.f0(onNameChange)
            }
            impl.p(false)
            t8.a_2.n(nameValue, onNameChange as (String) -> Unit, fieldModifier, false, false, null,
                    NodeCardLabelsV3.nameLabel, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1573296, 12582912, 4063160)
            val switchRowModifier = LayoutHelpers.spaceHeightThenFillWidth(root, corner, composer, root, 1.0f)
            val switchRowPolicy = g0.j1_2.b(g0.h_2.g, centerVertically, composer, 54)
            val switchKeyHash = impl.P
            val switchLocals = impl.m()
            val switchNodeModifier = m1.a_2.c(composer, switchRowModifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, switchRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, switchLocals, setLocals)
            if (impl.O || impl.L() != switchKeyHash) {
                t0.a_2.B(switchKeyHash, impl, switchKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, switchNodeModifier, setModifier)
            x0.y9.b(Strings.njsLandscapeMode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070)
            val landscapeState = secondaryState
            val landscape = landscapeState.value as Boolean
            impl.V(1517981427)
            var onLandscapeChange = impl.L()
            if (onLandscapeChange === empty) {
                onLandscapeChange = CardFieldChangeLambda(landscapeState, 20)
                impl.f0(onLandscapeChange)
            }
            impl.p(false)
            a.a_2.k(landscape, onLandscapeChange as (Boolean) -> Unit, null, false, composer, 48, 12)
            impl.p(true)
            impl.p(true)
        }
    }

    /**
     * Case 25: the layout of case 21 with NodeCardLabelsV4.nameLabel, CardFieldChangeLambda index
     * 29 for the name and LandscapeToggleLambda index 0 for the landscape flag.
     */
    private fun renderNodeConfigCardV4(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            val root = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(root, padding)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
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
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, root)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconSize = androidx.compose.foundation.layout.c_2.m(root, 40f)
            val corner = 12f
            val clippedIcon = eh.a_2.z(iconSize, m0.f_2.a(corner))
            val colorSchemeLocal = x0.j1_2.a
            val iconBackground = androidx.compose.foundation.a_2.b(clippedIcon,
                    t1.w_2.b(0.1f, (impl.k(colorSchemeLocal) as x0.h1_2).a), t1.s0.a)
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
            val headerIcon = u0.a_2.d()
            val headerTint = (impl.k(colorSchemeLocal) as x0.h1_2).a
            x0.c3_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.m(root, 22f), headerTint, composer, 432, 0)
            LayoutHelpers.endAndSpaceWidth(impl, true, root, corner, composer)
            x0.y9.b(Strings.njsBasicConfig, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(x0.wa_2.a) as x0.va_2).h, composer, 0, 0, 65534)
            LayoutHelpers.endAndSpaceHeight(impl, true, root, padding, composer)
            val nameState = this.state
            val nameValue = nameState.value as String
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            impl.V(2117329294)
            var onNameChange = impl.L()
            val empty = a1.m_2.a
            if (onNameChange === empty) {
                onNameChange = CardFieldChangeLambda(nameState, 29)
                impl.f0(onNameChange)
            }
            impl.p(false)
            t8.a_2.n(nameValue, onNameChange as (String) -> Unit, fieldModifier, false, false, null,
                    NodeCardLabelsV4.nameLabel, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1573296, 12582912, 4063160)
            val switchRowModifier = LayoutHelpers.spaceHeightThenFillWidth(root, corner, composer, root, 1.0f)
            val switchRowPolicy = g0.j1_2.b(g0.h_2.g, centerVertically, composer, 54)
            val switchKeyHash = impl.P
            val switchLocals = impl.m()
            val switchNodeModifier = m1.a_2.c(composer, switchRowModifier)
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, switchRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, switchLocals, setLocals)
            if (impl.O || impl.L() != switchKeyHash) {
                t0.a_2.B(switchKeyHash, impl, switchKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, switchNodeModifier, setModifier)
            x0.y9.b(Strings.njsLandscapeMode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070)
            val landscapeState = secondaryState
            val landscape = landscapeState.value as Boolean
            impl.V(26921171)
            var onLandscapeChange = impl.L()
            if (onLandscapeChange === empty) {
                // Of the four config cards, only this one takes its flag callback from a
                // LandscapeToggleLambda; the others reuse their name callback's class.
                onLandscapeChange = LandscapeToggleLambda(landscapeState, 0)
                impl.f0(onLandscapeChange)
            }
            impl.p(false)
            a.a_2.k(landscape, onLandscapeChange as (Boolean) -> Unit, null, false, composer, 48, 12)
            impl.p(true)
            impl.p(true)
        }
    }

    /**
     * Case 26: draws one x0.w3_2.j button with EnvironmentTopBarContent.actionContent only when
     * state holds a non-null EnvironmentInfo; with null nothing is drawn and P() is not called.
     * The callback is a StateActionLambda over secondaryState, index 22, built on the sentinel
     * pass.
     */
    private fun renderEnvironmentTopBar(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else if ((state.value as EnvironmentInfo?) != null) {
            val impl = composer as a1.r
            impl.V(-1491741963)
            var onAction = impl.L()
            if (onAction === a1.m_2.a) {
                onAction = StateActionLambda(secondaryState, 22)
                impl.f0(onAction)
            }
            impl.p(false)
            x0.w3_2.j(onAction as () -> Unit, null, false, null, EnvironmentTopBarContent.actionContent, impl, 196614, 30)
        }
    }

    /**
     * Case 28: the ConfigItemType counterpart of case 17. The field shows the type's enum name,
     * its composable content is a StateContentLambda over the expanded flag in secondaryState, the
     * dismiss callback is StateActionLambda index 28, and the menu content is a nested
     * PanelContentLambda with index 27.
     */
    private fun renderConfigItemDropdown(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val boxScope = item as androidx.compose.material3.ExposedDropdownMenuBoxScope
        val composer = composerArg as a1.n_2
        val changed = (flagsArg as Number).toInt()
        // Same folding as case 17: changed 0 with f(boxScope) true gives 4, which masks with 0x5b
        // to 0, so the body draws; changed 16 with f false gives 18 and may skip.
        val flags = if ((changed and 0xe) == 0) changed or (if ((composer as a1.r).f(boxScope)) 4 else 2) else changed
        if ((flags and 0x5b) == 18 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val typeState = this.state
            // name is the constant's declared name, so a constant FOO_BAR shows FOO_BAR rather
            // than a label.
            val typeName = (typeState.value as ConfigItemType).name
            val fieldModifier = boxScope.b(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f))
            val expandedState = secondaryState
            t8.a_2.n(typeName, ConfigItemCallbacks.ignoreTypeInput, fieldModifier, false, true, null,
                    ConfigItemLabels.typeLabel, null, null,
                    i1.d_2.d(-1042346913, true, StateContentLambda(expandedState, 7), composer), null, null, false,
                    null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 4193704)
            val isExpanded = expandedState.value as Boolean
            val impl = composer as a1.r
            impl.V(398367389)
            var onDismiss = impl.L()
            if (onDismiss === a1.m_2.a) {
                onDismiss = StateActionLambda(expandedState, 28)
                impl.f0(onDismiss)
            }
            impl.p(false)
            // The last argument follows case 17's formula: flags 20 gives 6 OR 32, that is 38.
            boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                    i1.d_2.d(-1050714259, true, PanelContentLambda(typeState, expandedState, 27), impl), impl, 48,
                    6 or ((flags shl 3) and 0x70))
        }
    }

    /**
     * Case 27: one x0.n_2.b entry per ConfigItemType in declaration order, labelled by
     * ConfigTypeText index 8, with no icon content. Each select callback is a
     * ConfigTypeSelectLambda of index 2, state, secondaryState and the type, rebuilt when f(type)
     * returns true or L() returns the sentinel.
     */
    private fun renderConfigItemOptions(item: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as a1.n_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            for (type in ConfigItemType.values()) {
                val optionText = i1.d_2.d(928834543, true, ConfigTypeText(type, 8), composer)
                val impl = composer as a1.r
                impl.V(1949626099)
                val typeChanged = impl.f(type)
                var onSelect = impl.L()
                if (typeChanged || onSelect === a1.m_2.a) {
                    onSelect = ConfigTypeSelectLambda(2, state, secondaryState, type)
                    impl.f0(onSelect)
                }
                impl.p(false)
                x0.n_2.b(optionText, onSelect as () -> Unit, null, null, null, false, null, null, impl, 6, 508)
            }
        }
    }

    // ─────────────────────────── dispatcher ───────────────────────────

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // empty is the sentinel each inline branch compares L() with; root, first and second are
        // read once and shared by the inline branches.
        val empty = a1.m_2.a
        val root = m1.n_2.a
        val second = secondaryState
        val first = this.state
        // Cases 5, 19 and 29 do not read p3 and so never take the skip path; 4 and 7 fold flags
        // with f(boxScope) first; an index outside 0 to 29, such as 30 or -1, takes else.
        when (caseIndex) {
            // Case 0: looks up the channel whose key is in state and, when found, draws a
            // full-width row with a 14 icon tinted by the scheme's a colour and a summary text in
            // its s colour.
            0 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                // flags 16 masks with 0x51 to 16; then C() true makes the branch call P() and
                // return, while C() false still draws.
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // state holds a channel key; a key missing from channelsByKey yields null, and the
                // branch then draws nothing and does not call P().
                val channelId = first.value as String
                val channel = ChannelRegistry.channelsByKey.get(channelId) as Channel?
                if (channel != null) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                    val verticalPadding = 4f
                    // The value named verticalPadding goes to a_2.m here and again to c_2.q after
                    // the 14 icon, so both change together.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, 0.0f, verticalPadding, 1)
                    val centerVertically = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                    val impl = composer as a1.r
                    val keyHash = impl.P
                    val locals = impl.m()
                    val nodeModifier = m1.a_2.c(composer, rowModifier)
                    val nodeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    // Usual node order: policy through k2.j.f, locals through k2.j.e, t0.a_2.B
                    // only when O is true or L() differs from the saved P, then the modifier
                    // through k2.j.d; p(true) after the text ends the row.
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, locals, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != keyHash) {
                        t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, nodeModifier, k2.j.d)
                    val channelIcon = s8.a_2.y()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(root, 14f)
                    val colorSchemeLocal = x0.j1_2.a
                    x0.c3_2.b(channelIcon, null, iconModifier, (impl.k(colorSchemeLocal) as x0.h1_2).a, composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(root, verticalPadding))
                    // The summary joins displayName, an escaped separator, the size of the List in
                    // secondaryState and Strings.results: a list of 3 puts 3 in the middle, an
                    // empty list puts 0.
                    val summary = channel.displayName + " \u00b7 " + (second.value as List<*>).size + " " +
                            Strings.results
                    val summaryStyle = (impl.k(x0.wa_2.a) as x0.va_2).l
                    x0.y9.b(summary, null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530)
                    impl.p(true)
                }
            }
            // Cases 1 and 2 are the same: DetailBlocks.detailBlock with state and secondaryState
            // cast to String.
            1 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                DetailBlocks.detailBlock(first.value as String, second.value as String, null, composer, 0)
            }
            2 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                DetailBlocks.detailBlock(first.value as String, second.value as String, null, composer, 0)
            }
            // Case 3: one entry per ApiFormat in entries order, labelled by OptionText index 14;
            // each OptionSelectLambda index 13 gets state, the format and secondaryState and is
            // rebuilt when f(format) is true or L() is the sentinel. It is the menu content of
            // case 4.
            3 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                for (format in ApiFormat.entries) {
                    val optionText = i1.d_2.d(866297430, true, OptionText(format, 14), composer)
                    val impl = composer as a1.r
                    impl.V(-141379296)
                    val formatChanged = impl.f(format)
                    var onSelect = impl.L()
                    if (formatChanged || onSelect === empty) {
                        onSelect = OptionSelectLambda(first, format, second, 13)
                        impl.f0(onSelect)
                    }
                    impl.p(false)
                    x0.n_2.b(optionText, onSelect as () -> Unit, null, null, null, false, null, null, impl, 6, 508)
                }
            }
            // Case 4: the ApiFormat dropdown; state holds the format, secondaryState the Boolean
            // expanded flag and p1 the box scope.
            4 -> {
                val boxScope = p1 as androidx.compose.material3.ExposedDropdownMenuBoxScope
                val composer = p2 as a1.n_2
                var flags = (p3 as Number).toInt()
                // Folding example: flags 0 with f(boxScope) false becomes 2, which masked with
                // 0x5b is still 2, so the field draws.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as a1.r).f(boxScope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val displayName = (first.value as ApiFormat).displayName
                val fieldModifier = boxScope.b(androidx.compose.foundation.layout.c_2.e(root, 1.0f))
                // The field shows the format's displayName and its change callback is
                // NoOpCallbacks.ignoreFormatInput; j3.d_2 over the expanded holder, index 26, is
                // its composable content.
                x0.d5_2.a(displayName, NoOpCallbacks.ignoreFormatInput, fieldModifier, false, true, null,
                        ProviderFieldLabels.formatLabel, null, null,
                        i1.d_2.d(-724389659, true, j3.d_2(second, 26), composer), null, null, null, false, null, null,
                        null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008)
                // isExpanded is read from secondaryState, the same holder the CloseMenuLambda and
                // the nested case 3 receive.
                val isExpanded = second.value as Boolean
                val impl = composer as a1.r
                impl.V(-1548930605)
                var onDismiss = impl.L()
                if (onDismiss === empty) {
                    onDismiss = CloseMenuLambda(second, 21)
                    impl.f0(onDismiss)
                }
                impl.p(false)
                // The menu content is case 3 over the same holders; the last argument is 6 OR the
                // shifted flag bits, 22 for flags 18.
                boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        i1.d_2.d(-102775572, true, PanelContentLambda(first, second, 3), impl), impl, 48,
                        6 or ((flags shl 3) and 0x70))
            }
            // Case 5: a column with 12 spacing and two fields, upper bound to state and lower to
            // secondaryState, both Strings, with InputChangeLambda indices 3 and 4. It never
            // checks flags, so it lays out on every call.
            5 -> {
                val composer = p2 as a1.n_2
                val columnPolicy = g0.t_2.a(g0.h_2.h(12f), m1.b_2.D, composer, 6)
                val impl = composer as a1.r
                val keyHash = impl.P
                val locals = impl.m()
                val nodeModifier = m1.a_2.c(composer, root)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, nodeModifier, k2.j.d)
                val upperValue = first.value as String
                val upperModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                impl.V(-50360395)
                var onUpperChange = impl.L()
                if (onUpperChange === empty) {
                    onUpperChange = InputChangeLambda(first, 3)
                    impl.f0(onUpperChange)
                }
                impl.p(false)
                // Each field takes a label, placeholder and hint from ProviderFieldLabels; the
                // upper and lower sets differ only in the properties read.
                x0.d5_2.a(upperValue, onUpperChange as (String) -> Unit, upperModifier, false, false, null,
                        ProviderFieldLabels.upperFieldLabel, ProviderFieldLabels.upperFieldPlaceholder, null, null,
                        null, null, ProviderFieldLabels.upperFieldHint, false, null, null, null, true, 0, 0, null, null,
                        null, composer, 14156208, 12583296, 0, 8253240)
                val lowerValue = second.value as String
                val lowerModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                impl.V(-50341389)
                var onLowerChange = impl.L()
                if (onLowerChange === empty) {
                    onLowerChange = InputChangeLambda(second, 4)
                    impl.f0(onLowerChange)
                }
                impl.p(false)
                x0.d5_2.a(lowerValue, onLowerChange as (String) -> Unit, lowerModifier, false, false, null,
                        ProviderFieldLabels.lowerFieldLabel, ProviderFieldLabels.lowerFieldPlaceholder, null, null,
                        null, null, ProviderFieldLabels.lowerFieldHint, false, null, null, null, true, 0, 0, null, null,
                        null, composer, 14156208, 12583296, 0, 8253240)
                // Ends the column from Z(); both fields are inside it.
                impl.p(true)
            }
            // Case 6: the provider menu content of case 7, grouped under category headers.
            6 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // groupBy keeps only categories that have providers, so get returns null for an
                // empty one and the loop skips its header too. Categories appear in this fixed
                // order; a category absent from the list never appears, whatever its providers.
                val providersByCategory = AiProvider.entries.groupBy { it.category }
                for (category in listOf(ProviderCategory.RECOMMENDED, ProviderCategory.INTERNATIONAL,
                        ProviderCategory.AGGREGATOR, ProviderCategory.CHINESE, ProviderCategory.SELF_HOSTED,
                        ProviderCategory.CUSTOM)) {
                    val providers = providersByCategory.get(category)
                    if (providers != null) {
                        // The header entry is labelled by OptionText index 15 with
                        // MenuHeaderActions.ignoreClick as its click callback.
                        x0.n_2.b(i1.d_2.d(-1571374129, true, OptionText(category, 15), composer),
                                MenuHeaderActions.ignoreClick, null, null, null, false, null, null, composer, 196662, 476)
                        val impl = composer as a1.r
                        // V(-50618337) wraps the providers of one category and is closed by the
                        // p(false) after them; inside, each provider has its own V(777743354) and
                        // p(false) around its callback lookup.
                        impl.V(-50618337)
                        for (provider in providers) {
                            val optionText = i1.d_2.d(-975727753, true, OptionText(provider, 16), impl)
                            impl.V(777743354)
                            val providerChanged = impl.f(provider)
                            var onSelect = impl.L()
                            if (providerChanged || onSelect === empty) {
                                // OptionSelectLambda index 14 gets state, the provider and
                                // secondaryState; it is rebuilt when f(provider) is true or L() is
                                // the sentinel.
                                onSelect = OptionSelectLambda(first, provider, second, 14)
                                impl.f0(onSelect)
                            }
                            impl.p(false)
                            x0.n_2.b(optionText, onSelect as () -> Unit, null, null, null, false, null, null, impl, 6, 508)
                        }
                        impl.p(false)
                    }
                }
            }
            // Case 7: the AiProvider dropdown, laid out like case 4 with the provider's
            // displayName, NoOpCallbacks.ignoreProviderInput, j3.d_2 index 27, CloseMenuLambda
            // index 23 and case 6 as menu content.
            7 -> {
                val boxScope = p1 as androidx.compose.material3.ExposedDropdownMenuBoxScope
                val composer = p2 as a1.n_2
                var flags = (p3 as Number).toInt()
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as a1.r).f(boxScope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val displayName = (first.value as AiProvider).displayName
                val fieldModifier = boxScope.b(androidx.compose.foundation.layout.c_2.e(root, 1.0f))
                x0.d5_2.a(displayName, NoOpCallbacks.ignoreProviderInput, fieldModifier, false, true, null,
                        ProviderFieldLabels.providerLabel, null, null,
                        i1.d_2.d(-1845057974, true, j3.d_2(second, 27), composer), null, null, null, false, null, null,
                        null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008)
                val isExpanded = second.value as Boolean
                val impl = composer as a1.r
                impl.V(-1549180211)
                var onDismiss = impl.L()
                if (onDismiss === empty) {
                    onDismiss = CloseMenuLambda(second, 23)
                    impl.f0(onDismiss)
                }
                impl.p(false)
                boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        i1.d_2.d(343197457, true, PanelContentLambda(first, second, 6), impl), impl, 48,
                        6 or ((flags shl 3) and 0x70))
            }
            8 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // Picks Strings.addSelectedModels only when sg.e_2.r(first) is true and the Set in
                // secondaryState has more than one entry: a set of 2 can qualify, while a set of 1
                // or 0 always shows Strings.btnSave.
                x0.y9.b(if (sg.e_2.r(first) && (second.value as Set<*>).size > 1) Strings.addSelectedModels
                        else Strings.btnSave, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
            }
            // Case 9: a full-width row spaced by 8 with three StatsCards.statCard calls: the size
            // of the List in state, the count of its active UserEntry items, and the size of the
            // List in secondaryState, each with a fixed escaped label.
            9 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                val rowPolicy = g0.j1_2.b(g0.h_2.h(8f), m1.b_2.A, composer, 6)
                val impl = composer as a1.r
                val keyHash = impl.P
                val locals = impl.m()
                val nodeModifier = m1.a_2.c(composer, rowModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, nodeModifier, k2.j.d)
                StatsCards.statCard(StatsCards.totalUsersColors, s8.b_2.p(), (first.value as List<*>).size.toString(),
                        "\u603b\u7528\u6237", com.android.billingclient.api.f_2.O(), composer, 3080)
                val activeColors = StatsCards.activeUsersColors
                // Cached "Outlined.FiberManualRecord" icon, built on first use.
                var activeIcon = s1.i_2.t
                // s1.i_2.t holds the built vector after the first pass that finds it null; later
                // passes reuse that instance.
                if (activeIcon == null) {
                    val iconBuilder = y1.d_2("Outlined.FiberManualRecord", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                    val defaultFillType = y1.f0_2.a
                    val fill = t1.a1_2(t1.w_2.b)
                    val path = p0.w_2.e(12.0f, 6.0f)
                    path.d(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                    path.l(-2.69f, 6.0f, -6.0f, 6.0f)
                    path.l(-6.0f, -2.69f, -6.0f, -6.0f)
                    path.l(2.69f, -6.0f, 6.0f, -6.0f)
                    path.j(0.0f, -2.0f)
                    path.d(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f)
                    path.l(3.58f, 8.0f, 8.0f, 8.0f)
                    path.l(8.0f, -3.58f, 8.0f, -8.0f)
                    path.l(-3.58f, -8.0f, -8.0f, -8.0f)
                    path.b()
                    y1.d_2.a(iconBuilder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    activeIcon = iconBuilder.b()
                    s1.i_2.t = activeIcon
                }
                // Every item is cast to UserEntry: a list of 5 entries with 2 active shows 5 on
                // the first card and 2 here, and a non-UserEntry item throws ClassCastException.
                val activeCount = (first.value as List<*>).count { (it as UserEntry).active }
                StatsCards.statCard(activeColors, activeIcon, activeCount.toString(), "\u6d3b\u8dc3",
                        com.android.billingclient.api.f_2.O(), composer, 3080)
                StatsCards.statCard(StatsCards.regionColors, s1.i_2.p(), (second.value as List<*>).size.toString(),
                        "\u56fd\u5bb6/\u5730\u533a", com.android.billingclient.api.f_2.O(), composer, 3080)
                // Ends the row begun by Z(); all three cards are inside it.
                impl.p(true)
            }
            // Case 10: state's Boolean wins over secondaryState's, so if both are true only the
            // progress branch draws, and Strings.moduleStoreInstall appears only when both are
            // false. Each branch has its own V key and p(false).
            10 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val totalColors = StatsCards.totalUsersColors
                if (first.value as Boolean) {
                    val impl = composer as a1.r
                    impl.V(-992676668)
                    val progressModifier = androidx.compose.foundation.layout.c_2.m(root, 18f)
                    // progressModifier sizes the x0.q5_2.b call to 18; its colour is the scheme's
                    // b.
                    x0.q5_2.b(2, 0, 390, 24, (impl.k(x0.j1_2.a) as x0.h1_2).b, 0L, impl, progressModifier)
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.q(root, 8f))
                    x0.y9.b("\u4e0b\u8f7d\u4e2d...", null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, impl, 196614, 0, 131038)
                    impl.p(false)
                } else if (second.value as Boolean) {
                    val impl = composer as a1.r
                    impl.V(-992345123)
                    // The middle branch shows the s6.i_2.h icon at 18, a 6 gap and a fixed escaped
                    // label.
                    x0.c3_2.b(s6.i_2.h(), null, androidx.compose.foundation.layout.c_2.m(root, 18f), 0L, impl, 432, 8)
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.q(root, 6f))
                    x0.y9.b("\u5df2\u5b89\u88c5", null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, impl, 196614, 0, 131038)
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(-992084599)
                    // The last branch shows s1.b_2.t at 18, a 6 gap and
                    // Strings.moduleStoreInstall.
                    x0.c3_2.b(s1.b_2.t(), null, androidx.compose.foundation.layout.c_2.m(root, 18f), 0L, impl, 432, 8)
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.q(root, 6f))
                    x0.y9.b(Strings.moduleStoreInstall, null, 0L, 0L, null, y2.k_2.w, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, impl, 196608, 0, 131038)
                    impl.p(false)
                }
            }
            // Case 11: the layout of case 13, but its fields also get FieldLabels.leftInputIcon
            // and rightInputIcon and use StateUpdateLambda indices 16 and 17.
            11 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val spacing = 12f
                val rowPolicy = g0.j1_2.b(g0.h_2.h(spacing), m1.b_2.A, composer, 6)
                val impl = composer as a1.r
                val keyHash = impl.P
                val locals = impl.m()
                val nodeModifier = m1.a_2.c(composer, root)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, nodeModifier, k2.j.d)
                val totalColors = StatsCards.totalUsersColors
                // Both holders must hold Strings; the row spacing and both shapes use 12, as in
                // case 13.
                val leftValue = first.value as String
                val leftModifier = com.android.billingclient.api.f_2.O()
                val leftShape = m0.f_2.a(spacing)
                impl.V(-1923503925)
                var onLeftChange = impl.L()
                if (onLeftChange === empty) {
                    onLeftChange = StateUpdateLambda(first, 16)
                    impl.f0(onLeftChange)
                }
                impl.p(false)
                x0.d5_2.a(leftValue, onLeftChange as (String) -> Unit, leftModifier, false, false, null,
                        FieldLabels.leftInputLabel, null, FieldLabels.leftInputIcon, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, leftShape, null, composer, 102236208, 12582912, 0,
                        6160056)
                val rightValue = second.value as String
                val rightModifier = com.android.billingclient.api.f_2.O()
                val rightShape = m0.f_2.a(spacing)
                impl.V(-1923487351)
                var onRightChange = impl.L()
                if (onRightChange === empty) {
                    onRightChange = StateUpdateLambda(second, 17)
                    impl.f0(onRightChange)
                }
                impl.p(false)
                x0.d5_2.a(rightValue, onRightChange as (String) -> Unit, rightModifier, false, false, null,
                        FieldLabels.rightInputLabel, null, FieldLabels.rightInputIcon, null, null, null,
                        null, false, null, null, null, true, 0, 0, null, rightShape, null, composer, 102236208,
                        12582912, 0, 6160056)
                impl.p(true)
            }
            // Case 12: the TeamItem selector of case 15 under different V keys, with
            // StateUpdateLambda index 22 for the expanded flag and ItemDropdownContent index 0.
            12 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as a1.r
                impl.V(-110064103)
                var expandedHolder = impl.L()
                if (expandedHolder === empty) {
                    expandedHolder = a1.e_2.Q(false, a1.y0_2.w)
                    impl.f0(expandedHolder)
                }
                val expanded = expandedHolder as a1.g1_2
                impl.p(false)
                val totalColors = StatsCards.totalUsersColors
                val itemsState = this.state
                val selectionState = secondaryState
                // The selection is found the same way as in case 15.
                val selected = (itemsState.value as List<*>).firstOrNull { candidate ->
                    val selectedId = selectionState.value as Int?
                    selectedId != null && (candidate as TeamItem).id == selectedId
                } as TeamItem?
                val isExpanded = expanded.value as Boolean
                impl.V(-110055276)
                var onExpandedChange = impl.L()
                if (onExpandedChange === empty) {
                    onExpandedChange = StateUpdateLambda(expanded, 22)
                    impl.f0(onExpandedChange)
                }
                impl.p(false)
                x0.l2_2.a(isExpanded, onExpandedChange as (Boolean) -> Unit, null,
                        i1.d_2.d(-1505481505, true, ItemDropdownContent(selected, expanded, selectionState, itemsState, 0), impl),
                        impl, 3120, 4)
            }
            13 -> renderTitleAndSubtitle(p1, p2, p3)
            // Case 14: a ChipRowContent over both holders, index 22, built once on the sentinel
            // pass and passed as content to c2.c_2.i with a 10 spacing arrangement.
            14 -> {
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val spacing = g0.h_2.h(10f)
                val impl = composer as a1.r
                impl.V(-110865002)
                var rowContent = impl.L()
                if (rowContent === empty) {
                    rowContent = ChipRowContent(first, second, 22)
                    impl.f0(rowContent)
                }
                impl.p(false)
                c2.c_2.i(null, null, null, spacing, null, null, false, rowContent as Function1<Any?, Unit>, impl,
                        100687872, 239)
            }
            15 -> renderCheckableOptions(p1, p2, p3)
            16 -> renderRunTimeOptions(p1, p2, p3)
            17 -> renderRunTimeDropdown(p1, p2, p3)
            18 -> renderFrameworkInfoCard(p1, p2, p3)
            // Case 19 wraps case 18 in a full-width t8.a_2.j call with the same two holders; it
            // does not read p3, so the inner case does its own skip test.
            19 -> {
                val composer = p2 as a1.n_2
                t8.a_2.j(androidx.compose.foundation.layout.c_2.e(root, 1.0f), null, null, null, null,
                        i1.d_2.d(-496126152, true, PanelContentLambda(first, second, 18), composer), composer, 196614, 30)
            }
            20 -> renderTopBarActions(p1, p2, p3)
            21 -> renderNodeConfigCard(p1, p2, p3)
            22 -> renderIssueSummaryCard(p1, p2, p3)
            23 -> renderNodeConfigCardV2(p1, p2, p3)
            24 -> renderNodeConfigCardV3(p1, p2, p3)
            25 -> renderNodeConfigCardV4(p1, p2, p3)
            26 -> renderEnvironmentTopBar(p1, p2, p3)
            27 -> renderConfigItemOptions(p1, p2, p3)
            28 -> renderConfigItemDropdown(p1, p2, p3)
            // Case 29 passes state's String to material3 Text and reads neither secondaryState nor
            // p1 to p3.
            29 -> androidx.compose.material3.Text(first.value as String)
            else -> {
                // Any caseIndex other than 0 to 29 lands here: x0.k3_2.a with
                // ConfigItemLabels.itemHeadline and two StateContentLambda contents, index 13 over
                // state and 14 over secondaryState.
                val composer = p2 as a1.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                x0.k3_2.a(ConfigItemLabels.itemHeadline, null,
                        i1.d_2.d(1112257558, true, StateContentLambda(first, 13), composer), null,
                        i1.d_2.d(995940120, true, StateContentLambda(second, 14), composer), null, 0.0f, 0.0f,
                        composer, 199686, 470)
            }
        }
    }
}
