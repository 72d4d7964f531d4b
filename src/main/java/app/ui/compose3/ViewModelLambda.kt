package app.ui.compose3

import com.brimevo.ui.viewmodel.CloudViewModel

/** A cloud view model action (kind 27: reload the account's data). */
class ViewModelLambda(private val viewModel: CloudViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
