// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction.MutableInteractionSource): keeps the
// interactions emitted to it, in order; keptThenHot() gives them as the flow a node collects from its source (each kept
// one, then it waits like a hot flow).
package androidx.compose.foundation.interaction

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MutableInteractionSource : InteractionSource {
    val interactions = ArrayList<Interaction>()

    suspend fun emit(interaction: Interaction) {
        interactions.add(interaction)
    }

    fun tryEmit(interaction: Interaction): Boolean = interactions.add(interaction)

    /** The kept interactions in order, then no end (a source's interactions never complete). */
    fun keptThenHot(): Flow<Interaction> = flow {
        ArrayList(interactions).forEach { emit(it) }
        awaitCancellation()
    }
}
