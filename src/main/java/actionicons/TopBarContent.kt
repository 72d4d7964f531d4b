/*
 * Builds one of two composable bodies, chosen by index, from the current AuthError held in
 * appBarState. Index 0 shows top-bar icon buttons wired to ViewModelAction 0 and 1. Any other
 * index shows ErrorContent wired to ViewModelAction 3 to 6 and the two EmptyAction instances.
 * Reading appBarState.value inside invoke makes the body recompose whenever that state changes.
 */
package actionicons

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel

internal class TopBarContent(
    val appBarState: State<AuthError>,
    val model: AiModuleDeveloperViewModel,
    val index: Int,
) {
    @Composable
    operator fun invoke(p: Any?) {
        when (index) {
            0 -> {
                val topBarState = appBarState.value
                // With no messages and no generated module, only the model selector button is
                // shown.
                val showBackConfirm = topBarState.messages.isNotEmpty() || topBarState.generatedModule != null
                if (showBackConfirm) {
                    IconButton(onClick = ViewModelAction(model, 0), content = ResourceType.resetIconContent)
                }
                IconButton(onClick = ViewModelAction(model, 1), content = ResourceType.modelSelectorIconContent)
            }
            else -> {
                val appBarState = appBarState.value
                // This branch requires an error to be set; a null error throws here.
                val errorInfo = appBarState.error!!
                ErrorContent(
                    errorInfo,
                    ViewModelAction(model, 3),
                    ViewModelAction(model, 4),
                    EmptyAction.TRUE_ACTION,
                    ViewModelAction(model, 5),
                    EmptyAction.FALSE_ACTION,
                    ViewModelAction(model, 6),
                    null
                )
            }
        }
    }
}
