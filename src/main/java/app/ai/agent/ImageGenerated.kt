/*
 * A chat event carrying generated image data and its prompt.
 */
package app.ai.agent

public data class ImageGenerated(val imageData: String, val prompt: String) : ChatEvent()
