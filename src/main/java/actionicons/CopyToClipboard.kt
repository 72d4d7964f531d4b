package actionicons

/**
 * UI 事件
 */
data class CopyToClipboard(val content: String) : UiEvent()
