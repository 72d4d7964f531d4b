package com.brimevo.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.agent.ModuleAgentEngine

import ai.AiConfigManager
import config.SavedModel

import uistate.ModelSelectorUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AiModuleDeveloperViewModel(application: Application) : AndroidViewModel(application) {

    val savedModels: StateFlow<List<SavedModel>>
    val selectedModel: MutableStateFlow<SavedModel?>

    companion object {
        @JvmField
        val SELECTED_MODEL_ID_KEY = c2.c_2.A0("selected_model_id")
    }

    init {
        val agentEngine = ModuleAgentEngine(application)
        ExtensionManager.getInstance(application)
        val configManager = AiConfigManager(application)
        // Created but not kept
        MutableStateFlow(ModelSelectorUiState())
        agentEngine.sessionState
        // Only enabled models are exposed. Eagerly starts collecting at construction, and the
        // value is an empty list until the first emission.
        savedModels = configManager.savedModels
            .map { models -> models.filter { it.enabled } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        selectedModel = MutableStateFlow(null)
        // Defaults the selection to the first enabled model, but only while nothing is selected,
        // so a chosen model is never replaced. An empty list leaves the selection null.
        viewModelScope.launch {
            savedModels.collect { models ->
                if (selectedModel.value == null) {
                    selectedModel.value = models.firstOrNull()
                }
            }
        }
    }

}
