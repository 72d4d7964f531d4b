/*
 * Draws four kinds of card content for Jetpack Compose from one callable class: a contributor
 * card, a second contributor card for a different entry type, a project-import status row with a
 * pick button, and a ranked app-usage row. The `kind` value picked at construction decides which
 * branch `invoke` runs, and `state`, `extra` and `index` are cast to the types that branch
 * expects. Each branch lays out its UI by talking to the `Composer` directly. It opens layout
 * nodes, sets their measure policy, composition locals, key hash and modifier, then closes them in
 * reverse order. Every start call must meet its matching end call, or the composition's group and
 * node structure goes out of step.
 */
package app.ui6

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui4.AppScreenUtils
import badges.RankContent
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppUsageStats
import com.brimevo.data.model.WebApp
import app.community.ui3.CommunityComponents
import contributors.ContributorCardContent
import app.project.ProjectStateBuilding as BuildingStatus
import app.project.CopyingProject
import app.project.ImportingStatus
import app.project.ProjectStateInstalling as InstallingDepsStatus
import app.project.ProjectStateProcessing as ProcessingStatus
import app.project.ProjectBase
import app.project.ProjectStateSuccess
import app.project.ProjectStateError
import app.project.ProjectStateImport as ScanningStatus
import labels.ActionLabel
import theme.ColorFactory

/**
 * Holds one card's inputs. `kind` selects the layout, `index` is a position or rank, `state` is
 * the main data object and `extra` is a second input whose type depends on `kind`. It implements
 * `Function3` so the Compose runtime can call it like a composable lambda with three arguments;
 * `invoke` reads only the second and third.
 */
