package ai

/**
 * Events of one plain (tool-less) streamed chat answer: start, thinking, content, done, error.
 */
abstract class ChatEvent

/** The answer started. */
object StartEvent : ChatEvent()
