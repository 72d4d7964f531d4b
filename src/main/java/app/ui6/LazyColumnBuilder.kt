/*
 * Builds the screen's list content by passing a fixed sequence of sections to f_2.q, one call per
 * section, in the order written. Fixed entries come straight from AppManageScreens. State-backed
 * sections are first built from the constructor's states and then wrapped with i1.c_2. The states
 * arrive as MutableState<*> and are cast to concrete types only at the point of use. Which
 * optional sections appear depends on the state values read during each invoke.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import com.brimevo.data.model.WebApp
import java.io.File
import app.ui.compose3.PanelContentLambda
import com.android.billingclient.api.f_2
import kotlin.jvm.internal.Lambda

// Adds the screen's sections to a LazyColumn; some sections only appear while their state has content.
class LazyColumnBuilder(
    val webApps: MutableState<*>,
    val outputView: MutableState<*>,
    val hostedWindowInsets: MutableState<*>,
    val container: MutableState<*>,
    val unreadCountsByAgent: eg.c_2,
    val zoomableContainer: MutableState<*>,
    val frameLayout: a1.d1_2,
    val webAppsListView: MutableState<*>,
    val applicationContext: Context,
    val drawerState: MutableState<*>,
    val coroutineDispatcher: MutableState<*>,
    val applicationScope: MutableState<*>,
    val pagedDockerImageStore: e.h_2,
    val layoutTokens: List<*>,
    val layoutProviders: MutableState<*>,
    val themeColors: MutableState<*>,
    val screenshotCarouselImageSize: MutableState<*>,
    val dockerImageStore: MutableState<*>,
    val deviceProfiles: MutableState<*>,
    val deviceDetectionResult: MutableState<*>,
    val filteredApps: MutableState<List<*>>,
    val appSearchTags: MutableState<List<*>>,
    val launcherState: e.h_2,
    val savedAppsState: MutableState<*>,
    val installedAppsState: MutableState<*>,
    val devicesState: MutableState<*>,
    val state: MutableState<*>,
    val scope: MutableState<*>,
    val viewModelPreferences: MutableState<*>,
    val activity: MutableState<*>,
    val codecModels: MutableState<*>,
    val preferencesModalVisible: MutableState<Boolean>,
    val scrollState: a1.c1_2,
    val showScrollToTop: MutableState<*>,
    val versionUpdateState: MutableState<List<*>>,
    val editedVersionCode: MutableState<Int?>,
    val selectedCategory: MutableState<List<ContribEntry>>,
    val appSourcePreferences: x0.d8_2,
    val permissionsState: jd.q0_2,
    val apiClient: () -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    // The conditions below read state values each time this runs, so a section's presence reflects
    // the values current at that call.
    override fun invoke(LazyColumn: LazyListScope) {
        f_2.q(LazyColumn, null, AppManageScreens.dividerComposable, 3)
        f_2.q(LazyColumn, null, AppManageScreens.selectAppComposable, 3)
        // These casts are unchecked because of generic erasure, so they succeed here whatever the
        // stored type is; a mismatch surfaces later as a ClassCastException when a value is read.
        val webAppSheet = WebAppSheetContent(webApps as MutableState<WebApp?>, outputView, hostedWindowInsets as MutableState<File?>, container as MutableState<Boolean>, unreadCountsByAgent, zoomableContainer as MutableState<String?>, frameLayout, webAppsListView, applicationContext)
        // The three lambda parameters are ignored; the lambda only runs webAppSheet's ItemContent.
        f_2.q(LazyColumn, null, i1.c_2({ _: Any?, _: Any?, _: Any? -> with(webAppSheet) { androidx.compose.foundation.lazy.LazyItemScope.ItemContent() } }, true, -730609081), 3)
        f_2.q(LazyColumn, null, AppManageScreens.basicInfoComposable, 3)
        val drawerSection = ComposeSectionRenderer(drawerState, 4)
        f_2.q(LazyColumn, null, i1.c_2(drawerSection, true, -463435259), 3)
        val dispatcherSection = AppListItemsLambda(coroutineDispatcher as a1.g1_2, applicationScope as a1.g1_2, pagedDockerImageStore, 1)
        f_2.q(LazyColumn, null, i1.c_2(dispatcherSection, true, -329848348), 3)
        val layoutSection = CategoryScreenLambda(layoutTokens as List<Pair<String, String>>, layoutProviders as MutableState<String>, 2)
        f_2.q(LazyColumn, null, i1.c_2(layoutSection, true, -196261437), 3)
        val themeSection = PanelContentLambda(themeColors as a1.g1_2, screenshotCarouselImageSize as a1.g1_2, 13)
        f_2.q(LazyColumn, null, i1.c_2(themeSection, true, -62674526), 3)
        val dockerSection = ComposeSectionRenderer(dockerImageStore, 6)
        f_2.q(LazyColumn, null, i1.c_2(dockerSection, true, 70912385), 3)
        f_2.q(LazyColumn, null, AppManageScreens.descriptionTagsComposable, 3)
        val deviceProfilesSection = ComposeSectionRenderer(deviceProfiles, 7)
        f_2.q(LazyColumn, null, i1.c_2(deviceProfilesSection, true, -1740354330), 3)
        val detectionSection = ComposeSectionRenderer(deviceDetectionResult, 8)
        f_2.q(LazyColumn, null, i1.c_2(detectionSection, true, -1606767419), 3)
        f_2.q(LazyColumn, null, AppManageScreens.screenshotComposable, 3)
        val sortOptions = SortOptions.defaults
        // The search-tags section is skipped only when both lists are empty. With filteredApps
        // empty and appSearchTags holding one tag, it is still added.
        val noFilteredApps = filteredApps.value.isEmpty()
        if (!(noFilteredApps && appSearchTags.value.isEmpty())) {
            val searchTagsSection = PanelContentLambda(appSearchTags as a1.g1_2, filteredApps as a1.g1_2, 14)
            f_2.q(LazyColumn, null, i1.c_2(searchTagsSection, true, -259753020), 3)
        }
        // The launcher section is added unconditionally, even when the search-tags section above
        // was skipped.
        val launcherSection = AppListItemsLambda(launcherState, appSearchTags as a1.g1_2, filteredApps as a1.g1_2, 0)
        f_2.q(LazyColumn, null, i1.c_2(launcherSection, true, -1339593597), 3)
        f_2.q(LazyColumn, null, AppManageScreens.contactInfoComposable, 3)
        val savedAppsSection = PanelContentLambda(savedAppsState as a1.g1_2, installedAppsState as a1.g1_2, 11)
        f_2.q(LazyColumn, null, i1.c_2(savedAppsSection, true, -1072419775), 3)
        val devicesSection = ComposeSectionRenderer(devicesState, 2)
        f_2.q(LazyColumn, null, i1.c_2(devicesSection, true, -938832864), 3)
        val activationSection = ActivationScreenLambda(state as a1.g1_2, scope as a1.g1_2, viewModelPreferences as a1.g1_2, activity as a1.g1_2, codecModels as a1.g1_2, 5)
        f_2.q(LazyColumn, null, i1.c_2(activationSection, true, -805245953), 3)
        if (preferencesModalVisible.value) {
            // Both conditions must hold. A hidden preferences modal, or a scroll value of exactly
            // 0.0f, leaves this section out. The cast throws if scrollState is not a
            // ParcelableSnapshotMutableFloatState, but it is reached only while the modal is
            // visible.
            if ((scrollState as ParcelableSnapshotMutableFloatState).floatValue > 0.0f) {
                val scrollToTopSection = SectionHeaderLambda(showScrollToTop as MutableState<Boolean>, scrollState, 0)
                f_2.q(LazyColumn, null, i1.c_2(scrollToTopSection, true, 808475757), 3)
            }
        }
        // The team entry and the version section are added only when versionUpdateState holds at
        // least one item.
        val noVersionUpdates = versionUpdateState.value.isEmpty()
        if (!noVersionUpdates) {
            f_2.q(LazyColumn, null, AppManageScreens.teamComposable, 3)
            val versionSection = PanelContentLambda(versionUpdateState as a1.g1_2, editedVersionCode as a1.g1_2, 12)
            f_2.q(LazyColumn, null, i1.c_2(versionSection, true, -2101427019), 3)
            // Contributor entries are nested under the version check. They need a non-null
            // editedVersionCode and a non-empty selectedCategory, so an empty version list hides
            // them regardless of the other two.
            if (editedVersionCode.value != null) {
                if (!selectedCategory.value.isEmpty()) {
                    f_2.q(LazyColumn, null, AppManageScreens.contributorRoleComposable, 3)
                    selectedCategory.value.forEachIndexed { index, entry ->
                        val key = ke.p_2.h(entry.userId, "contrib_")
                        // Each card receives the whole selectedCategory state plus its index, so
                        // it can reach its own entry by position within the list.
                        val entryCard = AppCardContent(entry, selectedCategory, index, 0)
                        f_2.q(LazyColumn, key, i1.c_2(entryCard, true, 1238321203), 2)
                    }
                }
            }
        }
        // The publish button takes many of the same states used above, so it reads the values the
        // earlier sections were built from.
        val musicSearch = PublishButtonItem(preferencesModalVisible, container, unreadCountsByAgent, webApps, appSourcePreferences, drawerState, deviceProfiles, appSearchTags, filteredApps, permissionsState, apiClient, scrollState, applicationScope, coroutineDispatcher, showScrollToTop, applicationContext, hostedWindowInsets, layoutProviders, themeColors, screenshotCarouselImageSize, dockerImageStore, deviceDetectionResult, savedAppsState, installedAppsState, devicesState, editedVersionCode, selectedCategory, state, activity)
        // Added after every conditional section, so it follows them whichever of them were
        // included.
        f_2.q(LazyColumn, null, i1.c_2(musicSearch, true, -671659042), 3)
        // The spacer is always the final call.
        f_2.q(LazyColumn, null, AppManageScreens.spacerComposable, 3)
    }
}