class AppCardContent private constructor(val kind: Int, val index: Int, val state: Any, val extra: Any) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds the ranked app row: kind 3 matches no numbered branch, so `invoke` falls into its
     * final `else`. There `state` must be a `WebApp` and `extra` an `AppUsageStats`.
     */
    constructor(index: Int, state: WebApp, extra: AppUsageStats) : this(3, index, state, extra)

    /**
     * Takes the same four values in a different order and passes them through unchanged. Callers
     * must choose a `kind` whose branch expects the runtime types they pass, because each branch
     * casts without checking.
     */
    constructor(state: Any, extra: Any, index: Int, kind: Int) : this(kind, index, state, extra)

    /**
     * The first argument is never read. `o2` must be the active `Composer` and `o3` a `Number`
     * holding the change flags, or the casts throw.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        // Branch 0 and branch 1 draw the same contributor surface for two entry types. Branch 2
        // draws project progress. Every other value, including the 3 set by the public
        // constructor, draws the app ranking row.
        when (kind) {
            // Contributor card for a `ContribEntry`. `extra` is passed on as a `MutableState` to
            // the inner content.
            0 -> {
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                val entry = state as ContribEntry
                // Skips the whole body when the masked change flags equal 16 and the composer
                // allows skipping. In that case the previously emitted content is reused, and
                // nothing below runs.
                if ((intValue and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card fills the full width of its parent. `RoundedCornerShape(12)` with
                    // an Int means 12 percent corner rounding, and the background is the highest
                    // surface-container color at half opacity.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val shape = RoundedCornerShape(12)
                    val background = composer.consume(LocalColorScheme).surfaceContainerHighest.copy(alpha = 0.5f)
                    // Wraps the conditional border in its own replace group. This way the `lead`
                    // and non-`lead` cases occupy a stable slot, whichever way the check goes.
                    composer.startReplaceGroup(-1922801362)
                    // Only an entry whose role is exactly `lead` gets a 1dp primary-colored border
                    // at 30 percent alpha. Any other role, including an empty one, gets no border.
                    val border = if (entry.role == "lead") BorderStroke(1.dp, composer.consume(LocalColorScheme).primary.copy(alpha = 0.3f)) else null
                    composer.endReplaceGroup()
                    // The card body is delegated to `ContributorCardContent` with tag 24.
                    // `rememberComposableLambda` keys it by the fixed id so the same lambda
                    // instance survives recomposition.
                    Surface(modifier, shape, background, 0L, 0.0f, 0.0f, border,
                        rememberComposableLambda(1581612472, true, ContributorCardContent(entry, extra as MutableState<*>, index, 24), composer), composer,
                        12582918, 56)
                }
            }
            // Same card as branch 0, but `state` is a `ModContribEntry`, the replace-group and
            // lambda keys differ, and the inner content is tagged 25 instead of 24.
            1 -> {
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                val entry = state as ModContribEntry
                if ((intValue and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val shape = RoundedCornerShape(12)
                    val background = composer.consume(LocalColorScheme).surfaceContainerHighest.copy(alpha = 0.5f)
                    composer.startReplaceGroup(1448002397)
                    val border = if (entry.role == "lead") BorderStroke(1.dp, composer.consume(LocalColorScheme).primary.copy(alpha = 0.3f)) else null
                    composer.endReplaceGroup()
                    // Emits the surface with the same width, shape, background and optional lead
                    // border as branch 0.
                    Surface(modifier, shape, background, 0L, 0.0f, 0.0f, border,
                        rememberComposableLambda(-732764946, true, ContributorCardContent(entry, extra as MutableState<*>, index, 25), composer), composer,
                        12582918, 56)
                }
            }
            // Project status row. `state` must be a `ProjectBase` and `extra` a no-argument
            // callback used as the button's click action.
            2 -> {
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The whole block is padded 16dp on every side. The same bare `Modifier` is
                    // reused as the base for the smaller sizes below.
                    val spacing = 16
                    val modifier = Modifier
                    val padded = modifier.padding(spacing.dp)
                    val projectState = state as ProjectBase
                    // The cast to a function type is unchecked at runtime. A wrong `extra` type
                    // only fails when the button is clicked and the value is invoked.
                    @Suppress("UNCHECKED_CAST")
                    val pickProject = extra as () -> Unit
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    // Builds an outer column with top arrangement and start alignment. It holds a
                    // single full-width row that contains the status widgets and the button.
                    val columnPolicy = columnMeasurePolicy(top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // The padded modifier is resolved against the current composer here so it can
                    // be set on the node as it is created.
                    val columnModifier = materializeModifier(composer, padded)
                    val constructor = ComposeUiNode.Constructor
                    // Starts the column node. A new node is created on first insertion; on later
                    // passes the existing node is reused with `useNode`. The matching `endNode` is
                    // the second-to-last one at the bottom of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy and the resolved composition locals are written to the
                    // node on every pass. `Updater.set` only applies a value when it differs from
                    // the stored one.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied when the node is new or when the remembered hash no
                    // longer matches. `updateCompositeKeyHash` then records the new value for the
                    // next comparison.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        updateCompositeKeyHash(composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // The inner row fills the width and centers its children vertically. Because
                    // the column adds the padding, the row sits 16dp inside the card edge.
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = materializeModifier(composer, rowModifier)
                    // Opens the row node nested inside the column. It stays open through every
                    // status branch and the trailing spacer and button, and is closed by the first
                    // of the two final `endNode` calls.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        updateCompositeKeyHash(composer, rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    // Each status type gets its own replace group with a distinct key, so
                    // switching from one state to another swaps the group instead of reusing slots
                    // built for a different layout. The checks run in order and the first match
                    // wins.
                    if (projectState is ScanningStatus) {
                        composer.startReplaceGroup(-1262340474)
                        // Scanning has no measurable progress, so it shows a 24dp indeterminate
                        // spinner, a 12dp gap and one line of text.
                        CircularProgressIndicator(0.0f, 0, 6, 30, 0L, 0L, composer, modifier.size(24.dp))
                        Spacer(composer, modifier.width(12.dp))
                        Text(Strings.scanningProject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        composer.endReplaceGroup()
                    } else if (projectState is ImportingStatus) {
                        // The inner group holds only the remembered progress provider. It is
                        // separate from the outer branch group, and `endReplaceGroup` closes it
                        // before the spinner is drawn.
                        composer.startReplaceGroup(-1262056018)
                        composer.startReplaceGroup(513480141)
                        // Rebuilds the `ImportProgress` provider when the state object changed or
                        // nothing has been remembered yet. Otherwise the spinner keeps the same
                        // provider across recompositions. The second argument is 0 here, and 1, 2
                        // and 3 in the copying, installing and building branches.
                        val stateChanged = composer.changed(projectState)
                        var remembered = composer.rememberedValue()
                        if (stateChanged || remembered == Composer.Empty) {
                            remembered = ImportProgress(projectState, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        // The remembered value is used as a `() -> Float` supplier for the
                        // determinate spinner. That only works because every path above stores an
                        // `ImportProgress` in this slot.
                        @Suppress("UNCHECKED_CAST")
                        val progress = remembered as () -> Float
                        composer.endReplaceGroup()
                        CircularProgressIndicator(progress, modifier.size(24.dp), 0L, 0.0f, 0L, 0, 0.0f, composer, 48, 124)
                        Spacer(composer, modifier.width(12.dp))
                        // A nested column stacks a title over a smaller detail line next to the
                        // spinner. It is opened and closed inside this branch, so its `endNode`
                        // comes before the branch's `endReplaceGroup`.
                        val textPolicy = columnMeasurePolicy(top, start, composer, 0)
                        val textHash = composer.compoundKeyHash
                        val textLocals = composer.currentCompositionLocalMap
                        val textModifier = materializeModifier(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textHash) {
                            updateCompositeKeyHash(composer, textHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(textModifier, setModifier)
                        Text(Strings.importing, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        val bodySmall = composer.consume(LocalTypography).bodySmall
                        Text("\u51c6\u5907\u5bfc\u5165...", null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530)
                        // Closes the text column before the replace group. Reversing these two
                        // calls would leave the node and group stacks out of step.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (projectState is CopyingProject) {
                        // Copying uses the same spinner-plus-two-lines layout as importing. Its
                        // detail line shows a percentage from the state's `progress` field.
                        composer.startReplaceGroup(-1261065971)
                        composer.startReplaceGroup(513512045)
                        val stateChanged = composer.changed(projectState)
                        var remembered = composer.rememberedValue()
                        if (stateChanged || remembered == Composer.Empty) {
                            // This provider is keyed on the copying state and tagged 1, so it is
                            // rebuilt whenever a new `CopyingProject` instance arrives.
                            remembered = ImportProgress(projectState, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val progress = remembered as () -> Float
                        composer.endReplaceGroup()
                        CircularProgressIndicator(progress, modifier.size(24.dp), 0L, 0.0f, 0L, 0, 0.0f, composer, 48, 124)
                        Spacer(composer, modifier.width(12.dp))
                        val textPolicy = columnMeasurePolicy(top, start, composer, 0)
                        val textHash = composer.compoundKeyHash
                        val textLocals = composer.currentCompositionLocalMap
                        val textModifier = materializeModifier(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textHash) {
                            updateCompositeKeyHash(composer, textHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(textModifier, setModifier)
                        Text(Strings.copyingProjectFiles, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        // Scales progress by 100 and truncates toward zero. For example, 0.426
                        // becomes 42.6, then `toInt` gives 42, and the text reads `42%`. A
                        // progress of 1.0 reads `100%`.
                        val percent = "" + (projectState.progress * 100).toInt() + "%"
                        val bodySmall = composer.consume(LocalTypography).bodySmall
                        Text(percent, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (projectState is InstallingDepsStatus) {
                        // Installing dependencies shows the title plus, when known, the package
                        // being installed.
                        composer.startReplaceGroup(-1260306285)
                        composer.startReplaceGroup(513536333)
                        val stateChanged = composer.changed(projectState)
                        var remembered = composer.rememberedValue()
                        if (stateChanged || remembered == Composer.Empty) {
                            // The provider for this state is tagged 2. As in the other branches,
                            // it is recreated only when `changed` reports a different state
                            // object.
                            remembered = ImportProgress(projectState, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val progress = remembered as () -> Float
                        composer.endReplaceGroup()
                        CircularProgressIndicator(progress, modifier.size(24.dp), 0L, 0.0f, 0L, 0, 0.0f, composer, 48, 124)
                        Spacer(composer, modifier.width(12.dp))
                        val textPolicy = columnMeasurePolicy(top, start, composer, 0)
                        val textHash = composer.compoundKeyHash
                        val textLocals = composer.currentCompositionLocalMap
                        val textModifier = materializeModifier(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textHash) {
                            updateCompositeKeyHash(composer, textHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(textModifier, setModifier)
                        Text(Strings.installingDeps, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        // This inner group keeps the optional package line in its own slot, so
                        // showing or hiding it does not disturb the surrounding node.
                        composer.startReplaceGroup(1241934017)
                        val installing = projectState
                        // An empty `currentPackage` adds no second line. Only the title is shown
                        // under the spinner in that case.
                        if (installing.currentPackage.length > 0) {
                            val message = installing.currentPackage
                            val bodySmall = composer.consume(LocalTypography).bodySmall
                            Text(message, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 3120, 55290)
                        }
                        composer.endReplaceGroup()
                        // Ends the text column first and then the outer installing group, in the
                        // reverse of the order they were opened.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (projectState is BuildingStatus) {
                        // Building shows its title and, below it, the state's `stage` string. The
                        // stage line is shown even when that string is empty.
                        composer.startReplaceGroup(-1259351919)
                        composer.startReplaceGroup(513567373)
                        val stateChanged = composer.changed(projectState)
                        var remembered = composer.rememberedValue()
                        if (stateChanged || remembered == Composer.Empty) {
                            // The building provider is tagged 3, the last of the four tagged
                            // progress kinds.
                            remembered = ImportProgress(projectState, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val progress = remembered as () -> Float
                        composer.endReplaceGroup()
                        CircularProgressIndicator(progress, modifier.size(24.dp), 0L, 0.0f, 0L, 0, 0.0f, composer, 48, 124)
                        Spacer(composer, modifier.width(12.dp))
                        val textPolicy = columnMeasurePolicy(top, start, composer, 0)
                        val textHash = composer.compoundKeyHash
                        val textLocals = composer.currentCompositionLocalMap
                        val textModifier = materializeModifier(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textHash) {
                            updateCompositeKeyHash(composer, textHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(textModifier, setModifier)
                        Text(Strings.building, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        val str = projectState.stage
                        val bodySmall = composer.consume(LocalTypography).bodySmall
                        Text(str, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (projectState is ProcessingStatus) {
                        // The processing state has no progress value, so, like scanning, it uses
                        // the indeterminate 24dp spinner and a single text line.
                        composer.startReplaceGroup(-1258654171)
                        CircularProgressIndicator(0.0f, 0, 6, 30, 0L, 0L, composer, modifier.size(24.dp))
                        Spacer(composer, modifier.width(12.dp))
                        Text(Strings.processingOutput, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        composer.endReplaceGroup()
                    } else if (projectState is ProjectStateSuccess) {
                        // A finished project replaces the spinner with a 24dp completion icon,
                        // tinted with the shared success color. The title reuses that color.
                        composer.startReplaceGroup(-1258366522)
                        val doneIcon = app.media.Icon.completed()
                        val successColor = ColorFactory.success
                        Icon(doneIcon, null, modifier.size(24.dp), successColor, composer, 3504, 0)
                        Spacer(composer, modifier.width(12.dp))
                        val textPolicy = columnMeasurePolicy(top, start, composer, 0)
                        val textHash = composer.compoundKeyHash
                        val textLocals = composer.currentCompositionLocalMap
                        val textModifier = materializeModifier(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textHash) {
                            updateCompositeKeyHash(composer, textHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(textModifier, setModifier)
                        val strings = Strings
                        Text(strings.completed, null, successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                        // Fills the file count into the localized template by replacing each `%d`.
                        // For example, a count of 7 turns the template's placeholder into `7`. A
                        // template without `%d` is shown unchanged.
                        val totalFiles = strings.totalFiles.replace("%d", projectState.fileCount.toString())
                        val bodySmall = composer.consume(LocalTypography).bodySmall
                        Text(totalFiles, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (projectState is ProjectStateError) {
                        // A failed project shows a 24dp error icon in the failure color. Beside it
                        // is a weighted column holding the failure title and the error message.
                        composer.startReplaceGroup(-1257524996)
                        val errorIcon = CommunityComponents.errorIcon()
                        val failureColor = ColorFactory.failure
                        Icon(errorIcon, null, modifier.size(24.dp), failureColor, composer, 3504, 0)
                        Spacer(composer, modifier.width(12.dp))
                        // Applies the layout rule that a weight must be above zero. With the
                        // literal 1.0 the check passes, and the weight element below is built.
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // Weight 1 with fill true lets the error column take all space left in the
                        // row after the icon and spacer. Long messages then wrap inside that width
                        // instead of pushing the button out.
                        val element = LayoutWeightElement(1.0f, true)
                        val textPolicy = columnMeasurePolicy(top, start, composer, 0)
                        val textHash = composer.compoundKeyHash
                        val textLocals = composer.currentCompositionLocalMap
                        val textModifier = materializeModifier(composer, element)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textHash) {
                            updateCompositeKeyHash(composer, textHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(textModifier, setModifier)
                        Text(Strings.failed, null, failureColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                        // The error text comes straight from the state's `message` and is drawn in
                        // the muted on-surface-variant color with the small body style.
                        val error = projectState.message
                        val bodySmall = composer.consume(LocalTypography).bodySmall
                        Text(error, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, bodySmall, composer, 0, 3120, 55290)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // A state that matches none of the known types opens and closes an empty
                        // group with its own key. The row then shows only the spacer and the
                        // button.
                        composer.startReplaceGroup(-1256624539)
                        composer.endReplaceGroup()
                    }
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // This weighted spacer takes the remaining row width, which pushes the button
                    // to the trailing edge whatever status was drawn before it.
                    Spacer(composer, LayoutWeightElement(1.0f, true))
                    // The button runs the `extra` callback on click. Its label is an `ActionLabel`
                    // built from `index` and tag 2, remembered under a fixed key.
                    Button(pickProject, null, false, null, null, null, null,
                        rememberComposableLambda(-782979836, true, ActionLabel(index, 2), composer), composer, 805306368, 510)
                    // Closes the row and then the outer column. These two calls must stay last and
                    // in this order to match the two `startReusableNode` calls at the top of the
                    // branch.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                // Ranked app row used by the public constructor. `state` is the `WebApp` and
                // `extra` its `AppUsageStats`, and both are cast without checks.
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row fills the width with 12dp padding. The same 12dp value also sets the
                    // gaps between the badge, icon and text.
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val spacing = 12
                    val padded = rowModifier.padding(spacing.dp)
                    val centerVertically = Alignment.CenterVertically
                    val app = state as WebApp
                    val appStats = extra as AppUsageStats
                    // One row node holds, in order, the rank badge, the app icon, a weighted text
                    // column and a centered stats column. The row is closed by the last `endNode`
                    // in this branch.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = materializeModifier(composer, padded)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        updateCompositeKeyHash(composer, rowHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    val badgeShape = CircleShape
                    // The badge color choice sits in its own replace group, because only the
                    // fallback case reads the color scheme from the composer.
                    composer.startReplaceGroup(907339907)
                    val rank = index
                    // Gold, silver and bronze for the first three places
                    val color = when (rank) {
                        1 -> Color(4294956800L)
                        2 -> Color(4290822336L)
                        3 -> Color(4291657522L)
                        else -> composer.consume(LocalColorScheme).surfaceVariant
                    }
                    composer.endReplaceGroup()
                    // Draws the rank as a 32dp circle filled with the chosen color. The number
                    // inside comes from `RankContent` with tag 13. For example, index 4 gets the
                    // surface-variant fill, and index 1 gets the first fixed color.
                    Surface(modifier.size(32.dp), badgeShape, color, 0L, 0.0f, 0.0f, null,
                        rememberComposableLambda(1750478727, true, RankContent(rank, 13), composer), composer, 12582918, 120)
                    Spacer(composer, modifier.width(spacing.dp))
                    // The app icon comes from the shared `AppScreenUtils` helper and sits between
                    // two 12dp gaps.
                    AppScreenUtils.AppIcon(app, composer, 0)
                    Spacer(composer, modifier.width(spacing.dp))
                    // The same positive-weight check as the status row. It passes for 1.0 and
                    // leads into the weighted name column.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // With weight 1 the name column absorbs all leftover width, so the stats
                    // column keeps only the width its own content needs at the row's end.
                    val element = LayoutWeightElement(1.0f, true)
                    val top = Arrangement.Top
                    val columnPolicy = columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = materializeModifier(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        updateCompositeKeyHash(composer, columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    val name = app.name
                    val bodyMedium = composer.consume(LocalTypography).bodyMedium
                    // The app name uses the medium body style with medium font weight, and passes
                    // its own overflow and line settings unlike the default text calls.
                    Text(name, null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 2, false, 1, 0, bodyMedium, composer, 196608, 3120, 55262)
                    // The last-used text is taken as already formatted from the stats object. No
                    // date handling happens here.
                    val formattedLastUsed = appStats.formattedLastUsed
                    val bodySmall = composer.consume(LocalTypography).bodySmall
                    Text(formattedLastUsed, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530)
                    // Closes the name column before the stats column opens. Both are siblings
                    // inside the row.
                    composer.endNode()
                    // The stats column centers its children horizontally. It is given no weight,
                    // so its width comes from the launch count and the label under it.
                    val statsPolicy = columnMeasurePolicy(top, Alignment.CenterHorizontally, composer, 48)
                    val statsHash = composer.compoundKeyHash
                    val statsLocals = composer.currentCompositionLocalMap
                    val statsModifier = materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(statsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(statsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != statsHash) {
                        updateCompositeKeyHash(composer, statsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(statsModifier, setModifier)
                    // The launch count is turned into plain digits, with no grouping or suffix,
                    // and drawn bold in the primary color with the medium title style.
                    val launchCount = appStats.launchCount.toString()
                    val titleMedium = composer.consume(LocalTypography).titleMedium
                    val bold = FontWeight.Bold
                    Text(launchCount, null, composer.consume(LocalColorScheme).primary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer, 196608, 0, 65498)
                    val statsLaunches = Strings.statsLaunches
                    val labelSmall = composer.consume(LocalTypography).labelSmall
                    Text(statsLaunches, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 65530)
                    // The first call closes the stats column and the second closes the row,
                    // matching the two nodes still open in this branch.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }

    // Stores the node's composite key hash and applies it to the node being built
    private fun updateCompositeKeyHash(composer: Composer, hash: Int, setter: ComposeUiNode.(Int) -> Unit) {
        // Remembering the hash lets the next pass compare `rememberedValue()` against the current
        // compound key hash and skip this update when they match.
        composer.updateRememberedValue(hash)
        // Runs the setter on the node currently being built, giving it the composite key hash that
        // was just stored.
        composer.apply(hash, setter)
    }
}
