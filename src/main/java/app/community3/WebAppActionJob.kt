/*
 * Runs a web app change against the repository as a suspending job: mask 0 creates, 1 deletes, and
 * any other value updates. Only the delete path catches errors and posts a result, so create and
 * update failures reach the caller.
 */
package app.community3

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

// 0 = create, 1 = delete, otherwise update.
class WebAppActionJob(
    val vm: MainViewModel,
    val app: WebApp,
    val mask: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mask) {
            0 -> vm.webAppRepository.createWebApp(app)
            1 -> {
                try {
                    vm.webAppRepository.deleteWebApp(app)
                    vm.resultState.value = SuccessResult(Strings.appDeleted)
                } catch (e: Exception) {
                    vm.resultState.value = ErrorResult(e.message ?: Strings.deleteFailed)
                }
            }

            else -> {
                vm.webAppRepository.updateWebApp(app)
                // Update always yields Unit, whatever updateWebApp returns.
                Unit
            }
        }
}
