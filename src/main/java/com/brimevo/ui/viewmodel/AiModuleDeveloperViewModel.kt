/*
 * Runs a chat-style screen where the user asks an AI agent to write an extension module, watches
 * the answer stream in, and saves the result. All screen state lives in one projectState flow,
 * replaced through update copies. sendMessage appends the user's turn and an empty streaming
 * placeholder, then passes each agent event to onStreamEvent, which fills that placeholder and the
 * editor code. When the stream ends, sendMessage closes the placeholder. saveModule reads the same
 * state to store an ExtensionModule and reports the outcome on events.
 */
package com.brimevo.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.agent.ModuleAgentEngine

import actionicons.AiModuleDeveloperTask
import actionicons.AuthError
import actionicons.ConversationMessage
import actionicons.ErrorInfo
import actionicons.ModuleCreated
import actionicons.ShowToast
import actionicons.UiEvent
import ai.AiConfigManager
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ai.agent.AgentStreamEvent
import app.ai.agent.CompletionEvent
import app.ai.agent.CompletionStatus
import app.ai.agent.ErrorState
import app.ai.agent.TextDelta
import app.ai.agent.ThinkingDelta
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.agent.AgentState
import com.brimevo.core.extension.agent.MessageRole
import com.brimevo.core.extension.agent.ModuleGenerated
import com.brimevo.data.model.SavedModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AiModuleDeveloperViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application = application
    val agentEngine = ModuleAgentEngine(application)
    /** The agent keeps the conversation's run state; resetting the conversation resets it. */
    val messageManager: ModuleAgentEngine get() = agentEngine
    val extensionManager = ExtensionManager.getInstance(application)
    val configManager = AiConfigManager(application)
    /**
     * One-shot UI events with no replay. With 16 extra buffer slots, emit does not suspend for
     * slow collectors until 16 events are pending. Events emitted while nobody collects are
     * dropped.
     */
    val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)
    val projectState = MutableStateFlow(AuthError())
    val hasSavedState = MutableStateFlow(false)
    val savedModels: StateFlow<List<SavedModel>>
    val selectedModel: MutableStateFlow<SavedModel?>

    companion object {
        @JvmField
        val SELECTED_MODEL_ID_KEY = stringPreferencesKey("selected_model_id")
    }

    init {
        // Only enabled models are offered. Eagerly starts collecting at once, and the list stays
        // empty until the config manager delivers its first value.
        savedModels = configManager.savedModels
            .map { models -> models.filter { it.enabled } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        selectedModel = MutableStateFlow(null)
        // The saved session check and the models that can develop modules.
        viewModelScope.launch(block = AiModuleDeveloperTask(this, 0))
        viewModelScope.launch(block = AiModuleDeveloperTask(this, 1))
        viewModelScope.launch {
            // Fills in a default only while nothing is selected, so a user's choice survives later
            // list changes. If no model is enabled, firstOrNull keeps the selection null.
            savedModels.collect { models ->
                if (selectedModel.value == null) {
                    selectedModel.value = models.firstOrNull()
                }
            }
        }
    }

    fun setModelSelectorVisible(visible: Boolean) = projectState.update { it.copy(showModelSelector = visible) }

    fun setCategoryMenuVisible(visible: Boolean) = projectState.update { it.copy(showCategoryMenu = visible) }

    fun selectCategory(category: ModuleCategory?) =
        projectState.update { it.copy(selectedCategory = category, showCategoryMenu = false) }

    /** Asks the agent for a module; a blank request only tells the user to enter one. */
    fun sendMessage(text: String) {
        if (text.isBlank()) {
            viewModelScope.launch(block = AiModuleDeveloperTask(this, 7))
            return
        }
        val state = projectState.value
        // This is the code the agent is asked to revise: the editor's jsCode, else the last
        // generated module's, else null. When both are blank, the agent starts from nothing.
        val existingCode = state.jsCode.ifBlank { state.generatedModule?.jsCode ?: "" }.ifBlank { null }
        // The empty assistant message marked isStreaming is the one updateStreamingMessage fills
        // as events arrive.
        projectState.update {
            it.copy(
                prompt = text,
                isGenerating = true,
                agentState = AgentState.THINKING,
                error = null,
                messages = it.messages + ConversationMessage(role = MessageRole.USER, content = text) +
                    ConversationMessage(role = MessageRole.ASSISTANT, content = "", isStreaming = true)
            )
        }
        viewModelScope.launch {
            // collect suspends until the agent's stream ends, and only then is the placeholder
            // closed below. That way a later request's placeholder is the one still streaming.
            agentEngine.developWithStream(text, null, existingCode).collect { onStreamEvent(it) }
            projectState.update { state ->
                state.copy(isGenerating = false, messages = state.messages.map { if (it.isStreaming) it.copy(isStreaming = false) else it })
            }
        }
    }

    /**
     * Resends the last prompt. If nothing has been sent yet, the prompt is blank and takes
     * sendMessage's blank-request path.
     */
    fun regenerate() = sendMessage(projectState.value.prompt)

    private fun updateStreamingMessage(change: (ConversationMessage) -> ConversationMessage) = projectState.update { state ->
        state.copy(messages = state.messages.map { if (it.isStreaming) change(it) else it })
    }

    fun onStreamEvent(event: AgentStreamEvent) {
        // Deltas carry the accumulated text, so each one replaces the message's content rather
        // than appending to it. The first TextDelta moves the agent state from THINKING to
        // GENERATING.
        when (event) {
            is ThinkingDelta -> updateStreamingMessage { it.copy(thinkingContent = event.accumulated) }
            is TextDelta -> {
                projectState.update { it.copy(agentState = AgentState.GENERATING) }
                updateStreamingMessage { it.copy(content = event.accumulated) }
            }
            is ModuleGenerated -> {
                projectState.update {
                    // A generated module overwrites the editor's jsCode and cssCode and clears
                    // isDirty, so edits made before it arrives are replaced.
                    it.copy(generatedModule = event.module, jsCode = event.module.jsCode, cssCode = event.module.cssCode, isDirty = false)
                }
                updateStreamingMessage { it.copy(generatedModule = event.module) }
            }
            is ErrorState -> projectState.update {
                // An error clears the generating flag at once, but sendMessage still collects the
                // stream to its end.
                it.copy(isGenerating = false, agentState = AgentState.ERROR, error = ErrorInfo(event.message, null, true, null))
            }
            is CompletionEvent -> if (event.status == CompletionStatus.COMPLETED) {
                // Other completion statuses change nothing, and a COMPLETED event never hides an
                // earlier ERROR.
                projectState.update { if (it.agentState == AgentState.ERROR) it else it.copy(agentState = AgentState.COMPLETED) }
            }
        }
    }

    /** Saves the generated module, with the edited code, as an extension module. */
    fun saveModule() {
        val state = projectState.value
        // Without a generated module there is nothing to save, and the call returns with no event.
        val module = state.generatedModule ?: return
        viewModelScope.launch {
            // The state was read before launch, so edits made while saving are not included. The
            // category is the user's pick, else the enum whose name exactly equals the module's
            // category text, else OTHER. A category text with no matching enum name is saved as
            // OTHER.
            val category = state.selectedCategory
                ?: ModuleCategory.values().find { it.name == module.category } ?: ModuleCategory.OTHER
            // addModule yields a Result. Success emits ModuleCreated with the stored module's id;
            // failure emits a toast with the exception message, or an empty string when there is
            // none.
            extensionManager.addModule(
                ExtensionModule(
                    name = module.name,
                    description = module.description,
                    icon = module.icon,
                    category = category,
                    content = state.jsCode.ifBlank { module.jsCode },
                    cssCode = state.cssCode
                )
            ).onSuccess { events.emit(ModuleCreated(it.id)) }
                .onFailure { events.emit(ShowToast(it.message ?: "")) }
        }
    }

}
