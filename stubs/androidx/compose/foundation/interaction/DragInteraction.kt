// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction.DragInteraction): a drag's start, and its stop
// naming the start it ends.
package androidx.compose.foundation.interaction

interface DragInteraction : Interaction {
    class Start : DragInteraction

    class Stop(val start: Start) : DragInteraction
}
