/*
 * Loads an app by id, resolves its icon path, lets updateIconProvider build the new version and
 * saves it, reporting progress through uiState. Database and file work runs on Dispatchers.IO. Any
 * exception, including the thrown "App not found", ends in ErrorResult.
 */
package app.community3

import android.net.Uri
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates an existing app with a new icon and the given transformation, then stores it.
 */
internal class UpdateAppAction(
    private val viewModel: MainViewModel,
    private val iconUri: Uri?,
    private val updateIconProvider: suspend (old: WebApp, iconPath: String?) -> WebApp,
    private val appName: String,
    private val appId: Long,
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = SyncLoading
        try {
            val oldApp =
                withContext(Dispatchers.IO) {
                    viewModel.findAppById(appId)
                } ?: throw Exception("App not found")

            // A new iconUri is copied into local storage. With no iconUri, or with a null result
            // from the copy, the old icon path is kept.
            val iconPath = iconUri?.let { withContext(Dispatchers.IO) { copyMediaToLocal(viewModel.getApplication(), it, false) } } ?: oldApp.iconPath

            val updatedApp = updateIconProvider(oldApp, iconPath)

            withContext(Dispatchers.IO) {
                viewModel.updateApp(updatedApp)
            }

            viewModel.uiState.value =
                SuccessResult(
                    Strings.appUpdatedSuccessfully.replace("%s", appName),
                )
        } catch (e: Exception) {
            AppLogger.e("MainViewModel", "Failed to update $appName app", e)
            // The message replaces every "%s" in the template, and a null exception message
            // becomes an empty string.
            viewModel.uiState.value = ErrorResult(Strings.updateFailed.replace("%s", e.message ?: ""))
        }
    }
}
