/*
 * Composable content for a project import form, built as one function object that serves as two
 * lambdas. Variant 1 takes the PaddingValues it receives and places a themed background box whose
 * content is a copy of this object with variant 0. Variant 0 takes that box's scope and emits a
 * scrolling column holding, in order: a header, sample projects while no source is chosen,
 * app-info, icon and source cards, project settings once a project directory exists, import
 * progress, an error banner and a bottom spacer. Every field reads or writes the MutableState
 * objects passed in, so the caller owns the state and it outlives each rebuilt instance.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import cards.AppInfoCardContent
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import sections.SampleProjectsSection
import app.ui.ThemedBackgroundBox
import app.ui6.LauncherActionLambda as LauncherAction
import app.ui6.StateValueAction as StateUpdateAction
import app.ui6.TextInputSetter as StringStateSetter
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import model.SampleProject
import sections.DependencyStatus
import sections.DjangoSettingsFields
import sections.EntryPointFields
import sections.FastApiOptions
import sections.FrameworkTips
import sections.RequirementsList
import sections.ServerModeSelector
import widgets.EnvVarsEditor
import widgets.ErrorBanner
import widgets.IconPickerCard
import widgets.ImportProgress

// Variant 0 renders the form column, variant 1 wraps it in the themed background.
class TemplateBrowserContent(
    val scrollState: ScrollState,
    val themeColor: Long,
    val frameworkState: MutableState<String>,
    val frameworkVersionState: MutableState<String>,
    val sourceNameState: MutableState<String?>,
    val coroutineScope: CoroutineScope,
    val context: Context,
    val importingState: MutableState<Boolean>,
    val importStatusState: MutableState<String>,
    val entryFileState: MutableState<String>,
    val serverModeState: MutableState<String>,
    val appNameState: MutableState<String>,
    val projectDirState: MutableState<String?>,
    val errorState: MutableState<String?>,
    val packageNameState: MutableState<String>,
    val iconUriState: MutableState<Uri?>,
    val iconPickerLauncher: ActivityResultLauncher<String>,
    val sourcePickerLauncher: ActivityResultLauncher<String>,
    val dependenciesLoadingState: MutableState<Boolean>,
    val dependencyInfoState: MutableState<String?>,
    val requirementsState: MutableState<List<*>>,
    val requirementsTextState: MutableState<String?>,
    val requirementsExpandedState: MutableState<Boolean>,
    val startArgsState: MutableState<String>,
    val djangoSettingsState: MutableState<String>,
    val djangoStaticState: MutableState<String>,
    val fastApiDocsState: MutableState<Boolean>,
    val envVarsState: MutableState<Map<String, String>>,
    val envKeyState: MutableState<String>,
    val envValueState: MutableState<String>,
    val variant: Int,
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    // Compose calls invoke with the box scope or the padding as receiver. The unchecked casts
    // below turn remembered Any values back into their callback types.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                receiver as BoxScope // the themed background box hands its scope
                // Skipping is tried only when changed masked with 0x51 equals 16, and then only if
                // the composer allows it. For example, 16 or 18 masks to 16, while 17 masks to 17
                // and always composes.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 16.dp
                // Padding comes after verticalScroll, so the 16 dp inset lies inside the scrolled
                // content and moves with it rather than staying fixed at the edges.
                val columnModifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(spacing)
                // Children are placed top to bottom and start-aligned, with 16 dp between
                // neighbours. Five children get four gaps, with no space before the first or after
                // the last.
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(columnModifier)
                val factory = ComposeUiNode.Constructor
                // This block is an inlined Column. A layout node is created when inserting and
                // reused otherwise; its measure policy, composition locals and modifier are then
                // set. Every child emitted before endNode belongs to it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered one, so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

                ProjectHeader(frameworkState.value, themeColor, frameworkVersionState.value, composer, 0)
                // Each conditional block sits in its own replace group. Every start must be
                // matched by an end on every path, including when the condition is false, or the
                // composer's group structure stops lining up.
                composer.startReplaceGroup(1539209351)
                // Sample projects are offered only while no source has been chosen.
                if (sourceNameState.value == null) {
                    val sampleProjects = Strings.sampleProjects
                    val samplePythonSubtitle = Strings.samplePythonSubtitle
                    composer.startReplaceGroup(1539213940)
                    // rememberedValue returns Composer.Empty only the first time this group is
                    // composed, so the list is built once. Later language changes do not rebuild
                    // it until the group leaves composition, for example after a source is chosen.
                    var samples = composer.rememberedValue()
                    if (samples === Composer.Empty) {
                        // The suffix extends each sample id. With English, python-flask becomes
                        // python-flask-en; with Arabic, python-flask-ar; with Chinese it stays
                        // python-flask.
                        val suffix = when (Strings.currentLanguage.value) {
                            AppLanguage.CHINESE -> ""
                            AppLanguage.ENGLISH -> "-en"
                            AppLanguage.ARABIC -> "-ar"
                        }
                        samples = listOf(
                            SampleProject(
                                "python-flask" + suffix,
                                Strings.samplePythonFlaskName,
                                Strings.samplePythonFlaskDesc,
                                "Flask",
                                "science",
                                listOf("Flask 3", Strings.sampleTagWsgi, "Jinja2"),
                                4281545523L,
                            ),
                            SampleProject(
                                "python-fastapi" + suffix,
                                Strings.samplePythonFastapiName,
                                Strings.samplePythonFastapiDesc,
                                "FastAPI",
                                "bolt",
                                listOf("FastAPI", Strings.sampleTagAsgi, Strings.sampleTagOpenapi),
                                4278228616L,
                            ),
                            SampleProject(
                                "python-django" + suffix,
                                Strings.samplePythonDjangoName,
                                Strings.samplePythonDjangoDesc,
                                "Django",
                                "eco",
                                listOf("Django 5", Strings.sampleTagOrm, Strings.sampleTagAdmin),
                                4278791712L,
                            ),
                        )
                        composer.updateRememberedValue(samples)
                    }
                    composer.endReplaceGroup()
                    // Unlike the remembered callbacks further down, the select action is created
                    // afresh on every composition. It gets the coroutine scope, the context, nine
                    // of the states and variant 1.
                    SampleProjectsSection(
                        sampleProjects,
                        samplePythonSubtitle,
                        samples as List<SampleProject>,
                        SampleProjectSelectAction(
                            coroutineScope, context, sourceNameState, importingState, importStatusState,
                            frameworkState, entryFileState, serverModeState, appNameState, projectDirState,
                            errorState, 1,
                        ),
                        composer,
                        512,
                    )
                }
                composer.endReplaceGroup()

                // rememberComposableLambda keeps one lambda holder per key across recompositions
                // and updates it with the new AppInfoCardContent, so the card's content slot stays
                // the same object.
                Card(
                    Modifier.fillMaxWidth(), null, null, null, null,
                    rememberComposableLambda(1816409548, true, AppInfoCardContent(appNameState, packageNameState, 25), composer),
                    composer, 196614, 30,
                )
                // The icon card gets the current icon Uri and a new launcher action wrapping
                // iconPickerLauncher with variant 11. Nothing here is remembered.
                IconPickerCard(iconUriState.value, LauncherAction(iconPickerLauncher, 11), composer, 8)
                // The source card's content receives the launcher for picking a source, together
                // with the source name, framework, entry file, version and importing states.
                Card(
                    Modifier.fillMaxWidth(), null, null, null, null,
                    rememberComposableLambda(
                        1410678901,
                        true,
                        SourcePickerCardContent(
                            themeColor, sourceNameState, frameworkState, entryFileState,
                            frameworkVersionState, importingState, sourcePickerLauncher,
                        ),
                        composer,
                    ),
                    composer, 196614, 30,
                )

                composer.startReplaceGroup(1539494376)
                // Everything up to the matching end group needs a project directory. While
                // projectDirState is null, none of the project settings, tips or the environment
                // editor are composed.
                if (projectDirState.value != null) {
                    val dependenciesLoading = dependenciesLoadingState.value
                    DependencyStatus(0, themeColor, composer, dependencyInfoState.value, dependenciesLoading)
                    composer.startReplaceGroup(1539503471)
                    // The list appears only when at least one requirement exists. An empty list
                    // skips it but still opens and closes the group.
                    if (requirementsState.value.isNotEmpty()) {
                        val requirements = requirementsState.value
                        val requirementsText = requirementsTextState.value
                        val requirementsExpanded = requirementsExpandedState.value
                        composer.startReplaceGroup(1539511806)
                        // Each callback below follows the same remember pattern. It is created
                        // once when the slot holds Composer.Empty, then stored, and the same
                        // instance goes to the child on later recompositions, so the child sees an
                        // unchanged argument.
                        var onToggleRequirements = composer.rememberedValue()
                        if (onToggleRequirements === Composer.Empty) {
                            onToggleRequirements = StateChangeAction(requirementsExpandedState, 24)
                            composer.updateRememberedValue(onToggleRequirements)
                        }
                        composer.endReplaceGroup()
                        RequirementsList(requirements, requirementsText, requirementsExpanded, onToggleRequirements as () -> Unit, themeColor, composer, 3080)
                    }
                    composer.endReplaceGroup()

                    val serverMode = serverModeState.value
                    val framework = frameworkState.value
                    composer.startReplaceGroup(1539523987)
                    var onServerModeChange = composer.rememberedValue()
                    if (onServerModeChange === Composer.Empty) {
                        onServerModeChange = StringStateSetter(serverModeState, 1)
                        composer.updateRememberedValue(onServerModeChange)
                    }
                    composer.endReplaceGroup()
                    ServerModeSelector(serverMode, framework, onServerModeChange as (String) -> Unit, themeColor, composer, 384)

                    val entryFile = entryFileState.value
                    composer.startReplaceGroup(1539533266)
                    var onEntryFileChange = composer.rememberedValue()
                    if (onEntryFileChange === Composer.Empty) {
                        onEntryFileChange = StringStateSetter(entryFileState, 2)
                        composer.updateRememberedValue(onEntryFileChange)
                    }
                    composer.endReplaceGroup()
                    val startArgs = startArgsState.value
                    composer.startReplaceGroup(1539536756)
                    var onStartArgsChange = composer.rememberedValue()
                    if (onStartArgsChange === Composer.Empty) {
                        onStartArgsChange = StringStateSetter(startArgsState, 3)
                        composer.updateRememberedValue(onStartArgsChange)
                    }
                    composer.endReplaceGroup()
                    EntryPointFields(entryFile, onEntryFileChange as (String) -> Unit, startArgs, onStartArgsChange as (String) -> Unit, serverModeState.value, composer, 3120)

                    composer.startReplaceGroup(1539542651)
                    // The comparison is exact and case-sensitive, so only the value django shows
                    // these fields; Django would not.
                    if (frameworkState.value == "django") {
                        val djangoSettings = djangoSettingsState.value
                        composer.startReplaceGroup(1539548285)
                        var onDjangoSettingsChange = composer.rememberedValue()
                        if (onDjangoSettingsChange === Composer.Empty) {
                            onDjangoSettingsChange = StateUpdateAction(djangoSettingsState, 23)
                            composer.updateRememberedValue(onDjangoSettingsChange)
                        }
                        composer.endReplaceGroup()
                        val djangoStatic = djangoStaticState.value
                        composer.startReplaceGroup(1539552376)
                        var onDjangoStaticChange = composer.rememberedValue()
                        if (onDjangoStaticChange === Composer.Empty) {
                            onDjangoStaticChange = StateUpdateAction(djangoStaticState, 24)
                            composer.updateRememberedValue(onDjangoStaticChange)
                        }
                        composer.endReplaceGroup()
                        DjangoSettingsFields(djangoSettings, onDjangoSettingsChange as (String) -> Unit, djangoStatic, onDjangoStaticChange as (String) -> Unit, composer, 3120)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1539557592)
                    // Likewise only lower-case fastapi shows the docs option. A framework matching
                    // neither check gets neither block but still gets FrameworkTips.
                    if (frameworkState.value == "fastapi") {
                        val fastApiDocs = fastApiDocsState.value
                        composer.startReplaceGroup(1539563163)
                        var onFastApiDocsChange = composer.rememberedValue()
                        if (onFastApiDocsChange === Composer.Empty) {
                            onFastApiDocsChange = StateUpdateAction(fastApiDocsState, 25)
                            composer.updateRememberedValue(onFastApiDocsChange)
                        }
                        composer.endReplaceGroup()
                        FastApiOptions(fastApiDocs, onFastApiDocsChange as (Boolean) -> Unit, composer, 48)
                    }
                    composer.endReplaceGroup()
                    FrameworkTips(frameworkState.value, composer, 0)

                    val envVars = envVarsState.value
                    val envKey = envKeyState.value
                    val envValue = envValueState.value
                    composer.startReplaceGroup(1539578322)
                    var onEnvKeyChange = composer.rememberedValue()
                    if (onEnvKeyChange === Composer.Empty) {
                        onEnvKeyChange = StateUpdateAction(envKeyState, 26)
                        composer.updateRememberedValue(onEnvKeyChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1539580212)
                    var onEnvValueChange = composer.rememberedValue()
                    if (onEnvValueChange === Composer.Empty) {
                        onEnvValueChange = StateUpdateAction(envValueState, 27)
                        composer.updateRememberedValue(onEnvValueChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1539582069)
                    var onAddEnvVar = composer.rememberedValue()
                    if (onAddEnvVar === Composer.Empty) {
                        // The add action is built with the key, map and value states in that
                        // order, plus variant 9.
                        onAddEnvVar = TripleStateAction(envKeyState, envVarsState, envValueState, 9)
                        composer.updateRememberedValue(onAddEnvVar)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1539591777)
                    var onRemoveEnvVar = composer.rememberedValue()
                    if (onRemoveEnvVar === Composer.Empty) {
                        // The removal action is built on the map state and is later cast to
                        // (String) -> Unit when passed to the editor.
                        onRemoveEnvVar = StateUpdateAction(envVarsState, 28)
                        composer.updateRememberedValue(onRemoveEnvVar)
                    }
                    composer.endReplaceGroup()
                    EnvVarsEditor(
                        envVars, envKey, envValue,
                        onEnvKeyChange as (String) -> Unit,
                        onEnvValueChange as (String) -> Unit,
                        onAddEnvVar as () -> Unit,
                        onRemoveEnvVar as (String) -> Unit,
                        composer, 1797128,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1539596369)
                // The progress text comes from importStatusState and is shown only while
                // importingState is true.
                if (importingState.value) {
                    ImportProgress(importStatusState.value, composer, 0)
                }
                composer.endReplaceGroup()

                // The error is read once into a local, so the null check covers the same value
                // that is passed to ErrorBanner, even if the state changes between reads.
                val errorMessage = errorState.value
                composer.startReplaceGroup(1539600273)
                if (errorMessage != null) {
                    // This group is nested in the error group, so the dismiss callback is
                    // remembered only while an error is shown. It is rebuilt for a later error
                    // once the banner has left composition.
                    composer.startReplaceGroup(-748594538)
                    var onDismissError = composer.rememberedValue()
                    if (onDismissError === Composer.Empty) {
                        onDismissError = StateChangeAction(errorState, 23)
                        composer.updateRememberedValue(onDismissError)
                    }
                    composer.endReplaceGroup()
                    ErrorBanner(errorMessage, onDismissError as () -> Unit, composer, 48)
                }
                composer.endReplaceGroup()
                // The 32 dp spacer is the column's last child and leaves room below the final item
                // at the end of the scroll.
                Spacer(composer, Modifier.height(32.dp))
                // Closes the layout node started by startReusableNode. It must come after the last
                // child and pair with that start.
                composer.endNode()
            }
            else -> {
                val contentPadding = receiver as PaddingValues
                var dirty = changed
                // When bits 1 to 3 say nothing about the padding, the composer compares it with
                // the last value and records 4 if it changed or 2 if it did not. For example,
                // changed 16 with equal padding becomes 18.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(contentPadding)) 4 else 2)
                }
                // Masking with 0x5b and requiring 18 means the padding is known to be unchanged,
                // bit 4 is set and bit 0 is clear. Dirty 18 may skip, while 20 (padding changed)
                // masks to 16 and recomposes.
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The box fills the space inside the received padding. Its content is a new
                // instance of this class with every state passed through unchanged and variant 0,
                // so the form shares all of its state with this caller.
                ThemedBackgroundBox(
                    Modifier.fillMaxSize().padding(contentPadding),
                    rememberComposableLambda(
                        817163284,
                        true,
                        TemplateBrowserContent(
                            scrollState, themeColor, frameworkState, frameworkVersionState, sourceNameState,
                            coroutineScope, context, importingState, importStatusState, entryFileState,
                            serverModeState, appNameState, projectDirState, errorState, packageNameState,
                            iconUriState, iconPickerLauncher, sourcePickerLauncher, dependenciesLoadingState,
                            dependencyInfoState, requirementsState, requirementsTextState,
                            requirementsExpandedState, startArgsState, djangoSettingsState, djangoStaticState,
                            fastApiDocsState, envVarsState, envKeyState, envValueState, 0,
                        ),
                        composer,
                    ),
                    composer,
                    48,
                )
            }
        }
    }
}
