package actions

import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * An account form's submit click; [kind] selects the request. Kind 21 changes the password from
 * the current one ([first]) to the new one ([second]); [third] is the confirmation the form checked.
 */
class ViewModelAction(
    private val viewModel: AuthViewModel,
    private val first: State<String>,
    private val second: State<String>,
    private val third: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> viewModel.changePassword(first.value, second.value)
        }
    }
}
