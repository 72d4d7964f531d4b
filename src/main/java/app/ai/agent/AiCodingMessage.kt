/*
 * One chat message with its role; the id and timestamp default to a random UUID and the current
 * time when not given.
 */
package app.ai.agent

import java.util.UUID

public data class AiCodingMessage(val id: String = UUID.randomUUID().toString(), val role: MessageRole2, val content: String, val images: List<String> = emptyList(), val thinking: String? = null, val codeBlocks: List<CodeBlock> = emptyList(), val fileRefs: List<String> = emptyList(), val timestamp: Long = System.currentTimeMillis(), val isEdited: Boolean = false, val originalContent: String? = null)
