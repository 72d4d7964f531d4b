/*
 * One callable serves two roles, chosen by the private mode value that each public constructor
 * fixes. Mode 0 fills a LazyListScope with a header entry and one row per element of the list held
 * in errorState. Mode 1 receives a SampleProject and launches a ProjectDetectCoroutine on scope,
 * passing the eighteen state holders cast to concrete types. The fields are typed loosely, so each
 * branch casts them back, and a wrong type fails only when invoke runs.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.community.ui4.ListIndexLambda
import app.ui6.ProjectDetectCoroutine
import model.SampleProject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Unchecked casts are suppressed because every holder is stored as MutableState<*> or Any and
 * narrowed again per mode.
 */
@Suppress("UNCHECKED_CAST")
class ListScreenContent private constructor(
    val mode: Int,
    val scope: CoroutineScope,
    val context: Context,
    val loadingState: MutableState<*>,
    val errorState: MutableState<*>,
    val progressState: MutableState<*>,
    val settingsState: MutableState<*>,
    val visibleState: MutableState<*>,
    val enabledState: MutableState<*>,
    val hintState: MutableState<*>,
    val sampleState: MutableState<*>,
    val viewModel: MutableState<*>,
    val trackState: MutableState<*>,
    val queueState: MutableState<*>,
    val navigator: MutableState<*>,
    val playlistState: MutableState<*>,
    val itemsState: MutableState<*>,
    val selectionState: Any,
    val searchState: MutableState<*>,
    val sortState: MutableState<*>,
    val filterState: Any
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The mode 0 constructor's parameter order differs from the field order, so the delegation
     * reorders them. Here itemsState, selectionState, searchState, sortState and filterState
     * arrive with their specific types.
     */
    constructor(
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        progressState: MutableState<*>,
        settingsState: MutableState<*>,
        visibleState: MutableState<*>,
        enabledState: MutableState<*>,
        hintState: MutableState<*>,
        sampleState: MutableState<*>,
        itemsState: a1.c1_2,
        viewModel: MutableState<*>,
        scope: CoroutineScope,
        trackState: MutableState<*>,
        selectionState: x0.d8_2,
        searchState: a1.e1_2,
        sortState: a1.e1_2,
        context: Context,
        filterState: ItemActions,
        queueState: MutableState<*>,
        navigator: MutableState<*>,
        playlistState: MutableState<*>
    ) : this(
        0, scope, context, loadingState, errorState, progressState, settingsState, visibleState, enabledState,
        hintState, sampleState, viewModel, trackState, queueState, navigator, playlistState, itemsState,
        selectionState, searchState, sortState, filterState
    )

    /**
     * The mode 1 constructor takes every holder as MutableState, which the mode 1 branch relies on
     * when it casts selectionState and filterState back.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        progressState: MutableState<*>,
        settingsState: MutableState<*>,
        visibleState: MutableState<*>,
        enabledState: MutableState<*>,
        hintState: MutableState<*>,
        sampleState: MutableState<*>,
        viewModel: MutableState<*>,
        trackState: MutableState<*>,
        queueState: MutableState<*>,
        navigator: MutableState<*>,
        playlistState: MutableState<*>,
        itemsState: MutableState<*>,
        selectionState: MutableState<*>,
        searchState: MutableState<*>,
        sortState: MutableState<*>,
        filterState: MutableState<*>
    ) : this(
        1, scope, context, loadingState, errorState, progressState, settingsState, visibleState, enabledState,
        hintState, sampleState, viewModel, trackState, queueState, navigator, playlistState, itemsState,
        selectionState, searchState, sortState, filterState
    )

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a LazyListScope; any other argument throws ClassCastException.
                val lazyListScope = p1 as LazyListScope
                val header = PanelContentLambda(loadingState as a1.g1_2, errorState as a1.g1_2, 0)
                com.android.billingclient.api.f_2.q(lazyListScope, null, i1.c_2(header, true, 156969437), 3)
                // The rows come from errorState's current value, read while the scope is built. A
                // non-List value throws here.
                val items = errorState.value as List<*>
                val itemsState = this.itemsState as a1.c1_2
                val selection = selectionState as x0.d8_2
                val searchState = this.searchState as a1.e1_2
                val sortState = this.sortState as a1.e1_2
                val itemActions = filterState as ItemActions
                val size = items.size
                // The content type for each index is computed by ListIndexLambda over the same
                // list.
                val contentType = ListIndexLambda(items, 29)
                // Each row receives the list plus every field except mode, so row content can read
                // and write the shared screen state.
                val itemContent = ListItemContent(
                    items, progressState, settingsState, visibleState, enabledState, hintState, sampleState,
                    itemsState, viewModel, loadingState, scope, trackState, selection, searchState, sortState,
                    errorState, context, itemActions, queueState, navigator, playlistState
                )
                // Rows are registered by count with a null key, so items are identified by their
                // list position.
                lazyListScope.items(size, null, contentType, i1.c_2(itemContent, true, -1091073711))
            }
            else -> {
                // In this mode p1 must be a SampleProject; any other argument throws
                // ClassCastException.
                val sample = p1 as SampleProject
                // These locals shadow the fields as MutableState, since the primary constructor
                // stores these two as Any.
                val selectionState = this.selectionState as MutableState<*>
                val filterState = this.filterState as MutableState<*>
                // Each holder is cast to the type the coroutine takes: strings, Booleans,
                // callbacks, maps and a string list. A mismatch throws here, before anything is
                // launched.
                val projectDetect = ProjectDetectCoroutine(
                    context,
                    sample,
                    loadingState as MutableState<String?>,
                    errorState as MutableState<Boolean>,
                    progressState as MutableState<String?>,
                    settingsState as MutableState<String?>,
                    visibleState as MutableState<String?>,
                    enabledState as MutableState<String?>,
                    hintState as MutableState<String?>,
                    sampleState as MutableState<String?>,
                    viewModel as MutableState<String?>,
                    trackState as MutableState<(() -> Unit)?>,
                    queueState as MutableState<(() -> Unit)?>,
                    navigator as MutableState<(() -> Unit)?>,
                    playlistState as MutableState<Map<String, String?>>,
                    itemsState as MutableState<Map<String, String?>>,
                    selectionState as MutableState<Boolean>,
                    searchState as MutableState<Boolean>,
                    sortState as MutableState<String?>,
                    filterState as MutableState<List<String>>
                )
                // invoke returns without waiting for detection, and cancelling scope cancels the
                // launched job.
                scope.launch { projectDetect.run() }
            }
        }
    }
}
