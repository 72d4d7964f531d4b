package actionicons

import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.agent.AgentState
import com.brimevo.core.extension.agent.GeneratedModuleData
import com.brimevo.data.model.SavedModel

/** The AI module developer's screen state: the chosen model, the conversation and the module being written. */
data class AuthError(
    val selectedModel: SavedModel? = null,
    val models: List<SavedModel> = emptyList(),
    val messages: List<ConversationMessage> = emptyList(),
    val prompt: String = "",
    val isGenerating: Boolean = false,
    val agentState: AgentState = AgentState.IDLE,
    val generatedModule: GeneratedModuleData? = null,
    val jsCode: String = "",
    val cssCode: String = "",
    val isDirty: Boolean = false,
    val error: ErrorInfo? = null,
    val modelError: String? = null,
    val selectedCategory: ModuleCategory? = null,
    val showModelSelector: Boolean = false,
    val showCategoryMenu: Boolean = false
) {
    // The names the screen's list (`app.ui6.UiActionLambda` kind 9, read there as ActionUiState) reads this state
    // by; each a guess from what that list shows under it.
    /** The conversation rows (their keys are the messages' ids). */
    val items: List<ConversationMessage> get() = messages

    /** The error panel's error (`TopBarContent` index 1 draws [error]). */
    val notice: ErrorInfo? get() = error

    /** The generated module's form shows once a module was generated. */
    val showForm: Boolean get() = generatedModule != null

    /** The module's JavaScript as edited. */
    val primaryText: String get() = jsCode

    /** The module's CSS as edited. */
    val secondaryText: String get() = cssCode

    /** The generated module's category, as its one tag (none while it has none). */
    val tags: List<String> get() = listOfNotNull(generatedModule?.category?.takeIf { it.isNotBlank() })

    /** While the agent generates, the empty list's welcome rows give way. */
    fun isEmptyState(): Boolean = isGenerating
}
