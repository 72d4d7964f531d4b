package actionicons

import com.brimevo.core.extension.agent.GeneratedModuleData
import com.brimevo.core.extension.agent.MessageRole
import com.brimevo.core.extension.agent.ToolCallInfo
import java.util.UUID

/**
 * 简化的对话消息（用于ViewModel状态）
 * 
 * 支持：
 * - 思考内容 (thinkingContent) - 显示模型的思考过程
 * - 工具调用 (toolCalls) - 显示工具调用过程
 */
data class ConversationMessage(
    val id: String = UUID.randomUUID().toString(),
    val role: MessageRole,
    val content: String,
    val thinkingContent: String? = null,
    val toolCalls: List<ToolCallInfo> = emptyList(),
    val generatedModule: GeneratedModuleData? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val isStreaming: Boolean = false
)
