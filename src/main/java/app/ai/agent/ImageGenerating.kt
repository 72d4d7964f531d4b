/*
 * A chat event carrying the prompt of an image being generated.
 */
package app.ai.agent

public data class ImageGenerating(val prompt: String) : ChatEvent()
