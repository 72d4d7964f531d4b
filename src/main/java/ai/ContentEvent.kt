/*
 * Chat event carrying the newest text piece and all text so far.
 */
package ai

data class Content(
    val delta: String,
    val accumulated: String
) : ChatEvent()
