package com.brimevo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.community2.CommunityRepository
import com.brimevo.ui.viewmodel.FormState as AuthResult
import app.community3.IdleMarker

class CloudViewModel(
    val repository: CommunityRepository,
) : ViewModel() {

    /**
     * Starts Idle. submitCode moves it to Loading and then to whatever activate returns.
     */
    private val _loginState = MutableStateFlow<AuthResult>(AuthResult.Idle)
    val loginState: StateFlow<AuthResult> = _loginState.asStateFlow()

    private val _items = MutableStateFlow<List<Any>>(emptyList())
    val items: StateFlow<List<Any>> = _items.asStateFlow()

    private val _detail = MutableStateFlow<List<Any>>(emptyList())
    val detail: StateFlow<List<Any>> = _detail.asStateFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        // Created but not kept
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(false)
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(false)
        MutableStateFlow(null)
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(false)
        MutableStateFlow(0.0f)
    }

    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    /** The error flow as the cloud sync (`CloudSyncCoroutine`) names it. */
    internal val _errorMessage: MutableStateFlow<String?> get() = _error
    internal val errorMessage: MutableStateFlow<String?> get() = _error

    /** The module publish's progress and outcome text (MultiTaskCoroutine 27). */
    internal val _statusMessage = MutableStateFlow<String?>(null)

    /** A cloud project submission (`AppActionCoroutine` 4): busy while it runs, then the stored project's id and status. */
    val isSubmitting = MutableStateFlow(false)
    val submittedValue = MutableStateFlow<String?>(null)
    val submittedDetail = MutableStateFlow<String?>(null)

    /** The account's cloud summary and its published apps, as the cloud sync last loaded them. */
    internal val _cloudInfo = MutableStateFlow<com.google.gson.JsonObject?>(null)
    internal val _cloudItems = MutableStateFlow<List<app.community2.AppStoreItem>>(emptyList())

    init {
        // Created but not kept
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(false)
        MutableStateFlow(IdleMarker)
    }

    private val _counts = MutableStateFlow<List<Any>>(emptyList())
    val counts: StateFlow<List<Any>> = _counts.asStateFlow()

    private val _connecting = MutableStateFlow(false)
    val connecting: StateFlow<Boolean> = _connecting.asStateFlow()

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    init {
        // Created but not kept
        MutableStateFlow(emptyList<Any>())
    }

    private val _connectionState = MutableStateFlow<AuthResult>(AuthResult.Idle)
    val connectionState: StateFlow<AuthResult> = _connectionState.asStateFlow()

    private val _connectResult = MutableStateFlow<String?>(null)
    val connectResult: StateFlow<String?> = _connectResult.asStateFlow()

    init {
        // Created but not kept
        MutableStateFlow(emptyList<Any>())
    }

    /**
     * isLoading is set before launching, so observers see it immediately. It is cleared only when
     * refreshAll returns. If refreshAll throws, the flag stays true.
     */
    fun refresh() {
        _isLoading.value = true
        viewModelScope.launch {
            repository.refreshAll()
            _isLoading.value = false
        }
    }

    fun submitCode(code: String) {
        // Rejects a submit while one is still pending, so at most one activate call is in flight.
        // The check and the switch to Loading run synchronously on the caller's thread before
        // launching.
        if (_loginState.value is AuthResult.Loading) return
        _loginState.value = AuthResult.Loading
        viewModelScope.launch {
            // Surrounding whitespace is trimmed before the code reaches activate. The returned
            // AuthResult replaces Loading.
            _loginState.value = repository.activate(code.trim())
        }
    }

    /** The last device-removal message, shown once and then cleared by the screen. */
    val message = MutableStateFlow<String?>(null)

    /** Signs the device with server id [id] out of the account and reloads the list. */
    fun removeDevice(id: Int) {
        viewModelScope.launch {
            message.value = when (val result = repository.removeDevice(id)) {
                is AuthResult.Success -> result.message
                is AuthResult.Error -> result.message
                else -> null
            }
        }
    }

    /**
     * Clears only the connection flows. loginState, items and loading flags are left as they are.
     */
    fun reset() {
        _connectionState.value = AuthResult.Idle
        _connectResult.value = null
    }

    /** The redemption through the first commit's `activationCode` (`CloudCodeAction` variant 0): Loading while it runs, then its message or refusal. */
    internal val _activationState = MutableStateFlow<AuthResult>(AuthResult.Idle)
    val activationState: StateFlow<AuthResult> = _activationState.asStateFlow()

    /** The state `CloudCodeAction` sets to Loading before it launches the redemption. */
    internal val stateMutable: MutableStateFlow<AuthResult> get() = _activationState

    /** A code's preview (`previewActivationCode`): the server's answer and the state of the request. */
    internal val _previewResult = MutableStateFlow<app.community2.RedeemState?>(null)
    internal val _previewState = MutableStateFlow<AuthResult>(AuthResult.Idle)
}
