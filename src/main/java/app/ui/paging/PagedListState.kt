package app.ui.paging

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/** A list loaded page by page: the items so far, whether a page is loading, whether more pages are left. */
class PagedListState {
    val items = mutableStateListOf<String>()
    val loading = mutableStateOf(false)
    val hasMore = mutableStateOf(true)
}
