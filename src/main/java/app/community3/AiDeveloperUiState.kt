package app.community3

import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.agent.AgentSessionState
import com.brimevo.core.extension.agent.GeneratedModuleData

/**
 * AI 开发面板 UI 状态
 */
data class AiDeveloperUiState(
    val userInput: String = "",
    val selectedCategory: ModuleCategory? = null,
    val isLoading: Boolean = false,
    val currentState: AgentSessionState = AgentSessionState.IDLE,
    val thoughts: List<String> = emptyList(),
    val toolResults: List<String> = emptyList(),
    val generatedModule: GeneratedModuleData? = null,
    val errorMessage: String? = null,
    /** 模块是否已保存 */
    val moduleSaved: Boolean = false
)
