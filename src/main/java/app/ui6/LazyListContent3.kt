/*
 * Builds the rows of a lazy list in a fixed order, with static headers from SectionSingletons
 * between section bodies built from the shared mutable states passed in. Each body is a renderer
 * object given some of those states and a variant number. It is wrapped by
 * composableLambdaInstance and added with listScope.item. The builder also reads several states
 * directly to decide whether optional sections appear at all. The states belong to the caller and
 * are only shared here.
 */
package app.ui6

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brimevo.core.extension.ExtensionModule
import app.community2.CloudApiClient
import app.ui.compose3.PanelContentLambda
import app.config.ConfigComposables
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState as AppInfo
import app.ui.screen.ExposedMenuContent

/** Fills the LazyColumn with the screen's sections, one item each. */
class LazyListContent3(
    val extensionModule: MutableState<ExtensionModule?>,
    val sectionFlagOne: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val sectionFlagTwo: MutableState<Boolean>,
    val cloudItemsOne: MutableState<*>,
    val cloudItemsTwo: MutableState<*>,
    val cloudItemsHandle: ActivityResultLauncher<String>,
    val cloudItems: List<*>,
    val cloudSelection: MutableState<String>,
    val extensionState: MutableState<Int>,
    val pagerState: MutableIntState,
    val contribState: MutableState<Boolean>,
    val contribFilter: MutableState<Boolean>,
    val pendingList: MutableState<List<*>>,
    val pendingHandle: ActivityResultLauncher<Array<out String>>,
    val showBanner: MutableState<Boolean>,
    val bannerProgress: MutableFloatState,
    val bannerState: MutableState<Pair<Int, String>?>,
    val statusList: MutableState<List<*>>,
    val selectedIndex: MutableState<Int?>,
    val contribList: MutableState<List<ModContribEntry>>,
    val scope: CoroutineScope,
    val dialogState: AppInfo,
    val navigator: CloudApiClient,
    val onAction: () -> Unit,
    val context: Context
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    /**
     * Fifteen rows are always added. The optional sections add two rows for a missing module, one
     * each for pending entries and the banner, two for status, and one plus one per contributor.
     * Example: module null, status non-empty, an index selected and three contributors, with
     * everything else empty or off, gives 15 + 2 + 2 + 1 + 3 = 23 rows.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = SectionSingletons.titleItem)
        listScope.item(content = SectionSingletons.subtitleItem)
        val menuContent = ExposedMenuContent(extensionModule, sectionFlagOne, loadingState, 3)
        listScope.item(content = composableLambdaInstance(878390824, true, menuContent))
        listScope.item(content = SectionSingletons.firstSectionHeader)
        val sectionTwoContent = ComposeSectionRenderer(sectionFlagTwo, 11)
        listScope.item(content = composableLambdaInstance(1679322538, true, sectionTwoContent))
        val appListContent = AppListItemsLambda(cloudItemsOne as MutableState<Any?>, cloudItemsTwo as MutableState<Any?>, cloudItemsHandle as e.h_2, 2)
        listScope.item(content = composableLambdaInstance(-67695253, true, appListContent))
        // This cast is unchecked, so elements that are not string pairs are not caught here but
        // only where they are read.
        val categoryContent = CategoryScreenLambda(cloudItems as List<Pair<String, String>>, cloudSelection, 3)
        listScope.item(content = composableLambdaInstance(-1814713044, true, categoryContent))
        val storeContent = StoreSectionContent(extensionState as a1.g1_2, pagerState, 3)
        listScope.item(content = composableLambdaInstance(733236461, true, storeContent))
        listScope.item(content = SectionSingletons.secondSectionHeader)
        val contribStateContent = ComposeSectionRenderer(contribState, 13)
        listScope.item(content = composableLambdaInstance(1534168175, true, contribStateContent))
        val contribFilterContent = ComposeSectionRenderer(contribFilter, 14)
        listScope.item(content = composableLambdaInstance(1508619049, true, contribFilterContent))
        listScope.item(content = SectionSingletons.thirdSectionHeader)
        val panels = ActionPanels.EmptyListHolder
        // The pending section appears only when the list has entries, but the config row after it
        // is added either way.
        if (!pendingList.value.isEmpty()) {
            val pendingContent = ComposeSectionRenderer(pendingList, 15)
            listScope.item(content = composableLambdaInstance(788115339, true, pendingContent))
        }
        val configContent = ConfigComposables(19, pendingHandle, pendingList)
        listScope.item(content = composableLambdaInstance(-1985416533, true, configContent))
        // When no extension module is set, a header and a renderer over the loading flag are
        // added.
        if (extensionModule.value == null) {
            listScope.item(content = SectionSingletons.missingModuleHeader)
            val loadingContent = ComposeSectionRenderer(loadingState, 9)
            listScope.item(content = composableLambdaInstance(1137268025, true, loadingContent))
        }
        // Both conditions must hold. With showBanner true but progress at 0.0, or negative, the
        // banner row is left out.
        if (showBanner.value && bannerProgress.floatValue > 0.0f) {
            val bannerContent = SectionHeaderLambda(bannerState as MutableState<Boolean>, bannerProgress, 1)
            listScope.item(content = composableLambdaInstance(1231897091, true, bannerContent))
        }
        if (!statusList.value.isEmpty()) {
            listScope.item(content = SectionSingletons.statusHeader)
            val statusContent = PanelContentLambda(statusList as a1.g1_2, selectedIndex as a1.g1_2, 15)
            listScope.item(content = composableLambdaInstance(1938199739, true, statusContent))
            // Contributor rows need both a selected index and a non-empty list. They sit inside
            // the status check, so they never appear without the status rows.
            if (selectedIndex.value != null && !contribList.value.isEmpty()) {
                listScope.item(content = SectionSingletons.contribHeader)
                // Each row is keyed by the entry's user id, and a lazy list rejects repeated keys,
                // so ids must be unique within the list. The index and the whole list state are
                // passed to each card along with its entry.
                contribList.value.forEachIndexed { index, entry ->
                    listScope.item(
                        key = "mcontrib_" + entry.userId,
                        contentType = null,
                        content = composableLambdaInstance(
                            1249617705,
                            true,
                            AppCardContent(entry, contribList, index, 1)
                        )
                    )
                }
            }
        }
        // This row and the footer come after every optional section, so they always close the
        // list. The renderer receives most of the shared states plus the context, scope, client,
        // callback and snackbar host state.
        val itemContent = { ItemContent(
            bannerProgress,
            pagerState,
            showBanner,
            sectionFlagTwo,
            loadingState,
            cloudItemsTwo,
            cloudItemsOne,
            bannerState,
            contribState,
            cloudSelection,
            contribFilter,
            extensionState,
            selectedIndex,
            contribList,
            context,
            scope,
            navigator,
            onAction,
            dialogState
        ) }
        listScope.item(content = composableLambdaInstance(562532972, true, itemContent))
        listScope.item(content = SectionSingletons.footerItem)
    }
}
