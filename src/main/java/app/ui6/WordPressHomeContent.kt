/*
 * Fills a lazy list scope with the sections of a store item's detail screen in a fixed
 * top-to-bottom order. Fixed singleton blocks are interleaved with blocks built from the shared
 * MutableState values. The item held in templatesVisible decides two optional parts: the
 * PanelSlotLambda 12 and 13 blocks are added only when its screenshots list is non-empty, and the
 * W and description blocks only when its description is non-null. The list held in updateTargetId
 * sets the count passed to f_2.r, and it also controls an empty-list hint block.
 */
package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import i1.c_2 as ComposableLambda
import store.AppDownloadManager as ActionTarget
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import androidx.compose.ui.platform.UriHandler as NavigationTarget
import x0.d8_2 as AppInfo
import app.ui.compose3.ModuleStoreComposables
import app.ui6.TemplateUseContent as ScreenContentLambda3
import app.ui.screen.HardeningScreenContent
import app.navigation.PanelSlotLambda
import com.android.billingclient.api.f_2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListScope as LazyRowScope

class WordPressHomeContent(
    private val templatesVisible: MutableState<AppStoreItem>,
    private val selectedTemplateIndex: MutableIntState,
    private val projectDivider: ActionTarget,
    private val scope: CoroutineScope,
    private val getDirHandler: CloudApiClient,
    private val selectedProject: MutableState<Boolean>,
    private val onProjectSelected: NavigationTarget,
    private val onShowTemplate: AppInfo,
    private val themeIndex: MutableIntState,
    private val projectDividerVisible: MutableState<Boolean>,
    private val error: MutableState<Boolean>,
    private val commenting: MutableState<Boolean>,
    private val updating: MutableState<Boolean>,
    private val updateTargetId: MutableState<Any?>,
    private val showEmptyProjectHint: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<LazyRowScope, Unit> {

    /**
     * Every condition and count below comes from state values read during this call, so the set of
     * sections reflects the states at the time the scope is built.
     */
    override fun invoke(listScope: LazyRowScope) {

    // Each f_2.q call receives listScope and one block, in the order they appear on screen. The
    // PanelSlotLambda number picks which of its bodies that block uses.
    f_2.q(listScope, null, ComposableLambda(PanelSlotLambda(templatesVisible, 10), true, -855330798), 3)

    // The same templatesVisible state is cast to a1.g1_2 here, so the state passed in must be an
    // instance of that type.
    f_2.q(listScope, null, ComposableLambda(StoreSectionContent(templatesVisible as a1.g1_2, selectedTemplateIndex, 1), true, 1796541897), 3)

    f_2.q(listScope, null, ComposableLambda(ScreenContentLambda3(templatesVisible, selectedProject, scope, projectDivider, getDirHandler, onProjectSelected, onShowTemplate), true, -409100470), 3)

    // The screenshots list must be non-empty for these two blocks to appear. An item with no
    // screenshots moves straight to the description.
    if ((templatesVisible.value as AppStoreItem).screenshots.isNotEmpty()) {
        f_2.q(listScope, null, ComposableLambda(PanelSlotLambda(templatesVisible, 12), true, 450997741), 3)
        f_2.q(listScope, null, ComposableLambda(PanelSlotLambda(templatesVisible, 13), true, -379743516), 3)
    }
    (templatesVisible.value as AppStoreItem).description?.let { html ->
        f_2.q(listScope, null, ComposableSingletons.W, 3)
        // The description string is handed to ModuleStoreComposables as mode 3. When description
        // is null, both this block and the W singleton above it are skipped.
        f_2.q(listScope, null, ComposableLambda(ModuleStoreComposables(html, 3), true, 162892187), 3)
    }
    f_2.q(listScope, null, ComposableSingletons.X, 3)
    f_2.q(listScope, null, ComposableLambda(PanelSlotLambda(templatesVisible, 14), true, -525417908), 3)
    f_2.q(listScope, null, ComposableSingletons.Y, 3)
    // HardeningScreenContent receives most of the shared states plus the scope, client and
    // handlers, so it can read and change them from inside its section.
    f_2.q(listScope, null, ComposableLambda(HardeningScreenContent(themeIndex, selectedTemplateIndex, projectDividerVisible, error, commenting, templatesVisible, updating, scope, getDirHandler, onShowTemplate), true, -641735346), 3)
    f_2.q(listScope, null, ComposableSingletons.Z, 3)
    // The a0 hint appears only when the list is empty and showEmptyProjectHint is false. For
    // example, an empty list with the flag set to true shows nothing here.
    if ((updateTargetId.value as List<*>).isEmpty() && !(showEmptyProjectHint.value as Boolean)) {
        f_2.q(listScope, null, ComposableSingletons.a0, 3)
    }
    // The count is the size of the list read now. LazyItemsLambda is given the state object
    // itself, not the list.
    f_2.r(listScope, (updateTargetId.value as List<*>).size, ComposableLambda(LazyItemsLambda(updateTargetId, 1), true, 200536539))
    // The b0 singleton is always added last, whichever optional sections were skipped.
    f_2.q(listScope, null, ComposableSingletons.b0, 3)
    }
}
