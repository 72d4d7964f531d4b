// Stand-in for Jetpack Compose material3 (minified x0.q2_2 = FloatingActionButtonElevation: a default, b pressed,
// c focused, d hovered elevation; x0.t2_2 = its elevation animatable: a default, b pressed, c hovered, d focused).
// MultiTaskCoroutine 21 copies the elevations over and b() snaps to the current target; 22's a(interaction) animates
// to the target of the new interaction (press, hover, focus; any other the default).
package x0

import androidx.compose.animation.core.Animatable

class q2_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class t2_2(@JvmField var a: Float, @JvmField var b: Float, @JvmField var c: Float, @JvmField var d: Float) {
    private var lastInteraction: f0.k_2? = null
    val animatable = Animatable(a)

    private fun target(interaction: f0.k_2?): Float = when (interaction) {
        is f0.n_2 -> b
        is f0.i_2 -> c
        is f0.e_2 -> d
        else -> a
    }

    suspend fun b() {
        animatable.snapTo(target(lastInteraction))
    }

    suspend fun a(interaction: f0.k_2) {
        lastInteraction = interaction
        animatable.animateTo(target(interaction))
    }
}
