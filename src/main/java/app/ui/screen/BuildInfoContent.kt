/*
 * Renders one of four Compose layouts, picked by kind: a connection row with icon, title, a
 * host:port and time subtitle, and an indicator; a build-mode row with a radio button; a project
 * summary column with path, framework, entry file and Python version; or a dialog wrapper around a
 * WebView activity. The untyped fields icon, subtitle, title and detail are cast differently in
 * each branch, so the caller must pass values that fit the kind or invoke throws
 * ClassCastException. Each layout node is opened with startReusableNode and closed with endNode,
 * and the calls nest in strict order.
 */
package app.ui.screen

import app.ui.helpers.UiHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.components.ModeSelectAction
import app.ui.dialog.ActivityDialogContent
import app.ui.state.IndicatorState
import app.ui.text.SelectionHelper
import app.auth2.CommonHelpers
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.ui.webview.WebViewActivity
import theme.DarkModeLocal
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Arity-2 lambda that Compose calls with a Composer and changed flags. One class serves several
 * call sites, and kind picks the branch in invoke.
 */
class BuildInfoContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Picks the branch of invoke: 0 is the connection row, 1 the build-mode row, 2 the project
     * summary, and any other value the WebView dialog.
     */
    @JvmField val kind: Int
    /**
     * Packed color value. It is used as the icon tint and text color, and is passed on to
     * EntryTitle, the radio color helper and ActivityDialogContent, depending on kind.
     */
    @JvmField val textColor: Long
    /**
     * Holds an ImageVector for kind 0, a NodeJsBuildMode for kind 1, the project path MutableState
     * for kind 2, and a WebViewActivity otherwise. Like subtitle, title and detail, it is typed
     * Any? and only cast inside invoke.
     */
    @JvmField val icon: Any?
    @JvmField val subtitle: Any?
    @JvmField val title: Any?
    @JvmField val detail: Any?

    constructor(
        textColor: Long,
        icon: MutableState<*>,
        subtitle: MutableState<*>,
        title: MutableState<*>,
        detail: MutableState<*>
    ) : super(2) {
        // This constructor always sets kind to 2. Its four states become the path, framework,
        // entry-file and Python-version states that the summary branch reads.
        this.kind = 2
        this.textColor = textColor
        this.icon = icon
        this.subtitle = subtitle
        this.title = title
        this.detail = detail
    }

    /**
     * The caller chooses kind here. detail is typed Serializable, which covers the
     * SimpleDateFormat of kind 0, the Strings of kind 1 and the ArrayList of the dialog kind.
     */
    constructor(
        icon: Any?,
        textColor: Long,
        subtitle: Any?,
        title: Any?,
        detail: Serializable?,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.icon = icon
        this.textColor = textColor
        this.subtitle = subtitle
        this.title = title
        this.detail = detail
    }

    /**
     * p1 is the composer and p2 carries the changed flags. Every branch either emits its UI or
     * skips, and then returns.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // When p2 masked with 0xb equals 2 and the composer allows skipping, the output
                // from the last pass is kept through skipToGroupEnd and nothing is emitted.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The row fills the full width, has 8dp horizontal and 4dp vertical padding,
                    // and aligns its children to the top.
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val spacing = 8.dp
                    val paddedRowMod = rowModifier.padding(horizontal = spacing, vertical = 4.dp)
                    val topAlignment = Alignment.Top
                    // These casts assume the general constructor was given an ImageVector,
                    // IndicatorState, ConnectionEntry and SimpleDateFormat, in that order of
                    // fields.
                    val entryIcon = icon as ImageVector
                    val indicatorState = subtitle as IndicatorState
                    val entry = title as ConnectionEntry
                    val dateFormat: DateFormat = detail as SimpleDateFormat

                    // Row node
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, topAlignment, p1, 48)
                    // The key hash and locals are read before the node starts, so they describe
                    // this call site and the locals in scope for the row.
                    val groupOne = p1.compoundKeyHash
                    val local = p1.currentCompositionLocalMap
                    val mod1 = p1.materializeModifier(paddedRowMod)
                    val factory = ComposeUiNode.Constructor
                    // On first composition (inserting) a new layout node is made from the factory.
                    // On later passes the existing node is reused.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p1).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p1).set(local, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is only re-applied when inserting or when it differs from the
                    // remembered value, which avoids writing the same hash to the node again.
                    if (p1.inserting || p1.rememberedValue() != groupOne) {
                        p1.updateRememberedValue(groupOne)
                        p1.apply(groupOne, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(p1).set(mod1, setModifier)

                    // The icon is 12dp with an 8dp gap after it, has no content description, and
                    // is tinted with textColor.
                    val iconModifier = Modifier.padding(end = spacing).size(12.dp)
                    Icon(entryIcon, null, iconModifier, textColor, p1, 432, 0)

                    // Inlined check of the row weight
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 with fill set to true makes the text column take all the width left
                    // between the icon and the indicator.
                    val weightElement = LayoutWeightElement(1.0f, true)

                    // Column node
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
                    val groupTwo = p1.compoundKeyHash
                    val local2 = p1.currentCompositionLocalMap
                    // The column's only modifier is the weight element, so it has no padding of
                    // its own.
                    val columnMod = p1.materializeModifier(weightElement)
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(local2, setLocals)
                    if (p1.inserting || p1.rememberedValue() != groupTwo) {
                        p1.updateRememberedValue(groupTwo)
                        p1.apply(groupTwo, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(columnMod, setModifier)

                    // The title comes from a remembered composable lambda built from EntryTitle
                    // with the entry and textColor, and is passed to SelectionHelper.setContent.
                    SelectionHelper.setContent(
                        null,
                        rememberComposableLambda(-1743198192, true, EntryTitle(entry, textColor, 0), p1),
                        p1,
                        48,
                        1
                    )

                    val host = entry.host
                    val port = entry.port
                    val timestamp = entry.timestamp
                    // The timestamp is read as epoch milliseconds through Date. Example: host
                    // "devbox" and port 8080 give "devbox:8080 • " followed by the formatted date.
                    val subtitle = host + ":" + port + " \u2022 " + dateFormat.format(Date(timestamp))
                    // The subtitle uses labelSmall from the current theme, with 2dp of top padding
                    // to separate it from the title.
                    val typo = (p1.consume(LocalTypography) as Typography).labelSmall
                    val subtitleColor = t1.w_2.b(0.4f, t1.w_2.f)
                    Text(
                        subtitle, Modifier.padding(top = 2.dp), subtitleColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        typo, p1,
                        432, 0, 65528
                    )

                    // This closes the column. The indicator is then emitted as the row's last
                    // child, and the second endNode closes the row, so removing either call would
                    // unbalance the node tree.
                    p1.endNode()
                    // The indicator is 24dp and takes indicatorState and
                    // ScreenLambdas.indicatorContent.
                    x0.w3_2.j(indicatorState, Modifier.size(24.dp), false, null, ScreenLambdas.indicatorContent, p1, 196656, 28)
                    p1.endNode()
                }
                return
            }

            1 -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Uses 8dp padding on all sides, and the radio button and texts are centered
                    // vertically.
                    val spacing = 8.dp
                    val paddedRowMod = Modifier.padding(horizontal = spacing, vertical = spacing)
                    val centerAlignment = Alignment.CenterVertically
                    // icon is the mode this row stands for. subtitle is the state shared by every
                    // row of the group, holding the chosen mode.
                    val buildMode = icon as NodeJsBuildMode
                    val selectedBuildState = subtitle as MutableState<*>
                    val modeName = title as String
                    val modeDescription = detail as String

                    // Row node
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerAlignment, p1, 48)
                    val groupOne = p1.compoundKeyHash
                    val local = p1.currentCompositionLocalMap
                    val mod1 = p1.materializeModifier(paddedRowMod)
                    val factory = ComposeUiNode.Constructor
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p1).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p1).set(local, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p1.inserting || p1.rememberedValue() != groupOne) {
                        p1.updateRememberedValue(groupOne)
                        p1.apply(groupOne, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(p1).set(mod1, setModifier)

                    // The row counts as selected only when the shared state holds this row's mode.
                    // A null state selects no row.
                    val isSelected = (selectedBuildState.value as NodeJsBuildMode?) == buildMode

                    // The click action is remembered and rebuilt only when buildMode changes or
                    // nothing is stored yet, so recomposition keeps the same ModeSelectAction
                    // built from the mode and the shared state.
                    p1.startReplaceableGroup(1781832512)
                    val changed = p1.changed(buildMode)
                    var setSelectedBuild = p1.rememberedValue()
                    if (changed || setSelectedBuild === Composer.Empty) {
                        setSelectedBuild = ModeSelectAction(buildMode, selectedBuildState, 1)
                        p1.updateRememberedValue(setSelectedBuild)
                    }
                    p1.endReplaceableGroup()

                    val radioColors = x0.w3_2.v(textColor, 0L, p1, 14)

                    // The remembered action is cast to a no-argument callback and used as the
                    // radio button's click handler.
                    RadioButton(isSelected, setSelectedBuild as () -> Unit, null, false, radioColors, p1, 0, 44)

                    // An 8dp spacer separates the radio button from the text column.
                    Spacer(Modifier.width(spacing), p1, 6)

                    // Column node
                    val rowPolicy2 = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
                    val groupTwo = p1.compoundKeyHash
                    val local2 = p1.currentCompositionLocalMap
                    val mod2 = p1.materializeModifier(Modifier)
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(rowPolicy2, setMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(local2, setLocals)
                    if (p1.inserting || p1.rememberedValue() != groupTwo) {
                        p1.updateRememberedValue(groupTwo)
                        p1.apply(groupTwo, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(mod2, setModifier)

                    val bodyStyle = (p1.consume(LocalTypography) as Typography).bodyMedium
                    // The same comparison as isSelected picks the weight: y2.k_2.x for the chosen
                    // mode and y2.k_2.u for every other row.
                    val titleWeight =
                        if ((selectedBuildState.value as NodeJsBuildMode?) == buildMode) y2.k_2.x else y2.k_2.u
                    Text(
                        modeName, null, 0L, 0L, null, titleWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, p1, 0, 0, 65502
                    )

                    val labelStyle = (p1.consume(LocalTypography) as Typography).bodySmall
                    // The description uses bodySmall in the theme's onSurfaceVariant color, under
                    // the name.
                    Text(
                        modeDescription, null, (p1.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, p1, 0, 0, 65530
                    )

                    // The first endNode closes the text column and the second closes the row.
                    p1.endNode()
                    p1.endNode()
                }
                return
            }

            2 -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Uses 12dp padding around the whole summary column.
                    val paddedColumnMod = Modifier.padding(12.dp)
                    // The path is a MutableState. The other three are read-only State values that
                    // may hold null.
                    val projectPath = icon as MutableState<*>
                    val detectedFramework = subtitle as State<*>
                    val entryFile = title as State<*>
                    val pythonVersion = detail as State<*>

                    // Column node
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
                    val groupOne = p1.compoundKeyHash
                    val local = p1.currentCompositionLocalMap
                    val columnMod = p1.materializeModifier(paddedColumnMod)
                    val factory = ComposeUiNode.Constructor
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p1).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p1).set(local, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p1.inserting || p1.rememberedValue() != groupOne) {
                        p1.updateRememberedValue(groupOne)
                        p1.apply(groupOne, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(p1).set(columnMod, setModifier)

                    // Row node
                    val centerAlignment = Alignment.CenterVertically
                    // A header row of info icon, spacer and ready label, centered vertically, sits
                    // at the top of the column.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerAlignment, p1, 48)
                    val groupTwo = p1.compoundKeyHash
                    val local2 = p1.currentCompositionLocalMap
                    val rowMod = p1.materializeModifier(Modifier)
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(local2, setLocals)
                    if (p1.inserting || p1.rememberedValue() != groupTwo) {
                        p1.updateRememberedValue(groupTwo)
                        p1.apply(groupTwo, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(rowMod, setModifier)

                    // The 20dp icon is tinted with textColor and has no content description.
                    val infoIcon = s6.i_2.h()
                    val iconPadding = Modifier.size(20.dp)
                    val iconTint = textColor
                    Icon(infoIcon, null, iconPadding, iconTint, p1, 432, 0)

                    Spacer(Modifier.width(8.dp), p1, 6)

                    // The Strings object is kept locally and supplies every label in this branch.
                    val pinnedStrings = Strings
                    Text(
                        pinnedStrings.pyProjectReady, null, textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        x0.w3_2.E(p1).bodyMedium,
                        p1, 0, 0, 65530
                    )

                    // This closes the header row. The texts below stack directly in the column.
                    p1.endNode()

                    // The path is read through UiHelpers.spacedStateValue with a 4dp argument and
                    // must be non-null, because !! throws otherwise. Only the part after the last
                    // "/" is shown, and a path with no "/" is shown whole: "/work/app" gives "app"
                    // and "app" stays "app".
                    val resolvedPath = UiHelpers.spacedStateValue(Modifier, 4.dp, p1, projectPath) as String?
                    val normalizedPath = resolvedPath!!.substringAfterLast("/", resolvedPath)

                    val subtitleStyle = x0.w3_2.E(p1).bodySmall
                    // The project name uses weight y2.k_2.x, the same weight kind 1 gives a
                    // selected mode.
                    Text(
                        normalizedPath, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        subtitleStyle, p1, 196608, 0, 65502
                    )

                    // The framework line sits in its own replaceable group because it can appear
                    // or vanish. It shows only for a non-null value other than "raw"; "flask"
                    // would give the frameworkDetected label, ": " and "flask".
                    p1.startReplaceableGroup(-263702345)
                    if ((detectedFramework.value as String?) != null && (detectedFramework.value as String?) != "raw") {
                        val detectedText = UiHelpers.concatThreeStrings(
                            pinnedStrings.frameworkDetected,
                            ": ",
                            detectedFramework.value as String?
                        )
                        val detectedStyle = x0.w3_2.E(p1).bodySmall
                        Text(
                            detectedText, null, x0.w3_2.z(p1).onSurfaceVariant, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            detectedStyle, p1, 0, 0, 65530
                        )
                    }
                    p1.endReplaceableGroup()

                    // Unlike the framework and Python lines, the entry-file line is always
                    // emitted, whatever the state holds.
                    val entryText = UiHelpers.concatThreeStrings(
                        pinnedStrings.entryFile,
                        ": ",
                        entryFile.value as String?
                    )
                    val entryStyle = x0.w3_2.E(p1).bodySmall
                    Text(
                        entryText, null, x0.w3_2.z(p1).onSurfaceVariant, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        entryStyle, p1, 0, 0, 65530
                    )

                    // The Python line is shown only for a non-null version and is built from
                    // "Python " and that version, for example "Python " with "3.11".
                    p1.startReplaceableGroup(-263677222)
                    if ((pythonVersion.value as String?) != null) {
                        val pythonText = CommonHelpers.concatStrings("Python ", pythonVersion.value as String?)
                        val pythonStyle = x0.w3_2.E(p1).bodySmall
                        Text(
                            pythonText, null, x0.w3_2.z(p1).onSurfaceVariant, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            pythonStyle, p1, 0, 0, 65530
                        )
                    }
                    p1.endReplaceableGroup()

                    // This closes the outer summary column, balancing the first startReusableNode
                    // of this branch.
                    p1.endNode()
                }
                return
            }

            else -> {
                // Any kind other than 0, 1 or 2 takes this branch and needs an activity, two
                // Strings and an ArrayList in the fields.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val activity = icon as WebViewActivity
                    val firstText = subtitle as String
                    val secondText = title as String
                    val items = detail as ArrayList<*>
                    // ActivityDialogContent is wrapped in a remembered composable lambda and
                    // passed to DarkModeLocal with false as its first argument.
                    DarkModeLocal(
                        false,
                        rememberComposableLambda(
                            -1580587906,
                            true,
                            ActivityDialogContent(activity, textColor, firstText, secondText, items),
                            p1
                        ),
                        p1,
                        384
                    )
                }
                return
            }
        }
    }
}
