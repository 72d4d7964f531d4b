package com.brimevo.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.community3.EditState
import app.community3.SyncBase
import app.community3.WebAppActionJob
import app.community3.WebAppFilter
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/** The home screen's and editors' view model: the app list with its search and category filter, and app saving. */
class MainViewModel(
    application: Application,
    val webAppRepository: WebAppRepository,
    val categoryRepository: AppCategoryRepository,
) : AndroidViewModel(application) {

    val searchQuery = MutableStateFlow("")

    /** Null shows every app, -1 the uncategorized ones. */
    val selectedCategoryId = MutableStateFlow<Long?>(null)

    /** Outcome of the last save, update or delete (SuccessResult / ErrorResult); null while idle. */
    val uiState = MutableStateFlow<SyncBase?>(null)
    val resultState get() = uiState

    /** The editor's fields; editors change them through [updateEditState]. */
    val editState = MutableStateFlow(EditState())
    val _editState get() = editState

    fun updateEditState(update: (EditState) -> EditState) {
        editState.update(update)
    }

    val apps: StateFlow<List<WebApp>> =
        combine(webAppRepository.getAllWebApps(), searchQuery, selectedCategoryId, WebAppFilter())
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    suspend fun saveApp(app: WebApp) = WebAppActionJob(this, app, 0)(viewModelScope)

    suspend fun updateApp(app: WebApp) {
        WebAppActionJob(this, app, 2)(viewModelScope)
    }

    suspend fun findAppById(id: Long): WebApp? = webAppRepository.getWebApp(id)
}
