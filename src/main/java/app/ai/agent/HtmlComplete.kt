/*
 * A chat event carrying the finished HTML as one string.
 */
package app.ai.agent

public data class HtmlComplete(val html: String) : ChatEvent()
