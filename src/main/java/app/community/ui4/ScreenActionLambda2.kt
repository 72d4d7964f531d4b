package app.community.ui4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The click of `CommunityFeedContent`'s second row (kind 10): the sheet's other choice beside the report
 * (`UserScriptActions`' report row, which closes the sheet first); it closes the sheet (guess: no caller tells more,
 * so the scope and snackbar are held unused).
 */
class ScreenActionLambda2(
    private val visible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
