package actionicons

/**
 * UI 事件：AI 模块开发页发给界面的一次性事件（提示、复制、模块已创建）。
 */
sealed class UiEvent
