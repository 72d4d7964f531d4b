package app.ui.editor

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.paging.PagedListState
import com.brimevo.core.i18n.Strings

/** Lists loaded page by page. */
object PagedListViews {
    /** The loaded items; below them a progress indicator while a page loads, else "load more" while pages are left. */
    @JvmStatic
    @Composable
    fun PagedList(onLoadMore: () -> Unit, listState: androidx.compose.foundation.lazy.layout.b0_2, state: PagedListState, composer: Composer?, changed: Int) {
        LazyColumn(Modifier, listState) {
            items(state.items) { Text(it) }
            item {
                if (state.loading.value) CircularProgressIndicator()
                else if (state.hasMore.value) TextButton(onClick = onLoadMore) { Text(Strings.storeLoadMore) }
            }
        }
    }
}
