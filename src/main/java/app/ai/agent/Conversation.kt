package app.ai.agent

/** The model a conversation talks to: its name and the icon it names. */
data class ConversationModel(val name: String, val iconName: String) {
    fun displayName(): String = name
}

/** An AI chat conversation (`app.ui.compose3.ScreenContentLambda6` 6 and 9): title, messages, last change (epoch ms), model. */
data class Conversation(val id: String, val title: String, val messages: List<Any?>, val timestamp: Long, val model: ConversationModel)
