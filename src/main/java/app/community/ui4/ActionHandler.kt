package app.community.ui4

import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.CommunityViewModel

/** The module screen dialog's confirm (kind 4): closes the dialog and loads module [moduleId] again. */
class ActionHandler(
    private val viewModel: CommunityViewModel,
    private val moduleId: Int,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        viewModel.loadModuleDetail(moduleId)
    }
}
