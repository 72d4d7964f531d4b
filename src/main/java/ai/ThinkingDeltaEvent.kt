/*
 * Carries a streamed thinking chunk and the thinking text accumulated so far.
 */
package ai

data class ThinkingDeltaEvent(
    val delta: String,
    val accumulated: String
) : AiEvent() {
    override fun toString(): String = "ThinkingDelta(delta=$delta, accumulated=$accumulated)"
}
