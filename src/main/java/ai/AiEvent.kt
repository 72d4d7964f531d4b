package ai

/**
 * Events of one streamed chat answer, in the order the provider sends them.
 */
abstract class AiEvent

/** The request was accepted and the answer is being generated. */
object GeneratingEvent : AiEvent()

/** The stream ended with its completion signal. */
object DoneEvent : AiEvent()
