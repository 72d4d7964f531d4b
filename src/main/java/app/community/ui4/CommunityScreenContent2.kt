/*
 * Draws a full-size themed box inside the scaffold padding. When showState is true, the box holds
 * the indicator. Otherwise it holds the community list, but only once a module is loaded. When the
 * query flag is true, a dialog is drawn outside the box. Dismissing it runs FlagSetter case 4,
 * which writes false and so hides the dialog on the next composition. ActionHandler receives the
 * view model, column count and the same flag.
 */
package app.community.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.community2.CommunityModuleDetail
import app.community.ui2.DownloadIconHolder
import app.task.ActionHandler
import app.functional.SwitchedLambda
import app.navigation.RouteArgAction
import app.ui.ThemedBackgroundBox
import com.brimevo.ui.viewmodel.CommunityViewModel

@Composable
fun CommunityScreenContent2(paddingValues: PaddingValues, showState: State<Boolean>, moduleState: State<CommunityModuleDetail?>, callbacks: RouteArgAction, queryState: MutableState<Boolean>, itemsState: State<List<Any?>>, viewModel: CommunityViewModel, columns: Int, listState: SwitchedLambda, loadingState: State<Boolean>) {
    ThemedBackgroundBox(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        val showError = showState.value
        if (showError) {
            DownloadIconHolder.indicator(Modifier)
        } else {
            val module = moduleState.value
            // A null module leaves the box empty, with no list and no indicator.
            if (module != null) {
                CommunityListContent(module, callbacks, queryState, itemsState, viewModel, columns, listState, loadingState)
            }
        }
    }
    val query = queryState
    if (query.value) {
        // remember keeps one FlagSetter for as long as this call stays in composition, rather than
        // making a new one on each recomposition.
        DownloadIconHolder.dialog(remember { FlagSetter(query, 4) }, ActionHandler(viewModel, columns, query, 4))
    }
}
