/*
 * showSnackbar suspends until the snackbar is dismissed, so clearMessage runs afterwards. A null
 * message does nothing.
 */
package app.community.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState as AppInfo
import com.brimevo.ui.viewmodel.CommunityViewModel

/**
 * 保留中のテキストを表示し、その後 ViewModel 側のメッセージをクリアする。
 */
suspend fun communityTextSubmitSuspend(viewModel: CommunityViewModel, queryState: MutableState<String?>, repository: AppInfo) {
    val query = queryState.value
    if (query != null) {
        repository.showSnackbar(query)
        viewModel.clearMessage()
    }
}
