package app.ai.agent

/** What the coding screen shows of a session's generation. */
abstract class ChatState

object ChatStateIdle : ChatState()
object ChatStateCompleted : ChatState()

class ChatStateGenerating : ChatState()

class ChatStateStreaming : ChatState()

data class ChatStateGeneratingImage(val prompt: String) : ChatState()

data class ChatStateError(val message: String) : ChatState()

class ChatStateSending : ChatState()
