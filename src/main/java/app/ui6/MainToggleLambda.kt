/*
 * Drives a boolean toggle for the main screen. Action 0 forces it off and clears the view model's
 * uiState, and any other action flips it.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * action 为 0 时关闭开关并重置界面状态，否则切换开关，关闭时清空搜索内容
 */
class MainToggleLambda(val action: Int, val viewModel: MainViewModel, val toggleState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        when (action) {

            0 -> {
                toggleState.value = false
                viewModel.uiState.value = null
            }

            else -> {
                toggleState.value = !toggleState.value
                // Checked after the flip, so turning the toggle off from true also resets the
                // search query to an empty string.
                if (!toggleState.value) viewModel.searchQuery.value = ""
            }

        }
    }
}
