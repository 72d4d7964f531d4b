/*
 * Click handler that starts a CommunityJob on the view model's coroutine scope for the given index
 * and then marks the captured loading state true.
 */
package app.community.ui4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.jobs.CommunityJob
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class CommunityJoinAction(val index: Int, val kind: Int, val loading: MutableState<Boolean>, val viewModel: CommunityViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // kind 0 passes 4 as the job's last argument and any other kind passes 3, so kind
                // 1 launches CommunityJob(viewModel, index, null, 3).
                viewModel.viewModelScope.launch(block = CommunityJob(viewModel, index, null, 4))
                loading.value = true
            }
            else -> {
                viewModel.viewModelScope.launch(block = CommunityJob(viewModel, index, null, 3))
                loading.value = true
            }
        }
    }
}
