/*
 * Builds a tabbed screen over a themed background from many hoisted state holders supplied by the
 * caller. For any kind other than 0, invoke wraps everything in a ThemedBackgroundBox padded by
 * the given PaddingValues. Inside that box it creates a kind-0 copy of itself with the same states
 * and calls it with the box's BoxScope. The kind-0 path draws a transparent TabRow, then the
 * catalog body for tab 0 or the query body for tab 1. Each body reads the current state values and
 * builds handlers that write back into those same holders.
 */
package app.ui6

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.actions.SubmitHandler
import app.community2.CloudApiClient
import app.filters.SelectionHandler
import app.forms.MapRefreshHandler
import app.forms.PageHandler
import app.screens.CatalogTabContent
import app.screens.QueryTabContent
import app.screens.ThemedBackgroundBox
import app.tabs.TabsContent
import kotlinx.coroutines.CoroutineScope

class ThemedScreenContent(
    val theme: x0.d8_2,
    val selectedTab: MutableIntState,
    val busy: MutableState<Boolean>,
    val scope: CoroutineScope,
    val repository: CloudApiClient,
    val loading: MutableState<Boolean>,
    val inputText: MutableState<String>,
    val results: MutableState<List<Any>>,
    val items: MutableState<List<Any>>,
    val sortField: MutableIntState,
    val pageIndex: MutableIntState,
    val pageSize: MutableIntState,
    val query: MutableState<String>,
    val filterEnabled: MutableState<Boolean>,
    val selectedId: MutableState<Int?>,
    val label: MutableState<String>,
    val primaryMap: MutableState<Map<Any, Any>>,
    val secondaryMap: MutableState<Map<Any, Any>>,
    val extraMap: MutableState<Map<Any, Any>>,
    val pendingEdit: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val selectedResult: MutableState<Any?>,
    val kind: Int,
) {

    @Composable
    fun ThemedBackground(boxScope: BoxScope) {
        Column(modifier = Modifier.fillMaxSize()) {
            // selectedTab drives both the highlighted tab here and the body chosen by the when
            // below, so both always show the same index.
            TabRow(
                selectedTabIndex = selectedTab.intValue,
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.primary,
                divider = ThemedScreenSlots.divider,
                tabs = { TabsContent(selectedTab, busy, scope, repository, loading, inputText, results, 21)() },
            )
            // Any index other than 0 or 1 leaves the area below the tab row empty.
            when (selectedTab.intValue) {
                0 -> {
                    // Reading each value here subscribes this branch to those states, so a change
                    // to any of them recomposes the catalog body with fresh snapshots.
                    val itemList = items.value
                    val sort = sortField.intValue
                    val page = pageIndex.intValue
                    val size = pageSize.intValue
                    val queryText = query.value
                    val filter = filterEnabled.value
                    val id = selectedId.value
                    val labelText = label.value
                    val primary = primaryMap.value
                    val secondary = secondaryMap.value
                    val extra = extraMap.value
                    // onSelect, onFilter, onReload, onPage and onRefresh are rebuilt on every
                    // recomposition. onEdit and onDialog are remembered, so each keeps one
                    // instance for as long as this branch stays composed.
                    val onSelect = androidx.navigation.p_2(selectedId, label, scope, repository, primaryMap, 12)
                    val onFilter = SelectionHandler(label, selectedId, scope, repository, primaryMap, secondaryMap, extraMap)
                    // remember has no keys here, so the first StateUpdater built for pendingEdit
                    // is kept rather than rebuilt when this branch recomposes.
                    val onEdit = remember { StateUpdater(pendingEdit, 26) }
                    val onReload = ReloadHandler(scope, repository, primaryMap, filterEnabled, items, sortField, pageIndex, pageSize, query)
                    val onPage = PageHandler(scope, repository, filterEnabled, items, sortField, pageIndex, pageSize, query)
                    val onRefresh = MapRefreshHandler(scope, repository, extraMap, primaryMap, filterEnabled, items, sortField, pageIndex, pageSize, query)
                    val onDialog = remember { StateAction(dialogState, 21) }
                    // The arguments are positional and must match CatalogTabContent's parameter
                    // order exactly: the eleven snapshot values first, then the seven callbacks.
                    CatalogTabContent(
                        itemList,
                        sort,
                        page,
                        size,
                        queryText,
                        filter,
                        id,
                        labelText,
                        primary,
                        secondary,
                        extra,
                        onSelect,
                        onFilter,
                        onEdit,
                        onReload,
                        onPage,
                        onRefresh,
                        onDialog,
                    )
                }
                1 -> {
                    val text = inputText.value
                    // The text updater and the result selector are remembered without keys, like
                    // the catalog handlers, so each keeps its first instance across
                    // recompositions.
                    val onTextChange = remember { StateUpdater(inputText, 27) }
                    // SubmitHandler receives the same loading, busy, inputText and results holders
                    // that this branch reads, so any writes it makes appear on the next
                    // recomposition.
                    val onSubmit = SubmitHandler(scope, repository, loading, busy, inputText, results, 15)
                    val resultList = results.value
                    val isLoading = loading.value
                    val isBusy = busy.value
                    val onResultSelect = remember { StateUpdater(selectedResult, 25) }
                    // The arguments are positional here as well, and theme reaches only the query
                    // body.
                    QueryTabContent(
                        text,
                        onTextChange,
                        onSubmit,
                        resultList,
                        isLoading,
                        isBusy,
                        onResultSelect,
                        theme,
                    )
                }
            }
        }
    }

    @Composable
    fun Padded(padding: PaddingValues) {
        // The inner instance is always built with kind 0, so the nested call takes the
        // ThemedBackground path instead of recursing. The trailing this is the box's BoxScope,
        // which satisfies invoke's cast.
        ThemedBackgroundBox(
            modifier = Modifier.fillMaxSize().padding(padding),
            content = {
                ThemedScreenContent(
                    theme, selectedTab, busy, scope, repository, loading, inputText, results, items,
                    sortField, pageIndex, pageSize, query, filterEnabled, selectedId, label,
                    primaryMap, secondaryMap, extraMap, pendingEdit, dialogState, selectedResult, 0,
                )(this)
            },
        )
    }

    @Composable
    operator fun invoke(scope: Any) {
        // The type of the argument depends on kind: kind 0 needs a BoxScope and any other kind
        // needs a PaddingValues. A mismatched argument throws ClassCastException.
        when (kind) {
            0 -> ThemedBackground(scope as BoxScope)
            else -> Padded(scope as PaddingValues)
        }
    }
}
