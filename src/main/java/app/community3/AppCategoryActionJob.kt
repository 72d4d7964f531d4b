/*
 * Runs a category change as a suspending job: mask 0 deletes the category and any other value
 * saves it as an update. Errors on either path are caught and posted to the view model's result
 * state instead of being thrown.
 */
package app.community3

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

// 0 = delete, otherwise update.
class AppCategoryActionJob(
    val vm: MainViewModel,
    val category: AppCategory,
    val mask: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mask) {
            0 -> {
                try {
                    // Detach apps from the category before deleting it.
                    vm.webAppRepository.clearCategoryId(category.id)
                    vm.categoryRepository.deleteCategory(category)
                    // The selection is cleared only when the deleted category was the one
                    // selected, so any other selection survives.
                    if (vm.selectedCategoryId.value == category.id) {
                        vm.selectedCategoryId.value = null
                    }
                } catch (e: Exception) {
                    // The exception message fills the %s placeholder, and a null message inserts
                    // nothing.
                    vm.resultState.value =
                        ErrorResult(Strings.failedDeleteCategory.replace("%s", e.message ?: ""))
                }
            }

            else -> {
                try {
                    vm.categoryRepository.updateCategory(category)
                } catch (e: Exception) {
                    vm.resultState.value =
                        ErrorResult(Strings.failedUpdateCategory.replace("%s", e.message ?: ""))
                }
            }
        }
    }
}
