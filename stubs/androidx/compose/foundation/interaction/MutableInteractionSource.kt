// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction.MutableInteractionSource): keeps the
// interactions emitted to it, in order.
package androidx.compose.foundation.interaction

class MutableInteractionSource : InteractionSource {
    val interactions = ArrayList<Interaction>()

    suspend fun emit(interaction: Interaction) {
        interactions.add(interaction)
    }

    fun tryEmit(interaction: Interaction): Boolean = interactions.add(interaction)
}
