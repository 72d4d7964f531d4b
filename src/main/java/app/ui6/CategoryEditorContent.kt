/*
 * Two invoke overloads share selectionState and dialogVisible. The composable overload reads the
 * current selection and renders the dialog's item list. The three-string overload saves the form,
 * then hides the dialog and clears the selection, so the dialog opens empty the next time.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.brimevo.data.model.AppCategory
import com.brimevo.ui.viewmodel.MainViewModel
import app.community3.AppCategoryActionJob
import app.pwa.PwaAnalysisState
import app.ui.screen2.ActionLambda2
import kotlinx.coroutines.launch

/**
 * Animated content that shows the loaded item of a successful state, and the save action of
 * the add/edit category dialog.
 */
internal class CategoryEditorContent(
    private val viewModel: MainViewModel,
    private val selectionState: MutableState<Any?>,
    private val dialogVisible: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        with(scope) {
            val selected = selectionState.value
            // Anything other than a Success state, including null, ends the block and renders
            // nothing; a Success whose result is null does the same.
            val editorState = selected as? PwaAnalysisState.Success
                ?: return@with
            val category = editorState.result
                ?: return@with

            ItemList(
                category = category,
                onDismiss = ActionLambda2(viewModel, category, dialogVisible, 22),
                onSelect = MainToggleLambda(0, viewModel, dialogVisible as MutableState<Boolean>),
            )
        }
    }

    operator fun invoke(name: String, icon: String, color: String) {
        val selected = selectionState.value as AppCategory?
        if (selected != null) {
            // A non-null selection means an edit: the copy keeps every other field of the selected
            // category and replaces only name, icon and color.
            val updated = selected.copy(name = name, icon = icon, color = color)
            viewModel.viewModelScope.launch(block = AppCategoryActionJob(viewModel, updated, 1))
        } else {
            // With no selection, the three values go to BackgroundTask inside the view model's
            // scope, with null passed alongside them.
            viewModel.viewModelScope.launch { BackgroundTask(name, icon, color, viewModel, null, 7).invoke(this) }
        }
        // Both branches only launch coroutines, so the dialog closes and the selection clears at
        // once, before any save finishes.
        dialogVisible.value = false
        selectionState.value = null
    }
}
