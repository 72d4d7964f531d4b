package actionicons

/** UI 事件：打开 AI 设置（配置 API Key 或模型）。 */
object SignalEvent : UiEvent()
