package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import app.community2.ActionTarget
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.compose.android.NavigationTarget
import kotlinx.coroutines.CoroutineScope

/**
 * The template detail's head row (`WordPressHomeContent`'s third slot). Guess (no body in the first commit): the
 * item's name, version and category, and the project picked for it when there is one.
 */
class TemplateUseContent(
    private val item: MutableState<AppStoreItem>, private val selectedProject: MutableState<String?>,
    private val scope: CoroutineScope, private val divider: ActionTarget, private val client: CloudApiClient,
    private val target: NavigationTarget, private val hostState: SnackbarHostState
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val app = item.value
        Column {
            Text(app.name)
            Text(app.versionName + " · " + app.category)
            selectedProject.value?.let { Text(it) }
        }
    }
}
