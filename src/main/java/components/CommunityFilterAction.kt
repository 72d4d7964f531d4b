package components

import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.CommunityViewModel

/** A filter tab's click: searches the community for the tab, or clears the search when the tab is the one chosen. */
class CommunityFilterAction(val viewModel: CommunityViewModel, val filter: String, val selectedState: State<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.search(if (selectedState.value == filter) "" else filter)
}
