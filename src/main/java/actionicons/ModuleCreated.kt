package actionicons

/**
 * UI 事件
 */
data class ModuleCreated(val moduleId: String) : UiEvent()
