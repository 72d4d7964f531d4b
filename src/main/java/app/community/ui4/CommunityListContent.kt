/*
 * Fills one lazy list in a fixed order: header, section, empty placeholder, rows, footer. The
 * header and section read the module detail and callbacks. The rows read the items state.
 */
package app.community.ui4

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.community2.CommunityModuleDetail
import app.community.render.ChatRenderer
import app.functional.SwitchedLambda
import app.navigation.RouteArgAction
import app.ui.compose3.ContentLambda2
import com.brimevo.ui.viewmodel.CommunityViewModel

/**
 * コミュニティ一覧の LazyColumn（ヘッダー、セクション、空表示、各項目、フッター）。
 */
@Composable
fun CommunityListContent(uiState: CommunityModuleDetail, callbacks: RouteArgAction, queryState: MutableState<Boolean>, itemsState: State<List<Any?>>, viewModel: CommunityViewModel, columns: Int, listState: SwitchedLambda, loadingState: State<Boolean>) {
    LazyColumn(modifier = Modifier) {
        item(content = BottomSheetHeaderContent(uiState, callbacks, queryState, 26))
        item {
            val sectionContent = ComposeLambda(1, uiState, callbacks)
            ChatRenderer.section(1, 0L, sectionContent)
            ChatRenderer.divider()
        }
        // The placeholder needs both an empty list and no loading. An empty list that is still
        // loading shows only the header, section and footer.
        if (itemsState.value.isEmpty() && !loadingState.value) {
            item(content = ListSingletons.emptyContent)
        }
        // The list is read once, so the count, keys, content types and row content all refer to
        // the same list.
        val value = itemsState.value
        val size = value.size
        // Key and content type come from the same provider class over the same list and differ
        // only by case, 4 versus 5.
        val key = ItemKeyProvider(value, 4)
        val contentType = ItemKeyProvider(value, 5)
        items(size, key, contentType, ContentLambda2(5, value, callbacks))
        item(content = ListSingletons.footerContent)
    }
}
