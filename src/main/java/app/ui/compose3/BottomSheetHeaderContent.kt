package app.ui.compose3

import actionicons.AuthError
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import app.navigation.RouteArgAction
import app.ui5.RetryAction
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The searchable list's header item (kind 22, AppListContent): a search field showing [query]; each edit goes to
 * [onQueryChange]. Compiled-form item content (scope, composer, changed).
 */
class BottomSheetHeaderContent(
    private val query: String,
    private val onQueryChange: (Any) -> Unit,
    private val onConfirm: () -> Unit,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    private var moduleState: State<AuthError>? = null
    private var moduleViewModel: AiModuleDeveloperViewModel? = null

    /**
     * Kind 24: the AI module developer list's error row (`app.ui6.UiActionLambda` kind 9): the error's message and a
     * retry (the view model's last prompt again). The navigation action it is given is kept unused (guess: the list
     * tells nothing of where it goes).
     */
    constructor(state: State<AuthError>, viewModel: AiModuleDeveloperViewModel, @Suppress("UNUSED_PARAMETER") navigate: RouteArgAction, kind: Int) :
        this("", {}, {}, kind) { moduleState = state; moduleViewModel = viewModel }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = moduleState
        if (kind == 24 && state != null) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.value.error?.message ?: "")
                TextButton(onClick = { moduleViewModel!!.regenerate() }) { Text(RetryAction.RETRY.label) }
            }
            return Unit
        }
        OutlinedTextField(
            value = query,
            onValueChange = { onQueryChange(it) },
            label = { Text(Strings.search) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        return Unit
    }
}
