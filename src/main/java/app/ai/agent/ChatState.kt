package app.ai.agent

/** What the coding screen shows of a session's generation. */
abstract class ChatState

object ChatStateIdle : ChatState()
/** A finished reply leaves the screen idle, ready for the next request (the session collector's end state). */
val ChatStateCompleted: ChatState get() = ChatStateIdle

class ChatStateGenerating : ChatState()

class ChatStateStreaming : ChatState()

data class ChatStateGeneratingImage(val prompt: String) : ChatState()

data class ChatStateError(val message: String) : ChatState()

class ChatStateSending : ChatState()
