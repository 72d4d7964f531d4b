package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import com.brimevo.ui.viewmodel.CloudViewModel

suspend fun CloudViewModel.cloudSync() {
    when (val result = repository.api.getCloudInfo()) {
        is AuthSuccess -> _cloudInfo.value = result.data
        is AuthError -> _errorMessage.value = result.message
    }
}

suspend fun CloudViewModel.loadCloudItems() {
    when (val result = repository.api.getCloudItems()) {
        is AuthSuccess -> _cloudItems.value = result.data
        is AuthError -> _errorMessage.value = result.message
    }
    // Reached after both outcomes, so the loading flag is cleared on success and on error.
    _isLoading.value = false
}
