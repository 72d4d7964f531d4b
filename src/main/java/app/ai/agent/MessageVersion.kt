package app.ai.agent

/** One version of a reply in a session's history (`TabItemComposable`'s rows): its text and the files it wrote. */
data class MessageVersion(val text: String, val files: List<String> = emptyList())
