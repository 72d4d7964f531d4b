/*
 * Builds the body of the Node.js project screen as one scrolling column with 16 dp gaps. It
 * creates or reuses the layout node directly through the composer, then emits its children in a
 * fixed order: header, banner card, icon picker, import card, optional samples, optional project
 * details, import phase label and error dialog. Almost all data arrives as state holders owned by
 * the caller. Reading a holder's value here subscribes this content to it, while child content and
 * callbacks receive the holders themselves rather than their values. Sample projects appear only
 * before any project is chosen, and the detail cards depend on what projectRoot yields.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import model.SampleProject
import app.ui.AiCodingScreens
import app.ui.compose.ComposeHelpers as ComposeHelpersUi
import app.community.ui4.StateSetter
import app.ui.compose3.CardSectionContent
import app.ui.compose3.ListScreenContent
import app.ui.helpers.UiHelpers
import app.ui3.ComposeHelpers
import app.ui4.AppScreenUtils
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.NodeJsBuildMode
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the Node.js project screen: a scrolling column with the header, icon picker,
 * import card, sample projects, project details and the loading and error dialogs.
 */
@Suppress("UNCHECKED_CAST")
class NodeJsProjectContent(
    val scrollState: ScrollState,
    val themeColor: Long,
    val showPreview: Boolean,
    val title: MutableState<String?>,
    val isReady: MutableState<Boolean>,
    val subtitle: MutableState<String?>,
    val description: MutableState<String?>,
    val banner: MutableState<Any?>,
    val bannerTitle: MutableState<String?>,
    val iconUri: MutableState<Uri?>,
    val iconLoader: e.h_2,
    val projectPath: MutableState<String?>,
    val buildStatus: MutableState<Any?>,
    val isImporting: MutableState<Boolean>,
    val onOpenProject: e.h_2,
    val coroutineScope: CoroutineScope,
    val context: Context,
    val selectedPath: MutableState<String?>,
    val projectUri: MutableState<Uri?>,
    val projectKey: MutableState<String?>,
    val projectLabel: MutableState<String?>,
    val projectVersion: MutableState<String?>,
    val envVars: MutableState<Map<String, String>>,
    val entryFile: MutableState<String?>,
    val dependencies: MutableState<Map<String, String>>,
    val buildMode: MutableState<NodeJsBuildMode>,
    val startCommand: MutableState<String?>,
    val dialogError: MutableState<String?>,
    val projectRoot: MutableState<String?>,
    val devDependencies: MutableState<Map<String, String>>,
    val portNumber: MutableState<Int?>,
    val outputDir: MutableState<String?>,
    val portInput: MutableState<String?>,
    val enableCache: MutableState<Boolean>,
    val showDevDependencies: MutableState<Boolean>,
    val logLines: MutableState<Any?>,
    val logLevel: MutableState<Any?>,
    val logTarget: MutableState<Any?>
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {

    // boxScope is not used; the column fills the enclosing box through its own modifier instead.
    override fun invoke(boxScope: BoxScope, composer: Composer, flags: Int) {
        // When the change bits say no argument changed and the composer may skip, the whole group
        // is skipped and the previous output stays in place.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Order matters: verticalScroll before padding puts the 16 dp inset inside the
            // scrolling area, so the inset scrolls with the content.
            val modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp)
            // Children are stacked top to bottom, start aligned, with a fixed 16 dp gap between
            // each pair.
            val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Start, composer, 6)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // Opens the column node that endNode closes at the end of invoke; a node is created on
            // first insertion and the existing one is reused on later recompositions.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so it is not re-applied on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // The header gets plain values read from the states, so a change to title, isReady,
            // subtitle or description recomposes this content.
            ComposeHelpers.renderSettingsPanel(
                title.value, themeColor, isReady.value, subtitle.value, description.value, composer, 0
            )
            // renderUploadSheet serves as a card container here and below; each call passes its
            // body as a remembered composable lambda under its own fixed key.
            AppScreenUtils.renderUploadSheet(
                Modifier.fillMaxWidth(), null, null, null, null,
                rememberComposableLambda(-142881492, true, CardSectionContent(banner, bannerTitle, 23), composer),
                composer, 196614, 30
            )
            // The icon picker shows the current iconUri and gets a LaunchAction built on
            // iconLoader as its action.
            ComposeHelpersUi.renderIconPicker(iconUri.value, LaunchAction(iconLoader, 6), composer, 8)
            AppScreenUtils.renderUploadSheet(
                Modifier.fillMaxWidth(), null, null, null, null,
                rememberComposableLambda(
                    -548612139, true,
                    ImportCardContent(themeColor, projectPath, title, buildStatus, isImporting, onOpenProject, 1),
                    composer
                ),
                composer, 196614, 30
            )

            composer.startReplaceGroup(-1690632814)
            val path = projectPath.value
            // Samples appear only while no project path is set and no import is running: path null
            // with isImporting false shows them, and either one being set hides them.
            if (path == null && !isImporting.value) {
                val sampleProjects = Strings.sampleProjects
                val sampleNodeSubtitle = Strings.sampleNodeSubtitle
                composer.startReplaceGroup(-1690632797)
                // The sample list is built once and remembered in this slot; because the remember
                // has no key, the language suffix and localized names come from the first
                // composition of this group.
                var samples = composer.rememberedValue()
                if (samples == Composer.Empty) {
                    // Sample ids carry a language suffix
                    val suffix = when (Strings.currentLanguage.value as AppLanguage) {
                        // The when covers every AppLanguage value, so a new language needs its own
                        // branch. ENGLISH gives ids such as nodejs-express-en, while CHINESE
                        // leaves the bare nodejs-express.
                        AppLanguage.CHINESE -> ""
                        AppLanguage.ENGLISH -> "-en"
                        AppLanguage.ARABIC -> "-ar"
                    }
                    // Three samples, each with an id, localized name and description, a framework
                    // label, a short string such as check_circle, three tags and a Long value
                    // passed unchanged to SampleProject.
                    samples = listOf(
                        SampleProject(
                            "nodejs-express" + suffix, Strings.sampleNodeExpressName,
                            Strings.sampleNodeExpressDesc, "Express", "check_circle",
                            listOf("Express 4", "Todo App", "CRUD"), 4280655165L
                        ),
                        SampleProject(
                            "nodejs-fastify" + suffix, Strings.sampleNodeFastifyName,
                            Strings.sampleNodeFastifyDesc, "Fastify", "analytics",
                            listOf("Fastify 4", "Dashboard", "Real-time"), 4278190080L
                        ),
                        SampleProject(
                            "nodejs-koa" + suffix, Strings.sampleNodeKoaName,
                            Strings.sampleNodeKoaDesc, "Koa", "edit_note",
                            listOf("Koa 2", "Markdown", "Notes"), 4281545533L
                        )
                    )
                    composer.updateRememberedValue(samples)
                }
                composer.endReplaceGroup()
                // The click handler receives the scope, the context and the project's state
                // holders, not their current values, so it works on the live holders after this
                // composition.
                val onSampleClick = ListScreenContent(
                    coroutineScope, context, projectPath, isImporting, selectedPath, buildStatus, projectUri,
                    subtitle, projectKey, projectLabel, projectVersion, envVars, entryFile, dependencies,
                    title, buildMode, banner, startCommand, dialogError, projectRoot
                )
                // The remembered value is cast back to List<SampleProject>; the cast holds because
                // only that list is ever stored in this slot.
                AiCodingScreens.AiCodingContent(
                    sampleProjects, sampleNodeSubtitle, samples as List<SampleProject>, onSampleClick, composer, 512
                )
            }

            // Whether the detail section shows depends on what switchGroup returns for
            // projectRoot: a non-null string shows it, and null leaves it out entirely.
            if (UiHelpers.switchGroup(composer, false, -1690382340, projectRoot) as String? != null) {
                composer.startReplaceGroup(-1690396068)
                // The info card needs projectKey; without it, the remaining details are still
                // shown.
                val key = projectKey.value
                if (key != null) {
                    // The first commit's project info card: dependency counts, detected port, the
                    // package's name with its package manager and version, the framework.
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // Non-null label and version are joined with a middle dot: label npm with
                        // version 1.2.0 gives npm · 1.2.0, a missing version gives npm alone, and
                        // both missing give an empty string.
                        ProjectInfoCard(
                            dependencies.value.size, devDependencies.value.size, Color(themeColor), portNumber.value,
                            key, listOfNotNull(projectLabel.value, projectVersion.value).joinToString(" · "),
                            Strings.njsFramework, subtitle.value.orEmpty(), isReady.value
                        )
                    }
                }
                // The entry-file chooser is shown only when envVars holds at least one entry; its
                // items come from envVars and the current choice from entryFile.
                if ((UiHelpers.switchGroup(composer, false, -1690373694, envVars) as Map<*, *>).isNotEmpty()) {
                    val vars = envVars.value
                    val selectedEntry = entryFile.value
                    composer.startReplaceGroup(-1690367059)
                    var onEntrySelected = composer.rememberedValue()
                    // The setter wraps the entryFile holder itself and is created only once.
                    // Recompositions therefore pass the same callback instance, and the child is
                    // not recomposed merely for a new lambda.
                    if (onEntrySelected == Composer.Empty) {
                        onEntrySelected = StateSetter(entryFile as a1.g1_2, 8)
                        composer.updateRememberedValue(onEntrySelected)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.renderTipList(
                        vars, selectedEntry, onEntrySelected as (String) -> Unit, subtitle.value, themeColor,
                        composer, 392
                    )
                }
                composer.endReplaceGroup()
                val color = themeColor
                AppScreenUtils.renderUploadSheet(
                    Modifier.fillMaxWidth(), null, null, null, null,
                    rememberComposableLambda(
                        -1157433958, true, OptionsCardContent(color, buildMode, projectUri, isReady, 1), composer
                    ),
                    composer, 196614, 30
                )
                composer.startReplaceGroup(-1690189140)
                // The warning card needs both isReady and showPreview; showPreview is a plain
                // constructor value, so it only changes when a new content instance is supplied.
                if (isReady.value && showPreview) {
                    AppScreenUtils.renderUploadSheet(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(-1608582681, true, WarningCardContent(outputDir, 24), composer),
                        composer, 196614, 30
                    )
                }
                val mode = UiHelpers.switchGroup(composer, false, -1690097017, buildMode) as NodeJsBuildMode
                // Every build mode except STATIC gets the port row, which shows portNumber
                // alongside the raw portInput text.
                if (mode != NodeJsBuildMode.STATIC) {
                    val port = portNumber.value
                    val portText = portInput.value
                    composer.startReplaceGroup(-1690090108)
                    var onPortChange = composer.rememberedValue()
                    // Same remember-once pattern as the entry-file setter, here bound to
                    // portInput.
                    if (onPortChange == Composer.Empty) {
                        onPortChange = StateSetter(portInput as a1.g1_2, 11)
                        composer.updateRememberedValue(onPortChange)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.renderCountLabel(
                        port, portText, onPortChange as (String) -> Unit, color, composer, 384
                    )
                }
                // The dependency list shows when either map has entries; for example, no
                // dependencies but two devDependencies still shows it.
                if ((UiHelpers.switchGroup(composer, false, -1690083152, dependencies) as Map<*, *>).isNotEmpty() ||
                    devDependencies.value.isNotEmpty()
                ) {
                    val deps = dependencies.value
                    val devDeps = devDependencies.value
                    // The first expanded flag comes from enableCache and the second from
                    // showDevDependencies; each toggle is a remembered StateAction on the same
                    // holder whose value it passes.
                    val depsExpanded = enableCache.value
                    composer.startReplaceGroup(-1690073745)
                    var onToggleDeps = composer.rememberedValue()
                    if (onToggleDeps == Composer.Empty) {
                        onToggleDeps = StateAction(enableCache, 17)
                        composer.updateRememberedValue(onToggleDeps)
                    }
                    composer.endReplaceGroup()
                    val devDepsExpanded = showDevDependencies.value
                    composer.startReplaceGroup(-1690069547)
                    var onToggleDevDeps = composer.rememberedValue()
                    if (onToggleDevDeps == Composer.Empty) {
                        onToggleDevDeps = StateAction(showDevDependencies, 18)
                        composer.updateRememberedValue(onToggleDevDeps)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.renderDependencyList(
                        199752, color, composer, deps, devDeps,
                        onToggleDeps as () -> Unit, onToggleDevDeps as () -> Unit, depsExpanded, devDepsExpanded
                    )
                }
                // buildMode is read again for the log card, which, like the port row, is left out
                // in STATIC mode.
                if (UiHelpers.switchGroup(composer, false, -1690055682, buildMode) as NodeJsBuildMode !=
                    NodeJsBuildMode.STATIC
                ) {
                    AppScreenUtils.renderUploadSheet(
                        Modifier.fillMaxWidth(), null, null, null, null,
                        rememberComposableLambda(
                            1550527620, true, OptionsCardContent(color, logLines, logLevel, logTarget, 0), composer
                        ),
                        composer, 196614, 30
                    )
                }
                composer.endReplaceGroup()
                // The path card appears whenever title holds a value, regardless of the other
                // details.
                if (title.value != null) {
                    ComposeHelpers.renderProjectPathCard(title.value!!, color, composer, 0)
                }
            }
            // While an import runs, a phase label shows the selectedPath value.
            if (UiHelpers.switchGroup(composer, false, -1689827902, isImporting) as Boolean) {
                ComposeHelpersUi.drawPhaseLabel(selectedPath.value, composer, 0)
            }
            composer.endReplaceGroup()

            // The dialog depends only on dialogError: any non-null message opens it, with a
            // remembered dismiss action built on the same holder.
            val errorMessage = dialogError.value
            composer.startReplaceGroup(-1689823358)
            if (errorMessage != null) {
                composer.startReplaceGroup(2105716999)
                var onDismiss = composer.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    onDismiss = StateAction(dialogError, 19)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                ComposeHelpersUi.drawErrorDialog(errorMessage, onDismiss as () -> Unit, composer, 48)
            }
            composer.endReplaceGroup()
            // A 32 dp spacer ends the column so the last card does not sit flush against the end
            // of the scroll range.
            Spacer(Modifier.height(32.dp), composer, 6)
            // Closes the node opened by startReusableNode; every child above must be emitted
            // before this call.
            composer.endNode()
        }
    }
}
