/*
 * Carries a streamed text chunk together with the text accumulated so far.
 */
package ai

data class TextDeltaEvent(
    val delta: String,
    val accumulated: String
) : AiEvent() {
    override fun toString(): String = "TextDelta(delta=$delta, accumulated=$accumulated)"
}
