package actions

import app.ui.actions.DispatchLambda3
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * An account form's submit click; [kind] selects the request. Kind 21 changes the password from the current one
 * ([first]) to the new one ([second]) confirmed by [third]: the merged `app.ui.actions.DispatchLambda3` kind 21, whose
 * checks refuse a blank field, a confirmation that differs or a new password under six characters.
 */
class ViewModelAction(
    private val viewModel: AuthViewModel,
    private val first: State<String>,
    private val second: State<String>,
    private val third: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        DispatchLambda3(viewModel, first, second, third, kind).invoke()
    }
}
