package actionicons

/**
 * UI 事件
 */
data class ShowToast(val message: String) : UiEvent()
