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
)
