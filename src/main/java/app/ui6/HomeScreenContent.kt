/*
 * Lays out the scrollable home screen as one Column inside a Box, driven by the MutableState
 * holders and launchers the caller passes in. Each state's value decides which parts appear:
 * sample cards only while the description state is null, the project-specific sections only once a
 * project directory is known, and the overlay and error dialog from the loading and error states.
 * User actions flow back by writing those same states or by calling the launchers and
 * openSampleProject. The caller owns every value, and nothing here keeps state of its own beyond
 * the remembered sample list.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import components.DetailEntriesEditor
import components.ErrorDialog
import components.IconPicker
import components.LoadingOverlay
import kotlinx.coroutines.CoroutineScope
import model.SampleProject
import sections.SampleProjectsSection

/**
 * Each lambda below writes straight into one of the passed states, and that write is what makes
 * the readers of that state recompose.
 */
@Composable
fun BoxScope.HomeScreenContent(
    scrollState: ScrollState,
    accentColor: Color,
    projectNameState: MutableState<String?>,
    projectPathState: MutableState<String?>,
    projectDescState: MutableState<String?>,
    scope: CoroutineScope,
    context: Context,
    loadingState: MutableState<Boolean>,
    loadingMessageState: MutableState<String?>,
    entryFileState: MutableState<String?>,
    documentRootState: MutableState<String?>,
    projectSourceState: MutableState<String?>,
    projectDirState: MutableState<String?>,
    errorState: MutableState<String?>,
    sourceDetailState: MutableState<String?>,
    imageUriState: MutableState<Uri?>,
    onOpenLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onRenameLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onDeleteLauncher: ManagedActivityResultLauncher<String, Uri?>,
    recentMapState: MutableState<Map<String, String?>>,
    pinnedMapState: MutableState<Map<String, String?>>,
    showHiddenState: MutableState<Boolean>,
    showBadgeState: MutableState<Boolean>,
    itemListState: MutableState<List<String>>,
    showAllState: MutableState<Boolean>,
    groupMapState: MutableState<Map<String, Boolean>>,
    tagOptionsState: MutableState<List<String>>,
    tagValueState: MutableState<String?>,
    detailMapState: MutableState<Map<String, String>>,
    detailNameState: MutableState<String>,
    detailDescState: MutableState<String>,
) {
    // verticalScroll uses the caller's ScrollState, so the scroll position lives with the caller,
    // and spacedBy puts 16 dp between every child, the trailing Spacer included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ProjectHeader(projectNameState.value, accentColor, projectPathState.value)

        // Only a null value counts as "no description"; any non-null value, even an empty one,
        // hides the samples.
        if (projectDescState.value == null) {
            // remember has no key, so the suffix, the list and its localized strings are built
            // once while this branch stays composed; a later language change does not rebuild them
            // until the branch leaves composition and comes back.
            val samples = remember {
                // Sample ids carry a suffix for the current UI language
                val suffix = when (Strings.currentLanguage.value) {
                    AppLanguage.CHINESE -> ""
                    // With ENGLISH, for example, the first id becomes php-laravel-en; the when has
                    // no else branch, so a new AppLanguage value will not compile until it gets a
                    // suffix here.
                    AppLanguage.ENGLISH -> "-en"
                    AppLanguage.ARABIC -> "-ar"
                }
                // Each SampleProject gets, in order, its suffixed id, a localized name and
                // description, a label string, a second name string, a tag list mixing fixed
                // version strings with localized tags, and a Long color value.
                listOf(
                    SampleProject(
                        "php-laravel$suffix",
                        Strings.samplePhpLaravelName,
                        Strings.samplePhpLaravelDesc,
                        "Laravel",
                        "priority_high",
                        listOf("Laravel 10", Strings.sampleTagMvc, "Blade"),
                        0xFFFF2D20,
                    ),
                    SampleProject(
                        "php-slim$suffix",
                        Strings.samplePhpSlimName,
                        Strings.samplePhpSlimDesc,
                        "Slim",
                        "priority_low",
                        listOf("Slim 4", Strings.sampleTagRest, Strings.sampleTagLightweight),
                        0xFF74B72E,
                    ),
                    SampleProject(
                        "php-vanilla$suffix",
                        Strings.samplePhpVanillaName,
                        Strings.samplePhpVanillaDesc,
                        "PHP",
                        "php",
                        listOf("PHP 8", Strings.sampleTagNoFramework),
                        0xFF777BB4,
                    ),
                )
            }
            // The lambda runs on a click, not during composition, and hands the chosen sample to
            // openSampleProject together with the scope and every state that call receives.
            SampleProjectsSection(Strings.sampleProjects, Strings.samplePhpSubtitle, samples) { sample ->
                openSampleProject(
                    scope,
                    context,
                    sample,
                    projectDescState,
                    loadingState,
                    loadingMessageState,
                    projectNameState,
                    entryFileState,
                    documentRootState,
                    projectSourceState,
                    projectDirState,
                    errorState,
                )
            }
        }

        Card(modifier = Modifier.fillMaxWidth()) {
            ProjectSourceInfo(projectSourceState, sourceDetailState)
        }

        IconPicker(imageUriState.value) { onOpenLauncher.launch("image/*") }

        Card(modifier = Modifier.fillMaxWidth()) {
            ProjectSettingsForm(
                accentColor,
                projectDescState,
                projectNameState,
                entryFileState,
                documentRootState,
                projectPathState,
                loadingState,
                onRenameLauncher,
                onDeleteLauncher,
            )
        }

        // Every section in this block needs a known project directory; while projectDirState is
        // null, they all stay hidden.
        if (projectDirState.value != null) {
            // The dependency section is skipped only when both maps are empty, and its two toggles
            // simply flip the show-hidden and show-badge flags.
            if (recentMapState.value.isNotEmpty() || pinnedMapState.value.isNotEmpty()) {
                DependenciesSection(
                    recentMapState.value,
                    pinnedMapState.value,
                    showHiddenState.value,
                    showBadgeState.value,
                    { showHiddenState.value = !showHiddenState.value },
                    { showBadgeState.value = !showBadgeState.value },
                    accentColor,
                )
            }

            EntryFileSection(
                itemListState.value,
                entryFileState.value,
                showAllState.value,
                { file ->
                    entryFileState.value = file
                    // Picking a file from the list also collapses the list, whereas the separate
                    // setter below changes only the entry file and leaves showAll as it is.
                    showAllState.value = false
                },
                { showAllState.value = it },
                { entryFileState.value = it },
                documentRootState.value,
                { documentRootState.value = it },
            )

            // Map plus pair returns a new map and replaces the value for an existing key, so
            // setting A to false on {A=true} gives {A=false} as a fresh instance.
            EnvironmentSection(groupMapState.value) { key, value ->
                groupMapState.value = groupMapState.value + (key to value)
            }

            if (tagOptionsState.value.isNotEmpty()) {
                TagSection(tagOptionsState.value, tagValueState.value) { tagValueState.value = it }
            }

            ProjectSummary(projectNameState.value)

            DetailEntriesEditor(
                detailMapState.value,
                detailNameState.value,
                detailDescState.value,
                { detailNameState.value = it },
                { detailDescState.value = it },
                {
                    // The pair is read before the fields are cleared. A name already in the map
                    // has its description replaced rather than duplicated, and removing a missing
                    // key leaves the map unchanged.
                    detailMapState.value = detailMapState.value + (detailNameState.value to detailDescState.value)
                    detailNameState.value = ""
                    detailDescState.value = ""
                },
                { key -> detailMapState.value = detailMapState.value - key },
            )
        }

        if (loadingState.value) {
            LoadingOverlay(loadingMessageState.value)
        }

        // Copied into a local so that the null check smart-casts, which Kotlin will not do for the
        // state's value property.
        val error = errorState.value
        if (error != null) {
            // Dismissing writes null, which drops the dialog on the next recomposition.
            ErrorDialog(error) { errorState.value = null }
        }

        // Adds 32 dp after the last section, on top of the 16 dp spacing.
        Spacer(Modifier.height(32.dp))
    }
}
